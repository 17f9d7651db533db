/*
 * Drives whole games of the round-based guessing activity on Robolectric's paused main looper.
 * game() sets the mode and rounds on the menu and follows the start intent, and deal() starts a
 * round. slot() finds the seat where a role's face card landed, and pick() clicks that seat's back
 * card. wait() advances the looper clock so delayed posts run: colour rotation, card hiding and
 * the game-over steps. Scores are read as integers from the four score labels, and images are
 * compared by the resource they were created from.
 */
package com.calrebex.chorpolice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Index i in each array is the same seat, player i+1: its back card, face card and score
	 * label; SCORES[3] is also the single player's score.
	 */
	static final int[] BACKS = { R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4 };
	static final int[] FACES = { R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9 };
	static final int[] SCORES = { R.id.textView8, R.id.textView10, R.id.textView11, R.id.textView6 };

	/** Chooses the mode and rounds on the menu, presses start and opens what the intent reaches. */
	static Start game(int radio, String rounds) throws Exception {
		Play play = PlayTest.menu();
		((RadioButton) play.findViewById(radio)).setChecked(true);
		((EditText) play.findViewById(R.id.editText1)).setText(rounds);
		// The cast fails if the start intent does not reach Start.
		return (Start) PlayTest.launch(PlayTest.press(play, "Start"));
	}

	static void deal(Start start) {
		PlayTest.click(start, "Deal");
	}

	static void wait(int millis) {
		// The paused looper runs no delayed task until its clock moves; idleFor runs every task
		// that falls due within the span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The slot, 0 to 3, whose face carries this tag. */
	static int slot(Start start, String tag) {
		for (int i = 0; i < 4; i++)
			if (tag.equals(start.findViewById(FACES[i]).getTag()))
				return i;
		// Reached only when no face carries the tag, so a deal that leaves out a role fails the
		// test here.
		throw new AssertionError(tag);
	}

	static void pick(Start start, int slot) {
		start.findViewById(BACKS[slot]).performClick();
	}

	static String text(Start start, int id) {
		return ((TextView) start.findViewById(id)).getText().toString();
	}

	static int score(Start start, int slot) {
		return Integer.parseInt(text(start, SCORES[slot]));
	}

	static int image(Start start, int id) {
		// Gives the resource id the drawable was built from, so images are compared by resource.
		return shadowOf(((ImageView) start.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static boolean shown(Start start, int id) {
		return start.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void singleSetUpHidesOtherPlayersAndShowsMaximum() throws Exception {
		Start start = game(R.id.radioButton1, "5");
		// Before any deal the round counter reads done/total, and the single player's score is
		// shown against 1000.
		assertEquals("0/5", text(start, R.id.textView2));
		assertEquals("0/1000", text(start, R.id.textView6));
		// Single mode hides the other three players' labels and scores.
		for (int id : new int[] { R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10, R.id.textView3, R.id.textView11 })
			assertFalse(shown(start, id));
		// No back card is visible until the first deal.
		for (int id : BACKS)
			assertFalse(shown(start, id));
	}

	@Test
	public void dealShowsBacksButPoliceAndRotatesTheirColours() throws Exception {
		Start start = game(R.id.radioButton1, "5");
		deal(start);
		// Each deal advances the round counter by one, here from 0/5 to 1/5.
		assertEquals("1/5", text(start, R.id.textView2));
		int police = slot(start, "police");
		for (int i = 0; i < 4; i++)
			assertEquals(i != police, shown(start, BACKS[i]));
		// After 500 ms the backs take a fixed colour order by seat: red, yellow, green, blue.
		wait(500);
		int[] rotated = { R.drawable.red, R.drawable.yello, R.drawable.green, R.drawable.blue };
		for (int i = 0; i < 4; i++)
			assertEquals(rotated[i], image(start, BACKS[i]));
	}

	@Test
	public void singlePickPaysChorTwoHundredElseSeventyAndLeavesOneCard() throws Exception {
		Start start = game(R.id.radioButton1, "5");
		deal(start);
		int chor = slot(start, "chor");
		pick(start, chor);
		// Finding the chor pays 200.
		assertEquals("200/1000", text(start, R.id.textView6));
		// After a pick only the chor's back remains clickable.
		for (int i = 0; i < 4; i++)
			assertEquals(i == chor, start.findViewById(BACKS[i]).isClickable());
		// After 2500 ms the round's backs are cleared and imageView5 is shown in their place.
		wait(2500);
		for (int id : BACKS)
			assertFalse(shown(start, id));
		assertTrue(shown(start, R.id.imageView5));

		deal(start);
		pick(start, slot(start, "raja"));
		// Missing the chor pays 70, so 200 + 70 = 270.
		assertEquals("270/1000", text(start, R.id.textView6));
	}

	@Test
	public void multiPickPaysEachRoleByWhetherTheChorWasFound() throws Exception {
		Start start = game(R.id.radioButton2, "5");
		// roles gives the column order of pays, and picked holds the role index chosen each round:
		// 1 is the chor, 3 the rani. Police and chor swap 200 and 70 by the outcome, while raja
		// and rani get 500 and 400 either way.
		String[] roles = { "police", "chor", "raja", "rani" };
		// The first round picks the chor, the second the rani.
		int[][] pays = { { 200, 70, 500, 400 }, { 70, 200, 500, 400 } };
		int[] picked = { 1, 3 };
		for (int round = 0; round < 2; round++) {
			deal(start);
			// Scores accumulate across rounds, so each round compares against the scores read
			// before its pick.
			int[] slots = new int[4], before = new int[4];
			for (int r = 0; r < 4; r++) {
				slots[r] = slot(start, roles[r]);
				before[r] = score(start, slots[r]);
			}
			pick(start, slots[picked[round]]);
			// The role name is the assertion message, so a failure shows which payout was wrong.
			for (int r = 0; r < 4; r++)
				assertEquals(roles[r], before[r] + pays[round][r], score(start, slots[r]));
		}
	}

	@Test
	public void singleGameOverWinsOnlyWhenEveryRoundFoundTheChor() throws Exception {
		// With 2 rounds, the third deal ends the game instead of starting a round, and imageView10
		// shows the result.
		Start won = game(R.id.radioButton1, "2");
		for (int round = 0; round < 2; round++) {
			deal(won);
			pick(won, slot(won, "chor"));
		}
		deal(won);
		assertTrue(shown(won, R.id.imageView10));
		assertEquals(R.drawable.win, image(won, R.id.imageView10));

		// Missing the chor in one of the two rounds turns the result into the lost image.
		Start lost = game(R.id.radioButton1, "2");
		deal(lost);
		pick(lost, slot(lost, "chor"));
		deal(lost);
		pick(lost, slot(lost, "rani"));
		deal(lost);
		assertEquals(R.drawable.lost, image(lost, R.id.imageView10));
	}

	@Test
	public void multiGameOverNamesStrictLeaderThenShowsAdAndFinishes() throws Exception {
		// Raja's 500 is the single highest score after one round, so the toast names raja's seat;
		// seat index 2, for example, gives player3.
		Start start = game(R.id.radioButton2, "1");
		deal(start);
		int raja = slot(start, "raja");
		pick(start, slot(start, "chor"));
		deal(start);
		assertEquals("player" + (raja + 1), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.win, image(start, R.id.imageView10));
		// The win image stays for 4000 ms before the game-over image, and the activity finishes
		// 2000 ms later, by which time an ad call has been logged.
		wait(4000);
		assertEquals(R.drawable.gameover, image(start, R.id.imageView10));
		assertFalse(start.isFinishing());
		wait(2000);
		assertTrue(start.isFinishing());
		assertFalse(ShadowLog.getLogsForTag("AdBuddiz").isEmpty());
	}

	@Test
	public void multiGameOverWithTiedScoresNamesNobody() throws Exception {
		// Zero rounds means the first deal ends the game with every score at 0, a tie, so no toast
		// names a winner, yet the result image still shows.
		Start start = game(R.id.radioButton2, "0");
		deal(start);
		assertNull(ShadowToast.getLatestToast());
		assertTrue(shown(start, R.id.imageView10));
	}
}

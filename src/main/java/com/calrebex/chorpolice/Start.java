/*
 * Runs the card game screen. onCreate reads the mode and round count from the launching intent.
 * Each go press shuffles role tags among four face slots, hides the back over the police slot, and
 * shows the four card backs again. Tapping a back scores the round by whether its face slot is
 * tagged "chor". Role positions live in the shared imgarr and tag arrays, and the check methods
 * copy them into "pN" strings that the scoring methods read, so go must run before any tap. A
 * Handler times the colour rotation of the backs, the delayed hiding of unpicked backs, and the
 * closing sequence of result, game-over image, ad and finish.
 */
package com.calrebex.chorpolice;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.util.Random;

public class Start extends Activity {

	ImageView cardBack1, cardBack2, cardBack3, cardBack4, highlightImage,
			faceSlot1, faceSlot2, faceSlot3, faceSlot4, resultImage;
	TextView roundText, player1Label, player2Label, player3Label, player4Label,
			score1Text, score2Text, score3Text, score4Text;
	String players = null;
	String laps = null;
	String PoliceKaun = null;
	String chorKaun = null;
	String rajaKaun = null;
	String raniKaun = null;
	/**
	 * times is parsed from "LAP"; count is the number of go presses so far.
	 */
	int times = 0;
	int count = 0;
	/**
	 * Single-mode running total, shown as total over the maximum of 200 per round; for example, 3
	 * rounds shows "0/600" at the start.
	 */
	int SingleScore = 0;
	/**
	 * Multi-player totals, one per seat, shown in score1Text to score4Text.
	 */
	int p1 = 0, p2 = 0, p3 = 0, p4 = 0;
	/**
	 * Indices 0–3 hold the role faces, in the same order as tag; indices 4–7 hold the back colours
	 * that change rotates. go swaps entries in both arrays together, so imgarr[k] and tag[k]
	 * always describe the same role.
	 */
	int[] imgarr = { R.drawable.raja, R.drawable.rani, R.drawable.ch,
			R.drawable.pol, R.drawable.blue, R.drawable.red, R.drawable.yello,
			R.drawable.green };
	String[] tag = { "raja", "rani", "chor", "police" };
	Handler handler;
	Animation scale;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		handler = new Handler();
		scale = AnimationUtils.loadAnimation(this, R.anim.scale);

		cardBack1 = (ImageView) findViewById(R.id.imageView1);
		cardBack2 = (ImageView) findViewById(R.id.imageView2);
		cardBack3 = (ImageView) findViewById(R.id.imageView3);
		cardBack4 = (ImageView) findViewById(R.id.imageView4);
		highlightImage = (ImageView) findViewById(R.id.imageView5);
		faceSlot1 = (ImageView) findViewById(R.id.imageView6);
		faceSlot2 = (ImageView) findViewById(R.id.imageView7);
		faceSlot3 = (ImageView) findViewById(R.id.imageView8);
		faceSlot4 = (ImageView) findViewById(R.id.imageView9);
		resultImage = (ImageView) findViewById(R.id.imageView10);
		roundText = (TextView) findViewById(R.id.textView2);
		player1Label = (TextView) findViewById(R.id.textView7);
		score1Text = (TextView) findViewById(R.id.textView8);
		player2Label = (TextView) findViewById(R.id.textView9);
		score2Text = (TextView) findViewById(R.id.textView10);
		player3Label = (TextView) findViewById(R.id.textView3);
		score3Text = (TextView) findViewById(R.id.textView11);
		player4Label = (TextView) findViewById(R.id.textView5);
		score4Text = (TextView) findViewById(R.id.textView6);

		faceSlot1.setTag(tag[0]);
		faceSlot2.setTag(tag[1]);
		faceSlot3.setTag(tag[2]);
		faceSlot4.setTag(tag[3]);

		players = this.getIntent().getStringExtra("PLAYER");
		laps = this.getIntent().getStringExtra("LAP");
		// Integer.parseInt throws NumberFormatException when the text is empty or not a number, so
		// onCreate depends on the menu sending digits.
		times = Integer.parseInt(laps);
		// players must be non-null here; Play always sends "SINGLE" or "MULTI". In single mode
		// only the fourth score view stays visible and shows the "score/max" pair.
		if (players.equals("SINGLE")) {
			player1Label.setVisibility(View.INVISIBLE);
			score1Text.setVisibility(View.INVISIBLE);
			player2Label.setVisibility(View.INVISIBLE);
			score2Text.setVisibility(View.INVISIBLE);
			player3Label.setVisibility(View.INVISIBLE);
			score3Text.setVisibility(View.INVISIBLE);
			score4Text.setText(SingleScore + "/" + times * 200);

		}
		roundText.setText(count + "/" + times);

		// The backs stay hidden until the first go press deals a round.
		cardBack1.setVisibility(View.INVISIBLE);
		cardBack2.setVisibility(View.INVISIBLE);
		cardBack3.setVisibility(View.INVISIBLE);
		cardBack4.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onDestroy() {
		// Clears every pending runnable so none of them touches views after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Deals one round. It swaps role 0 with a random index, updates the two affected face slots,
	 * and scores seat positions through the check methods. It then lets gameover decide whether
	 * this press ends the match.
	 */
	public void go(View v) {
		// A pick's pending hide belongs to the round before; it must not reach this one.
		handler.removeCallbacks(kaam1);
		handler.removeCallbacks(kaam2);
		handler.removeCallbacks(kaam3);
		handler.removeCallbacks(kaam4);
		cardBack1.setVisibility(View.VISIBLE);
		cardBack2.setVisibility(View.VISIBLE);
		cardBack3.setVisibility(View.VISIBLE);
		cardBack4.setVisibility(View.VISIBLE);
		cardBack1.setClickable(true);
		cardBack2.setClickable(true);
		cardBack3.setClickable(true);
		cardBack4.setClickable(true);
		Random r = new Random();
		// i is in 0–3, and i == 0 leaves both arrays untouched. For example, with tag
		// ["raja","rani","chor","police"] and i=2, tag becomes ["chor","rani","raja","police"],
		// and only faceSlot1 and faceSlot3 are refreshed.
		int i = r.nextInt(4);

		if (i == 1) {
			int temp = imgarr[0];
			imgarr[0] = imgarr[i];
			imgarr[i] = temp;
			String tmp = tag[0];
			tag[0] = tag[i];
			tag[i] = tmp;
			faceSlot1.setImageResource(imgarr[0]);
			faceSlot1.setTag(tag[0]);
			faceSlot2.setImageResource(imgarr[i]);
			faceSlot2.setTag(tag[i]);
		} else if (i == 2) {
			int temp = imgarr[0];
			imgarr[0] = imgarr[i];
			imgarr[i] = temp;
			String tmp = tag[0];
			tag[0] = tag[i];
			tag[i] = tmp;
			faceSlot1.setImageResource(imgarr[0]);
			faceSlot1.setTag(tag[0]);
			faceSlot3.setImageResource(imgarr[i]);
			faceSlot3.setTag(tag[i]);
		} else if (i == 3) {
			int temp = imgarr[0];
			imgarr[0] = imgarr[i];
			imgarr[i] = temp;
			String tmp = tag[0];
			tag[0] = tag[i];
			tag[i] = tmp;
			faceSlot1.setImageResource(imgarr[0]);
			faceSlot1.setTag(tag[0]);
			faceSlot4.setImageResource(imgarr[i]);
			faceSlot4.setTag(tag[i]);
		} else {
			faceSlot1.setImageResource(imgarr[0]);
			faceSlot1.setTag(tag[0]);
		}

		// The back colours rotate half a second after the deal.
		handler.postDelayed(change, 500);
		// count is raised before gameover runs, so with times=3 the match ends on the fourth
		// press, when count reaches 4.
		count++;
		roundText.setText(count + "/" + times);
		// These calls must run before any tap, because the scoring methods read the seat strings
		// they set. checkPolice also hides the back over the police slot.
		checkPolice();
		checkRaja();
		checkChor();
		checkRani();
		gameover();
		// The highlight stays hidden until a pick's delayed runnable shows it again.
		highlightImage.setVisibility(View.INVISIBLE);

	}

	/**
	 * Scans the slots in order and hides the back of the first one tagged "police", recording its
	 * seat as "p1" to "p4". PoliceKaun becomes null only if no slot carries that tag.
	 */
	public void checkPolice() {

		if (faceSlot1.getTag() != null && faceSlot1.getTag().equals("police")) {
			cardBack1.setVisibility(View.INVISIBLE);
			PoliceKaun = "p1";

		} else if (faceSlot2.getTag() != null
				&& faceSlot2.getTag().equals("police")) {
			cardBack2.setVisibility(View.INVISIBLE);
			PoliceKaun = "p2";

		} else if (faceSlot3.getTag() != null
				&& faceSlot3.getTag().equals("police")) {
			cardBack3.setVisibility(View.INVISIBLE);
			PoliceKaun = "p3";

		} else if (faceSlot4.getTag() != null
				&& faceSlot4.getTag().equals("police")) {
			cardBack4.setVisibility(View.INVISIBLE);
			PoliceKaun = "p4";

		} else
			PoliceKaun = null;
	}

	/**
	 * Slots 1–3 are checked explicitly; any other outcome assigns "p4" without testing slot 4.
	 * checkRaja and checkRani follow the same pattern.
	 */
	public void checkChor() {

		if (faceSlot1.getTag() != null && faceSlot1.getTag().equals("chor")) {
			chorKaun = "p1";

		} else if (faceSlot2.getTag() != null
				&& faceSlot2.getTag().equals("chor")) {
			chorKaun = "p2";

		} else if (faceSlot3.getTag() != null
				&& faceSlot3.getTag().equals("chor")) {
			chorKaun = "p3";

		} else
			chorKaun = "p4";
	}

	public void checkRaja() {

		if (faceSlot1.getTag() != null && faceSlot1.getTag().equals("raja")) {
			rajaKaun = "p1";

		} else if (faceSlot2.getTag() != null
				&& faceSlot2.getTag().equals("raja")) {
			rajaKaun = "p2";

		} else if (faceSlot3.getTag() != null
				&& faceSlot3.getTag().equals("raja")) {
			rajaKaun = "p3";

		} else
			rajaKaun = "p4";
	}

	public void checkRani() {

		if (faceSlot1.getTag() != null && faceSlot1.getTag().equals("rani")) {
			raniKaun = "p1";

		} else if (faceSlot2.getTag() != null
				&& faceSlot2.getTag().equals("rani")) {
			raniKaun = "p2";

		} else if (faceSlot3.getTag() != null
				&& faceSlot3.getTag().equals("rani")) {
			raniKaun = "p3";

		} else
			raniKaun = "p4";
	}

	/**
	 * Acts only once count exceeds times. Single mode shows the win image only if every round
	 * found the chor, that is SingleScore == times*200. Multi mode toasts a seat and shows win
	 * only for a player strictly ahead of all three others.
	 */
	public void gameover() {
		if (count > times) {
			if (players.equals("SINGLE")) {
				if (SingleScore == times * 200) {

					resultImage.setImageResource(R.drawable.win);
				} else
					resultImage.setImageResource(R.drawable.lost);
			} else {
				if (p1 > p2 && p1 > p3 && p1 > p4) {
					Toast.makeText(getApplicationContext(), "player1",
							Toast.LENGTH_LONG).show();
					resultImage.setImageResource(R.drawable.win);

				} else if (p2 > p1 && p2 > p3 && p2 > p4) {
					Toast.makeText(getApplicationContext(), "player2",
							Toast.LENGTH_LONG).show();
					resultImage.setImageResource(R.drawable.win);

				} else if (p3 > p1 && p3 > p2 && p3 > p4) {
					Toast.makeText(getApplicationContext(), "player3",
							Toast.LENGTH_LONG).show();
					resultImage.setImageResource(R.drawable.win);

				} else if (p4 > p1 && p4 > p2 && p4 > p3) {
					Toast.makeText(getApplicationContext(), "player4",
							Toast.LENGTH_LONG).show();
					resultImage.setImageResource(R.drawable.win);

				} else
					resultImage.setVisibility(View.INVISIBLE);
			}
			resultImage.setVisibility(View.VISIBLE);
			resultImage.startAnimation(scale);
			// khatam runs after 4 s and schedules abBas 2 s later, so the screen finishes about 6
			// s after the last press.
			handler.postDelayed(khatam, 4000);
		}
	}

	/**
	 * Wrong guess: the police seat gets 70 and the chor seat gets 200. The == tests hold because
	 * these fields only ever hold string literals from this class, which Java interns. A null
	 * PoliceKaun falls through to seat 4.
	 */
	public void WrongChor() {
		if (PoliceKaun == "p1") {
			p1 = p1 + 70;
			score1Text.setText(p1 + "");
		} else if (PoliceKaun == "p2") {
			p2 = p2 + 70;
			score2Text.setText(p2 + "");
		} else if (PoliceKaun == "p3") {
			p3 = p3 + 70;
			score3Text.setText(p3 + "");
		} else {
			p4 = p4 + 70;
			score4Text.setText(p4 + "");
		}

		if (chorKaun == "p1") {
			p1 = p1 + 200;
			score1Text.setText(p1 + "");
		} else if (chorKaun == "p2") {
			p2 = p2 + 200;
			score2Text.setText(p2 + "");
		} else if (chorKaun == "p3") {
			p3 = p3 + 200;
			score3Text.setText(p3 + "");
		} else {
			p4 = p4 + 200;
			score4Text.setText(p4 + "");
		}

	}

	/**
	 * Correct guess: the police seat gets 200.
	 */
	public void findPol() {
		if (PoliceKaun == "p1") {
			p1 = p1 + 200;
			score1Text.setText(p1 + "");
		} else if (PoliceKaun == "p2") {
			p2 = p2 + 200;
			score2Text.setText(p2 + "");
		} else if (PoliceKaun == "p3") {
			p3 = p3 + 200;
			score3Text.setText(p3 + "");
		} else {
			p4 = p4 + 200;
			score4Text.setText(p4 + "");
		}
	}

	/**
	 * Correct guess: the chor seat gets 70. Raja's 500 and rani's 400 are awarded either way, so
	 * each multi-player round adds 1170 in total, whether 200+70+500+400 or 70+200+500+400.
	 */
	public void findChor() {

		if (chorKaun == "p1") {
			p1 = p1 + 70;
			score1Text.setText(p1 + "");

		} else if (chorKaun == "p2") {
			p2 = p2 + 70;
			score2Text.setText(p2 + "");

		} else if (chorKaun == "p3") {
			p3 = p3 + 70;
			score3Text.setText(p3 + "");

		} else {
			p4 = p4 + 70;
			score4Text.setText(p4 + "");

		}
	}

	public void findRaja() {

		if (rajaKaun == "p1") {
			p1 = p1 + 500;
			score1Text.setText(p1 + "");

		} else if (rajaKaun == "p2") {
			p2 = p2 + 500;
			score2Text.setText(p2 + "");

		} else if (rajaKaun == "p3") {
			p3 = p3 + 500;
			score3Text.setText(p3 + "");

		} else {
			p4 = p4 + 500;
			score4Text.setText(p4 + "");
		}
	}

	public void findRani() {

		if (raniKaun == "p1") {
			p1 = p1 + 400;
			score1Text.setText(p1 + "");

		} else if (raniKaun == "p2") {
			p2 = p2 + 400;
			score2Text.setText(p2 + "");

		} else if (raniKaun == "p3") {
			p3 = p3 + 400;
			score3Text.setText(p3 + "");

		} else {
			p4 = p4 + 400;
			score4Text.setText(p4 + "");
		}
	}

	/**
	 * Tapping back 1 makes the other three backs unclickable and hides this back. kaam1 then hides
	 * the rest after 2.5 s. Finding the chor scores 200 in single mode and runs the full
	 * correct-guess scoring in multi mode; anything else scores 70 or runs WrongChor.
	 */
	public void view1(View v) {
		cardBack2.setClickable(false);
		cardBack3.setClickable(false);
		cardBack4.setClickable(false);
		if (cardBack1.getVisibility() == View.VISIBLE) {
			cardBack1.setVisibility(View.INVISIBLE);
			handler.postDelayed(kaam1, 2500);

		}
		if (faceSlot1.getTag() != null && faceSlot1.getTag().equals("chor")) {
			if (players.equals("SINGLE")) {
				SingleScore = SingleScore + 200;
				score4Text.setText(SingleScore + "/" + times * 200);

			} else {
				findPol();
				findChor();
				findRaja();
				findRani();
			}
		} else

		if (players.equals("SINGLE")) {
			SingleScore = SingleScore + 70;
			score4Text.setText(SingleScore + "/" + times * 200);
		} else {
			WrongChor();
			findRaja();
			findRani();

		}
	}

	/**
	 * Same flow as view1 for slot 2, using kaam2.
	 */
	public void view2(View v) {
		cardBack1.setClickable(false);
		cardBack3.setClickable(false);
		cardBack4.setClickable(false);
		if (cardBack2.getVisibility() == View.VISIBLE) {
			cardBack2.setVisibility(View.INVISIBLE);
			handler.postDelayed(kaam2, 2500);
		}
		if (faceSlot2.getTag() != null && faceSlot2.getTag().equals("chor")) {
			if (players.equals("SINGLE")) {
				SingleScore = SingleScore + 200;
				score4Text.setText(SingleScore + "/" + times * 200);

			} else {
				findPol();
				findChor();
				findRaja();
				findRani();
			}
		} else
			if (players.equals("SINGLE")) {
				SingleScore = SingleScore + 70;
				score4Text.setText(SingleScore + "/" + times * 200);
			} else {
				WrongChor();
				findRaja();
				findRani();

			}
	}

	/**
	 * Same flow as view1 for slot 3, using kaam3.
	 */
	public void view3(View v) {
		cardBack1.setClickable(false);
		cardBack2.setClickable(false);
		cardBack4.setClickable(false);

		if (cardBack3.getVisibility() == View.VISIBLE) {
			cardBack3.setVisibility(View.INVISIBLE);
			handler.postDelayed(kaam3, 2500);
		}
		if (faceSlot3.getTag() != null && faceSlot3.getTag().equals("chor")) {
			if (players.equals("SINGLE")) {
				SingleScore = SingleScore + 200;
				score4Text.setText(SingleScore + "/" + times * 200);

			} else {
				findPol();
				findChor();
				findRaja();
				findRani();
			}
		} else

			if (players.equals("SINGLE")) {
				SingleScore = SingleScore + 70;
				score4Text.setText(SingleScore + "/" + times * 200);
			} else {
				WrongChor();
				findRaja();
				findRani();

			}
	}

	/**
	 * Same flow as view1 for slot 4, using kaam4.
	 */
	public void view4(View v) {
		cardBack1.setClickable(false);
		cardBack2.setClickable(false);
		cardBack3.setClickable(false);

		if (cardBack4.getVisibility() == View.VISIBLE) {
			cardBack4.setVisibility(View.INVISIBLE);

			handler.postDelayed(kaam4, 2500);
		}
		if (faceSlot4.getTag() != null && faceSlot4.getTag().equals("chor")) {
			if (players.equals("SINGLE")) {
				SingleScore = SingleScore + 200;
				score4Text.setText(SingleScore + "/" + times * 200);

			} else {
				findPol();
				findChor();
				findRaja();
				findRani();
			}
		} else

			if (players.equals("SINGLE")) {
				SingleScore = SingleScore + 70;
				score4Text.setText(SingleScore + "/" + times * 200);
			} else {
				WrongChor();
				findRaja();
				findRani();

			}
	}

	/**
	 * Rotates the back colours one step to the left; for example, [blue,red,yello,green] becomes
	 * [red,yello,green,blue], then redraws the four backs.
	 */
	Runnable change = new Runnable() {

		@Override
		public void run() {

			int tempo = imgarr[4];
			imgarr[4] = imgarr[5];
			imgarr[5] = imgarr[6];
			imgarr[6] = imgarr[7];
			imgarr[7] = tempo;

			cardBack1.setImageResource(imgarr[4]);
			cardBack2.setImageResource(imgarr[5]);
			cardBack3.setImageResource(imgarr[6]);
			cardBack4.setImageResource(imgarr[7]);
		}

	};
	/**
	 * Runs 2.5 s after back 1 is picked. It hides the other backs and shows the highlight, unless
	 * go removed it first. kaam2 to kaam4 mirror this for their slots.
	 */
	Runnable kaam1 = new Runnable() {

		@Override
		public void run() {
			cardBack2.setVisibility(View.INVISIBLE);
			cardBack3.setVisibility(View.INVISIBLE);
			cardBack4.setVisibility(View.INVISIBLE);
			highlightImage.setVisibility(View.VISIBLE);
		}
	};
	Runnable kaam2 = new Runnable() {

		@Override
		public void run() {
			cardBack1.setVisibility(View.INVISIBLE);
			cardBack3.setVisibility(View.INVISIBLE);
			cardBack4.setVisibility(View.INVISIBLE);
			highlightImage.setVisibility(View.VISIBLE);
		}
	};
	Runnable kaam3 = new Runnable() {

		@Override
		public void run() {
			cardBack1.setVisibility(View.INVISIBLE);
			cardBack2.setVisibility(View.INVISIBLE);
			cardBack4.setVisibility(View.INVISIBLE);
			highlightImage.setVisibility(View.VISIBLE);
		}
	};
	Runnable kaam4 = new Runnable() {

		@Override
		public void run() {
			cardBack1.setVisibility(View.INVISIBLE);
			cardBack2.setVisibility(View.INVISIBLE);
			cardBack3.setVisibility(View.INVISIBLE);
			highlightImage.setVisibility(View.VISIBLE);
		}
	};
	/**
	 * Replaces the result image with the game-over picture and schedules the ad-and-finish step 2
	 * s later.
	 */
	Runnable khatam = new Runnable() {

		@Override
		public void run() {
			handler.postDelayed(abBas, 2000);
			resultImage.setImageResource(R.drawable.gameover);
		}
	};

	/**
	 * Shows an ad, then closes this screen and returns to the activity below it.
	 */
	Runnable abBas = new Runnable() {

		@Override
		public void run() {
			advertise();

			finish();
		}
	};

	/**
	 * The publisher key is set on every call, before the ad is requested.
	 */
	public void advertise() {
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.showAd(this);

	}

}

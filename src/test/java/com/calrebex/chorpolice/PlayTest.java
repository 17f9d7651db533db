/*
 * Robolectric tests of the menu activity. menu() resolves the launcher intent through the
 * manifest, and launch() starts whichever activity an intent resolves to. press() clicks a menu
 * button by its label and captures the intent the menu fired. Tests chain these helpers, so each
 * intent is checked for its extras and then followed to its target.
 */
package com.calrebex.chorpolice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/** Resolves the intent through the manifest, as Android does, and launches what it names. */
	static Activity launch(Intent intent) throws Exception {
		// Resolving with flags 0 matches the manifest's intent filters, so the assertion below
		// fails the test when no declared activity answers the intent.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("no activity answers " + intent, info);
		// setup() takes the activity through create, start, resume and visible, so the returned
		// activity has its layout inflated and its views on screen.
		return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
	}

	static Play menu() throws Exception {
		// setPackage limits the launcher match to this app, so only its own MAIN/LAUNCHER activity
		// can answer; the cast below fails if that activity is not Play.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		return (Play) launch(main);
	}

	/** Clicks the view that shows this word. */
	static void click(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches labels that contain the word, ignoring case, so requiring
		// exactly one hit keeps a shared fragment from clicking the wrong view.
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		found.get(0).performClick();
	}

	/** Presses the menu's button with this word and returns the intent it sent. */
	static Intent press(Play play, String word) {
		click(play, word);
		// Returns the next intent queued by startActivity, or null if the click started nothing.
		return shadowOf(play).getNextStartedActivity();
	}

	@Test
	public void launcherOpensMenu() throws Exception {
		Play play = menu();
		// All five mode radio buttons and the rounds field must be on screen right after launch.
		for (int id : new int[] { R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4, R.id.radioButton5 })
			assertTrue(play.findViewById(id).isShown());
		assertTrue(play.findViewById(R.id.editText1).isShown());
	}

	@Test
	public void startSendsSingleModeAndRoundsToStart() throws Exception {
		Play play = menu();
		((RadioButton) play.findViewById(R.id.radioButton1)).setChecked(true);
		((EditText) play.findViewById(R.id.editText1)).setText("3");
		// The extras carry the mode as the string SINGLE and the rounds exactly as typed, as a
		// string.
		Intent sent = press(play, "Start");
		assertEquals("SINGLE", sent.getStringExtra("PLAYER"));
		assertEquals("3", sent.getStringExtra("LAP"));
		// Following the sent intent checks that the manifest routes it to the game activity.
		assertTrue(launch(sent) instanceof Start);
	}

	@Test
	public void startWithNoModeChosenSendsMulti() throws Exception {
		// No radio button is checked here, yet the menu still sends MULTI as the mode.
		Play play = menu();
		((EditText) play.findViewById(R.id.editText1)).setText("2");
		assertEquals("MULTI", press(play, "Start").getStringExtra("PLAYER"));
	}

	@Test
	public void instructionsButtonOpensInstruction() throws Exception {
		Activity shown = launch(press(menu(), "Instructions"));
		assertTrue(shown instanceof Instruction);
		// The instructions layout's root view is a ScrollView.
		assertTrue(((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0) instanceof ScrollView);
	}
}

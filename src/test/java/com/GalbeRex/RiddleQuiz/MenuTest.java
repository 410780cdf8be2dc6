/*
 * Tests main's menu through its own lifecycle. Each test writes save files into the app's files
 * directory, starts main, then clicks views or sends keys. It checks views, files, started
 * intents, dialogs and whether the process was killed. GameTest reuses these static helpers and
 * the static controller. A message box blocks the call that opens it, so answer posts the button
 * press first, and the press runs while the box waits.
 */
package com.GalbeRex.RiddleQuiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.BA;

/** The menu's jobs, each driven through main's own lifecycle and views. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Static so GameTest can pause and resume the same menu.
	 */
	static ActivityController<main> controller;

	@Before
	public void setUp() {
		host();
	}

	/** The host's part: Robolectric is told what each sound is. */
	static void host() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// main.processBA is static and may still hold an earlier test's exception; clearing it
		// makes lastException report only this test.
		if (main.processBA != null)
			main.processBA.setLastException(null);
	}

	static void save(String file, String text) throws Exception {
		// The same directory the game writes its .prg files to, as GameTest's reads of the "EP"
		// files show.
		Files.writeString(new File(RuntimeEnvironment.getApplication().getFilesDir(), file).toPath(), text);
	}

	static String saved(String file) throws Exception {
		return Files.readString(new File(RuntimeEnvironment.getApplication().getFilesDir(), file).toPath());
	}

	static main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		// 5 ms lets main's layout poll run its startup before mostCurrent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		return main.mostCurrent;
	}

	static Exception lastException() {
		// Subs store caught exceptions here instead of throwing them.
		return main.processBA.sharedProcessBA.lastException;
	}

	static Object image(TextView v) {
		// World buttons show their state as a background bitmap, compared by identity with main's
		// loaded bitmaps.
		return ((BitmapDrawable) v.getBackground()).getBitmap();
	}

	/** Posts a press of the message box's button; it runs once the box is open. */
	static void answer(int button) {
		// Must be called before the click or key that opens the box, since that call does not
		// return until a button is pressed.
		BA.handler.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
	}

	static Intent started() {
		// Takes the next recorded intent, or null when none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void startLoadsTheStyledMenuAndTheAds() throws Exception {
		main m = start();
		assertNull(lastException());
		// Every view-wrapper field must hold a view once the layout is loaded; the field name
		// labels a failure.
		for (java.lang.reflect.Field f : main.class.getFields()) {
			if (anywheresoftware.b4a.objects.ViewWrapper.class.isAssignableFrom(f.getType()))
				assertNotNull(f.getName(), ((anywheresoftware.b4a.objects.ViewWrapper<?>) f.get(m)).getObject());
		}
		assertSame(m._fontmenubuttons.getObject(), m._lblgame1.getObject().getTypeface());
		assertSame(m._fontmenubuttons.getObject(), m._lblmarketid.getObject().getTypeface());
		assertSame(m._bmpbg.getObject(), ((BitmapDrawable) m._panel1.getObject().getBackground()).getBitmap());
		assertEquals(View.INVISIBLE, m._pnlad.getObject().getVisibility());
		TextView banner = m._bannerad.getObject();
		assertEquals("Ad", banner.getText().toString());
		assertSame(m._activity.getObject(), banner.getParent());
		// The banner sits at the activity's bottom edge.
		assertEquals(m._activity.getObject().getHeight(), banner.getBottom());
		assertTrue(m._iad.getReady());
		assertTrue(main._mp.IsPlaying());
	}

	@Test
	public void menuStateFollowsTheSavedFiles() throws Exception {
		// Game1 is at level 3 and passed, Game2 is ended but not passed, and there are 40 coins.
		// So Game1 shows its level on the normal image, and Game2 is unlocked and shows the
		// completed image with its level hidden. Game3 stays locked without Game2EP.
		save("Game1.prg", "3");
		save("Game1EP.prg", "true");
		save("Game2E.prg", "true");
		save("Game1C.prg", "40");
		main m = start();
		assertEquals(" Jungle ", m._lblgame1.getObject().getText().toString());
		assertEquals("LEVEL\n3", m._lblgame1coins.getObject().getText().toString());
		assertSame(m._lblgame1norm.getObject(), image(m._lblgame1.getObject()));
		assertTrue(m._lblgame2.getObject().isEnabled());
		assertSame(m._lblgame2comp.getObject(), image(m._lblgame2.getObject()));
		assertEquals(View.INVISIBLE, m._lblgame2coins.getObject().getVisibility());
		assertFalse(m._lblgame3.getObject().isEnabled());
		assertSame(m._lblgame3lock.getObject(), image(m._lblgame3.getObject()));
		assertEquals("40", m._lblgamecoinstotal.getObject().getText().toString());
		assertEquals(View.INVISIBLE, m._pnlgameover.getObject().getVisibility());
	}

	@Test
	public void allWorldsEndedShowsTheGameOverPanel() throws Exception {
		for (String world : new String[] {"Game1", "Game2", "Game3"})
			save(world + "E.prg", "true");
		main m = start();
		assertEquals(View.VISIBLE, m._pnlgameover.getObject().getVisibility());
		assertEquals("You Did It!", m._label1.getObject().getText().toString());
		assertEquals(1, main._mainnote);
	}

	@Test
	public void progressThatIsNoNumberShowsLevelZero() throws Exception {
		// A level that is not a number shows as 0 and leaves a NumberFormatException.
		save("Game1.prg", "three");
		main m = start();
		assertEquals("LEVEL\n0", m._lblgame1coins.getObject().getText().toString());
		assertTrue(lastException() instanceof NumberFormatException);
	}

	@Test
	public void worldButtonShowsLoadingAndStartsItsGame() {
		main m = start();
		m._lblgame1.getObject().performClick();
		assertEquals(View.VISIBLE, m._lblloading.getObject().getVisibility());
		assertEquals(modgame1.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void replayOfACompletedWorldAsksFirst() throws Exception {
		save("Game1E.prg", "true");
		save("Game1.prg", "5");
		main m = start();
		// "No" leaves both files as they were and starts nothing.
		answer(DialogInterface.BUTTON_NEGATIVE);
		m._lblgame1.getObject().performClick();
		assertEquals("true", saved("Game1E.prg"));
		assertEquals("5", saved("Game1.prg"));
		assertNull(started());

		// "Yes" resets the ended flag and the level to 1 before the game starts.
		answer(DialogInterface.BUTTON_POSITIVE);
		m._lblgame1.getObject().performClick();
		assertEquals("Replay this Level?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("false", saved("Game1E.prg"));
		assertEquals("1", saved("Game1.prg"));
		assertEquals(modgame1.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void clickOnTheGameOverPanelOrItsLabelsHidesIt() throws Exception {
		for (String world : new String[] {"Game1", "Game2", "Game3"})
			save(world + "E.prg", "true");
		main m = start();
		for (View v : new View[] {m._pnlgameover.getObject(), m._label1.getObject(), m._label2.getObject(),
				m._label3.getObject(), m._label4.getObject()}) {
			// Shown again before each click, since the click before hid it.
			m._pnlgameover.setVisible(true);
			v.performClick();
			assertEquals(View.INVISIBLE, m._pnlgameover.getObject().getVisibility());
		}
	}

	void back() {
		// Calls onKeyDown directly with a back key press.
		main.mostCurrent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backKeyAsksThenShowsTheAdAndExits() {
		main m = start();
		back();
		// "No" keeps the menu open and the interstitial unshown.
		answer(DialogInterface.BUTTON_NEGATIVE);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Do you wish to Exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(m.isFinishing());
		assertTrue(m._iad.getReady());

		back();
		// "Yes" shows the interstitial, which clears its readiness; its closed event finishes the
		// activity and kills the process.
		answer(DialogInterface.BUTTON_POSITIVE);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(m._iad.getReady());
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backKeyExitsAtOnceWhenNoAdIsReady() {
		main m = start();
		// A new interstitial that never loaded is not ready, so the exit skips the ad.
		m._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
		m._iad.Initialize(main.processBA, "iad", "not loaded");
		// Clears kills recorded earlier, so wasKilled proves this exit.
		ShadowProcess.clearKilledProcesses();
		back();
		answer(DialogInterface.BUTTON_POSITIVE);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void exitLabelExitsWithoutAsking() {
		main m = start();
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		m._lblexit.getObject().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The same latest dialog means no box was opened.
		assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(m.isFinishing());
	}

	static void assertChooser(String url, String text) {
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(url, share.getDataString());
		assertEquals("text/plain", share.getType());
		assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareLabelsOpenAChooserWithTheStorePage() {
		main m = start();
		String store = "https://play.google.com/store/apps/details?id=com.GalbeRex.RiddleQuiz";
		m._lblfb.getObject().performClick();
		assertChooser("https://m.facebook.com/samplepuzzlepage", store);
		m._lblgoogle.getObject().performClick();
		assertChooser("https://plus.google.com/share?url=" + store, store);
		m._lbltwitter.getObject().performClick();
		// This label shares main's _shareurl2 as both the link and the text.
		assertChooser("http://mobile.twitter.com/home?status=" + m._shareurl2, m._shareurl2);
	}

	@Test
	public void storeLabelsOpenTheirStorePages() {
		main m = start();
		String[][] pages = {{"lbladheader", "market://details?id=com.GalbeRex.songquiz"},
				{"lblmarketid", "market://details?id=com.GalbeRex.songquiz"},
				{"lbladheaderbmp1", "market://details?id=com.GalbeRex.lyricquiz"},
				{"lbladheaderbmp2", "market://details?id=com.GalbeRex.SongQuiz"}};
		for (String[] page : pages) {
			// Looked up by resource id name, since these labels are not read through wrapper
			// fields here.
			int id = m.getResources().getIdentifier(page[0], "id", m.getPackageName());
			m.findViewById(id).performClick();
			Intent view = started();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(page[1], view.getDataString());
		}
	}

	static int drawn(View v) {
		// Renders the view into a bitmap of its own size and reads the centre pixel.
		android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
		v.draw(new android.graphics.Canvas(b));
		return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
	}

	@Test
	public void pauseStopsTheMusicAndBlanksTheButtons() {
		main m = start();
		android.media.MediaPlayer player = main._mp.getObject();
		controller.pause();
		// END means the player was released, not just paused.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertFalse(m._bannerad.getObject().isEnabled());
		// A blanked button holds a 1-pixel-wide bitmap.
		assertEquals(1, ((BitmapDrawable) m._lblgame1.getObject().getBackground()).getBitmap().getWidth());
		controller.resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main._mp.IsPlaying());
		assertTrue(m._bannerad.getObject().isEnabled());
		for (TextView coin : new TextView[] {m._lblgame1coinbmp.getObject(), m._lblgame2coinbmp.getObject(), m._lblgame3coinbmp.getObject()})
			assertEquals(0xFFE0B000, drawn(coin));
	}

	@Test
	public void deviceScaleIsReadFromTheLayoutValues() throws Exception {
		start();
		// 160 at the default density; after a pause it still returns 160 but records an exception.
		assertEquals(160, main._retdevicescale());
		controller.pause();
		assertEquals(160, main._retdevicescale());
		assertNotNull(lastException());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void deviceScaleAtXhdpi() throws Exception {
		// The xhdpi qualifier gives 320.
		start();
		assertEquals(320, main._retdevicescale());
	}
}

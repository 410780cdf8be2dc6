/*
 * Plays worlds through the menu. A world label click records a started intent, and open builds
 * that screen under Robolectric. Idling 5 ms lets the screen's layout poll run its startup. type
 * fills the answer box and clicks the answer label as a player would. The tests then check the
 * save files and the menu's unlocks and coin total.
 */
package com.GalbeRex.RiddleQuiz;

import static com.GalbeRex.RiddleQuiz.MenuTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Playing a world: started by the menu's button, its riddles answered on the game screen. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Before
	public void setUp() {
		host();
	}

	static modgame1 open(Intent intent) throws Exception {
		Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(modgame1.class), intent).setup();
		// 5 ms is the layout poll's delay, so startup has run by the time mostCurrent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		return modgame1.mostCurrent;
	}

	static void type(modgame1 g, String answer) {
		g._txtanswer.getObject().setText(answer);
		g._lblanswer.getObject().performClick();
	}

	void play(TextView button, String world, String... answers) throws Exception {
		button.performClick();
		// Pauses the menu as a covering screen would; resuming it later makes it read the saved
		// files again.
		controller.pause();
		modgame1 g = open(started());
		for (int level = 1; level <= answers.length; level++) {
			assertEquals("LEVEL " + level, g._lbllevel.getObject().getText().toString());
			// Padded and lower-cased so the trim and the case-ignoring check both matter.
			type(g, " " + answers[level - 1].toLowerCase() + " ");
		}
		assertTrue(g.isFinishing());
		assertEquals("true", saved(world + "E.prg"));
		assertEquals("true", saved(world + "EP.prg"));
		controller.resume();
		// Runs what the resume posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void playingAWorldToItsEndCompletesItAndUnlocksTheNext() throws Exception {
		main m = start();
		play(m._lblgame1.getObject(), "Game1", "Elephant", "Monkey", "Tiger", "Snake", "Vine");
		assertSame(m._lblgame1comp.getObject(), image(m._lblgame1.getObject()));
		assertTrue(m._lblgame2.getObject().isEnabled());
		// Five riddles at 10 coins each give 50; the second world adds 50 more to the same Game1
		// count, making 100.
		assertEquals("50", m._lblgamecoinstotal.getObject().getText().toString());
		play(m._lblgame2.getObject(), "Game2", "Octopus", "Whale", "Tide", "Crab", "Oyster");
		assertTrue(m._lblgame3.getObject().isEnabled());
		assertEquals("100", m._lblgamecoinstotal.getObject().getText().toString());
	}

	@Test
	public void wrongOrEmptyAnswerChangesNothingSaved() throws Exception {
		// Starting at level 2 shows the second riddle.
		save("Game1.prg", "2");
		main m = start();
		m._lblgame1.getObject().performClick();
		modgame1 g = open(started());
		assertEquals("I swing from branch to branch and love bananas. What am I?", g._lblriddle.getObject().getText().toString());
		for (String wrong : new String[] {"Gorilla", ""}) {
			type(g, wrong);
			assertEquals("Wrong answer, try again!", ShadowToast.getTextOfLatestToast());
			assertEquals("2", saved("Game1.prg"));
			assertEquals("LEVEL 2", g._lbllevel.getObject().getText().toString());
		}
		// Game1C.prg holds the coins, so its absence shows no coins were written.
		assertFalse(new java.io.File(g.getFilesDir(), "Game1C.prg").exists());
	}
}

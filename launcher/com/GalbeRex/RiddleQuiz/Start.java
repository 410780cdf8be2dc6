package com.GalbeRex.RiddleQuiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: Robolectric, as this app's Android host, launches the app's launcher activity as
 * Android's launcher would, and prints what the menu shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// The host's part: Robolectric decodes no media, so it is told what each sound is.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The printout below reads main.mostCurrent, so this runs only while the manifest's
		// launcher activity is main.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The intent names its class as a string; asSubclass throws ClassCastException if that
		// class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Robolectric.buildActivity(launcher, launch).setup();
		// main polls its layout every 5 ms, then runs activity_create and activity_resume.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		main m = main.mostCurrent;
		for (TextView[] world : new TextView[][] {{m._lblgame1.getObject(), m._lblgame1coins.getObject()},
				{m._lblgame2.getObject(), m._lblgame2coins.getObject()}, {m._lblgame3.getObject(), m._lblgame3coins.getObject()}}) {
			// The level label holds a line break, as in "LEVEL\n3", so it is escaped to keep each
			// world on one printed line.
			System.out.println("\"" + world[0].getText() + "\" " + (world[0].isEnabled() ? "enabled" : "disabled (locked)")
					+ ", " + world[1].getText().toString().replace("\n", "\\n"));
		}
		System.out.println("coin total: " + m._lblgamecoinstotal.getObject().getText());
		System.out.println("game-over panel: " + (m._pnlgameover.getObject().getVisibility() == View.VISIBLE ? "shown" : "hidden"));
	}
}

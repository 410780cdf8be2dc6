/*
 * Runs one riddle world's play screen on the B4A runtime. onCreate builds the process BA once per
 * process, registers the static underscore subs, and posts WaitForLayout. WaitForLayout polls
 * every 5 ms until the root has a width, then afterFirstLayout builds the activity BA and raises
 * globals, activity_create and activity_resume in that order. The static fields (mostCurrent,
 * processBA, isFirst, _riddles, _level) are inherited, so modgame2 and modgame3 share them. Each
 * asset line is "question|answer", and level n reads line n; a right answer saves coins and
 * progress through main's helpers.
 */
package com.GalbeRex.RiddleQuiz;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The game screen of world Game1 (" Jungle "). modgame2 and modgame3 are the same screen on
 * their own world's riddles: each names its world in _world.
 */
public class modgame1 extends Activity implements B4AActivity{
	/**
	 * The screen in front, or null from onPause until onResume; the static subs reach their views
	 * through it.
	 */
	public static modgame1 mostCurrent;
	/**
	 * Reset by each onCreate and set once a poll sees a laid-out root, so startup runs once per
	 * instance.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Later instances reuse the first processBA and its sub table.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.GalbeRex.RiddleQuiz", "com.GalbeRex.RiddleQuiz.modgame1");
			// Each public static "_name" method is stored as "name" in lower case, e.g.
			// _lblanswer_click becomes lblanswer_click, which raiseEvent looks up.
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if startup already ran or the screen was paused meanwhile.
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means no layout pass yet, so it polls again in 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance, created after this poll was posted, owns startup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.GalbeRex.RiddleQuiz", "com.GalbeRex.RiddleQuiz.modgame1");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // allowDuringPause is true because the process BA counts as paused until
        // setActivityPaused(false) below.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (modgame1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another screen became current during activity_create, this one is not resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before startup finished has nothing to undo.
        if (_activity == null)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // The first onResume comes before startup, whose own activity_resume covers it; later
        // resumes post the event.
        if (activityBA != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != modgame1.this)
						return;
					processBA.setActivityPaused(false);
					processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
				}
			});
        }
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set by modgame2 and modgame3 in their constructors; names both the asset file and the save
 * files.
 */
public String _world = "Game1";
public static String[] _riddles = null;
/**
 * 1-based: level n shows _riddles[n-1].
 */
public static int _level = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblriddle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbllevel = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcoins = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtanswer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblanswer = null;

public static String  _process_globals() throws Exception{
_riddles = new String[(int)(0)];
_level = 0;
return "";
}
public static String  _globals() throws Exception{
// Writes through mostCurrent, so it can only run once mostCurrent is set.
mostCurrent._lblriddle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllevel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcoins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtanswer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblanswer = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads the "Game" layout and the world's riddles, one "question|answer" a line.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// A failure to load the layout or read the asset is stored as the last exception instead of
// thrown, and _riddles keeps its old value.
try {
mostCurrent._activity.LoadLayout("Game",mostCurrent.activityBA);
_riddles = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._world+".txt"));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);};
return "";
}
/**
 * Shows the riddle of the saved level, which a replay has reset to 1 before this screen loads.
 */
public static String  _activity_resume() throws Exception{
// A saved "2", for example, shows the second line's question.
_level = main._progressfromsdcard(mostCurrent._world);
_showriddle();
return "";
}
public static String  _showriddle() throws Exception{
try {
// The text before the first "|" is the question; an index outside the array is caught below, and
// the labels keep their old text.
mostCurrent._lblriddle.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_riddles[(int)(_level-1)])[(int)(0)]));
mostCurrent._lbllevel.setText(BA.ObjectToCharSequence("LEVEL "+BA.NumberToString(_level)));
// Always Game1's count, since that is where every world's coins are saved.
mostCurrent._lblcoins.setText(BA.ObjectToCharSequence(main._coinsfromsdcard("Game1")));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);};
return "";
}
/**
 * A right answer (trimmed, case ignored) earns 10 coins and saves the next level. Every world's
 * coins go to Game1's count, which the menu shows as the total. After the world's last riddle the
 * world is ended and passed, which unlocks the next, and the screen closes.
 */
public static String  _lblanswer_click() throws Exception{
String _answer = "";
_answer = mostCurrent._txtanswer.getText().trim();
// Both sides are trimmed and case is ignored, so " monkey " matches "Monkey"; an empty answer
// fails unless the expected one is empty.
if (_answer.equalsIgnoreCase(anywheresoftware.b4a.keywords.Common.Regex.Split("\\|",_riddles[(int)(_level-1)])[(int)(1)].trim())) { 
// 40 coins become 50, whatever the world.
main._coinstosdcard("Game1",(int)(main._coinsfromsdcard("Game1")+10));
// With five lines, answering level 5 ends the world.
if (_level>=_riddles.length) { 
main._gameendedtosdcard(mostCurrent._world,anywheresoftware.b4a.keywords.Common.True);
// The "EP" file is what the menu reads to unlock the next world.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._world+"EP.prg",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._activity.Finish();
 }else {
// Saved before _level moves, so the file and the field both hold the new level.
main._progresstosdcard(mostCurrent._world,(int)(_level+1));
_level = (int)(_level+1);
mostCurrent._txtanswer.setText(BA.ObjectToCharSequence(""));
_showriddle();
 };
 }else {
// Nothing is saved and the level stays as it is.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Wrong answer, try again!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}

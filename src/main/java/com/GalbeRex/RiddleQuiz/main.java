/*
 * Runs the app's start menu on Android on top of the B4A runtime, turning platform callbacks into
 * named script events such as activity_create, activity_resume, activity_keypress and the click
 * handlers. onCreate builds the process-wide processBA once per process, then WaitForLayout polls
 * until the root layout has a size and calls afterFirstLayout. That method creates the
 * per-instance activityBA, runs the process and activity globals routines, and raises
 * activity_create and then the first activity_resume; later resumes arrive through ResumeMessage.
 * The static event methods reach the live screen only through mostCurrent, so they expect a
 * created, non-paused instance. Each world's progress, completion flags and coins live in small
 * text files in internal storage, read and written by the *fromsdcard and *tosdcard helpers, and
 * _activity_resume uses them to lock, unlock and label the three world buttons.
 */
package com.GalbeRex.RiddleQuiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
public class main extends Activity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it and onPause clears it to null; every
	 * static event handler below dereferences it, and WaitForLayout and ResumeMessage compare
	 * against it to drop stale work.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so first-layout setup runs once per onCreate. onCreate resets it to
	 * false, and WaitForLayout sets it to true just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, whether the SHELL event fires, and it is the FirstTime argument
	 * handed to _activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the process-level globals routines at most once per
     * process, even though afterFirstLayout calls it on every new instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime that outlives single activity instances. It is created in the first
	 * onCreate, and all events, hooks and sub lookups in this class go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout. It stays null until afterFirstLayout,
	 * and onResume tests it to tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants are read in onCreate: the title bar is removed and the window is made
	 * fullscreen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that a single menu instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for the key handlers. Null means the lookup has not been done
     * yet, so each instance asks processBA at most once per event name.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Process setup happens only on the very first create. Later creates reuse processBA and
		// instead get rid of a leftover paused instance.
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// The process runtime is built on the application context with no layout and no
			// parent. loadHtSubs registers this class's subs so raiseEvent can find handlers by
			// name, and the screen density is passed to BALayout for scaling.
			processBA = new BA(this.getApplicationContext(), null, null, "com.GalbeRex.RiddleQuiz", "com.GalbeRex.RiddleQuiz.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// The weak reference may already be cleared, and the check against this stops an
			// instance from finishing itself when Android recreates the same object path.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The oncreate hook runs before any window feature is changed. The window feature and flag
        // changes below must happen before setContentView, because Android rejects requestFeature
        // once content has been added.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// This instance becomes current, and the shared reference to an activity runtime is
		// cleared, so nothing reaches an older instance's activityBA until afterFirstLayout
		// publishes the new one.
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset before the new poller is created so its first run does not return at
		// once. The first poll is posted here, 5 ms later, only when startFromActivity returns
		// true, and wl is handed to that call as well.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the message queue every 5 ms until the root layout has been measured, then fixes its
	 * size and runs afterFirstLayout once. It stops quietly if setup already ran or if no instance
	 * is current, for example when the activity paused before it was laid out.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the poll is re-posted instead of
			// building views on a zero-sized layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params as fixed pixel values. For
			// example, a root measured at 1080 by 1794 pixels keeps exactly that size for the
			// views added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that any poll still queued returns immediately
			// instead of running setup a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became current, or this one paused while the layout wait was
        // pending, this one skips all setup.
        if (this != mostCurrent)
			return;
		// The activity runtime gets this layout and processBA as its parent, and a weak reference
		// to it is published so process-level code can find the live activity without keeping it
		// alive.
		activityBA = new BA(this, layout, processBA, "com.GalbeRex.RiddleQuiz", "com.GalbeRex.RiddleQuiz.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new layout, and the Msgbox dismissing flag is cleared
        // so dialogs can open again on this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch runs only in shell mode. SHELL is raised once per process, and CREATE passes
        // the runtime objects so the activity wrapper can be reinitialized against them.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.GalbeRex.RiddleQuiz.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals run first and only once, then the globals event
        // (handled by _globals) creates the wrappers, bitmaps and style values that
        // activity_create reads.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is then cleared so every later create in this
        // process passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have changed while the create handler ran, for example if the instance
		// paused during it. The first resume is then left to the next onResume.
		if (this != mostCurrent)
			return;
        // The first resume is raised here rather than through ResumeMessage, because onResume
        // already ran while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is rebuilt through reflection, so menu items
        // added during activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Items are only collected here, with the list created on first use. onCreateOptionsMenu turns
	 * them into real menu entries, so items added after the menu exists appear only after the menu
	 * is invalidated.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The home button is enabled through reflection, and only when an
		// activity_actionbarhomeclick sub exists. Any failure is printed and ignored.
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely. With no collected items the
        // method returns false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each collected item becomes a menu entry with its title and optional icon. On
			// Honeycomb and later, items flagged addToBar are shown in the action bar when there
			// is room.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is lower-cased with the runtime's locale and gets "_click"
			// appended. For example, an item with event name "Share" raises share_click, with the
			// item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick and is consumed. Other ids
    // fall through to the platform, because collected items already handle clicks through their
    // own listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may modify the menu, and the method always returns true so the menu is displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists, and it passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu entry to its event name, which is fixed when the menu is built. Returning
	 * true marks the click as handled so Android does not process it further.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Returns a three-way answer: true means the key was consumed, and null means the platform
     * default should run. It never returns false. A hook gets first chance, then the
     * activity_keypress sub if one exists.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the Back key is handled later through the message queue and
            // reported consumed at once. This way the keypress event, which can open a modal
            // dialog, does not run inside the key callback.
            if (keyCode == KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older versions, run immediately. A false result leaves
				// the method returning null so onKeyDown falls back to the platform.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return null;
    }
	/**
	 * Raises activity_keypress and interprets its result. A null or true result consumes the key.
	 * A false result for Back finishes this activity. Any other false result leaves the key
	 * unhandled. When run from the queue, the result is ignored.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// For example, answering No to the exit dialog makes _activity_keypress return true,
			// so the key is consumed and the menu stays open. A non-Back key makes it return
			// false, so the platform handles that key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A null result from the handler means not handled, so the base class decides; otherwise
        // the handler's boolean is returned.
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res == null)
		    return super.onKeyDown(keyCode, event);
        else
            return res;
	}
    /**
     * Works like onKeyDownHandler but has no Back special case. A sub that returns false leads to
     * null, so the platform handles the key release.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return null;
    }
    @Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        Boolean res = onKeyUpHandler(keyCode, event);
        if (res == null)
		    return super.onKeyUp(keyCode, event);
        else
            return res;
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so that later getIntent calls, including those
		// made by script code, see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that pauses before afterFirstLayout has no activity wrapper, and it raises
        // no pause event because it never raised a create.
        if (_activity == null)
            return;
		// Open dialogs are dismissed first. UserClosed is the platform's isFinishing value, so it
		// is true for Back or finish() and false for pauses such as switching apps.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout work from touching
        // this instance. An instance that is not finishing is remembered so a later onCreate can
        // finish it.
        mostCurrent = null;

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// The remembered instance is forgotten on any destroy, so the next onCreate does not try
		// to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns. It holds a weak reference so a queued message does not keep the activity
        	// alive.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for one particular instance. It drops itself if that instance is no
     * longer current, for example when it paused again before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first; the hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event with no arguments. It is handled by _globals and runs once per
		// activity instance, from afterFirstLayout.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/**
 * Only the first permission is reported, and an empty array gives "" and false.
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Object[] o;
            if (permissions.length > 0)
                o = new Object[] {permissions[0], grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            else
                o = new Object[] {"", false};
            // The event carries the permission name and whether it was granted. The request code
            // is not passed on, so a handler cannot tell apart several requests that are pending
            // at once.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
        }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * When true, worlds 2 and 3 are unlocked in _activity_resume whatever the passed-flag files say.
 */
public static boolean _testmode = false;
public static String _urlrdatamessage = "";
public static String _urlrdataheader = "";
public static String _urlrdatabg = "";
public static String _urlrdatafooter = "";
public static boolean _dlcheck1 = false;
public static boolean _dlcheck2 = false;
public static boolean _dlcheck3 = false;
public static boolean _dlcheck4 = false;
public static anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _job2 = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _job3 = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _job4 = null;
public static int _globalgame1score = 0;
public static int _globalgame2score = 0;
public static int _globalgame3score = 0;
public static int _globaltotalscore = 0;
/**
 * Menu music player kept at process level. _process_globals creates it, _activity_resume
 * initializes and starts it on every resume, and _activity_pause stops and releases it only if it
 * is playing.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static boolean _phmuted = false;
public static String _data1 = "";
public static String _data2 = "";
public static String _data3 = "";
public static String _data4 = "";
public static boolean _servead = false;
/**
 * Set on the first activity_create from the screen dpi; in this class it is only logged.
 */
public static float _fontscale = 0f;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sp = null;
/**
 * Five sound slots are allocated in _globals, and only index 1 is filled, with the cheer sound in
 * _activity_create.
 */
public static int[] _soundid = null;
/**
 * Stream id returned by the last SoundPool play. _activity_resume adjusts the previous stream's
 * rate before storing the new one.
 */
public static int _mainnote = 0;
/**
 * When true, the game-over panel is shown on resume even if not every world's completion file says
 * true.
 */
public static boolean _gameover = false;
public static int _game1max = 0;
public static int _game2max = 0;
public static int _game3max = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame1 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmgameoverbg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpbg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame1norm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame1comp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame2norm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame2comp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame2lock = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame3norm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame3comp = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _lblgame3lock = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpadserve = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontmenubuttons = null;
public static int _fontmenubuttonscolour = 0;
public static int _fontmenubuttonssize = 0;
public static int _fontmenubuttonscoinscolour = 0;
public static int _fontmenubuttonscoinssize = 0;
public static int _lblloadingcolour = 0;
public static int _lblloadingsize = 0;
public static int _lblgamecoinstotalcolour = 0;
public static int _lblgamecoinstotalsize = 0;
public static int _lbllabel1size = 0;
public static int _lbllabel1colour = 0;
public static int _lbllabel2size = 0;
public static int _lbllabel2colour = 0;
public static int _lbllabel3size = 0;
public static int _lbllabel3colour = 0;
public static int _lbllabel4size = 0;
public static int _lbllabel4colour = 0;
public static int _lbldevsize = 0;
public static int _lbldevcolour = 0;
public static int _shadowcolour = 0;
public static int _shadowradius = 0;
public static int _shadowx = 0;
public static int _shadowy = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame1coinbmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame2coinbmp = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblloading = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgamecoinstotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgamecoinstotalbmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame1coins = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame2coins = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame3coinbmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgame3coins = null;
/**
 * Plain store link used as shared text; _globals fills in both. The second copy is percent-encoded
 * so it can sit inside another URL's query string.
 */
public String _shareurl = "";
public String _shareurl2 = "";
public anywheresoftware.b4a.objects.AnimationWrapper _anim1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgoogle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltwitter = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgameover = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdescription = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladdescription2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladheader = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmarketid = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladheaderbmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblexit = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldev = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladheaderbmp2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladheaderbmp1 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public com.GalbeRex.RiddleQuiz.modgame1 _modgame1 = null;
public com.GalbeRex.RiddleQuiz.modgame2 _modgame2 = null;
public com.GalbeRex.RiddleQuiz.modgame3 _modgame3 = null;

/**
 * Reports whether any of the four screens currently has a non-null mostCurrent, combining the
 * checks with a non-short-circuit OR.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (modgame1.mostCurrent != null);
vis = vis | (modgame2.mostCurrent != null);
vis = vis | (modgame3.mostCurrent != null);
return vis;}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the Menu layout and styles every label with the shared typeface and the sizes and colours
// set in _globals. On the first run it also picks a font scale, then sets up the sound pool, the
// bottom banner and the interstitial. Any exception is stored with setLastException and the
// remaining steps are skipped.
int _stickyheight = 0;
try {
mostCurrent._activity.LoadLayout("Menu",mostCurrent.activityBA);
mostCurrent._label1.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._label1.setTextSize((float)(_lbllabel1size));
mostCurrent._label1.setTextColor(_lbllabel1colour);
mostCurrent._label2.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._label2.setTextSize((float)(_lbllabel2size));
mostCurrent._label2.setTextColor(_lbllabel2colour);
mostCurrent._label3.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._label3.setTextSize((float)(_lbllabel3size));
mostCurrent._label3.setTextColor(_lbllabel3colour);
mostCurrent._label4.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._label4.setTextSize((float)(_lbllabel4size));
mostCurrent._label4.setTextColor(_lbllabel4colour);
mostCurrent._lblgamecoinstotal.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblgamecoinstotal.setTextSize((float)(_lblgamecoinstotalsize));
mostCurrent._lblgamecoinstotal.setTextColor(_lblgamecoinstotalcolour);
mostCurrent._lblloading.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblloading.setTextSize((float)(_lblloadingsize));
mostCurrent._lblloading.setTextColor(_lblloadingcolour);
mostCurrent._lblgame1.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblgame1.setTextSize((float)(_fontmenubuttonssize));
mostCurrent._lblgame1.setTextColor(_fontmenubuttonscolour);
mostCurrent._lblgame1coins.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblgame1coins.setTextSize((float)(_fontmenubuttonscoinssize));
mostCurrent._lblgame1coins.setTextColor(_fontmenubuttonscoinscolour);
mostCurrent._lblgame1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame1norm.getObject()));
mostCurrent._lblgame2.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblgame2.setTextSize((float)(_fontmenubuttonssize));
mostCurrent._lblgame2.setTextColor(_fontmenubuttonscolour);
mostCurrent._lblgame2coins.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblgame2coins.setTextSize((float)(_fontmenubuttonscoinssize));
mostCurrent._lblgame2coins.setTextColor(_fontmenubuttonscoinscolour);
mostCurrent._lblgame2.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame2norm.getObject()));
mostCurrent._lblgame3.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblgame3.setTextSize((float)(_fontmenubuttonssize));
mostCurrent._lblgame3.setTextColor(_fontmenubuttonscolour);
mostCurrent._lblgame3coins.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblgame3coins.setTextSize((float)(_fontmenubuttonscoinssize));
mostCurrent._lblgame3coins.setTextColor(_fontmenubuttonscoinscolour);
mostCurrent._lblgame3.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame3norm.getObject()));
mostCurrent._lbldev.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lbldev.setTextSize((float)(_lbldevsize));
mostCurrent._lbldev.setTextColor(_lbldevcolour);
mostCurrent._panel1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmpbg.getObject()));
mostCurrent._lbladheader.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
// The ad header and description sizes are fixed at 26 and 18 rather than taken from the style
// fields.
mostCurrent._lbladheader.setTextSize((float)(26));
mostCurrent._lbladheader.setTextColor(_fontmenubuttonscolour);
mostCurrent._lbladdescription.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lbladdescription.setTextSize((float)(18));
mostCurrent._lbladdescription.setTextColor(_fontmenubuttonscoinscolour);
mostCurrent._lbladdescription2.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lbladdescription2.setTextSize((float)(18));
mostCurrent._lbladdescription2.setTextColor(_fontmenubuttonscoinscolour);
mostCurrent._lblmarketid.setTypeface((android.graphics.Typeface)(mostCurrent._fontmenubuttons.getObject()));
mostCurrent._lblmarketid.setTextSize((float)(_fontmenubuttonscoinssize));
mostCurrent._lblmarketid.setTextColor(_fontmenubuttonscoinscolour);
// The ad panel and the game-over panel start hidden; _activity_resume decides later whether the
// game-over panel appears.
mostCurrent._pnlad.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each label's view is wrapped and passed to _settextshadow with the shared radius, offset and
// colour, so all menu text uses the same shadow.
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgame1.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgame1coins.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgame2coins.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgame2.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgame3.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgame3coins.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label1.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label2.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label3.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._label4.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblgamecoinstotal.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblloading.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbladheader.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbladdescription.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbladdescription2.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmarketid.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
_settextshadow((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbldev.getObject()))),_shadowradius,(float)(_shadowx),(float)(_shadowy),_shadowcolour);
mostCurrent._lblgame1coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgame1coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgame1coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlgameover.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
 // font scale follows the screen density
float _checkdpi = (float)(_retdevicescale());
// The boundaries are inclusive on the upper side. For example, 160 or 200 dpi gives 1, 240 or 250
// gives 1.1, 280 or 300 gives 1.3, and 320 gives 1.4. _retdevicescale returns 160 when it cannot
// read the dpi, so that case gives 1.
if (_checkdpi<=180) { 
_fontscale = (float)(1);
 };
if (_checkdpi>180 && _checkdpi<=200) { 
_fontscale = (float)(1);
 };
if (_checkdpi>200 && _checkdpi<=250) { 
_fontscale = (float)(1.1);
 };
if (_checkdpi>250 && _checkdpi<=300) { 
_fontscale = (float)(1.3);
 };
if (_checkdpi>300) { 
_fontscale = (float)(1.4);
 };
anywheresoftware.b4a.keywords.Common.Log("fontScaling set to "+BA.NumberToString(_fontscale)+" "+BA.NumberToString(_retdevicescale()));
 };
// The SoundPool plays at most 3 streams at once. The cheer sound is loaded into slot 1, and
// _activity_resume plays that slot on game over.
mostCurrent._sp.Initialize((int)(3));
_soundid[(int)(1)] = mostCurrent._sp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cheer1.ogg");
// The banner's events use the BannerAd prefix, and the smart banner size lets the ad library fit
// the width.
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","ca-app-pub-0000000000000000/0000000000",mostCurrent._bannerad.SIZE_SMART_BANNER);
_stickyheight = 0;
 // banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Landscape is detected by comparing full width and full height in pixels. For example, a small
// phone in portrait at density 3 gets 50 dip, which is 150 px; in landscape it gets 32 dip.
// Screens of 6 inches or more get 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)) { 
_stickyheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(32));
 }else {
_stickyheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(50));
 };
 }else {
_stickyheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(90));
 };
// The banner spans the full width and is pinned to the bottom edge. For example, with an activity
// height of 1920 px and a height of 150 px, its top is at 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(0)),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-_stickyheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),_stickyheight);
mostCurrent._bannerad.LoadAd();
// The interstitial's events use the iad prefix, so closing the ad raises iad_adclosed, which exits
// the app.
mostCurrent._iad.Initialize(processBA,"iad","ca-app-pub-0000000000000000/1111111111");
mostCurrent._iad.LoadAd();
 } 
       catch (Exception e94) {
			processBA.setLastException(e94);};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only the Back key is handled. It shows a modal confirm dialog, and a Yes answer either shows the
// loaded interstitial, with the exit following when it closes, or exits at once. The false result
// for other keys lets the platform process them.
int _result = 0;
switch (_keycode) {
case KeyEvent.KEYCODE_BACK: {
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Do you wish to Exit?","Dr Quiz says","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (_result) {
case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
// If the interstitial is ready it is shown and the key is consumed. Otherwise ExitApplication runs
// and execution falls through to return false, so runDirectly also finishes the activity.
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
 break; }
default: {
 // any other answer keeps the activity open
return anywheresoftware.b4a.keywords.Common.True; }
}
;
 break; }
}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the menu music and replaces the button and coin label backgrounds with a 1x1 blank bitmap
// before the screen goes away. The banner is then paused to match Resume in _activity_resume.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpblank = null;
try { 
// The player is stopped and released only while it is playing. _activity_resume initializes it
// again on every resume either way.
if (_mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_mp.Stop();
_mp.Release();
 };
_bmpblank = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpblank.InitializeMutable((int)(1),(int)(1));
mostCurrent._lblgame1.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame2.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame3.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame1coins.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame2coins.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame3coins.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame1coinbmp.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame2coinbmp.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgame3coinbmp.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._lblgamecoinstotal.SetBackgroundImage((android.graphics.Bitmap)(_bmpblank.getObject()));
mostCurrent._bannerad.Pause();
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);};
return "";
}
public static String  _activity_resume() throws Exception{
// Rebuilds the menu state each time the screen returns. It restarts looping music at 0.75 volume,
// sets each world button's image, lock state and level text from the progress files, animates the
// buttons in, shows the game-over panel when every world is done, and resumes the banner.
String _p1 = "";
String _p2 = "";
String _p3 = "";
anywheresoftware.b4a.objects.AnimationWrapper[] _aanimations = null;
int _i = 0;
try { 
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mp.Initialize();
_mp.SetVolume((float)(0.75),(float)(0.75));
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu3.ogg");
_mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
_mp.Play();
mostCurrent._lbldev.setText("Powered by QuizEngine 2016");
// A completed world shows its completed image and hides its level label; an unfinished world shows
// the normal image and the label.
if (_gameendedfromsdcard("Game1")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblgame1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame1comp.getObject()));
mostCurrent._lblgame1coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblgame1.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame1norm.getObject()));
mostCurrent._lblgame1coins.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_p1 = "";
// _progressfromsdcard returns 1 when no file exists, so a new player sees level 1. A value of 0
// appears only when reading or parsing the file fails.
if (_progressfromsdcard("Game1")>0) { 
_p1 = BA.NumberToString(_progressfromsdcard("Game1"));
 }else {
_p1 = BA.NumberToString(0);
 };
mostCurrent._lblgame1.setText(" Jungle ");
// The level label puts LEVEL and the number on two lines using a character 10 line break, for
// example "LEVEL" then "3".
mostCurrent._lblgame1coins.setText("LEVEL"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(10)))+_p1);
 // the next world stays locked until the previous one is passed
if (_gameendedpfromsdcard("Game1")==anywheresoftware.b4a.keywords.Common.False && _testmode==anywheresoftware.b4a.keywords.Common.False) { 
// A locked world gets the locked image, cannot be clicked, and has no level label. For example,
// Ocean unlocks as soon as Game1EP.prg holds true, even if Game1E.prg does not.
mostCurrent._lblgame2.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame2lock.getObject()));
mostCurrent._lblgame2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgame2coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblgame2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblgame2coins.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_gameendedfromsdcard("Game2")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblgame2.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame2comp.getObject()));
mostCurrent._lblgame2coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblgame2.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame2norm.getObject()));
mostCurrent._lblgame2coins.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_p2 = "";
if (_progressfromsdcard("Game2")>0) { 
_p2 = BA.NumberToString(_progressfromsdcard("Game2"));
 }else {
_p2 = BA.NumberToString(0);
 };
mostCurrent._lblgame2.setText(" Ocean ");
mostCurrent._lblgame2coins.setText("LEVEL"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(10)))+_p2);
// Desert follows the same rule, using the passed flag of Ocean.
if (_gameendedpfromsdcard("Game2")==anywheresoftware.b4a.keywords.Common.False && _testmode==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblgame3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblgame3.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame3lock.getObject()));
mostCurrent._lblgame3coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblgame3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblgame3coins.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_gameendedfromsdcard("Game3")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblgame3.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame3comp.getObject()));
mostCurrent._lblgame3coins.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblgame3.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._lblgame3norm.getObject()));
mostCurrent._lblgame3coins.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_p3 = "";
if (_progressfromsdcard("Game3")>0) { 
_p3 = BA.NumberToString(_progressfromsdcard("Game3"));
 }else {
_p3 = BA.NumberToString(0);
 };
mostCurrent._lblgame3.setText(" Desert ");
mostCurrent._lblgame3coins.setText("LEVEL"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(10)))+_p3);
// The coin total shown comes from the Game1 coin file only.
mostCurrent._lblgamecoinstotal.setText(BA.ObjectToCharSequence(_coinsfromsdcard("Game1")));
// The menu animation scales each view from nothing to full size around its centre. The same
// animation object is started on eleven views, so they grow together.
mostCurrent._animmenu.InitializeScaleCenter(mostCurrent.activityBA,"Animation",(float)(0),(float)(0),(float)(1),(float)(1),(android.view.View)(mostCurrent._lblgame1.getObject()));
_aanimations = new anywheresoftware.b4a.objects.AnimationWrapper[(int)(0)];
{
int d78 = _aanimations.length;
for (int i78 = 0;i78 < d78;i78++) {
_aanimations[i78] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
// The loop sets the duration on every element of a one-element array, so its effect is that
// _animmenu runs for 1000 ms.
_aanimations = new anywheresoftware.b4a.objects.AnimationWrapper[]{mostCurrent._animmenu};
{
final int step87 = 1;
final int limit87 = (int) (_aanimations.length-1);
_i = (int) (0) ;
for (;_i <= limit87 ;_i = _i + step87 ) {
_aanimations[_i].setDuration((long)(1000));
 }
};
mostCurrent._panel1.setTag((Object)(mostCurrent._animmenu.getObject()));
mostCurrent._lblgame1coinbmp.setTag((Object)(mostCurrent._animmenu.getObject()));
mostCurrent._lblgame2coinbmp.setTag((Object)(mostCurrent._animmenu.getObject()));
mostCurrent._lblgame2.setTag((Object)(mostCurrent._animmenu.getObject()));
mostCurrent._lblgame1.setTag((Object)(mostCurrent._animmenu.getObject()));
mostCurrent._lblgame1coins.setTag((Object)(mostCurrent._animmenu.getObject()));
mostCurrent._lblgame2coins.setTag((Object)(mostCurrent._animmenu.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame1.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame2.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame3.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame1coins.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame2coins.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame3coins.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame1coinbmp.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame2coinbmp.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgame3coinbmp.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgamecoinstotal.getObject()));
mostCurrent._animmenu.Start((android.view.View)(mostCurrent._lblgamecoinstotalbmp.getObject()));
// The panel appears when all three completion files say true, or when _gameover is set.
if ((_gameendedfromsdcard("Game1")==anywheresoftware.b4a.keywords.Common.True && _gameendedfromsdcard("Game2")==anywheresoftware.b4a.keywords.Common.True && _gameendedfromsdcard("Game3")==anywheresoftware.b4a.keywords.Common.True) || _gameover==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlgameover.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._bmgameoverbg.getObject()));
mostCurrent._label1.setText(BA.ObjectToCharSequence("You Did It!"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("You have completed all of the Riddles!"+anywheresoftware.b4a.keywords.Common.CRLF+"We are very impressed by your skill!"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("To replay a level simply click on it!"));
mostCurrent._pnlgameover.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The previous cheer stream's rate is reset to 1. The cheer then plays at 0.75 volume on both
// channels with priority 1, no loop and normal rate, and its new stream id is kept in _mainnote.
mostCurrent._sp.SetRate(_mainnote,(float)(1));
_mainnote = mostCurrent._sp.Play(_soundid[(int)(1)],(float)(0.75),(float)(0.75),(int)(1),(int)(0),(float)(1));
// The game-over texts grow in over 3000 ms with the same scale-from-centre animation, which is
// started on each of the four labels.
mostCurrent._anim1.InitializeScaleCenter(mostCurrent.activityBA,"Animation",(float)(0),(float)(0),(float)(1),(float)(1),(android.view.View)(mostCurrent._label1.getObject()));
_aanimations = new anywheresoftware.b4a.objects.AnimationWrapper[(int)(0)];
{
int d87 = _aanimations.length;
for (int i87 = 0;i87 < d87;i87++) {
_aanimations[i87] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
_aanimations = new anywheresoftware.b4a.objects.AnimationWrapper[]{mostCurrent._anim1};
{
final int step96 = 1;
final int limit96 = (int) (_aanimations.length-1);
_i = (int) (0) ;
for (;_i <= limit96 ;_i = _i + step96 ) {
_aanimations[_i].setDuration((long)(3000));
 }
};
mostCurrent._label3.setTag((Object)(mostCurrent._anim1.getObject()));
mostCurrent._anim1.Start((android.view.View)(mostCurrent._label3.getObject()));
mostCurrent._label2.setTag((Object)(mostCurrent._anim1.getObject()));
mostCurrent._anim1.Start((android.view.View)(mostCurrent._label2.getObject()));
mostCurrent._label4.setTag((Object)(mostCurrent._anim1.getObject()));
mostCurrent._anim1.Start((android.view.View)(mostCurrent._label4.getObject()));
mostCurrent._label1.setTag((Object)(mostCurrent._anim1.getObject()));
mostCurrent._anim1.Start((android.view.View)(mostCurrent._label1.getObject()));
 };
mostCurrent._bannerad.Resume();
 } 
       catch (Exception e120) {
			processBA.setLastException(e120);};
return "";
}
public static int  _coinsfromsdcard(String _gamename) throws Exception{
// Reads the coin count from <gameName>C.prg in internal storage. The text is parsed as a double
// and truncated, so "12.7" gives 12. A missing file gives 0, and a read or parse failure is logged
// and also returns 0.
int _coinsgiven = 0;
_coinsgiven = 0;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"C.prg")) { 
anywheresoftware.b4a.keywords.Common.Log("Coin FILE FOUND:"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"C.prg"));
_coinsgiven = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"C.prg")));
 }else {
anywheresoftware.b4a.keywords.Common.Log("Progress COIN FILE NOT FOUND:Defaulting to '0'");
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return _coinsgiven;
}
public static String  _coinstosdcard(String _gamename,int _givecoins) throws Exception{
try { 
// Replaces the whole coin file with the number as text. Failures are logged and otherwise ignored.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"C.prg",BA.NumberToString(_givecoins));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static boolean  _gameendedfromsdcard(String _gamename) throws Exception{
// Reads the completion flag from <gameName>E.prg through the runtime's boolean conversion. A
// missing file or any failure gives false.
boolean _gameended = false;
_gameended = false;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"E.prg")) { 
anywheresoftware.b4a.keywords.Common.Log("GameEndedfromSDCard FILE FOUND:"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"E.prg"));
_gameended = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"E.prg"));
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return _gameended;
}
public static boolean  _gameendedpfromsdcard(String _gamename) throws Exception{
// Reads a second, separate flag from <gameName>EP.prg. _activity_resume uses it to unlock the next
// world; it does not decide whether a world shows as completed. A missing file or any failure
// gives false.
boolean _gameended = false;
_gameended = false;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"EP.prg")) { 
anywheresoftware.b4a.keywords.Common.Log("GameEndedfromSDCard FILE FOUND:"+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"EP.prg"));
_gameended = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"EP.prg"));
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return _gameended;
}
public static String  _gameendedtosdcard(String _gamename,boolean _gameended) throws Exception{
// Writes the flag as text to <gameName>E.prg, then reads the file back only to log what was
// stored.
try { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"E.prg",BA.ObjectToString(_gameended));
anywheresoftware.b4a.keywords.Common.Log("GameEndedtoSDCard: "+anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+"E.prg"));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _globals() throws Exception{
// Creates this instance's view, ad and sound wrappers, loads the menu bitmaps and the font from
// assets, and sets the style values that _activity_create applies. It runs for each new activity
// instance, before activity_create.
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._sp = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_soundid = new int[(int)(5)];
_mainnote = 0;
_gameover = false;
// Each world's maximum is set to 2000.
_game1max = 0;
_game1max = (int)(2000);
_game2max = 0;
_game2max = (int)(2000);
_game3max = 0;
_game3max = (int)(2000);
mostCurrent._lblgame2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bmgameoverbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Each assignment replaces the empty wrapper created on the line before with the bitmap loaded
// from assets, so only the loaded bitmap is kept.
mostCurrent._bmgameoverbg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgmenu2.jpg");
mostCurrent._bmpbg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpbg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgmenu3.jpg");
mostCurrent._lblgame1norm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame1norm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnjunglemenu.png");
mostCurrent._lblgame1comp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame1comp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnjunglemenucompleted.png");
mostCurrent._lblgame2norm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame2norm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnoceanmenu.png");
mostCurrent._lblgame2comp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame2comp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnoceanmenucompleted.png");
mostCurrent._lblgame2lock = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame2lock = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnoceanmenulocked.png");
mostCurrent._lblgame3norm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame3norm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btndesertmenu.png");
mostCurrent._lblgame3comp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame3comp = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btndesertmenucompleted.png");
mostCurrent._lblgame3lock = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._lblgame3lock = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btndesertmenulocked.png");
mostCurrent._bmpadserve = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpadserve = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgmenu2.jpg");
mostCurrent._fontmenubuttons = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The typeface loaded from the font file in assets is the one applied to every styled label in
// _activity_create.
mostCurrent._fontmenubuttons.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("font.ttf")));
_fontmenubuttonscolour = 0;
// Colours are kept as packed Android colour ints, and sizes are in text-size units passed straight
// to setTextSize.
_fontmenubuttonscolour = -570425345;
_fontmenubuttonssize = 0;
_fontmenubuttonssize = (int)(28);
_fontmenubuttonscoinscolour = 0;
_fontmenubuttonscoinscolour = -285212673;
_fontmenubuttonscoinssize = 0;
_fontmenubuttonscoinssize = (int)(16);
_lblloadingcolour = 0;
_lblloadingcolour = -570425345;
_lblloadingsize = 0;
_lblloadingsize = (int)(40);
_lblgamecoinstotalcolour = 0;
_lblgamecoinstotalcolour = -570425345;
_lblgamecoinstotalsize = 0;
_lblgamecoinstotalsize = (int)(16);
_lbllabel1size = 0;
_lbllabel1size = (int)(40);
_lbllabel1colour = 0;
_lbllabel1colour = -570425345;
_lbllabel2size = 0;
_lbllabel2size = (int)(20);
_lbllabel2colour = 0;
_lbllabel2colour = -570425345;
_lbllabel3size = 0;
_lbllabel3size = (int)(22);
_lbllabel3colour = 0;
_lbllabel3colour = -570425345;
_lbllabel4size = 0;
_lbllabel4size = (int)(16);
_lbllabel4colour = 0;
_lbllabel4colour = -570425345;
_lbldevsize = 0;
_lbldevsize = (int)(8);
_lbldevcolour = 0;
_lbldevcolour = -570425345;
_shadowcolour = 0;
// Shadow settings passed to _settextshadow: radius 1 with an offset of 3 pixels right and 3 down.
_shadowcolour = -587202560;
_shadowradius = 0;
_shadowradius = (int)(1);
_shadowx = 0;
_shadowx = (int)(3);
_shadowy = 0;
_shadowy = (int)(3);
mostCurrent._lblgame1coinbmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame2coinbmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._animmenu = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._lblloading = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgamecoinstotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgamecoinstotalbmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame1coins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame2coins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame3coinbmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgame3coins = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._shareurl = "";
mostCurrent._shareurl2 = "";
// The encoded copy matches the plain one character for character, except that the reserved
// characters before the query are percent-escaped.
mostCurrent._shareurl = "https://play.google.com/store/apps/details?id=com.GalbeRex.RiddleQuiz";
mostCurrent._shareurl2 = "https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails?id=com.GalbeRex.RiddleQuiz";
mostCurrent._anim1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._anim2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._anim3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._anim4 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._lblfb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgoogle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltwitter = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgameover = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbladdescription = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladdescription2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladheader = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmarketid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbladheaderbmp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblexit = new anywheresoftware.b4a.objects.LabelWrapper();
// The string helper is initialized against processBA; _retdevicescale uses it to get the dpi
// number out of the layout text.
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._sf._initialize(processBA);
mostCurrent._lbldev = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladheaderbmp2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbladheaderbmp1 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _iad_adclosed() throws Exception{
// Runs when the interstitial shown on exit is closed, finishing the exit that the Back dialog or
// the exit label started.
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _label1_click() throws Exception{
// Any click on the game-over panel or its labels hides the panel.
_removegameoverpanel();
return "";
}
public static String  _label2_click() throws Exception{
_removegameoverpanel();
return "";
}
public static String  _label3_click() throws Exception{
_removegameoverpanel();
return "";
}
public static String  _label4_click() throws Exception{
_removegameoverpanel();
return "";
}
public static String  _lbladdescription_click() throws Exception{
// Every ad label in the ad panel leads to the same store listing through _playstore.
_playstore();
return "";
}
public static String  _lbladdescription2_click() throws Exception{
_playstore();
return "";
}
public static String  _lbladheader_click() throws Exception{
_playstore();
return "";
}
public static String  _lbladheaderbmp_click() throws Exception{
_playstore();
return "";
}
public static String  _lbladheaderbmp1_click() throws Exception{
// Opens another app's store listing through a market URI. Any exception from starting it is
// recorded with setLastException and otherwise ignored.
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"market://details?id=com.GalbeRex.lyricquiz");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
public static String  _lbladheaderbmp2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"market://details?id=com.GalbeRex.SongQuiz");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
public static String  _lblexit_click() throws Exception{
// Same choice as the Yes answer to the Back dialog: show the interstitial if it is loaded,
// otherwise exit at once.
try {
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._iad.Show();}
else {
anywheresoftware.b4a.keywords.Common.ExitApplication();};
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);};
return "";
}
public static String  _lblfb_click() throws Exception{
// Opens a page through a view intent of type text/plain with the share URL as extra text, wrapped
// in a chooser titled "Open browser". Failures are recorded and logged.
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://m.facebook.com/samplepuzzlepage");
_intent1.SetType("text/plain");
_intent1.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._shareurl));
_intent1.WrapAsIntentChooser("Open browser");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _lblgame1_click() throws Exception{
// A completed world asks before replaying. Yes resets its completion flag to false and its
// progress to level 1, shows the loading label and starts the game screen; No or Cancel does
// nothing. An unfinished world starts at once.
int _result = 0;
try { 
if (_gameendedfromsdcard("Game1")==anywheresoftware.b4a.keywords.Common.True) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Replay this Level?","Replay Level?","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tools.png").getObject()),mostCurrent.activityBA);
switch (_result) {
case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
// Only the E file is reset. The EP passed flag stays, so replaying Jungle keeps Ocean unlocked.
_gameendedtosdcard("Game1",anywheresoftware.b4a.keywords.Common.False);
_progresstosdcard("Game1",(int)(1));
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"modGame1");
 break; }
case anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL: {
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"modGame1");
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);};
return "";
}
public static String  _lblgame2_click() throws Exception{
// Same replay flow as _lblgame1_click, for Game2 and the modGame2 screen.
int _result = 0;
try { 
if (_gameendedfromsdcard("Game2")==anywheresoftware.b4a.keywords.Common.True) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Replay this Level?","Replay Level?","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tools.png").getObject()),mostCurrent.activityBA);
switch (_result) {
case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
_gameendedtosdcard("Game2",anywheresoftware.b4a.keywords.Common.False);
_progresstosdcard("Game2",(int)(1));
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"modGame2");
 break; }
case anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL: {
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"modGame2");
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);};
return "";
}
public static String  _lblgame3_click() throws Exception{
// Same replay flow as _lblgame1_click, for Game3 and the modGame3 screen.
int _result = 0;
try { 
if (_gameendedfromsdcard("Game3")==anywheresoftware.b4a.keywords.Common.True) { 
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2("Replay this Level?","Replay Level?","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tools.png").getObject()),mostCurrent.activityBA);
switch (_result) {
case anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE: {
_gameendedtosdcard("Game3",anywheresoftware.b4a.keywords.Common.False);
_progresstosdcard("Game3",(int)(1));
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"modGame3");
 break; }
case anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL: {
 break; }
default: {
 break; }
}
;
 }else {
mostCurrent._lblloading.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"modGame3");
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);};
return "";
}
public static String  _lblgamecoinstotal_click() throws Exception{
return "";
}
public static String  _lblgoogle_click() throws Exception{
// Builds the share link by appending the plain share URL to the service's share address, and also
// passes it as extra text inside a chooser.
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"https://plus.google.com/share?url="+mostCurrent._shareurl);
_intent1.SetType("text/plain");
_intent1.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._shareurl));
_intent1.WrapAsIntentChooser("Open browser");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _lblmarketid_click() throws Exception{
_playstore();
return "";
}
public static String  _lblmute_click() throws Exception{
return "";
}
public static String  _lbltwitter_click() throws Exception{
// Uses the percent-encoded share URL because it is placed inside the status query parameter of the
// link.
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"http://mobile.twitter.com/home?status="+mostCurrent._shareurl2);
_intent1.SetType("text/plain");
_intent1.PutExtra("android.intent.extra.TEXT",(Object)(mostCurrent._shareurl2));
_intent1.WrapAsIntentChooser("Open browser");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _panel1_click() throws Exception{
return "";
}
public static String  _playstore() throws Exception{
// Opens the store listing through a market URI. Any exception from starting it is recorded and
// otherwise ignored.
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try { 
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"market://details?id=com.GalbeRex.songquiz");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);};
return "";
}
public static String  _pnlad_click() throws Exception{
return "";
}
public static String  _pnlgameover_click() throws Exception{
_removegameoverpanel();
return "";
}
public static void initializeProcessGlobals() {
    // The flag is set before the routines run, so a failure is not retried. Any checked exception
    // is rethrown unchecked, which stops the create that called this. The order is
    // httputils2service, this class, then the three game screens.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
		_process_globals();
		modgame1._process_globals();
		modgame2._process_globals();
		modgame3._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// Resets process-level statics such as the test mode, data URLs, download checks and HTTP jobs,
// scores, the music player and the ad flag. It is reached only through initializeProcessGlobals,
// so these values survive activity recreation within one process.
_testmode = false;
_urlrdatamessage = "";
_urlrdatamessage = "http://www.quizdata.example/android/RdataMessage.csv";
_urlrdataheader = "";
_urlrdataheader = "http://www.quizdata.example/android/RdataHeader.png";
_urlrdatabg = "";
_urlrdatabg = "http://www.quizdata.example/android/RdataBg.jpg";
_urlrdatafooter = "";
_urlrdatafooter = "http://www.quizdata.example/android/RdataFooter.png";
_dlcheck1 = false;
_dlcheck2 = false;
_dlcheck3 = false;
_dlcheck4 = false;
_job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job3 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job4 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_globalgame1score = 0;
_globalgame2score = 0;
_globalgame3score = 0;
_globaltotalscore = 0;
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_phmuted = false;
_data1 = "";
_data2 = "";
_data3 = "";
_data4 = "";
_servead = false;
_servead = anywheresoftware.b4a.keywords.Common.True;
_fontscale = (float)(0);
return "";
}
public static int  _progressfromsdcard(String _gamename) throws Exception{
// Reads the level from <gameName>.prg, parsed as a double and truncated, so "4" or "4.0" gives 4.
// A missing file gives 1, and a read or parse failure is logged and gives 0.
int _progresslevel = 0;
_progresslevel = 0;
try { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+".prg")) { 
_progresslevel = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+".prg")));
 }else {
_progresslevel = (int)(1);
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
_progresslevel = (int)(0);
 };
return _progresslevel;
}
public static String  _progresstosdcard(String _gamename,int _level) throws Exception{
try { 
// Replaces the whole progress file with the level number as text. Failures are logged and
// otherwise ignored.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_gamename+".prg",BA.NumberToString(_level));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
public static String  _removegameoverpanel() throws Exception{
mostCurrent._pnlgameover.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static int  _retdevicescale() throws Exception{
// Returns the screen dpi as an int taken from the text form of the layout values. Any failure in
// extracting or parsing the value logs an error and returns 160.
anywheresoftware.b4a.keywords.LayoutValues _deviceinformation = null;
String _tmpdevicescale = "";
int _devicescale = 0;
try { 
_deviceinformation = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
 // the dpi value is cut out of the layout values text
_tmpdevicescale = BA.ObjectToString(_deviceinformation);
_tmpdevicescale = mostCurrent._sf._vvvv6(_tmpdevicescale,"(","dpi");
_tmpdevicescale = mostCurrent._sf._vvvvvvv4(_tmpdevicescale);
// The extracted text is parsed as a double and truncated, so a value such as 480.0 becomes 480.
_devicescale = (int)(Double.parseDouble(_tmpdevicescale));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Log("DPI Error!!");
_devicescale = (int)(160);
 };
return _devicescale;
}
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _textcontrol,float _radius,float _dx,float _dy,int _shadowcolour) throws Exception{
// Calls setShadowLayer on the given view through reflection with the radius, x and y offsets and
// colour. The type name array picks the overload with three floats and one int, for example radius
// 1, offsets 3 and 3 with the shared shadow colour.
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_textcontrol.getObject());
_r.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_shadowcolour)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
}

/*
 * Runs a sample game on the stepgame engine inside an Android activity. onCreate builds an empty
 * layout and polls until it has a size. afterFirstLayout then creates the activity's BA, runs the
 * globals and raises activity_create and then activity_resume. Those events build a settings
 * object, start a new stepgame, and forward later pause, resume and key events to it. Static state
 * carries across instances: mostCurrent is the instance in front, processBA lives for the whole
 * process, isFirst marks the first create, and previousOne lets a new instance finish an old one.
 * The static subs reach the activity only through mostCurrent.
 */
package raldadex.wordgamespro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.ref.WeakReference;

/**
 * Example of a game built on stepgame: it fills the settings, starts the engine and answers the
 * trial event with one target word and four word buttons. Scoring, timers, screens and results are
 * all stepgame's. Not listed in the app's menu.
 */
public class examplegame extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below dereferences it,
	 * so they only work while an instance is in front.
	 */
	public static examplegame mostCurrent;
	/**
	 * Static so that a WaitForLayout still queued from an earlier instance stops at once after the
	 * first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and that event
	 * receives it as FirstTime.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so it runs once per process, however many instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused instance that the system is finishing is not kept alive by this static
     * field.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is created once per process and reused by every later instance of this
        // activity.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.wordgamespro", "raldadex.wordgamespro.examplegame");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only one instance of this activity is kept.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (examplegame).");
				p.finish();
			}
		}
		// Window features have to be requested before setContentView adds content, so these come
		// before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the shared reference to the old instance's BA until afterFirstLayout registers a
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each instance, so the new WaitForLayout polls again even if an earlier
		// instance had finished its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Nothing that depends on the activity's size runs before this point. The process globals run
	 * before the activity globals, the activity globals run before activity_create so that
	 * _lblstimulus exists, and create runs before resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.wordgamespro", "raldadex.wordgamespro.examplegame");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (examplegame) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so exactly one create event in the process sees
		// true.
		isFirst = false;
		// The create event runs game code, and mostCurrent may no longer be this instance by the
		// time it returns, so the check is repeated before the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (examplegame) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return examplegame.class;
	}
	/**
	 * Looked up on the first key press and cached, because the set of subs does not change while
	 * the process runs.
	 */
	private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back is handled on a later message, and true is returned at once so the system does
			// not also act on the key.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or True result counts as consumed. If the sub returns False for Back, the
			// activity finishes itself, so Back still closes the screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (examplegame) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // and only one instance stays alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation, afterFirstLayout raises the resume event instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly, so a queued message does not keep it alive. run skips the resume
     * event when the activity was paused again or replaced before the message ran.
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
            BA.LogInfo("** Activity (examplegame) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
		try {
			// Runs main's process globals first, found by reflection from the package name. Any
			// failure is rethrown unchecked, which stops the activity from starting.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
			// main does not list this module (it lives in the test sources), so its own process
			// globals run here, once per process.
			if (processGlobalsRun == false) {
				processGlobalsRun = true;
				_process_globals();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The second setting: True plays against the clock (GameTime seconds) instead of a fixed number of
 * trials. Left out of process_globals so that a test can set it before the first start.
 */
public static boolean _timed = false;
/**
 * Replaced on every create. Pause, resume and key events always go to the newest engine.
 */
public raldadex.wordgamespro.stepgame _game = null;
public LabelWrapper _lblstimulus = null;
public raldadex.wordgamespro.gamefiles _gamefiles = null;
public raldadex.wordgamespro.db _db = null;
/**
 * A new engine for every create, including the rebuilds that stepgame itself asks for through
 * activity_create. The settings object is handed over by reference.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
raldadex.wordgamespro.stepgame._gamedatainfo _gi = null;
_gi = new raldadex.wordgamespro.stepgame._gamedatainfo();
_gi.Initialize();
// CallingActivity is the wrapper made in afterFirstLayout, so this sub depends on that having run
// first.
_gi.CallingActivity = mostCurrent._activity;
// SubExists looks at CallingObject and the calls go to CallingActivityName, so both name this
// module.
_gi.CallingObject = getObject();
_gi.CallingActivityName = "examplegame";
_gi.GameName = "Example Game";
_gi.TopScoresString = "EXAMPLEGAME";
// Four buttons, because _trial always fills them through the four-button setters of stepgame.
_gi.Buttons = (int) (4);
_gi.BaseColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (209),(int) (240));
_gi.BackColor = anywheresoftware.b4a.keywords.Common.Colors.White;
_gi.TextColor = anywheresoftware.b4a.keywords.Common.Colors.White;
_gi.TextSize = (int) (20);
// Tag mode: stepgame scores a tap by the tag "correct" on the tapped button.
_gi.AnswerByVal = anywheresoftware.b4a.keywords.Common.False;
_gi.FeedbackMs = (int) (500);
_gi.ISIMs = (int) (300);
_gi.PersistViews = anywheresoftware.b4a.keywords.Common.False;
_gi.NumConditions = (int) (1);
_gi.Event = "Trial";
_gi.HowToText = "A word is shown. Tap the button that shows the same word.";
_gi.Skills = "Visual Word Recognition";
// No menu tile opens this game, so the icon that a tile stores before the start is set here.
mostCurrent._db._currentgameicon = "examplegame.png";
// A first start and every rebuild that stepgame asks for (activity_create(True)) ignore the saved
// state and open on the how-to screen. A re-created activity (False) picks the saved game up.
_gi.FirstTime = _firsttime;
_gi.WithTime = _timed;
_gi.TrialCount = (int) (10);
// An untimed game with 10 trials has a maximum score of 10.
_gi.MaxScore = _gi.TrialCount;
if (_timed) { 
_gi.GameTime = (int) (60);
// The clock ends the game, so no score counts as perfect.
_gi.MaxScore = (int) (-1);
 };
// Any earlier engine is dropped here and is no longer reachable from this module.
mostCurrent._game = new raldadex.wordgamespro.stepgame();
mostCurrent._game._initialize(mostCurrent.activityBA,_gi);
return "";
}
/**
 * Returns stepgame's answer unchanged. A True result keeps the key from reaching the default
 * handling in onKeyDown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mostCurrent._game._activitykeypress(_keycode);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._game._activitypause(_userclosed);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._game._activityresume();
return "";
}
public static String  _globals() throws Exception{
// The label is created but not initialized, so the first _trial finds IsInitialized False and
// skips RemoveView.
mostCurrent._lblstimulus = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The trial event. Four different words from list.txt go on the buttons and one of them, chosen at
 * random, is shown on the stimuli panel. A resumed trial gets new words.
 */
public static String  _trial(int _index,boolean _resuming) throws Exception{
anywheresoftware.b4a.objects.collections.List _words = null;
int _correct = 0;
// The sample is taken fresh on each call, so every trial and every resumed trial draws new words.
_words = mostCurrent._gamefiles._rand_sample_file(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list.txt",(int) (4));
// Rnd excludes its upper bound, so the correct button is 1 to 4.
_correct = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (5));
// The previous label goes first. A resumed trial finds it still on the panel.
if (mostCurrent._lblstimulus.IsInitialized()) { 
mostCurrent._lblstimulus.RemoveView();
 };
mostCurrent._lblstimulus.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblstimulus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblstimulus.setTextColor(mostCurrent._game._configdata.BaseColor);
mostCurrent._lblstimulus.setTextSize((float) (40));
// The list is indexed from 0 and the buttons from 1. With _correct = 3, words.Get(2) is shown, and
// button 3, which also gets words.Get(2) below, is the right answer.
mostCurrent._lblstimulus.setText(BA.ObjectToCharSequence(_words.Get((int) (_correct-1))));
// The label covers the whole stimuli panel, and CENTER gravity puts the word in its middle.
mostCurrent._game._panels.StimuliPanel.AddView((android.view.View)(mostCurrent._lblstimulus.getObject()),(int) (0),(int) (0),mostCurrent._game._panels.StimuliPanel.getWidth(),mostCurrent._game._panels.StimuliPanel.getHeight());
mostCurrent._game._set4buttontext(BA.ObjectToString(_words.Get((int) (0))),BA.ObjectToString(_words.Get((int) (1))),BA.ObjectToString(_words.Get((int) (2))),BA.ObjectToString(_words.Get((int) (3))));
// The words are the tags until setcorrect4button replaces them with "correct" on the right button
// and "" on the others.
mostCurrent._game._set4buttontags(BA.ObjectToString(_words.Get((int) (0))),BA.ObjectToString(_words.Get((int) (1))),BA.ObjectToString(_words.Get((int) (2))),BA.ObjectToString(_words.Get((int) (3))));
// Must come after _set4buttontags, because it overwrites the tags that call set.
mostCurrent._game._setcorrect4button(_correct);
return "";
}
}

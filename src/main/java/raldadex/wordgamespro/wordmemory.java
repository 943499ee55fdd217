/*
 * Runs a word-memory game screen. The player studies three lists of ten words for 15 seconds each,
 * then answers a yes/no "was this word on the list?" test for 60 words. The Android lifecycle
 * methods wait for the first layout, then raise named events such as activity_create,
 * activity_resume and activity_keypress, which run the underscore-prefixed static subs below.
 * Those subs share static state across activity instances: the `_location` string records which
 * screen or phase is showing, and `_gamedata` and `_statusdata` hold the score and the flags.
 * Timers move play forward: a one-second tick counts down each list and chains to the next, and a
 * 300 ms tick moves from one answer to the next word or to the results.
 */
package raldadex.wordgamespro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity stays registered with the BA runtime through the static `processBA` and
 * `mostCurrent`. This lets timers, dialogs and the static subs reach whichever instance is showing
 * now.
 */
public class wordmemory extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused. The static subs reach views only through it, so they must run while an instance is
	 * current.
	 */
	public static wordmemory mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a non-zero width. It stops the polling
	 * runnable from running the create path twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout finishes. It picks between building the
	 * process-wide BA and finishing a previous instance in onCreate, and it is passed as the
	 * FirstTime flag of activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing. The next onCreate can then finish it, so at
     * most one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Status flags for one game session; each Initialize call resets them all to false. The code
	 * below uses `starting`, `playing`, `paused` and `wininvoked`.
	 */
	public static class _statusinfowm {
		public boolean IsInitialized;
		public boolean paused;
		public boolean starting;
		public boolean menuadded;
		public boolean playing;
		public boolean instructionsshown;
		public boolean storage;
		public boolean settingname;
		public boolean wininvoked;
		public boolean levelswitched;
		public boolean shownew;
		public void Initialize() {
            IsInitialized = true;
            paused = false;
            starting = false;
            menuadded = false;
            playing = false;
            instructionsshown = false;
            storage = false;
            settingname = false;
            wininvoked = false;
            levelswitched = false;
            shownew = false;
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Score and progress counters for one session. `trialposition` indexes the recognition list, and
 * `timeleft` mirrors the countdown label so a resumed list can restore it.
 */
public static class _gameinfowm {
		public boolean IsInitialized;
		public int trialposition;
		public int score;
		public int totalscore;
		public String level;
		public int pausecount;
		public String playername;
		public String playerage;
		public int numcorrect;
		public int numincorrect;
		public int currentimageindx;
		public int lastimageindx;
		public int timeleft;
		public int lastlevel;
		public int currentanswer;
		public int bonuspoints;
		public void Initialize() {
            IsInitialized = true;
            trialposition = 0;
            score = 0;
            totalscore = 0;
            level = "";
            pausecount = 0;
            playername = "";
            playerage = "";
            numcorrect = 0;
            numincorrect = 0;
            currentimageindx = 0;
            lastimageindx = 0;
            timeleft = 0;
            lastlevel = 0;
            currentanswer = 0;
            bonuspoints = 0;
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Fixed settings for this game. `_globals` fills it in, and `game` prefixes the per-user setting
 * keys such as "pausecount" and "paused".
 */
public static class _appinfowm {
		public boolean IsInitialized;
		public String playlayout;
		public String version;
		public String game;
		public int pausemax;
		public String admobid;
		public String score2lbl;
		public String apptitle;
		public String packagename;
		public boolean testmode;
		public void Initialize() {
            IsInitialized = true;
            playlayout = "";
            version = "";
            game = "";
            pausemax = 0;
            admobid = "";
            score2lbl = "";
            apptitle = "";
            packagename = "";
            testmode = false;
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds the shared BA that loads the event subs of this
        // class. It also records the screen density that BALayout uses for dip scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.wordgamespro", "raldadex.wordgamespro.wordmemory");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The stored instance is finished only if it is still alive and is not this same
			// object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wordmemory).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before any content is set, so both window flags come
		// before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the old activity-level BA until afterFirstLayout builds one for this instance.
        // Events raised in between then have no stale views to reach.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The polling starts here at 5 ms only when the starter service is already up. If it is
        // not, the starter helper is given `wl` to run once it is ready.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width. It then fixes the layout params to
	 * the measured pixel size, so that percentage-based sizes such as PerXToCurrent see final
	 * dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The instance can be paused before its first layout; in that case polling stops and
			// the next onResume cycle takes over.
			if (mostCurrent == null)
				return;
            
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
	 * Runs once per instance after the first layout. It builds the activity BA, resets view ids,
	 * runs process globals and then per-instance globals, and raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.wordgamespro", "raldadex.wordgamespro.wordmemory");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.wordgamespro.wordmemory", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before globals and activity_create, because the subs read the
        // static timers and `_statusdata` those create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wordmemory) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create event can cause another instance to become current; if so, this instance
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wordmemory) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection. This keeps
        // the class loadable on older releases.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items added before the options menu is first built are kept here and turned into
		// platform menu items in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true has built the menu itself; the stored items are then skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The int 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is passed through
				        // reflection for the same API-11 reason as above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased because the BA runtime looks subs up by lowercase name,
			// for example "quit" becomes "quit_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is routed to activity_actionbarhomeclick; every other item goes
    // to the platform default.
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
       // The event is raised only when a sub for it exists, which avoids a lookup on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return wordmemory.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether activity_keypress exists is checked once and cached in this Boolean for the life
		// of the instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is handled in a posted runnable and reported as consumed at
			// once. The keypress sub then runs after the key event has returned.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		/**
		 * Raises activity_keypress. A null or true result consumes the key; a false result for
		 * Back finishes the activity; any other false result lets the platform handle the key.
		 */
		public boolean runDirectly(int keyCode) {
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Key-up is consumed unless the sub returns false, mirroring the rule used for
			// key-down.
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // `_activity` is still null when the screen is paused before its first layout, so no pause
        // event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (wordmemory) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so onCreate can clear it out if
        // the platform builds a new one.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first creation the resume event comes from afterFirstLayout. Posting here as well
        // would raise activity_resume twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The posted resume is dropped if a pause or another instance took over before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wordmemory) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The BA runtime gets the result first, so its waiting callbacks receive the intent data
         // before any hook runs.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission is raised as
        // its own activity_permissionresult event carrying its name and a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Loads the main module's process globals by reflection. Any failure is rethrown unchecked,
     * which stops creation.
     */
    public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * `_t`, `_t2` and `_t3` are created in process globals and given event names and intervals in
 * activity_create. `_t2` paces the recognition test; `_memtimer` counts down the study lists.
 */
public static Timer _t = null;
public static Timer _t2 = null;
public static Timer _t3 = null;
public static Timer _memtimer = null;
/**
 * The phase key read by create, resume and the keypress sub. Values seen here are "howto",
 * "instructions", "topscores", "home", "results", "memlist0" to "memlist2" and "recognition".
 */
public static String _location = "";
/**
 * Set by resume_game so that show_word_list keeps the saved time and word list instead of starting
 * over; show_word_list clears it.
 */
public static boolean _resuming = false;
public static _statusinfowm _statusdata = null;
public static _gameinfowm _gamedata = null;
/**
 * `_memlist` holds the 30 words to study, in order, ten per list. `_recoglist` holds those 30 plus
 * 30 distractors in random order.
 */
public static List _memlist = null;
public static List _recoglist = null;
public static int _result = 0;
public static String _header = "";
public static anywheresoftware.b4a.objects.collections.Map _scoremap = null;
public static int _height = 0;
public static int _responsecount = 0;
public static int _itembonus = 0;
public static int _runcount = 0;
public static String _basecolor = "";
public static String _backcolor = "";
public static String _howtotext = "";
public static String _skills = "";
/**
 * Pixel height kept free at the bottom of the screen for the ad banner, set by calc_ad_height.
 */
public static int _adheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _playpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _tspnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _soundlabel = null;
public MediaPlayerWrapper _mp = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _startbtn = null;
public ImageViewWrapper _button1 = null;
public LabelWrapper _scorelbl = null;
public PanelWrapper _stimuli = null;
public LabelWrapper _timelbl = null;
public PanelWrapper _frontpnl = null;
public LabelWrapper _triallbl = null;
public LabelWrapper _scoretextlbl = null;
public LabelWrapper _timetextlbl = null;
public Phone _phonevolume = null;
public ButtonWrapper _more = null;
public ButtonWrapper _rate = null;
public ImageViewWrapper _btncardmatch = null;
public ImageViewWrapper _btncarmatch = null;
public ImageViewWrapper _btndicematch = null;
public ImageViewWrapper _btnpeoplematch = null;
public LabelWrapper _lblanswer1 = null;
public LabelWrapper _lblanswer2 = null;
public LabelWrapper _lblanswer3 = null;
public LabelWrapper _lblanswer4 = null;
public LabelWrapper _lblbottomnum = null;
public LabelWrapper _lbloperator = null;
public LabelWrapper _lbltopnum = null;
public panelwebview _wvd = null;
public LabelWrapper _memorizelbl = null;
public LabelWrapper _timevallbl = null;
public LabelWrapper _word1 = null;
public LabelWrapper _word10 = null;
public LabelWrapper _word2 = null;
public LabelWrapper _word3 = null;
public LabelWrapper _word4 = null;
public LabelWrapper _word5 = null;
public LabelWrapper _word6 = null;
public LabelWrapper _word7 = null;
public LabelWrapper _word8 = null;
public LabelWrapper _word9 = null;
public autoad _ad = null;
public _appinfowm _appdata = null;
public List _genlist = null;
public List _genrlist = null;
public List _triallist = null;
public List _errorlist = null;
public List _worddat = null;
public List _rlist = null;
public sounds _gamesounds = null;
public List _origlist = null;
public CanvasWrapper.BitmapWrapper _right = null;
public CanvasWrapper.BitmapWrapper _wrong = null;
public modularmenu _menu = null;
public PanelWrapper _btnback = null;
public PanelWrapper _pnltimescore = null;
public LabelWrapper _timetxtlbl = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview10 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public ImageViewWrapper _imageview7 = null;
public ImageViewWrapper _imageview8 = null;
public ImageViewWrapper _imageview9 = null;
public ButtonWrapper _continuebutton = null;
public LabelWrapper _howtolbl = null;
public LabelWrapper _howtotextlbl = null;
public ButtonWrapper _instructions = null;
public PanelWrapper _howtopanel = null;
public LabelWrapper _lblmsg = null;
public LabelWrapper _lblstimuli = null;
public PanelWrapper _pnlmsgbg = null;
public LabelWrapper _response2 = null;
public LabelWrapper _response1 = null;
public PanelWrapper _wordpnl = null;
public PanelWrapper _pnlbutton = null;
public httputils2service _httputils2service = null;
public main _main = null;
public db _db = null;
public misc _misc = null;
public statemanager _statemanager = null;
public labelsextra _labelsextra = null;
public starter _starter = null;
public verbalconcepts _verbalconcepts = null;
public gp_lba _gp_lba = null;
public vocabularystar _vocabularystar = null;
public wordmemory2 _wordmemory2 = null;
public memoryflow2 _memoryflow2 = null;
public storeactivity _storeactivity = null;
public scoresync _scoresync = null;
public unscramble _unscramble = null;
public speedtrivia _speedtrivia = null;
public triviapower _triviapower = null;
public wordprefixes _wordprefixes = null;
public similaritiesscramble _similaritiesscramble = null;
public abstraction2 _abstraction2 = null;
public decrypt _decrypt = null;
public vocabularypower2 _vocabularypower2 = null;
public wordup _wordup = null;
public gamefiles _gamefiles = null;
public unusedstimuli _unusedstimuli = null;
public occasionalreminders _occasionalreminders = null;
public reminder _reminder = null;
public howto _howto = null;
public instructionsactivity _instructionsactivity = null;
/**
 * Builds the game screen from scratch for the current `_location`. It also resets all session
 * counters when this is a fresh start or a return to the home or help screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
boolean _launch = false;
mostCurrent._starter._currentmodule = getObject();
_calc_ad_height();
// When the main module reports a run count of 0 the screen closes at once and nothing below runs.
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else {
mostCurrent._misc._logm(mostCurrent.activityBA,"in create "+BA.ObjectToString(_firsttime)+" location= "+_location);
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
if ((_location).equals("results")) { 
_location = "home";
 };
if (mostCurrent._main._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// A pending "applaunch" setting counts as a fresh start
_launch = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True)) ? anywheresoftware.b4a.keywords.Common.True : _firsttime;
// Colors are kept as decimal strings of packed ARGB ints, for example white as "-1". They are
// parsed as doubles and cast back to int.
mostCurrent._activity.setColor((int)(Double.parseDouble(_backcolor)));
// Any one of these conditions forces `starting` to true, so the inner check always holds and the
// counters reset. A create that happens mid-game keeps its score.
if (_launch || _statusdata.starting || (_location).equals("home") || (_location).equals("howto")) { 
_statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
if (_statusdata.starting) { 
_gamedata.trialposition = (int) (0);
_gamedata.totalscore = (int) (0);
_gamedata.score = (int) (0);
_gamedata.level = BA.NumberToString(1);
_gamedata.lastlevel = (int) (1);
_gamedata.numcorrect = (int) (0);
_gamedata.numincorrect = (int) (0);
_gamedata.bonuspoints = (int) (0);
_gamedata.currentanswer = (int) (0);
mostCurrent._errorlist.Initialize();
_responsecount = (int) (0);
_gamedata.pausecount = (int) (0);
// The first study list starts with 15 seconds, the same value show_word_list writes to the timer
// label.
_gamedata.timeleft = (int) (15);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"pausecount",BA.NumberToString(_gamedata.pausecount));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
 };
_statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._p1.IsInitialized()) { 
mostCurrent._p1.RemoveView();
 };
// `_p1` is the root game panel. With ads it stops `_adheight` pixels above the bottom so the
// banner has room.
mostCurrent._p1.Initialize(mostCurrent.activityBA,"");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight));
 };
if (mostCurrent._playpnl.IsInitialized()) { 
mostCurrent._playpnl.RemoveView();
 };
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
// A new play panel needs its own memorize label, which formatwordlist creates when uninitialized.
mostCurrent._memorizelbl = new anywheresoftware.b4a.objects.LabelWrapper();
if (mostCurrent._tspnl.IsInitialized()) { 
mostCurrent._tspnl.RemoveView();
 };
mostCurrent._tspnl.Initialize(mostCurrent.activityBA,"");
// `_tspnl` is a 60 dip time/score bar across the top; `_playpnl` fills the rest of `_p1` below it.
// For example, on an 800 px screen at density 1 with ads, `_adheight` is 90, so `_playpnl` is 800
// - 60 - 90 = 650 px tall.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._tspnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-_adheight));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()));
 };
if (mostCurrent._main._adsenabled) { 
mostCurrent._ad._initialize(processBA,mostCurrent._activity,mostCurrent._main._admobid320x50,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad._show_ad();
 };
_menuadd();
// Timers are given their tick subs here but left disabled: `t` every second, `t2` every 300 ms,
// `t3` every 200 ms. Re-initializing them on every create also stops any leftover ticking.
_t.Initialize(processBA,"t",(long) (1000));
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.Initialize(processBA,"t2",(long) (300));
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.Initialize(processBA,"t3",(long) (200));
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"quitting",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
// Clearing "applaunch" means later creates in this session no longer count as a fresh launch
// through the setting.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._gamesounds.IsInitialized())) { 
mostCurrent._gamesounds._initialize(processBA);
 };
mostCurrent._misc._logm(mostCurrent.activityBA,"create location="+_location);
// The home, help and score screens draw the start panel under their own content; a create during
// the results has gone back home above. Any other location, meaning a list or recognition phase,
// goes back into the game.
switch (BA.switchObjectToInt(_location,"howto","instructions","topscores","results","home")) {
case 0: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,"Start",mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_showhowto();
 break; }
case 1: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,"Start",mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_instructions_click();
 break; }
case 2: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,"Start",mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_topscores_click();
 break; }
case 3: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,"Start",mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
_show_results();
 break; }
case 4: {
mostCurrent._misc._add_start_panel(mostCurrent.activityBA,mostCurrent._playpnl,mostCurrent._startbtn,"Start",mostCurrent._pnlstart,(int)(Double.parseDouble(_basecolor)),(int)(Double.parseDouble(_backcolor)),"Start");
 break; }
default: {
_resume_game();
 break; }
}
;
_runcount = (int) (_runcount+1);
 };
return "";
}
/**
 * The keypress event sub. Returning true consumes the key; any key not listed returns false, so
 * the platform or the Back fallback in HandleKeyDelayed handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
// On the help, instructions and score screens the menu key is ignored, so the game menu only opens
// over the game itself or home.
if ((_location.equals("howto") == false) && (_location.equals("instructions") == false) && (_location.equals("topscores") == false)) { 
mostCurrent._menu._keymenupress();
 };
 break; }
case 1: {
_quit_click();
 break; }
case 2: {
_vol_up();
 break; }
case 3: {
_vol_down();
 break; }
default: {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
;
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Pausing only stops the study countdown. The recognition test is paced by taps, so it needs no
 * stopping.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds the screen if its root panel is gone. If the player was studying a list with time left,
 * it restarts the countdown from the label's current value.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._runcount==0) { 
mostCurrent._activity.Finish();
 }else if (_statusdata.starting==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._p1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 };
// The remaining time is read back from the timer label's text. If that text is not a number the
// parse throws, and the catch rebuilds the screen as a first-time create.
try { if ((double)(Double.parseDouble(mostCurrent._timelbl.getText()))>0 && (_location.equals("memlist0") || _location.equals("memlist1") || _location.equals("memlist2"))) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _btn_disable() throws Exception{
// `_response1` and `_response2` are the No and Yes answers of the recognition test. They are
// disabled between a tap and the next word so one word cannot be scored twice.
mostCurrent._response1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._response2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_enable() throws Exception{
mostCurrent._response1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._response2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnback_click() throws Exception{
_statusdata.playing = false;
_location = "home";
// Sets home, then takes the Back-key path, which runs quit_click; quit_click sets `_location` to
// "howto" again.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
return "";
}
/**
 * Picks a banner height from the usable screen height: up to 400 dip gives 32 dip, more than 400
 * and under 720 gives 50 dip, and 720 dip or more gives 90 dip. The last test is reached only at
 * 720 and up, because 600 to 720 is caught by the middle case.
 */
public static String  _calc_ad_height() throws Exception{
_adheight = (int) (0);
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))) { 
_adheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
 }else if(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)) && anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (720))) { 
_adheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else if(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)>=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (600))) { 
_adheight = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));
 };
return "";
}
public static String  _continuebutton_click() throws Exception{
// Closes the how-to panel and enables Start, leaving the player on the home screen.
_location = "home";
mostCurrent._startbtn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_location = "home";
mostCurrent._howtopanel.RemoveView();
return "";
}
public static String  _create_word_list() throws Exception{
int _i = 0;
String _randx = "";
String _randnum = "";
anywheresoftware.b4a.objects.collections.List _list3 = null;
int _n1 = 0;
int _n2 = 0;
// Samples 62 lines from list.txt in the assets. The loop below needs at least 60 of them.
mostCurrent._worddat = mostCurrent._gamefiles._rand_sample_file(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"list.txt",(int) (62));
_memlist.Initialize();
mostCurrent._rlist.Initialize();
// Pick 30 words to memorize and 30 distractor words
{
int step3 = 1;
int limit3 = (int) (30);
// Thirty passes each move two words out of worddat, one into memlist and one into rlist, so 2 of the
// 62 sampled words are left behind; sampling fewer than 60 would make Rnd run on an
// empty list.
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Rnd returns a number from 0 up to, but not including, the list size. The index is kept as a
// string and parsed back each time it is used.
_randx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._worddat.getSize()));
_memlist.Add(mostCurrent._worddat.Get((int)(Double.parseDouble(_randx))));
mostCurrent._worddat.RemoveAt((int)(Double.parseDouble(_randx)));
// After the removal above, the old index can equal the new size, so it is rolled again. For
// example, with 62 words and index 61 the list shrinks to 61, 61 + 1 > 61, and a new index is
// picked from 0 to 60.
if (Double.parseDouble(_randx)+1>mostCurrent._worddat.getSize()) { 
_randx = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._worddat.getSize()));
 };
mostCurrent._rlist.Add(mostCurrent._worddat.Get((int)(Double.parseDouble(_randx))));
mostCurrent._worddat.RemoveAt((int)(Double.parseDouble(_randx)));
 }
};
// `_list3` interleaves the 30 list words and the 30 distractors, 60 words in all. Each is then
// drawn out at random, so `_recoglist` ends as a random order of all 60.
_list3 = new anywheresoftware.b4a.objects.collections.List();
_list3.Initialize();
{
final int step14 = 1;
final int limit14 = (int) (29);
_n1 = (int) (0) ;
for (;(step14 > 0 && _n1 <= limit14) || (step14 < 0 && _n1 >= limit14);_n1 = ((int)(0 + _n1 + step14)) ) {
_list3.Add(_memlist.Get(_n1));
_list3.Add(mostCurrent._rlist.Get(_n1));
 }
};
// Shuffle both sets into the recognition list
_recoglist.Initialize();
{
final int step20 = 1;
final int limit20 = (int) (59);
_n2 = (int) (0) ;
for (;(step20 > 0 && _n2 <= limit20) || (step20 < 0 && _n2 >= limit20);_n2 = ((int)(0 + _n2 + step20)) ) {
_randnum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_list3.getSize()));
_recoglist.Add(_list3.Get((int)(Double.parseDouble(_randnum))));
_list3.RemoveAt((int)(Double.parseDouble(_randnum)));
 }
};
return "";
}
/**
 * Sets the top-bar color and a centered "Memorize this list" title across the top 50 dip of the
 * play panel. show_word_list places the words just below it.
 */
public static String  _formatwordlist() throws Exception{
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(_basecolor)));
// The title label is created once per play panel; activity_create resets it when it builds a new
// panel.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._memorizelbl.IsInitialized())) { 
mostCurrent._memorizelbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._playpnl.AddView((android.view.View)(mostCurrent._memorizelbl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
mostCurrent._memorizelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._memorizelbl.setTextColor((int)(Double.parseDouble(_basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._memorizelbl),"Memorize this list");
mostCurrent._memorizelbl.setTextColor((int)(Double.parseDouble(_basecolor)));
// The shadow pass runs after the text is set so the new label gets the shadow too.
_views_applytextshadow();
return "";
}
/**
 * Per-instance values are rebuilt on every creation: empty view wrappers for the layouts to fill,
 * fixed app data, lists, bitmaps for right and wrong answers, colors and help text.
 */
public static String  _globals() throws Exception{
mostCurrent._playpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tspnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstart = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_height = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._soundlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stimuli = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._triallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scoretextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timetextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._phonevolume = new anywheresoftware.b4a.phone.Phone();
mostCurrent._more = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rate = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btncardmatch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btncarmatch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btndicematch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnpeoplematch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblanswer1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblanswer4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbottomnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloperator = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wvd = new raldadex.wordgamespro.panelwebview();
mostCurrent._memorizelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timevallbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._word9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ad = new raldadex.wordgamespro.autoad();
mostCurrent._appdata = new _appinfowm();
mostCurrent._appdata.Initialize();
// The recognition test loads this layout into the play panel. It is expected to supply the
// stimulus, message, response and feedback views used below.
mostCurrent._appdata.playlayout = "quotescreen";
mostCurrent._appdata.version = "1.0";
mostCurrent._appdata.game = "WORDMEMORY";
mostCurrent._appdata.admobid = "YOUR_ADMOB_APP_ID";
mostCurrent._appdata.pausemax = (int) (5);
mostCurrent._appdata.score2lbl = "Percent Accuracy";
mostCurrent._appdata.apptitle = "Word Memory Level 1";
mostCurrent._appdata.packagename = "raldadex.wordmemory";
mostCurrent._appdata.testmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._genlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._genrlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._triallist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._errorlist = new anywheresoftware.b4a.objects.collections.List();
_responsecount = (int) (0);
_itembonus = (int) (0);
mostCurrent._worddat = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gamesounds = new raldadex.wordgamespro.sounds();
mostCurrent._origlist = new anywheresoftware.b4a.objects.collections.List();
_runcount = (int) (0);
_runcount = (int) (0);
mostCurrent._right = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._wrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// `_right` and `_wrong` are the images shown in the feedback panel after a correct or wrong
// answer.
mostCurrent._right.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png");
mostCurrent._wrong.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png");
mostCurrent._menu = new raldadex.wordgamespro.modularmenu();
mostCurrent._btnback = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timetxtlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._howtopanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._basecolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (209),(int) (240)));
mostCurrent._backcolor = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._howtotext = "Memorize as many words as you can from the three lists of words and recognize them later.";
mostCurrent._skills = "Verbal Recognition Memory";
mostCurrent._lblmsg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstimuli = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmsgbg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._response2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._response1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wordpnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper();
_adheight = 0;
return "";
}
/**
 * Toggles a grid cell's highlight on each tap. The study grids are built with responses turned
 * off, so this handles cells only when taps reach it.
 */
public static String  _grid_response_click(raldadex.wordgamespro.griditem _gb,String _answer) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_gb._gethighlightedstatus())) { 
_gb._highlight((int)(Double.parseDouble(mostCurrent._basecolor)));
}else {
_gb._highlightend();
 };
return "";
}
/**
 * Returns the index of another element equal to the one at `_pos`, or -1 if there is none. For
 * example, for [a, b, a] and position 0, the copy becomes ["", b, a] and the result is 2.
 */
public static int  _indexofexclude(anywheresoftware.b4a.objects.collections.List _listin,int _pos) throws Exception{
anywheresoftware.b4a.objects.collections.List _templist = null;
String _valstr = "";
_templist = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_templist.AddAll(_listin);
_valstr = BA.ObjectToString(_listin.Get(_pos));
// Blanking the copy's own slot keeps IndexOf from finding position `_pos` itself; the caller's
// list is not changed.
_templist.Set(_pos,(Object)(""));
return _templist.IndexOf((Object)(_valstr));
}
public static String  _instructions_click() throws Exception{
_show_instructions();
return "";
}
public static String  _lblanswer_click() throws Exception{
return "";
}
/**
 * Replaces `_panel1` with a fresh full-screen panel holding the named layout, removing the old one
 * first so the panels do not stack.
 */
public static String  _loadlayouttopanel(String _layoutname) throws Exception{
if (mostCurrent._panel1.IsInitialized()) { 
mostCurrent._panel1.RemoveView();
 };
mostCurrent._panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel1.LoadLayout(_layoutname,mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
return "";
}
/**
 * Builds the menu that the menu key opens, once per menu instance, the way stepgame builds its own.
 * Each item's last argument names a *_click sub of this module, such as "Restart" and restart_click.
 */
public static String  _menuadd() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._menu.IsInitialized())) { 
mostCurrent._menu._initialize(mostCurrent.activityBA,(int) (8),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)),mostCurrent._activity,getObject());
mostCurrent._menu._addmenuitem("Top Scores",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"topscores.png"),"TopScores");
mostCurrent._menu._addmenuitem("Instructions",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"10.png"),"Instructions");
if (mostCurrent._main._adsenabled) { 
// The upgrade item appears only when ads are on.
mostCurrent._menu._addmenuitem("Upgrade to Pro",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"13.png"),"Pro");
 };
mostCurrent._menu._addmenuitem("Rate this app",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon72.png"),"Rate");
mostCurrent._menu._addmenuitem("More Raldadex Apps",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"more.png"),"More");
mostCurrent._menu._addmenuitem("Start Over",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"restart.png"),"Restart");
mostCurrent._menu._addmenuitem("Quit to Main Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"12.png"),"Quit");
 };
return "";
}
public static String  _more_click() throws Exception{
mostCurrent._misc._moreapps(mostCurrent.activityBA);
return "";
}
/**
 * Ticks every second while list 0 is shown. The label text is the countdown's only store, and the
 * value is copied to `timeleft` so a resume can restore it. At 0 it stops and shows list 1.
 */
public static String  _mtimer1_tick() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedata.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (1));
 };
return "";
}
/**
 * The same countdown for list 1; at 0 it moves on to list 2.
 */
public static String  _mtimer2_tick() throws Exception{
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedata.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_show_word_list((int) (2));
 };
return "";
}
/**
 * The countdown for list 2. At 0 it tears down the study screen and builds the recognition test,
 * then shows the first word.
 */
public static String  _mtimer3_tick() throws Exception{
String _s3 = "";
String _s4 = "";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._timelbl.getText())-1)));
_gamedata.timeleft = (int)(Double.parseDouble(mostCurrent._timelbl.getText()));
if (Double.parseDouble(mostCurrent._timelbl.getText())<=0) { 
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._tspnl.RemoveAllViews();
// The "errorscore" bar replaces the time/score bar. From here on `_timelbl` shows the number of
// wrong answers and `_scorelbl` the number of correct ones.
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
if (mostCurrent._main._adsenabled) { 
// The play panel leaves 80 dip at the bottom for the two-button panel added next, which starts
// where the bar plus the play panel end.
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-_adheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
 };
mostCurrent._pnlbutton.Initialize(mostCurrent.activityBA,"");
mostCurrent._p1.AddView((android.view.View)(mostCurrent._pnlbutton.getObject()),(int) (0),(int) (mostCurrent._playpnl.getHeight()+mostCurrent._tspnl.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._pnlbutton.LoadLayout("twobutton",mostCurrent.activityBA);
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._response1.getObject()))),(int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._response2.getObject()))),(int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._response1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
mostCurrent._response2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._pnlmsgbg.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._frontpnl.Initialize(mostCurrent.activityBA,"");
// Square feedback panel sized to 80% of the smaller side
_s3 = BA.NumberToString(mostCurrent._playpnl.getHeight()*0.80);
_s4 = BA.NumberToString(mostCurrent._playpnl.getWidth()*0.80);
if (Double.parseDouble(_s3)>Double.parseDouble(_s4)) { 
_s3 = _s4;
 }else {
_s4 = _s3;
 };
mostCurrent._playpnl.AddView((android.view.View)(mostCurrent._frontpnl.getObject()),(int) (mostCurrent._playpnl.getWidth()/(double)2-(double)(Double.parseDouble(_s4))/(double)2),(int) (mostCurrent._playpnl.getHeight()/(double)2-(double)(Double.parseDouble(_s3))/(double)2),(int)(Double.parseDouble(_s4)),(int)(Double.parseDouble(_s3)));
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_location = "recognition";
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(0));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._scorelbl),BA.NumberToString(0));
_views_applytextshadow();
_show_current_stimuli();
 };
return "";
}
public static String  _pro_click() throws Exception{
mostCurrent._misc._proapp(mostCurrent.activityBA);
return "";
}
/**
 * Process-wide state, created once per process, survives activity recreation. `_location` starts
 * as "howto", so the first create shows the start panel and the how-to message.
 */
public static String  _process_globals() throws Exception{
_t = new anywheresoftware.b4a.objects.Timer();
_t2 = new anywheresoftware.b4a.objects.Timer();
_t3 = new anywheresoftware.b4a.objects.Timer();
_memtimer = new anywheresoftware.b4a.objects.Timer();
_location = "";
_location = "howto";
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdata = new _statusinfowm();
_gamedata = new _gameinfowm();
_memlist = new anywheresoftware.b4a.objects.collections.List();
_recoglist = new anywheresoftware.b4a.objects.collections.List();
_result = 0;
_header = "";
_scoremap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _quit_click() throws Exception{
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
// Setting `starting` makes the next activity_create reset the session counters.
_statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
mostCurrent._misc._quit_click(mostCurrent.activityBA,mostCurrent._activity);
return "";
}
public static String  _rate_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._adsenabled)) { 
mostCurrent._misc._proapp(mostCurrent.activityBA);
 }else {
mostCurrent._misc._rateapp(mostCurrent.activityBA);
 };
return "";
}
/**
 * Scores a tap on Yes or No. Taps are ignored unless a game is running. Both buttons are disabled
 * until `t2` fires 300 ms later, which re-enables them and shows the next word or ends the test.
 */
public static String  _response_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.playing)) { 
return "";};
_btn_disable();
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Tag 1 marks the correct answer
if (_btn.getTag().equals((Object)(1))) { 
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._right.getObject()));
mostCurrent._gamesounds._correct();
_gamedata.totalscore = (int) (_gamedata.totalscore+1);
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._scorelbl),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedata.totalscore)));
 }else {
mostCurrent._frontpnl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._wrong.getObject()));
mostCurrent._gamesounds._incorrect();
_gamedata.numincorrect = (int) (_gamedata.numincorrect+1);
// In the recognition phase `_timelbl` holds the error count, so the wrong-answer total is written
// there.
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedata.numincorrect)));
 };
// Either kind of answer moves on to the next word; after the 60th answer `trialposition` is 60 and
// the `t2` tick ends the game.
_gamedata.trialposition = (int) (_gamedata.trialposition+1);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Zeroes the score, marks the game as unpaused in the saved settings, and rebuilds the screen as a
 * fresh start.
 */
public static String  _restart_click() throws Exception{
_gamedata.totalscore = (int) (0);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"paused","false");
_statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Rebuilds the phase named by `_location` after a create and marks the game as playing.
 * Recognition gets the error/score bar, play and button panels and feedback panel again; study
 * phases get the time/score bar and title. It then jumps back into that phase.
 */
public static String  _resume_game() throws Exception{
int _s = 0;
int _s2 = 0;
int _newheight = 0;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"pausecount",BA.NumberToString(_gamedata.pausecount));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
// This branch repeats the screen building of mtimer3_tick, but restores the score and error labels
// from `_gamedata` instead of zeroing them.
if ((_location).equals("recognition")) { 
mostCurrent._tspnl.LoadLayout("errorscore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._playpnl.RemoveView();
mostCurrent._playpnl.Initialize(mostCurrent.activityBA,"");
if (mostCurrent._main._adsenabled) { 
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-_adheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
 }else {
mostCurrent._p1.AddView((android.view.View)(mostCurrent._playpnl.getObject()),(int) (0),mostCurrent._tspnl.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._tspnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
 };
mostCurrent._pnlbutton.Initialize(mostCurrent.activityBA,"");
mostCurrent._p1.AddView((android.view.View)(mostCurrent._pnlbutton.getObject()),(int) (0),(int) (mostCurrent._playpnl.getHeight()+mostCurrent._tspnl.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._pnlbutton.LoadLayout("twobutton",mostCurrent.activityBA);
mostCurrent._playpnl.LoadLayout(mostCurrent._appdata.playlayout,mostCurrent.activityBA);
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._response1.getObject()))),(int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._misc._applybackground(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._response2.getObject()))),(int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._playpnl.BringToFront();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._scorelbl),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedata.totalscore)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_gamedata.numincorrect)));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._lblmsg),"Was this word in the list?",(int) (25));
mostCurrent._pnlmsgbg.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._frontpnl.Initialize(mostCurrent.activityBA,"");
// The feedback panel is again a square of 80% of the play panel's smaller side, centered, as in
// mtimer3_tick.
_s = (int) (mostCurrent._playpnl.getHeight()*0.80);
_s2 = (int) (mostCurrent._playpnl.getWidth()*0.80);
if (_s>_s2) { 
_s = _s2;
 }else {
_s2 = _s;
 };
mostCurrent._playpnl.AddView((android.view.View)(mostCurrent._frontpnl.getObject()),(int) (mostCurrent._playpnl.getWidth()/(double)2-_s2/(double)2),(int) (mostCurrent._playpnl.getHeight()/(double)2-_s/(double)2),_s2,_s);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
 }else {
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
_newheight = mostCurrent._p1.getHeight();
_formatwordlist();
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._scorelbl),BA.NumberToString(0));
 };
_views_applytextshadow();
misc._logm(mostCurrent.activityBA,"in resume game location="+_location);
// With `_resuming` set, show_word_list keeps the saved `timeleft` and skips making a new word list
// for list 0.
_resuming = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_location,"memlist0","memlist1","memlist2","recognition")) {
case 0: {
_show_word_list((int) (0));
 break; }
case 1: {
_show_word_list((int) (1));
 break; }
case 2: {
_show_word_list((int) (2));
 break; }
case 3: {
// Create stops t2, so its step runs here: the word at trialposition, or the end of the game when
// the last answer was still waiting for it.
_t2_tick();
 break; }
}
;
return "";
}
/**
 * Runs as the "Scores_Updated" event that show_results asks the db module to raise. The results
 * dialog's answer chooses what happens next: positive starts a new game, negative quits, and any
 * other answer rebuilds the screen and opens the top scores.
 */
public static String  _scores_updated() throws Exception{
_result = mostCurrent._misc._show_game_results(mostCurrent.activityBA,mostCurrent._appdata.game,"%",_header,_scoremap,mostCurrent._appdata.apptitle);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_statusdata.wininvoked = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"paused","false");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
_location = "howto";
// Location is set to "howto" before the create, so the rebuilt screen shows the start panel and
// the how-to message.
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_location = "howto";
_statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_quit_click();
 }else {
_statusdata.wininvoked = anywheresoftware.b4a.keywords.Common.False;
_location = "howto";
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"paused","false");
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.starting = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.True);
_topscores_click();
 }}
;
return "";
}
/**
 * Calls TextView.setShadowLayer through reflection with float radius and offsets and an int color.
 * The view must be a TextView or the call fails.
 */
public static String  _settextshadow(ConcreteViewWrapper _view,float _radius,float _dx,float _dy,int _color) throws Exception{
Reflection _ref = null;
_ref = new Reflection();
_ref.Target = (Object)(_view.getObject());
_ref.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Clears the trial lists, the sampled words and the total score before a new game;
 * create_word_list fills `_worddat` again.
 */
public static String  _setup_trials() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _txt = null;
mostCurrent._genlist.Initialize();
mostCurrent._triallist.Initialize();
_txt = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_gamedata.totalscore = (int) (0);
mostCurrent._worddat.Initialize();
return "";
}
/**
 * Shows `_recoglist` at `trialposition` and sets up No/Yes. `trialposition` must be from 0 to 59.
 * The Yes button is tagged 1 exactly when the word appears in `_memlist`, otherwise No is tagged
 * 1.
 */
public static String  _show_current_stimuli() throws Exception{
_btn_enable();
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._lblstimuli),BA.ObjectToString(_recoglist.Get(_gamedata.trialposition)),(int) (40));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._lblmsg),"Was this word on the list?",(int) (25));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._response1),"No",(int) (30));
mostCurrent._labelsextra._autosizetextwithmax(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._response2),"Yes",(int) (30));
mostCurrent._response1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
mostCurrent._response2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
// The membership test reads back the label's text, so it depends on the label holding the word
// exactly as it was written.
if (_memlist.IndexOf((Object)(mostCurrent._lblstimuli.getText()))>-1) { 
mostCurrent._response1.setTag((Object)(0));
mostCurrent._response2.setTag((Object)(1));
 }else {
mostCurrent._response1.setTag((Object)(1));
mostCurrent._response2.setTag((Object)(0));
 };
return "";
}
/**
 * When no game is running, the location is only recorded; when one is running, only the study
 * countdown is stopped.
 */
public static String  _show_instructions() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.playing)) { 
_location = "instructions";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Disables answers and starts the 300 ms `t2` delay that leads to the next word.
 */
public static String  _show_next() throws Exception{
_btn_disable();
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _show_results() throws Exception{
// Percent accuracy is the correct count divided by the 60 recognition words, rounded to one
// decimal. For example, 45 correct gives 45 / 60 × 100 = 75.0.
_scoremap = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_gamedata.totalscore),(Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2(((double)(_gamedata.totalscore)/(double)_recoglist.getSize())*100,(int) (1)))});
_header = "";
// 60 is the number of recognition words, so this header appears only when every answer was right.
if (_gamedata.totalscore==60) { 
_header = "Perfect score! Your true abilities exceed the scores shown below.";
 };
mostCurrent._db._lastgamessscore = (float) (mostCurrent._misc._calc_standard_score(mostCurrent.activityBA,mostCurrent._appdata.game,"%",_gamedata.totalscore));
mostCurrent._db._lastgamescore = BA.NumberToString(_gamedata.totalscore);
mostCurrent._gp_lba._gp_addleaderboardscore(mostCurrent.activityBA,mostCurrent._appdata.apptitle,mostCurrent._db._lastgamessscore,(int)(Double.parseDouble(mostCurrent._db._lastgamescore)));
anywheresoftware.b4a.keywords.Common.LogColor("get_score_data_with_event from stepgame.gamecompleted",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// The results dialog is not shown here. The db module raises "Scores_Updated" back into this
// module once the score data is ready.
mostCurrent._db._get_score_data_with_event(mostCurrent.activityBA,getObject(),"Scores_Updated");
return "";
}
/**
 * Shows study list `_list` (0, 1 or 2) as a grid of ten words and starts its one-second countdown.
 * Each list's timer tick leads to the next list, and the last leads to recognition.
 */
public static String  _show_word_list(int _list) throws Exception{
raldadex.wordgamespro.gridresponse _grid = null;
raldadex.wordgamespro.griditem _gb = null;
int _i = 0;
String _w = "";
// A resumed list shows the time saved in `timeleft`; a new list always starts at 15 seconds.
if (_resuming) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(_gamedata.timeleft));
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._db._beta)) { 
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(15));
 }else {
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._timelbl),BA.NumberToString(15));
 };
 };
// The location becomes "memlist0" to "memlist2", which resume_game and activity_resume use to
// re-enter this list.
_location = "memlist"+BA.NumberToString(_list);
try { mostCurrent._misc._logm(mostCurrent.activityBA,"in show word list "+BA.NumberToString(_list)+" memlist count "+BA.NumberToString(_memlist.getSize()));
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);}
// Words are drawn only when list 0 starts fresh. Lists 1 and 2, and any resumed list, reuse the 30
// words already in `_memlist`.
if (_list==0 && anywheresoftware.b4a.keywords.Common.Not(_resuming)) { 
_create_word_list();
 };
_resuming = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._wordpnl.IsInitialized()) { 
mostCurrent._wordpnl.RemoveView();
 };
mostCurrent._wordpnl.Initialize(mostCurrent.activityBA,"");
// The word panel starts 50 dip down, below the "Memorize this list" title.
mostCurrent._playpnl.AddView((android.view.View)(mostCurrent._wordpnl.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._playpnl.getHeight()-_adheight));
_grid = new raldadex.wordgamespro.gridresponse();
// Portrait panels get a 2 × 5 grid; landscape panels get 4 × 3, and the bottom row is adjusted
// because only 10 of its 12 cells are filled.
if (mostCurrent._wordpnl.getHeight()>mostCurrent._wordpnl.getWidth()) { 
_grid._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),mostCurrent._wordpnl,(int) (2),(int) (5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 }else {
_grid._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),mostCurrent._wordpnl,(int) (4),(int) (3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.False);
 };
// Each list shows the next 10 words of memlist
{
final int step55 = 1;
final int limit55 = (int) (9);
_i = (int) (0) ;
for (;(step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55);_i = ((int)(0 + _i + step55)) ) {
_gb = new raldadex.wordgamespro.griditem();
// List `_list` covers `_memlist` indices `_list * 10` to `_list * 10 + 9`; for example, list 1
// shows words 10 to 19.
_w = BA.ObjectToString(_memlist.Get((int) (_list*10+_i)));
_grid._addtextitem(_w,(int)(Double.parseDouble(mostCurrent._basecolor)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)),BA.NumberToString(_i),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }
};
_grid._adjusttextsize();
// Turning responses off keeps the study words from reacting as answers; they are only for reading.
_grid._responseenabled = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._wordpnl.getHeight()<mostCurrent._wordpnl.getWidth()) { 
_grid._adjustbottomrow();
 };
// Each list binds the shared timer to its own tick sub, so the same one-second countdown moves to
// a different next step.
switch (_list) {
case 0: {
_memtimer.Initialize(processBA,"mtimer1",(long) (1000));
 break; }
case 1: {
_memtimer.Initialize(processBA,"mtimer2",(long) (1000));
 break; }
case 2: {
_memtimer.Initialize(processBA,"mtimer3",(long) (1000));
 break; }
}
;
_memtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows the how-to text in a non-blocking dialog; nothing waits for it to close.
 */
public static String  _showhowto() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Memorize as many words as you can from the three lists of words and recognize them later."),BA.ObjectToCharSequence("How To"),processBA);
return "";
}
/**
 * Handles the Start button. It clears the starting and resuming flags, removes the start panel,
 * plays the start sound and begins the first study list.
 */
public static String  _start_click() throws Exception{
_resuming = anywheresoftware.b4a.keywords.Common.False;
_statusdata.starting = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlstart.RemoveView();
mostCurrent._gamesounds._start();
_statusdata.playing = anywheresoftware.b4a.keywords.Common.True;
_start_game();
return "";
}
/**
 * Saves the pause state, shows the time/score bar with a zero score, resets the trial counters and
 * trial lists, then shows list 0. Through show_word_list that also draws the 30 words.
 */
public static String  _start_game() throws Exception{
int _newheight = 0;
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"pausecount",BA.NumberToString(_gamedata.pausecount));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,mostCurrent._appdata.game+BA.NumberToString(mostCurrent._db._uniqueid)+"paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_newheight = mostCurrent._p1.getHeight();
mostCurrent._tspnl.LoadLayout("timescore",mostCurrent.activityBA);
mostCurrent._pnltimescore.setColor((int)(Double.parseDouble(mostCurrent._basecolor)));
mostCurrent._labelsextra._autosizetext(mostCurrent.activityBA,(anywheresoftware.b4a.objects.LabelWrapper)(mostCurrent._scorelbl),BA.NumberToString(0));
_gamedata.trialposition = (int) (0);
_gamedata.currentimageindx = (int) (0);
_gamedata.lastimageindx = (int) (0);
_setup_trials();
_formatwordlist();
_show_word_list((int) (0));
return "";
}
/**
 * Ends the 300 ms gap after an answer with one tick. It re-enables the buttons, clears the
 * feedback image and stops itself, then shows the next word or ends the game after the 60th
 * answer.
 */
public static String  _t2_tick() throws Exception{
_btn_enable();
mostCurrent._frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_gamedata.trialposition==60) { 
_win();
 }else if(_gamedata.trialposition<60) { 
_show_current_stimuli();
 };
return "";
}
/**
 * Shows another word while the timer label reads above 0. Otherwise it ends the game, unless
 * `wininvoked` shows the game has already ended.
 */
public static String  _t3_tick() throws Exception{
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (Double.parseDouble(mostCurrent._timelbl.getText())>0) { 
_show_current_stimuli();
 }else {
if (_statusdata.wininvoked==anywheresoftware.b4a.keywords.Common.False) { 
_win();
 };
 };
return "";
}
/**
 * Like show_instructions: it records "topscores" when no game is running, and only stops the study
 * countdown when one is.
 */
public static String  _topscores_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.playing)) { 
_location = "topscores";
 }else {
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Applies a gray 1 dip text shadow to every text view under the activity. Each direct child of the
 * activity is treated as a panel and walked with views_recursepanel.
 */
public static String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _i = 0;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
_pnl.setObject((android.view.ViewGroup)(mostCurrent._activity.GetView(_i).getObject()));
_views_recursepanel(_pnl);
 }
};
return "";
}
public static String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_pnl.getNumberOfViews()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2);_i = ((int)(0 + _i + step2)) ) {
_v.setObject((android.view.View)(_pnl.GetView(_i).getObject()));
// Buttons extend TextView, so they get the shadow too; a ViewGroup is searched in turn, down
// through every level.
if (_v.getObjectOrNull() instanceof android.widget.TextView) {
_settextshadow(_v,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) {
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));
 };
 }
};
return "";
}
public static String  _vol_down() throws Exception{
// Stream 3 is AudioManager.STREAM_MUSIC. Each press moves it by a tenth of its maximum, truncated;
// for example, at 7 of 15, down gives (int)(7 - 1.5) = 5 and up gives (int)(7 + 1.5) = 8.
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))-mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _vol_up() throws Exception{
mostCurrent._phonevolume.SetVolume((int) (3),(int) (mostCurrent._phonevolume.GetVolume((int) (3))+mostCurrent._phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Ends the game. It sets `wininvoked` so t3_tick does not end it again, moves to "results", stops
 * the timers, saves the raw score and percent as a top score, and shows the results.
 */
public static String  _win() throws Exception{
_statusdata.wininvoked = anywheresoftware.b4a.keywords.Common.True;
_location = "results";
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_t3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._db._save_top_score(mostCurrent.activityBA,mostCurrent._appdata.game,BA.NumberToString(_gamedata.totalscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(((double)(_gamedata.totalscore)/(double)_recoglist.getSize())*100,(int) (1))),_gamedata.level,mostCurrent._appdata.version);
_statusdata.playing = anywheresoftware.b4a.keywords.Common.False;
_show_results();
return "";
}
/**
 * When the web panel closes, a running game resumes. Otherwise a closed instructions or top-scores
 * view returns the location to home.
 */
public static String  _wvd_closed() throws Exception{
mostCurrent._misc._logm(mostCurrent.activityBA,"wvd_close location="+_location);
if (_statusdata.playing==anywheresoftware.b4a.keywords.Common.True) { 
_activity_resume();
 }else {
if ((_location).equals("instructions")) { 
_location = "home";
 };
if ((_location).equals("topscores")) { 
_location = "home";
 };
 };
return "";
}
}

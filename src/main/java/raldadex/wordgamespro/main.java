/*
 * Runs the launcher screen and relays its Android lifecycle to static event subs raised by name
 * through processBA. onCreate builds processBA once per process, then WaitForLayout polls every 5
 * ms until the root layout has a width. afterFirstLayout then creates the activity BA, runs the
 * process globals and globals, and raises activity_create followed by activity_resume. On later
 * resumes, onResume posts a ResumeMessage, and onPause raises activity_pause and clears
 * mostCurrent. The event subs read and write their instance fields only through mostCurrent, so
 * they work only while an instance is current. They rebuild the game grid and the floating menu on
 * each resume and after purchase or menu changes.
 */
package raldadex.wordgamespro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub below reaches the live
	 * instance through it.
	 */
	public static main mostCurrent;
	/**
	 * Stops WaitForLayout from raising the create events twice. onCreate resets it for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes, and is passed to activity_create as
	 * FirstTime.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its module list only once per process, across all
     * instances and every activity that calls it.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * The last instance that paused without finishing, held weakly so it can be finished when a
     * new instance is created.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is created once per process and reused by every later instance of this
        // activity.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.wordgamespro", "raldadex.wordgamespro.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // The device density is kept for later dip-to-pixel conversions.
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only one instance of this activity is kept.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Window features must be requested before setContentView, which is why this comes before
		// the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Cleared until afterFirstLayout publishes this instance's activity BA, so nothing reaches
        // the previous instance's activity BA in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity. Only when that returns true is the first poll posted
        // from here.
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
			// Fixes the root layout's params to its first measured size before any views are added
			// to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced before its first layout finished raises no events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.wordgamespro", "raldadex.wordgamespro.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals run first because Globals and activity_create use _store and _conn,
        // which are created there.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create paused or replaced this instance, mostCurrent no longer matches, and
		// resume is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before its first layout finished has raised no create event, so it
        // raises no pause event either.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
     * Posted rather than run directly, so activity_resume runs after onResume returns, and only if
     * this activity is still the current one.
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
         // Results go to processBA, so any module that started an activity for a result can
         // receive them.
         processBA.onActivityResult(requestCode, resultCode, data);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    // Runs the process globals of every module once per process, in module order. Starter,
    // scoresync and the other activities reach it by reflection.
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	        main.processGlobalsRun = true;
		    try {
		        // The order matters: main creates _store and _conn before the later modules run.
		        // The flag is set before the calls, so a module that throws is not retried, and
		        // its exception is rethrown unchecked.
		        main._process_globals();
		        db._process_globals();
		        misc._process_globals();
		        statemanager._process_globals();
		        labelsextra._process_globals();
		        starter._process_globals();
		        wordmemory._process_globals();
		        gp_lba._process_globals();
		        scoresync._process_globals();
		        gamefiles._process_globals();
            } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Counts activity_create calls in this process, not only the first one.
 */
public static int _runcount = 0;
/**
 * True until the store reports purchases. It decides whether the floating menu gets its sixth
 * item.
 */
public static boolean _adsenabled = false;
public static String _admobid320x50 = "";
public static raldadex.wordgamespro.storeclass _store = null;
public static raldadex.wordgamespro.clsconnection _conn = null;
public static final String _googlepublickey = "YOUR_GOOGLE_PLAY_PUBLIC_KEY";
public anywheresoftware.b4a.objects.PanelWrapper _pnlgrid = null;
public raldadex.wordgamespro.flexgrid _grid = null;
public raldadex.wordgamespro.customfloatingmenubutton _fmb = null;
public db _db = null;
public misc _misc = null;
public statemanager _statemanager = null;
public gp_lba _gp_lba = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
_runcount = (int) (_runcount+1);
if (_firsttime) { 
// The local database must be opened before the name and score calls that read it.
mostCurrent._db._local_db_init(mostCurrent.activityBA);
// Restores the saved player, or asks for one on the first run.
mostCurrent._db._set_name(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._db._get_score_data(mostCurrent.activityBA);
// The store answers later through No_Purchased_Features or Enable_Purchased_Features.
_store._initialize(processBA,main.getObject(),_googlepublickey);
_conn._initialize(processBA,starter.getObject());
_conn._connect();
// Any scores not yet synced start the scoresync service right away.
if (mostCurrent._db._unsync_count(mostCurrent.activityBA)>0) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(scoresync.getObject()));};
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The scroll position is saved under "main", and activity_resume restores it after rebuilding the
// grid.
mostCurrent._grid._savescrollposition("main");
return "";
}
/**
 * A game sets "returning" when it starts, so coming back from it counts one play.
 */
public static String  _activity_resume() throws Exception{
raldadex.wordgamespro.reviewbugger2 _rb = null;
// Settings hold strings, so the flag is compared as text. An unset flag defaults to false, so a
// plain resume counts nothing.
if ((mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._db._timesplayed = (int) (mostCurrent._db._timesplayed+1);
mostCurrent._db._update_times_played(mostCurrent.activityBA);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"timesplayed",BA.NumberToString(mostCurrent._db._timesplayed));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_rb = new raldadex.wordgamespro.reviewbugger2();
// The review prompt gets this player's "lastplayed" setting, keyed by uniqueid, along with the
// updated play count.
_rb._initialize(mostCurrent.activityBA,main.getObject(),mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"lastplayed"+BA.NumberToString(mostCurrent._db._uniqueid),""),mostCurrent._db._timesplayed,(int) (5));
_rb._checkshow();
if (mostCurrent._db._unsync_count(mostCurrent.activityBA)>0) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(scoresync.getObject()));};
 };
// Fresh score data, so a game just played shows on its tile.
mostCurrent._db._get_score_data(mostCurrent.activityBA);
_show_games();
// The position can be restored only now, after show_games has replaced the grid.
mostCurrent._grid._restorescrollposition("main");
return "";
}
public static String  _enable_purchased_features(anywheresoftware.b4a.objects.collections.List _purchasedids) throws Exception{
_adsenabled = anywheresoftware.b4a.keywords.Common.False;
// The Upgrade item goes at once when the screen is showing.
if (mostCurrent != null && mostCurrent._activity != null) { 
_show_games();};
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pnlgrid = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._grid = new raldadex.wordgamespro.flexgrid();
mostCurrent._fmb = new raldadex.wordgamespro.customfloatingmenubutton();
return "";
}
/**
 * flexgrid calls this by name for each item index. Every index gets the same Word Memory tile,
 * sized to the panel it is given.
 */
public static String  _griditem_create(int _index,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
raldadex.wordgamespro.gamepanel _gp = null;
_gp = new raldadex.wordgamespro.gamepanel();
_gp._initialize(mostCurrent.activityBA,"wordmemory.png","Word Memory","wordmemory",mostCurrent._activity,"WORDMEMORY","",anywheresoftware.b4a.keywords.Common.False,_pnl,_pnl.getWidth(),_pnl.getHeight(),"Verbal Memory",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (209),(int) (240)));
return "";
}
public static String  _menu_click(Object _value) throws Exception{
// The captions must match, character for character, the ones added in show_games. A caption that
// matches none falls through with no action.
switch (BA.switchObjectToInt(_value,"Change Player","Change Age","Export Scores","Achievements","Leaderboards","Upgrade to Pro")) {
case 0: {
// False here, unlike the True in activity_create, then the scores are reloaded and the tiles
// rebuilt for the chosen player.
mostCurrent._db._set_name(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._db._get_score_data(mostCurrent.activityBA);
_show_games();
 break; }
case 1: {
mostCurrent._db._change_age(mostCurrent.activityBA);
// The new age is saved, and the score data reloaded, because norms and percentiles depend on the
// age.
mostCurrent._db._update_age(mostCurrent.activityBA);
mostCurrent._db._get_score_data(mostCurrent.activityBA);
_show_games();
 break; }
case 2: {
mostCurrent._db._sendscoredata(mostCurrent.activityBA);
 break; }
case 3: {
mostCurrent._gp_lba._openachievements(mostCurrent.activityBA);
 break; }
case 4: {
mostCurrent._gp_lba._openleaderboards(mostCurrent.activityBA);
 break; }
case 5: {
mostCurrent._misc._proapp(mostCurrent.activityBA);
 break; }
}
;
return "";
}
public static String  _no_purchased_features() throws Exception{
_adsenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _process_globals() throws Exception{
_runcount = 0;
_adsenabled = anywheresoftware.b4a.keywords.Common.True;
_admobid320x50 = "YOUR_ADMOB_BANNER_ID";
_store = new raldadex.wordgamespro.storeclass();
_conn = new raldadex.wordgamespro.clsconnection();
return "";
}
/**
 * Builds the game tiles and the floating menu from scratch.
 */
public static String  _show_games() throws Exception{
// Everything is removed first, so repeated calls from resume, purchase and menu actions do not
// stack panels.
mostCurrent._activity.RemoveAllViews();
mostCurrent._pnlgrid.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlgrid.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._grid = new raldadex.wordgamespro.flexgrid();
// The grid calls GridItem_Create on this module for each of its items.
mostCurrent._grid._initialize(mostCurrent.activityBA,(int) (1),mostCurrent._activity,main.getObject(),mostCurrent._pnlgrid,"GridItem_Create",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
mostCurrent._fmb = new raldadex.wordgamespro.customfloatingmenubutton();
// The item count passed here matches the items added below: 6 with the upgrade item, 5 without it.
mostCurrent._fmb._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"Menu",(int) (_adsenabled ? 6 : 5));
mostCurrent._fmb._addmenuitem(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),"Change Player");
mostCurrent._fmb._addmenuitem(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),"Change Age");
mostCurrent._fmb._addmenuitem(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),"Export Scores");
mostCurrent._fmb._addmenuitem(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),"Achievements");
mostCurrent._fmb._addmenuitem(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),"Leaderboards");
if (_adsenabled) { 
mostCurrent._fmb._addmenuitem(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),"Upgrade to Pro");};
return "";
}
}

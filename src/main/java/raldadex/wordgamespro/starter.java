/*
 * Runs the app's starter service and holds the shared Google Play Games state. On its first
 * creation in a process it builds the process-wide BA runtime, runs the main module's
 * process-global setup and registers this class's subs. After that, Android lifecycle callbacks
 * are raised as the named events service_create, service_start, service_taskremoved and
 * service_destroy. The static fields hold the achievements and leaderboards wrappers, the IDs
 * chosen from the lists loaded last, and the connection flags. The GP_on... handlers run as result
 * events on processBA and some of them start further loads, so each handler's result feeds the
 * next request.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends  android.app.Service{
	/**
	 * Restarts the service for any broadcast it receives, nesting the received intent under
	 * "b4a_internal_intent" so that handleStart can pass that intent, not the service-start
	 * intent, to service_start.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, starter.class);
            // With a null intent the service starts with no extra, and handleStart then wraps the
            // outer intent.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
    /**
     * Set to the running instance in onCreate and cleared in onDestroy, so it is null while no
     * instance is alive.
     */
    static starter mostCurrent;
	/**
	 * Shared by every instance in the process and created only once, so a recreated service reuses
	 * it and skips the one-time setup below.
	 */
	public static BA processBA;
    /**
     * Rebuilt on each onCreate, unlike processBA.
     */
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(this, null, null, "raldadex.wordgamespro", "raldadex.wordgamespro.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure is rethrown unchecked, so creation stops instead of going on with unset
                // globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // handleStart looks up "service_start" in processBA.htSubs, so the subs must be
            // registered before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Cleared again in onDestroy.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.wordgamespro.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Order matters: the service is marked active, service_create runs, the hook runs, and
        // only then are start requests that were waiting for layouts released.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Forwards the legacy start callback with zero flags and startId.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not run the start now, the start is queued until onCreate has run.
    	// The queued path raises service_create itself before the start event.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
        	        BA.LogInfo("** Service (starter) Create **");
        	        processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    // Releases the wait entry added just above once the queued start has run.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // Runs on both paths, even while a queued start is still waiting.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// If the process is killed, Android does not recreate the service until it is started
		// again explicitly.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
                    
    }
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (starter) Start **");
    	// The registered sub's signature picks the call: with a parameter it gets an
    	// IntentWrapper, without one it gets no arguments, and when no service_start sub is
    	// registered nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			// With a null intent the wrapper is passed with no object set.
    			if (intent != null) {
    				// An intent forwarded by starter_BR is unwrapped so the broadcast itself
    				// reaches service_start.
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        // service_destroy is raised while processBA.service still points here; the reference is
        // cleared and the runtime is marked paused only after that.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered; clients can only start the service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static callsubutils _csu = null;
/**
 * Error codes are set in _process_globals to 0 through 4 and success codes to 0 through 2; the two
 * sets overlap, so a value only makes sense when compared within its own kind.
 */
public static byte _error_connection_failed = 0;
public static byte _error_connection_suspended = 0;
public static byte _error_no_network = 0;
public static byte _error_signin_failed = 0;
public static byte _error_signout = 0;
public static byte _success_signin = 0;
public static byte _success_signout = 0;
public static byte _success_connected = 0;
public static flm.b4a.googleplay.Utils _gputils = null;
public static Object _currentmodule = null;
public static boolean _gpconnected = false;
public static boolean _debug = false;
public static flm.b4a.googleplay.AchievementsWrapper _achievements = null;
/**
 * Chosen by _gp_onachievementsloaded; it stays empty when no achievement qualifies.
 */
public static String _achievementtounlock_id = "";
public static String _achievementwithsteps_id = "";
public static String _achievementwithsteps_name = "";
public static flm.b4a.googleplay.LeaderboardsWrapper _leaderboards = null;
public static String _leaderboard_id = "";
public static String _str10scores = "";
public static String _achievements_dlg = "";
public static String _leaderboards_dlg = "";
/**
 * Maps each leaderboard's display name to its ID; with duplicate display names the later ID
 * replaces the earlier one.
 */
public static anywheresoftware.b4a.objects.collections.Map _leaderboardmap = null;
public static Object _parentmodule = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public raldadex.wordgamespro.main _main = null;
public raldadex.wordgamespro.db _db = null;
public raldadex.wordgamespro.misc _misc = null;
public raldadex.wordgamespro.statemanager _statemanager = null;
public raldadex.wordgamespro.labelsextra _labelsextra = null;
public raldadex.wordgamespro.wordmemory _wordmemory = null;
public raldadex.wordgamespro.verbalconcepts _verbalconcepts = null;
public raldadex.wordgamespro.gp_lba _gp_lba = null;
public raldadex.wordgamespro.vocabularystar _vocabularystar = null;
public raldadex.wordgamespro.wordmemory2 _wordmemory2 = null;
public raldadex.wordgamespro.memoryflow2 _memoryflow2 = null;
public raldadex.wordgamespro.storeactivity _storeactivity = null;
public raldadex.wordgamespro.scoresync _scoresync = null;
public raldadex.wordgamespro.unscramble _unscramble = null;
public raldadex.wordgamespro.speedtrivia _speedtrivia = null;
public raldadex.wordgamespro.triviapower _triviapower = null;
public raldadex.wordgamespro.wordprefixes _wordprefixes = null;
public raldadex.wordgamespro.similaritiesscramble _similaritiesscramble = null;
public raldadex.wordgamespro.abstraction2 _abstraction2 = null;
public raldadex.wordgamespro.decrypt _decrypt = null;
public raldadex.wordgamespro.vocabularypower2 _vocabularypower2 = null;
public raldadex.wordgamespro.wordup _wordup = null;
public raldadex.wordgamespro.gamefiles _gamefiles = null;
public raldadex.wordgamespro.unusedstimuli _unusedstimuli = null;
public raldadex.wordgamespro.occasionalreminders _occasionalreminders = null;
public raldadex.wordgamespro.reminder _reminder = null;
public raldadex.wordgamespro.howto _howto = null;
public raldadex.wordgamespro.instructionsactivity _instructionsactivity = null;
/**
 * Returns true for every uncaught error, so the runtime's default handling still runs.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _btndisplaytop10_click() throws Exception{
// Uses the ID stored last by _gp_onleaderboardsloaded, which is empty until leaderboards have
// loaded; the result goes to _gp_onscoresloaded.
_leaderboards.LoadTopScores(_leaderboard_id,(int) (2),(int) (1),(int) (5)).SetResultEvent(processBA,"GP_onScoresLoaded");
return "";
}
public static String  _btnunlockachievement_click() throws Exception{
// On success _gp_onachievementunlocked reloads the list, so a new ID is chosen.
_achievements.UnlockImmediate(_achievementtounlock_id).SetResultEvent(processBA,"GP_onAchievementUnlocked");
return "";
}
public static String  _connection_failure(raldadex.wordgamespro.clsconnection._typerror _error) throws Exception{
// Every failure marks the connection as down. The condition reduces to Error equal to the sign-in
// code, because 3 is never 2: Error 3 with Code 0 logs, while Error 2 or Error 3 with Code 1 log
// nothing.
_gpconnected = false;
if (_error.Error!=_error_no_network && _error.Error==_error_signin_failed) { 
 // code 0: the user cancelled the sign-in
if (_error.Code==0) { 
anywheresoftware.b4a.keywords.Common.LogColor("Connection_Failure: the sign-in dialog has been cancelled by the user.",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
return "";
}
public static String  _connection_success(byte _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor(" Connection_Success "+BA.NumberToString(_success),anywheresoftware.b4a.keywords.Common.Colors.Green);
// switchObjectToInt returns the position of the matching value: sign-in (0) gives case 0, while
// sign-out (1) and connected (2) give 1 and 2, which have no case. So only sign-in sets up the
// wrappers and the flag.
switch (BA.switchObjectToInt(_success,_success_signin,_success_signout,_success_connected)) {
case 0: {
_parentmodule = _currentmodule;
_achievements.Initialize();
_leaderboards.Initialize();
// Both loads answer through the GP_onAchievementsLoaded and GP_onLeaderboardsLoaded handlers,
// which fill in the IDs later.
_achievements.Load(anywheresoftware.b4a.keywords.Common.False).SetResultEvent(processBA,"GP_onAchievementsLoaded");
_leaderboards.LoadLeaderboardMetadata(anywheresoftware.b4a.keywords.Common.False).SetResultEvent(processBA,"GP_onLeaderboardsLoaded");
// The flag is set before either load has returned.
_gpconnected = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// Every kind of success notifies _currentmodule, but only when it defines GP_Connected.
if (anywheresoftware.b4a.keywords.Common.SubExists(processBA,_currentmodule,"GP_Connected")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,_currentmodule,"GP_Connected");};
return "";
}
public static String  _gp_onachievementincremented(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
 // status code 0 means success
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_achievementwithsteps_name+": +1 step"),anywheresoftware.b4a.keywords.Common.False);
// The reload chooses the incremental achievement again; once its current steps reach the total it
// no longer qualifies.
_achievements.Load(anywheresoftware.b4a.keywords.Common.False).SetResultEvent(processBA,"GP_onAchievementsLoaded");
 };
return "";
}
public static String  _gp_onachievementsloaded(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
flm.b4a.googleplay.AchievementWrapper[] _achievementarr = null;
int _i = 0;
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
_achievementarr = (flm.b4a.googleplay.AchievementWrapper[])(_data.Get((Object)("Achievements")));
// Both IDs are cleared first, so an ID from an earlier list cannot survive a reload in which
// nothing matches.
_achievementtounlock_id = "";
_achievementwithsteps_id = "";
{
final int step10 = 1;
// For an empty array the limit is -1 and the loop body never runs.
final int limit10 = (int) (_achievementarr.length-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
if (_debug) { 
anywheresoftware.b4a.keywords.Common.Log("Achievement \""+_achievementarr[_i].getName()+"\": "+BA.NumberToString(_achievementarr[_i].getType())+" "+_achievementarr[_i].getDescription());
 };
 // type 0: standard achievement, state 2: not yet unlocked
if ((_achievementarr[_i].getType()==0) && (_achievementarr[_i].getState()==2)) { 
// Later matches overwrite earlier ones: with locked standard achievements at positions 1 and 4,
// the one at position 4 is kept.
_achievementtounlock_id = _achievementarr[_i].getAchievementId();
 };
 // type 1: incremental achievement with steps left
if ((_achievementarr[_i].getType()==1) && (_achievementarr[_i].getCurrentSteps()<_achievementarr[_i].getTotalSteps())) { 
_achievementwithsteps_id = _achievementarr[_i].getAchievementId();
_achievementwithsteps_name = _achievementarr[_i].getName();
 };
 }
};
 };
return "";
}
public static String  _gp_onachievementunlocked(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
// The reload makes sure the achievement just unlocked is no longer chosen.
_achievements.Load(anywheresoftware.b4a.keywords.Common.False).SetResultEvent(processBA,"GP_onAchievementsLoaded");
 };
return "";
}
public static String  _gp_onleaderboardsloaded(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
flm.b4a.googleplay.LeaderboardWrapper[] _leaderboardarr = null;
int _i = 0;
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
_leaderboardarr = (flm.b4a.googleplay.LeaderboardWrapper[])(_data.Get((Object)("Leaderboards")));
_leaderboard_id = "";
// Initialized again so the map holds only the list just loaded.
_leaderboardmap.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (_leaderboardarr.length-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_leaderboardmap.Put((Object)(_leaderboardarr[_i].getDisplayName()),(Object)(_leaderboardarr[_i].getLeaderboardId()));
// Each pass overwrites the ID, so the last leaderboard in the array becomes the one
// _btndisplaytop10_click uses.
_leaderboard_id = _leaderboardarr[_i].getLeaderboardId();
 }
};
 };
return "";
}
public static String  _gp_onmorescoresloaded(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
flm.b4a.googleplay.LeaderboardScoreWrapper[] _scorearr = null;
flm.b4a.googleplay.LeaderboardScoreWrapper _score = null;
int _i = 0;
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
_scorearr = (flm.b4a.googleplay.LeaderboardScoreWrapper[])(_data.Get((Object)("Scores")));
// The text is rebuilt from this page alone each time.
_str10scores = "";
final int step4 = 1;
final int limit4 = _scorearr.length-1;
_i = 0;
for (;_i <= limit4 ;_i = _i + step4 ) {
_score = _scorearr[_i];
// A line break goes before every entry except the first, so two scores give two lines, each
// formatted as rank, ". ", score, " _ ", holder name.
if (_i>0) { 
_str10scores = _str10scores+anywheresoftware.b4a.keywords.Common.CRLF;};
_str10scores = _str10scores+_score.getDisplayRank()+". "+_score.getDisplayScore()+" _ "+_score.getScoreHolderDisplayName();
 }
;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_str10scores),BA.ObjectToCharSequence("Top 10"),processBA);
 };
return "";
}
/**
 * Same flow as _gp_onstandardscoresubmitted: a toast whose text depends on whether the submission
 * is a new best.
 */
public static String  _gp_onrawscoresubmitted(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
flm.b4a.googleplay.ScoreSubmissionDataWrapper _scoredata = null;
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
_scoredata = (flm.b4a.googleplay.ScoreSubmissionDataWrapper)(_data.Get((Object)("ScoreData")));
if (_scoredata.IsNewBest((int) (2))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Added. New best score="+_scoredata.GetFormattedScore((int) (2))),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unchanged. Current score="+_scoredata.GetFormattedScore((int) (2))),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _gp_onscoresloaded(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
flm.b4a.googleplay.LeaderboardScoreWrapper[] _scorearr = null;
flm.b4a.googleplay.LeaderboardScoreWrapper _score = null;
int _i = 0;
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
_scorearr = (flm.b4a.googleplay.LeaderboardScoreWrapper[])(_data.Get((Object)("Scores")));
_str10scores = "";
final int step4 = 1;
final int limit4 = _scorearr.length-1;
_i = 0;
for (;_i <= limit4 ;_i = _i + step4 ) {
_score = _scorearr[_i];
if (_i>0) { 
_str10scores = _str10scores+anywheresoftware.b4a.keywords.Common.CRLF;};
_str10scores = _str10scores+_score.getDisplayRank()+". "+_score.getDisplayScore()+" _ "+_score.getScoreHolderDisplayName();
 }
;
 // load the next page of five scores
_leaderboards.LoadMoreScores(_data.Get((Object)("ScoreBuffer")),(int) (5),(int) (0)).SetResultEvent(processBA,"GP_onMoreScoresLoaded");
 };
return "";
}
public static String  _gp_onstandardscoresubmitted(anywheresoftware.b4a.objects.collections.Map _data) throws Exception{
flm.b4a.googleplay.ScoreSubmissionDataWrapper _scoredata = null;
if ((int) BA.ObjectToNumber(_data.Get((Object)("StatusCode")))==0) { 
_scoredata = (flm.b4a.googleplay.ScoreSubmissionDataWrapper)(_data.Get((Object)("ScoreData")));
if (_scoredata.IsNewBest((int) (2))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Added. New best score="+_scoredata.GetFormattedScore((int) (2))),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Unchanged. Current score="+_scoredata.GetFormattedScore((int) (2))),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _gpc_onactivityresult(String _requestcode,int _resultcode,Object _data) throws Exception{
// Logs only when _debug is set, and _process_globals sets it to false.
if (_debug) { 
anywheresoftware.b4a.keywords.Common.LogColor("GPC_onActivityResult: "+_requestcode+" "+BA.NumberToString(_resultcode)+" "+BA.ObjectToString(_data),anywheresoftware.b4a.keywords.Common.Colors.Blue);};
return "";
}
/**
 * Reaches the current activity's window through reflection and adds or clears FLAG_KEEP_SCREEN_ON;
 * the flag is passed as a string together with its type name, as RunMethod2 expects.
 */
public static String  _keepscreenon(boolean _winon) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetActivity(processBA));
_r.Target = _r.RunMethod("getWindow");
if (_winon) { 
_r.RunMethod2("addFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");
 }else {
_r.RunMethod2("clearFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");
 };
return "";
}
/**
 * Fills every shared field that the handlers dereference, so it has to run before any of them;
 * _currentmodule and _parentmodule start as plain objects until sign-in and module code change
 * them.
 */
public static String  _process_globals() throws Exception{
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_csu = new raldadex.wordgamespro.callsubutils();
_error_connection_failed = (byte) (0);
_error_connection_suspended = (byte) (1);
_error_no_network = (byte) (2);
_error_signin_failed = (byte) (3);
_error_signout = (byte) (4);
_success_signin = (byte) (0);
_success_signout = (byte) (1);
_success_connected = (byte) (2);
_gputils = new flm.b4a.googleplay.Utils();
_currentmodule = new Object();
_gpconnected = false;
_debug = false;
_gputils = new flm.b4a.googleplay.Utils();
_achievements = new flm.b4a.googleplay.AchievementsWrapper();
_achievementtounlock_id = "";
_achievementwithsteps_id = "";
_achievementwithsteps_name = "";
_leaderboards = new flm.b4a.googleplay.LeaderboardsWrapper();
_leaderboard_id = "";
_str10scores = "";
_achievements_dlg = "Achievements";
_leaderboards_dlg = "Leaderboards";
_leaderboardmap = new anywheresoftware.b4a.objects.collections.Map();
_parentmodule = new Object();
return "";
}
public static String  _service_create() throws Exception{
// Runs on both creation paths, before any service_start.
_analytics.Initialize();
_csu._initialize(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Takes an IntentWrapper, so handleStart uses the path that passes the wrapped intent.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}

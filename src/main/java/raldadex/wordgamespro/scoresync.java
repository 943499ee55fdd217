/*
 * Uploads locally stored scores that are not yet marked as synced, running as an Android service.
 * Service_start calls _send_unsynced, which selects the unsynced scores joined with each player's
 * age. _send_offline_scores turns those rows into one multi-row VALUES string and posts it through
 * the shared OkHttp client with task id 2. The hc_responsesuccess and hc_responseerror events then
 * either mark the scores synced in db or schedule a retry, and record in the "syncatstart" setting
 * whether a sync is still pending. _jobstatus follows the progress through Idle, Sending, Synced
 * and Unsynced, while the lifecycle methods create the shared processBA once and forward Android
 * callbacks as events.
 */
package raldadex.wordgamespro;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class scoresync extends Service{
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach db, misc and statemanager
     * through it, so they need a live service instance.
     */
    static scoresync mostCurrent;
	
	/**
	 * Starts the service and passes the received broadcast along as an extra, which handleStart
	 * unwraps.
	 */
	public static class scoresync_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, scoresync.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
        }

    }

    public static Class<?> getObject() {
        return scoresync.class;
    }

    // Doubles single quotes so a value stays inside its quoted SQL literal
    private static String escapeSql(String value) {
        // For example, it's becomes it''s; String.valueOf turns a null column value into the text
        // null.
        return String.valueOf(value).replace("'", "''");
    }

public static String  _executeremotequery(String _query,int _tag) throws Exception{
OkHttpClientWrapper.OkHttpRequest _r = null;
try {
_r = new OkHttpClientWrapper.OkHttpRequest();
// The request body is the raw VALUES list, encoded as UTF-8.
_r.InitializePost2("http://wordgames.example/php_wordgames/addscores.php",_query.getBytes("UTF8"));
// The tag comes back as taskid in the hc_response events.
_hc.Execute(processBA, _r, _tag);
 } 
       catch (Exception e9) {
			// A failure here is only recorded, and _jobstatus is left as the caller set it.
			processBA.setLastException(e9); };
return "";
}
public static String  _hc_responseerror(OkHttpClientWrapper.OkHttpResponse _response,String _reason,int _statuscode,int _taskid) throws Exception{
try {
// Only task 2, the score upload, changes the status.
if (_taskid==2) { 
_jobstatus = "Unsynced";};
_response.Release();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); };
// Runs for every task id: a retry is scheduled and syncatstart is saved as true.
mostCurrent._misc._schedule_sync(processBA);
mostCurrent._statemanager._setsetting(processBA,"syncatstart",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(processBA);
return "";
}
public static String  _hc_responsesuccess(OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
if (_taskid==2) { 
// Marks the sent scores as synced in db, then saves syncatstart as false so no sync is forced at
// the next start.
mostCurrent._db._scores_synced(processBA);
_jobstatus = "Synced";
mostCurrent._statemanager._setsetting(processBA,"syncatstart",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savesettings(processBA);
 };
_response.Release();
return "";
}
public static String  _process_globals() throws Exception{
// Shared by the whole process; _service_create initializes _hc with the event prefix hc.
_timeout = new anywheresoftware.b4a.objects.Timer();
_hc = new OkHttpClientWrapper();
_jobstatus = "Idle";
return "";
}
public static String  _send_offline_scores(anywheresoftware.b4a.sql.SQL.CursorWrapper _c) throws Exception{
int _i = 0;
String _query = "";
de.amberhome.locale.AHLocale _l = null;
_jobstatus = "Sending";
_l = new de.amberhome.locale.AHLocale();
_l.Initialize();
try {
_query = "";
// Only a non-empty cursor produces a request; with zero rows nothing is posted.
if (_c.getRowCount()>0) { 
{
final int step6 = 1;
final int limit6 = _c.getRowCount()-1;
_i = 0 ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// Each tuple leaves two columns empty and ends with the times-played count plus one and the device
// locale's ISO code, so a game played 3 times before carries 4.
_c.setPosition(_i);
// One VALUES tuple per unsynced score
_query = _query+("('"+escapeSql(_c.GetString("GAME"))+"', '"+escapeSql(_c.GetString("LEVEL"))+"', '"+escapeSql(_c.GetString("NAME"))+"', '"+escapeSql(_c.GetString("UNIQUEID"))+"', '', '"+escapeSql(_c.GetString("AGE"))+"', '"+escapeSql(_c.GetString("SCORE1"))+"', '"+escapeSql(_c.GetString("SCORE2"))+"', '"+escapeSql(_c.GetString("VERSION"))+"', '"+BA.NumberToString(mostCurrent._db._get_times_played2(processBA,_c.GetString("GAME"),_c.GetString("GAMEDATE"),_c.GetString("UNIQUEID"))+1)+"', '', '"+escapeSql(_c.GetString("GAMEDATE"))+"','"+_l.getISOCode()+"'), ");
 }
};
// Drop the trailing ", "
_query = _query.substring(0,_query.length()-2);
// Two rows give "(...), (...)" once the trailing separator is dropped, and that whole list is sent
// as a single upload.
_executeremotequery(_query,2);
 };
 } 
       catch (Exception e19) {
			// Errors while building the query are only recorded, and _jobstatus stays Sending.
			processBA.setLastException(e19); };
return "";
}
public static String  _send_unsynced() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// Selects only rows whose SYNCED value is the text NO and whose UNIQUEID has a matching GAMERS
// row.
_c.setObject(mostCurrent._db._sql1.ExecQuery("SELECT SCORES.*, GAMERS.AGE FROM SCORES JOIN GAMERS ON SCORES.UNIQUEID=GAMERS.UNIQUEID WHERE SYNCED='NO'"));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); 
// When the query fails because SCORES is missing, the table is created and the method returns
// before lastsync is written.
if (mostCurrent._db._check_table(processBA,"SCORES")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._db._sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS SCORES (GAME TEXT, LEVEL TEXT, SCORE1 TEXT, SCORE2 TEXT, SCORE3 TEXT, UNIQUEID TEXT, NAME TEXT, GAMEDATE DATETIME, VERSION TEXT, REMOTEKEY INT, SYNCED TEXT)");};
return "";
 };
if (_c.getRowCount()>0) { 
_send_offline_scores(_c);};
_c.Close();
// lastsync holds the current time in ticks and is written even when no rows were sent.
mostCurrent._statemanager._setsetting(processBA,"lastsync",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._statemanager._savesettings(processBA);
return "";
}
public static String  _service_create() throws Exception{
// db prepares its sync state before the HTTP client is initialized.
mostCurrent._db._sync_init(processBA);
_hc.Initialize("hc");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_send_unsynced();
// A two-minute timer (120000 ms) whose tick only disables it again.
_timeout.Initialize(processBA,"timeout",120000L);
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timeout_tick() throws Exception{
_timeout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}

	/**
	 * Created by the first onCreate in the process and shared by every static sub.
	 */
	public static BA processBA;
	@Override
	public void onCreate() {
        super.onCreate();
		mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "raldadex.wordgamespro", "raldadex.wordgamespro.scoresync");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Process globals of all modules are set up through main's
                // initializeProcessGlobals; a failure there aborts creation with a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "raldadex.wordgamespro.scoresync", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// service_create is raised here only when the starter is ready; otherwise onStartCommand
		// replays it together with the start.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
             processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (scoresync) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // When the starter helper accepts the start it runs handleStart itself; otherwise both
        // create and start wait until layout is ready.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (scoresync) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky, so Android does not restart the service with a null intent after killing it.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (scoresync) Start **");
    	// _service_start takes an IntentWrapper, so the branch that wraps the intent is the one
    	// used.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// Unwrap the intent forwarded by scoresync_BR
    				if (intent.hasExtra("b4a_internal_intent")) {
                        intent = (android.content.Intent)intent.getParcelableExtra("b4a_internal_intent");
    				}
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
        super.onDestroy();
		BA.LogInfo("** Service (scoresync) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // processBA survives destroy and only the service links are dropped, so a later onCreate
        // reuses it.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static OkHttpClientWrapper _hc = null;
public static anywheresoftware.b4a.objects.Timer _timeout = null;
public static String _jobstatus = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public raldadex.wordgamespro.main _main = null;
public raldadex.wordgamespro.db _db = null;
public raldadex.wordgamespro.misc _misc = null;
public raldadex.wordgamespro.statemanager _statemanager = null;
public raldadex.wordgamespro.labelsextra _labelsextra = null;
public raldadex.wordgamespro.starter _starter = null;
public raldadex.wordgamespro.wordmemory _wordmemory = null;
public raldadex.wordgamespro.verbalconcepts _verbalconcepts = null;
public raldadex.wordgamespro.gp_lba _gp_lba = null;
public raldadex.wordgamespro.vocabularystar _vocabularystar = null;
public raldadex.wordgamespro.wordmemory2 _wordmemory2 = null;
public raldadex.wordgamespro.memoryflow2 _memoryflow2 = null;
public raldadex.wordgamespro.storeactivity _storeactivity = null;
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
private anywheresoftware.b4a.objects.ServiceHelper _service;
}

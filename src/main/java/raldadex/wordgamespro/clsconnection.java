/*
 * Wraps Google Play Games sign-in for whichever module is passed as the target. _initialize stores
 * the target, and _connect starts the sign-in with the event prefix "gpc". The library answers
 * through gpc_SignInResult, which calls Connection_Success or Connection_Failure on the stored
 * target. _initialize must run before _connect, because class_globals only creates the Utils
 * object and a placeholder target.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * The connection to Google Play Games. Connect signs the player in through the Google Play Games
 * library and raises, on the target, Connection_Success(SIGNIN = 0) for a new sign-in or
 * Connection_Success(CONNECTED = 2) when already signed in, or Connection_Failure(typError) with
 * SIGNIN_FAILED and the service's status code.
 */
public class clsconnection extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Loaded by the first instance and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.clsconnection");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs on every Initialize and re-creates _gpc and _target.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.clsconnection.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A plain Object until _initialize stores the real target. Until then, callbacks have no module to
 * reach.
 */
public Object _target = null;
public flm.b4a.googleplay.Utils _gpc = null;
public httputils2service _httputils2service = null;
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
public String  _class_globals() throws Exception{
_target = new Object();
_gpc = new flm.b4a.googleplay.Utils();
return "";
}
public String  _connect() throws Exception{
// The "gpc" prefix is what routes the library's result to _gpc_signinresult below.
_gpc.SignIn(ba,"gpc");
return "";
}
public String  _gpc_signinresult(boolean _success,int _statuscode) throws Exception{
raldadex.wordgamespro.clsconnection._typerror _error = null;
if (_success) { 
// The status code is narrowed to a byte and passed as the only argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,"Connection_Success",(Object)((byte) (_statuscode)));
 }else {
_error = new raldadex.wordgamespro.clsconnection._typerror();
_error.Initialize();
// Every failure carries the same Error code from Starter, and only Code tells the failures apart.
_error.Error = _starter._error_signin_failed;
_error.Code = _statuscode;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,"Connection_Failure",(Object)(_error));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target) throws Exception{
innerInitialize(_ba);
// Stored after innerInitialize, because class_globals would otherwise replace it with the
// placeholder.
this._target = _target;
return "";
}
/**
 * A connection error: Error is one of Starter's ERROR_ codes, Code the service's status code.
 */
public static class _typerror{
/**
 * Becomes true only through Initialize. A freshly constructed instance holds false, 0 and 0.
 */
public boolean IsInitialized;
public byte Error;
public int Code;
public void Initialize() {
IsInitialized = true;
Error = (byte) 0;
Code = 0;
}
@Override
		public String toString() {
			// Lets the record print its fields as text in logs.
			return BA.TypeToString(this, false);
		}}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

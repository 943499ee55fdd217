/*
 * Runs a named sub after a delay. Each call posts one Runnable to the shared main-thread handler,
 * and the Runnable calls the sub through the framework's CallSub when its time comes. The instance
 * keeps no state beyond its BA, so _initialize must run before either call, and a pending call
 * cannot be cancelled through this class.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Calls a sub by name once, after a delay, on the main thread.
 */
public class callsubutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Loaded once by the first instance and reused by all later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.callsubutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Raised on every Initialize, even when the BA already exists.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.callsubutils.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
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
/**
 * Calls SubName on Module (a class instance, module Class or module name) DelayMs from now.
 */
public String  _callsubplus(final Object _module,final String _subname,int _delayms) throws Exception{
// The module and sub name are captured when the call is made. A delay of 0 still runs the sub on a
// later message, never inside this call.
BA.handler.postDelayed(new Runnable() {
public void run() {
// Uses the BA of this instance, which holds a null reference if _initialize has not run.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_module,_subname);
}
},(long) (_delayms));
return "";
}
/**
 * Like CallSubPlus; the sub gets one argument, the array Args itself.
 */
public String  _callsubplus2(final Object _module,final String _subname,int _delayms,final Object[] _args) throws Exception{
BA.handler.postDelayed(new Runnable() {
public void run() {
// The whole array is passed as one argument. Args = Array(1, "a") reaches the sub as that array,
// not as the two values 1 and "a".
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_module,_subname,(Object)(_args));
}
},(long) (_delayms));
return "";
}
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Stores the sender and returns SubNotFound for every name, so these subs are not dispatched
 * through callSub.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

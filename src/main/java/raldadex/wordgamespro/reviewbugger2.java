/*
 * Decides whether to ask the player to rate the app, shows a three-button dialog when the
 * conditions hold, and reports the outcome back to the caller. A caller must call _initialize with
 * its own module, a game name, a current value and a threshold before _checkshow, because
 * innerInitialize reruns _class_globals, which clears those fields. _checkshow starts
 * ResumableSub_CheckShow. That state machine reads and writes the "rateshown" and "rated" settings
 * through statemanager, waits for the dialog answer, and ends by calling rb_finished on the caller
 * if it has one. _reset puts the rating-related settings back to their starting values so the
 * dialog can appear again.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class reviewbugger2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first innerInitialize fills it and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA, but every call still reruns class_globals below and
        // resets the fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.reviewbugger2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 	getClass().getMethod("_class_globals", raldadex.wordgamespro.reviewbugger2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Day string of the last time the dialog was shown, read from settings; _reset stores "0", which
 * never equals a formatted day.
 */
public String _rateshown = "";
public String _proshown = "";
/**
 * Date format in force before CheckShow switches it; state 22 restores it.
 */
public String _oldformat = "";
public String _game = "";
/**
 * Module whose rb_finished sub receives the outcome; a placeholder Object until _initialize
 * replaces it.
 */
public Object _callingmodule = null;
/**
 * Compared as currentvalue >= threshholdvalue, so values 5 and 5 allow the dialog while 4 and 5 do
 * not.
 */
public int _currentvalue = 0;
public int _threshholdvalue = 0;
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
 * Returns at the first suspension point; the rest of the check runs when the dialog is answered.
 */
public void  _checkshow() throws Exception{
new ResumableSub_CheckShow(this).resume(ba, null);
}

// State machine for CheckShow; it suspends while the rate dialog is shown and resumes with the dialog result
public static class ResumableSub_CheckShow extends BA.ResumableSub {
public ResumableSub_CheckShow(raldadex.wordgamespro.reviewbugger2 parent) {
this.parent = parent;
}
raldadex.wordgamespro.reviewbugger2 parent;
/**
 * Dialog button code; it stays 0, which matches no dialog response, when the dialog is never
 * shown, so rb_finished then receives false.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

            switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 17;
// From state 3 on, any exception jumps to state 16 and then 17, so the callback and the
// date-format restore still run.
this.catchState = 16;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 16;
parent._rateshown = parent._statemanager._getsetting2(parent.getActivityBA(),"rateshown","0");
parent._statemanager._savesettings(parent.getActivityBA());
parent._misc._logl(parent.getActivityBA(),"rated "+parent._statemanager._getsetting2(parent.getActivityBA(),"rated","no"),10);
parent._misc._logl(parent.getActivityBA(),"rateshown "+parent._rateshown,10);
parent._misc._logl(parent.getActivityBA(),"value "+BA.NumberToString(parent._currentvalue),10);
parent._misc._logl(parent.getActivityBA(),"threshold "+BA.NumberToString(parent._threshholdvalue),10);
// The fixed format makes DateTime.Date return a comparable day string, so rateshown matches only
// on the same day.
parent._oldformat = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
parent._misc._logl(parent.getActivityBA(),("checking conditions to show rate dialog"),10);
 if (true) break;

case 4:
this.state = 14;
// Show at most once a day, only while not rated or declined, and only once the value reaches the threshold
if (((anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).equals(parent._rateshown) == false && (parent._statemanager._getsetting2(parent.getActivityBA(),"rated","no")).equals("no") && parent._currentvalue>=parent._threshholdvalue)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The day is recorded before the dialog appears, so a second call on the same day is skipped
// whatever the answer.
parent._statemanager._setsetting(parent.getActivityBA(),"rateshown",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
parent._statemanager._savesettings(parent.getActivityBA());
parent._misc._logl(parent.getActivityBA(),("trying to show rate dialog"),10);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Did you like this game?"),BA.ObjectToCharSequence("Rate this app"),"Rate","Don't Ask Again","Later",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon72.png"),ba,anywheresoftware.b4a.keywords.Common.False);
// Suspends here; the msgbox_result event resumes the machine at state 23 with the button code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 23;
return;
case 23:
this.state = 7;
_result = (Integer) result[0];
;
 if (true) break;

case 7:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Setting rated to "yes" makes the later "no" test fail, so no further dialogs appear; misc then
// opens the rating page.
parent._statemanager._setsetting(parent.getActivityBA(),"rated","yes");
parent._misc._rateapp(parent.getActivityBA());
 if (true) break;

case 10:
this.state = 13;
// "Don't Ask Again" is the cancel button
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._statemanager._setsetting(parent.getActivityBA(),"rated","declined");
parent._statemanager._savesettings(parent.getActivityBA());
 if (true) break;

// The neutral "Later" answer arrives here without changing "rated", so the dialog can return on
// another day.
case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 17;
;
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
 if (true) break;

case 17:
this.state = 22;
this.catchState = 0;
;
// The caller is called back only if it defines rb_finished, and it receives true only for the Rate
// button.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,parent._callingmodule,"rb_finished")) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
anywheresoftware.b4a.keywords.Common.Log("trying to call rb_finished sub");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,parent._callingmodule,"rb_finished",(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE));
 if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.Log("rb_finished sub not found");
 if (true) break;

case 22:
this.state = -1;
;
// Runs last on every path, including after a caught exception, and puts back the caller's date
// format.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(parent._oldformat);
 if (true) break;

            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
    }
}
}
public String  _class_globals() throws Exception{
_rateshown = "";
_proshown = "";
_oldformat = "";
_game = "";
_callingmodule = new Object();
_currentvalue = 0;
_threshholdvalue = 0;
return "";
}
/**
 * Empty target for the msgbox_result event, which WaitFor in CheckShow consumes.
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * _cv and _tv become the value and threshold that CheckShow compares.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _caller,String _gamex,int _cv,int _tv) throws Exception{
innerInitialize(_ba);
_callingmodule = _caller;
_game = _gamex;
_currentvalue = _cv;
_threshholdvalue = _tv;
return "";
}
public String  _reset() throws Exception{
// Only sets the values; no _savesettings call follows in this method.
_statemanager._setsetting(getActivityBA(),"rateshown","0");
_statemanager._setsetting(getActivityBA(),"playcount",BA.NumberToString(0));
_statemanager._setsetting(getActivityBA(),"love","");
_statemanager._setsetting(getActivityBA(),"rateaskcount",BA.NumberToString(0));
_statemanager._setsetting(getActivityBA(),"rated","no");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

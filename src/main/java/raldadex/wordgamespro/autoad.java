/*
 * Draws a grey placeholder banner along the bottom of an activity. _initialize binds the instance
 * to an activity and _show_ad measures the screen, picks a banner height and adds the panel at the
 * bottom edge. innerInitialize raises class_globals on every call, so every Initialize replaces
 * _activity and _banner. _show_ad must therefore follow _initialize.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Stands in for the AdMob banner: a blank panel along the bottom of the activity, in the height the
 * games reserve for a banner (32dip on screens up to 400dip high, 50dip below 720dip, else 90dip).
 * It loads no ads.
 */
public class autoad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is read by reflection once and then shared by every instance of
     * this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first Initialize of an instance. The class_globals event
        // after this block is raised on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.autoad");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.autoad.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _banner = null;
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
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_banner = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,String _adunitid,boolean _b1,boolean _b2) throws Exception{
// A banner left from an earlier Initialize is taken off first, since Class_Globals drops it.
if (_banner!=null && _banner.IsInitialized()) { 
_banner.RemoveView();};
// innerInitialize resets the fields, so the activity is stored after it, or it would be replaced
// by an empty wrapper.
innerInitialize(_ba);
this._activity = _activity;
return "";
}
public String  _show_ad() throws Exception{
int _h = 0;
int _adheight = 0;
// The same measure the games use when they reserve the space.
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
// The bounds are inclusive at 400dip and exclusive at 720dip. A 640dip screen gets 50dip, and a
// screen of exactly 720dip gets 90dip.
if (_h<=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_h<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (720))) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// A second call removes the previous panel first, so only one banner is ever on the activity.
if (_banner.IsInitialized()) { 
_banner.RemoveView();};
_banner.Initialize(ba,"");
_banner.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The panel spans the full width and ends exactly at the bottom edge, over whatever views occupy
// that strip.
_activity.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (_h-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_adheight);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Stores the sender and returns SubNotFound for every sub name.
return BA.SubDelegator.SubNotFound;
}
}

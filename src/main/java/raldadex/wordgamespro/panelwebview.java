/*
 * Shows a full-screen page over the parent activity and reports its closing to a callback.
 * Initialize builds everything in one pass: the panel, a 50dip title, the WebView and a Close
 * button. It adds them to the parent and sets Visible, and there is no separate Show step. Hide,
 * called directly or through closebtn_click, is the only exit. It detaches the panel, clears
 * Visible and calls wvd_closed. Because both methods go through Visible, wvd_closed fires once per
 * page shown.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * A web page over the whole activity: a title bar, a WebView that loads the URL (or the HTML when
 * the URL is "") and a Close button, in the game's colours. Closing it, by the button or by Hide,
 * calls wvd_closed on the callback.
 */
public class panelwebview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first one initialized fills it from the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built once, but class_globals runs on every call and replaces all the view
     * wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.panelwebview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.panelwebview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelbl = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closebtn = null;
/**
 * Object whose wvd_closed sub is called when the page closes.
 */
public Object _callback = null;
/**
 * True from the end of Initialize until Hide. Hide returns early while it is false, so a second
 * close calls nothing.
 */
public boolean _visible = false;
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
 * Fresh, uninitialized wrappers; innerInitialize runs this on every Initialize.
 */
public String  _class_globals() throws Exception{
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_webview = new anywheresoftware.b4a.objects.WebViewWrapper();
_closebtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_callback = new Object();
_visible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Raised by the Close button, whose event prefix is closebtn.
 */
public String  _closebtn_click() throws Exception{
_hide();
return "";
}
public String  _hide() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_visible)) { 
return "";};
_pnl.RemoveView();
_visible = anywheresoftware.b4a.keywords.Common.False;
// Called only after the panel is gone and the flag is cleared, so the callback can open a new page
// at once.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,"wvd_closed");
return "";
}
/**
 * A page still showing from an earlier call is replaced without calling wvd_closed. The two flags
 * (a full-height page, room for an ad) have no effect here, since there are no ads to place.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,anywheresoftware.b4a.objects.ActivityWrapper _parent,String _title,String _url,String _html,int _basecolor,int _backcolor,boolean _fullheight,boolean _showad) throws Exception{
int _w = 0;
int _h = 0;
// The old panel must be removed before innerInitialize, because class_globals there swaps in a new
// wrapper and the old view would be unreachable.
if (_visible) { 
_pnl.RemoveView();};
innerInitialize(_ba);
this._callback = _callback;
// Full activity width and height, in px, taken as 100% of each axis.
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba);
_h = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba);
_pnl.Initialize(ba,"");
_pnl.setColor(_backcolor);
// Taps on the page must not reach the game underneath.
((android.view.View)(_pnl.getObject())).setClickable(anywheresoftware.b4a.keywords.Common.True);
_parent.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_w,_h);
_titlelbl.Initialize(ba,"");
_titlelbl.setColor(_basecolor);
_titlelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_titlelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnl.AddView((android.view.View)(_titlelbl.getObject()),(int) (0),(int) (0),_w,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_labelsextra._autosizetextwithmax(ba,_titlelbl,_title,(int) (24));
_webview.Initialize(ba,"");
// The WebView is inset 5dip at the sides and starts at 55dip, just under the 50dip title. Its
// height leaves 115dip: 55 above it and 60 below, which holds the button at h − 55dip and a 5dip
// gap.
_pnl.AddView((android.view.View)(_webview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),(int) (_w-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (115))));
// Html is ignored whenever Url is not empty.
if (_url.equals("")) { 
_webview.LoadHtml(_html);
 }else {
_webview.LoadUrl(_url);
 };
_closebtn.Initialize(ba,"closebtn");
_closebtn.setText(BA.ObjectToCharSequence("Close"));
_closebtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// misc applies BaseColor as the button's background, so the button matches the title bar.
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_closebtn.getObject()))),_basecolor);
// The button is centred: its left edge is at a quarter of the width and it is half the width wide.
// For example, w = 1080 gives left 270 and width 540.
_pnl.AddView((android.view.View)(_closebtn.getObject()),(int) (_w/(double)4),(int) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),(int) (_w/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Set last, once the page is on screen, so Hide knows there is something to remove.
_visible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Stores the sender and answers SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

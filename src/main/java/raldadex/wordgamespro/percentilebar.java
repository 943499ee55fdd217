/*
 * Draws a percentile bar as three views in a given parent panel: a track panel, a fill panel
 * anchored at the track's left edge, and a caption label over both. All the work happens in
 * Initialize. It can be called again on the same object to redraw the bar with a new value. The
 * track is the only view added to the parent, so removing it removes the fill and the caption as
 * well. The object keeps no value other than these three view wrappers.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * A horizontal 0-100 bar in a rectangle of the parent: a track in TrackColor, filled from the left
 * in FillColor to the percentile, with the caption centred over it in TextColor.
 */
public class percentilebar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first one initialized fills it from the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is made once; class_globals runs on every call and replaces the three view wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.percentilebar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.percentilebar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Background panel and parent of the fill and the caption; the only view placed in the caller's
 * panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _track = null;
public anywheresoftware.b4a.objects.PanelWrapper _fill = null;
public anywheresoftware.b4a.objects.LabelWrapper _caption = null;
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
 * Gives each view field a fresh, uninitialized wrapper; this runs on every Initialize.
 */
public String  _class_globals() throws Exception{
_track = new anywheresoftware.b4a.objects.PanelWrapper();
_fill = new anywheresoftware.b4a.objects.PanelWrapper();
_caption = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Draws the bar again on every call, replacing the one drawn before. A percentile of 50 fills half
 * the width.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _percentile,String _captiontext,anywheresoftware.b4a.objects.PanelWrapper _parent,int _textcolor,int _fillcolor,int _trackcolor,int _left,int _top,int _width,int _height) throws Exception{
// The old track must be detached before innerInitialize replaces the wrapper. On the first call it
// is not initialized yet, so nothing is removed.
if (_track!=null && _track.IsInitialized()) { 
_track.RemoveView();};
innerInitialize(_ba);
_track.Initialize(ba,"");
_track.setColor(_trackcolor);
// Left, top, width and height are in px and are relative to the parent panel.
_parent.AddView((android.view.View)(_track.getObject()),_left,_top,_width,_height);
_fill.Initialize(ba,"");
_fill.setColor(_fillcolor);
// Fill width is width × percentile / 100, truncated. Example: width 250 and percentile 33 give
// 82.5, so the fill is 82 px. Percentile is used as given, with no clamping to 0..100.
_track.AddView((android.view.View)(_fill.getObject()),(int) (0),(int) (0),(int) (_width*_percentile/(double)100),_height);
_caption.Initialize(ba,"");
_caption.setTextColor(_textcolor);
_caption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The caption spans the whole track and is added after the fill, so it is drawn on top of the
// fill.
_track.AddView((android.view.View)(_caption.getObject()),(int) (0),(int) (0),_width,_height);
// The text is fitted to the label by labelsextra's autosize helper, with no maximum passed here.
_labelsextra._autosizetext(ba,_caption,_captiontext);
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

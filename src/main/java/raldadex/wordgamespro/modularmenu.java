/*
 * Builds a slide-in menu from two nested panels: a full-screen translucent backdrop that holds a
 * narrower menu panel. Initialize must run first to size and colour the panels. AddMenuItem then
 * stacks rows down the menu panel and makes it taller with each one. ShowMenu attaches the
 * backdrop to the parent activity and animates the menu in, and CloseMenu detaches it again; the
 * MenuShowing flag keeps either from running twice. A tap on a row reaches item_click, which reads
 * the callback sub name from the row's tag, closes the menu and calls that sub.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * A menu that slides in from the left over the activity: rows of icon and caption on a dark panel,
 * above a dimmed backdrop. Tapping a row closes the menu and calls <EventName>_Click on the
 * callback; tapping the backdrop only closes it. KeyMenuPress does nothing before Initialize.
 */
public class modularmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize loads the sub table from the
     * class, and later BA objects reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only on the first call, but class_globals runs on every call, so calling
     * Initialize again resets every field to a fresh wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.modularmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised through the
        // BA as an event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.modularmenu.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _parent = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _menupnl = null;
/**
 * Object whose subs receive the row clicks, as given to Initialize.
 */
public Object _callback = null;
/**
 * Height of every row in px; row n sits at top n × ItemHeight.
 */
public int _itemheight = 0;
/**
 * Number of rows added so far, which is also the index of the next row.
 */
public int _itemcount = 0;
public int _menuwidth = 0;
/**
 * True while the backdrop is attached to the parent; CloseMenu only removes the backdrop when this
 * is set.
 */
public boolean _menushowing = false;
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
 * Appends one row under the existing rows. Example: with ItemHeight 60 and two rows already added,
 * the new row goes at top 120 and the menu panel grows to 180 px.
 */
public String  _addmenuitem(String _caption,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,String _eventname) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The row raises item_click; its tag names the callback's sub.
_item.Initialize(ba,"item");
_item.setTag((Object)(_eventname+"_Click"));
_menupnl.AddView((android.view.View)(_item.getObject()),(int) (0),(int) (_itemcount*_itemheight),_menuwidth,_itemheight);
_img.Initialize(ba,"");
// The icon is a square inset 6dip on every side of the row's left cell, so its side is ItemHeight
// − 12dip.
_item.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (_itemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(int) (_itemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
// An uninitialized bitmap leaves the icon view blank, but the row still keeps the icon's space.
if (_icon.IsInitialized()) { 
_img.SetBackgroundImageNew(_icon.getObject());};
_lbl.Initialize(ba,"");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The label starts 4dip past the icon cell and ends 4dip short of the menu's right edge, which is
// why 8dip is taken from its width.
_item.AddView((android.view.View)(_lbl.getObject()),(int) (_itemheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (_menuwidth-_itemheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_itemheight);
// The caption is set through labelsextra with 18 as its maximum.
_labelsextra._autosizetextwithmax(ba,_lbl,_caption,(int) (18));
_itemcount = (int) (_itemcount+1);
// The height is recomputed from the count, so it always equals rows × ItemHeight.
_menupnl.setHeight((int) (_itemcount*_itemheight));
return "";
}
/**
 * Raised by the backdrop, whose event prefix is backpnl; it closes the menu and calls nothing on
 * the callback.
 */
public String  _backpnl_click() throws Exception{
_closemenu();
return "";
}
/**
 * Replaces every view field with a new, uninitialized wrapper and zeroes the sizes;
 * innerInitialize runs it before Initialize stores its arguments.
 */
public String  _class_globals() throws Exception{
_parent = new anywheresoftware.b4a.objects.ActivityWrapper();
_backpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_menupnl = new anywheresoftware.b4a.objects.PanelWrapper();
_callback = new Object();
_itemheight = 0;
_itemcount = 0;
_menuwidth = 0;
_menushowing = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The menu panel is a child of the backdrop, so it is detached along with it; the rows stay built
 * for the next ShowMenu.
 */
public String  _closemenu() throws Exception{
if (_menushowing) { 
_backpnl.RemoveView();
_menushowing = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Rows of ItemHeight px; the menu is 70% of the parent wide, at most 300dip.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _maxitems,int _itemheight,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _callback) throws Exception{
// Must come first: it resets all fields through class_globals, and the parameters assigned after
// it would otherwise be wiped.
innerInitialize(_ba);
this._itemheight = _itemheight;
this._parent = _parent;
this._callback = _callback;
// Example: a 1080 px parent gives 756 px, unless 300dip is narrower on that screen.
_menuwidth = (int) (Math.min(_parent.getWidth()*0.7,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))));
_backpnl.Initialize(ba,"backpnl");
// Alpha 120 of 255 dims the activity behind the menu by a little under half.
_backpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_menupnl.Initialize(ba,"");
_menupnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The menu starts 0 px high and grows as AddMenuItem adds rows.
_backpnl.AddView((android.view.View)(_menupnl.getObject()),(int) (0),(int) (0),_menuwidth,(int) (0));
return "";
}
/**
 * Sender is the tapped row.
 */
public String  _item_click() throws Exception{
String _sub = "";
// The tag holds the full sub name; for example, EventName "share" stored "share_Click".
_sub = BA.ObjectToString(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))).getTag());
// The menu is closed before the call, so a callback that calls ShowMenu finds the flag cleared and
// can open it again.
_closemenu();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_sub);
return "";
}
/**
 * The menu key opens the menu, or closes it when it is showing.
 */
public String  _keymenupress() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(IsInitialized())) { 
return "";};
if (_menushowing) { 
_closemenu();
 }else {
_showmenu();
 };
return "";
}
public String  _showmenu() throws Exception{
// The backdrop covers the whole parent, so any tap outside the menu lands on it. This adds the
// backdrop without checking the flag, so callers should open the menu only while it is closed, as
// KeyMenuPress does.
_parent.AddView((android.view.View)(_backpnl.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_menushowing = anywheresoftware.b4a.keywords.Common.True;
// slides in from the left edge
((android.view.View)(_menupnl.getObject())).setTranslationX((float) (-_menuwidth));
((android.view.View)(_menupnl.getObject())).animate().translationX((float) (0)).setDuration((long) (200));
return "";
}
/**
 * Stores the sender for Sender and answers SubNotFound for every name, so this class dispatches no
 * sub here itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

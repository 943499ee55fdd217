/*
 * Builds one cell of a grid inside a panel the caller supplies. The cell has an outer panel
 * holding a padded label holder and label, a square feedback panel centred over it, and a
 * transparent click panel laid over everything. _initialize must run first: it resets the fields,
 * builds the layout in _doinitpart1, optionally loads an image, then finishes the text, feedback
 * and click views in _doinitpart2. Clicks are forwarded with the item's tag to the parent module's
 * GridItem_Click. Highlighting and back colour use the round-corner flag, the stored back colour
 * and whether the label has text.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class griditem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
    /**
     * Records the sender and returns SubNotFound for every name, so no sub is dispatched here and
     * calls fall back to the BA's method table.
     */
    @Override
    public Object callSub(final String sub, final Object sender, final Object[] args)
            throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
    
    /**
     * Creates this item's BA only once per instance. htSubs is static, so the method table is
     * built on the first item created and shared by all later items. class_globals then runs: by
     * reflection in shell mode, otherwise through raiseEvent2. It resets every field each time
     * this method runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.griditem");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(this.ba))
            getClass().getMethod("_class_globals", griditem.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The item's outer panel, sized to the whole item and holding the label holder.
 */
public anywheresoftware.b4a.objects.PanelWrapper _heldview = null;
public anywheresoftware.b4a.objects.PanelWrapper _labelholder = null;
/**
 * The transparent top panel that receives clicks and stores the item's tag.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clickpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _feedbackpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _itemlabel = null;
/**
 * The caller's panel; the position and size getters and setters all act on it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _holderpanel = null;
public int _itemwidth = 0;
public int _itemheight = 0;
/**
 * The module whose GridItem_Click sub receives this item's clicks.
 */
public Object _parentmodule = null;
public boolean _highlighted = false;
public boolean _roundcorners = false;
/**
 * The last back colour set; _highlightend restores it on rounded items that have text.
 */
public int _labelbackcolor = 0;
public String _imagefile = "";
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
 * Gives each view wrapper a fresh object that is not yet initialized; _doinitpart1 and
 * _doinitpart2 create the views and add them.
 */
public String  _class_globals() throws Exception{
_heldview = new anywheresoftware.b4a.objects.PanelWrapper();
_labelholder = new anywheresoftware.b4a.objects.PanelWrapper();
_clickpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_feedbackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itemlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_holderpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_itemwidth = 0;
_itemheight = 0;
_parentmodule = new Object();
_highlighted = __c.False;
_roundcorners = __c.False;
_labelbackcolor = 0;
_imagefile = "";
return "";
}
/**
 * Runs for the click panel because that panel is initialized with the event name "clickpanel". The
 * sender is that panel, so its tag is the one set at initialization or by _set_tag.
 */
public String  _clickpanel_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tmppanel = null;
_misc._logm(ba,"click panel clicked in griditem");
_tmppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_tmppanel.setObject((android.view.ViewGroup)(__c.Sender(ba)));
__c.CallSubNew3(ba,_parentmodule,"GridItem_Click",this,BA.ObjectToString(_tmppanel.getTag()));
return "";
}
/**
 * Builds the nested layout. Example: a 100 by 80 item with padding 5 puts the label holder at (5,
 * 5) with size 90 by 70, and the label fills the label holder.
 */
public String  _doinitpart1(Object _parentmod,anywheresoftware.b4a.objects.PanelWrapper _holder,int _itemwidth,int _itemheight,int _padding,int _backcolor,int _textcolor,String _text,String _tag,int _textsize,boolean _roundcorner) throws Exception{
this._itemwidth = _itemwidth;
this._itemheight = _itemheight;
_parentmodule = _parentmod;
_holderpanel = _holder;
_heldview.Initialize(ba,"");
_holder.AddView((android.view.View)(_heldview.getObject()),(int) (0),(int) (0),_itemwidth,_itemheight);
_labelholder.Initialize(ba,"");
_heldview.AddView((android.view.View)(_labelholder.getObject()),_padding,_padding,(int) (_itemwidth-_padding*2),(int) (_itemheight-_padding*2));
_itemlabel.Initialize(ba,"");
_itemlabel.setColor(__c.Colors.Transparent);
_labelholder.setColor(__c.Colors.Transparent);
_labelholder.AddView((android.view.View)(_itemlabel.getObject()),(int) (0),(int) (0),_labelholder.getWidth(),_labelholder.getHeight());
_roundcorners = _roundcorner;
_labelbackcolor = _backcolor;
// The label has no text yet, so _setbackcolor takes its plain-colour branch; the check below uses
// the _text argument to decide on a rounded background.
_setbackcolor(_labelbackcolor);
if (_roundcorners==__c.True && __c.Not(_text.equals(""))) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_backcolor);
return "";
 }else {
_labelholder.setColor(_backcolor);
 };
return "";
}
public String  _doinitpart2(Object _parentmod,anywheresoftware.b4a.objects.PanelWrapper _holder,int _itemwidth,int _itemheight,int _padding,int _backcolor,int _textcolor,String _text,String _tag,int _textsize,boolean _roundcorner) throws Exception{
int _tmpwidth = 0;
 // a text size of 0 means the text is sized to fit the label
if (_text.equals("") == false && _textsize==0) { 
if (_itemwidth==_itemheight) { 
_labelsextra._autosizetext(ba,_itemlabel,_text);
 }else {
_labelsextra._autosizetextwithmax2(ba,_itemlabel,_text,(int) (30));
 };
 };
if (_text.equals("") == false && _textsize>0) { 
_itemlabel.setTextSize(_textsize);
_itemlabel.setText(BA.ObjectToCharSequence(_text));
 };
_itemlabel.setTextColor(_textcolor);
_itemlabel.setGravity(__c.Gravity.CENTER);
_feedbackpanel.Initialize(ba,"");
_tmpwidth = 0;
 // the feedback panel is a square centred in the item
if (_itemwidth>_itemheight) { 
_tmpwidth = _itemheight;
 }else {
_tmpwidth = _itemwidth;
 };
// Example: for a 100 by 80 item the square side is 80, placed at left 10 and top 0.
_holder.AddView((android.view.View)(_feedbackpanel.getObject()),(int) ((_itemwidth-_tmpwidth)/(double)2),(int) ((_itemheight-_tmpwidth)/(double)2),_tmpwidth,_tmpwidth);
// The click panel is added last and covers the whole item, so it lies above the label and the
// feedback panel and gets the touches.
_clickpanel.Initialize(ba,"clickpanel");
_holder.AddView((android.view.View)(_clickpanel.getObject()),(int) (0),(int) (0),_itemwidth,_itemheight);
_clickpanel.setColor(__c.Colors.Transparent);
_clickpanel.setTag((Object)(_tag));
return "";
}
public String  _get_tag() throws Exception{
return BA.ObjectToString(_clickpanel.getTag());
}
public int  _getbackcolor() throws Exception{
return _labelbackcolor;
}
public int  _getheight() throws Exception{
return _holderpanel.getHeight();
}
public boolean  _gethighlightedstatus() throws Exception{
return _highlighted;
}
public String  _getimagefilename() throws Exception{
return _imagefile;
}
public int  _getleft() throws Exception{
return _holderpanel.getLeft();
}
public String  _gettext() throws Exception{
return _itemlabel.getText();
}
/**
 * The float text size is truncated, so 14.5 is returned as 14.
 */
public int  _gettextsize() throws Exception{
return (int) (_itemlabel.getTextSize());
}
public int  _gettop() throws Exception{
return _holderpanel.getTop();
}
public int  _getwidth() throws Exception{
return _holderpanel.getWidth();
}
/**
 * Which branch runs depends on the label's current text, so an item whose text was cleared with
 * _settext is highlighted as an item without text.
 */
public String  _highlight(int _color) throws Exception{
_highlighted = __c.True;
 // items with text colour their label, items without text colour the whole holder
if (__c.Not(_itemlabel.getText().equals(""))) { 
if (_roundcorners) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_color);
 }else {
// The click panel lies over the label, so this colour is drawn on top of the label.
_clickpanel.setColor(_color);
 };
 }else {
_holderpanel.setColor(_color);
 };
return "";
}
public String  _highlightend() throws Exception{
_highlighted = __c.False;
if (__c.Not(_itemlabel.getText().equals(""))) { 
if (_roundcorners) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_labelbackcolor);
 }else {
// The label holder keeps its back colour; the click panel goes back to the transparent it was
// built with, so the label shows again.
_clickpanel.setColor(__c.Colors.Transparent);
 };
 }else {
// No earlier holder colour is kept; the holder always ends transparent.
_holderpanel.setColor(__c.Colors.Transparent);
 };
return "";
}
/**
 * Must be called before any other method. The image is loaded between the two parts because
 * _doinitpart1 has just sized the label, and the bitmap is sampled to that width and height.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _imagefilename,Object _parentmodu,anywheresoftware.b4a.objects.PanelWrapper _holder,int _itemwidh,int _itemheigh,int _padding,int _backcolor,int _textcolor,String _text,String _tag,int _textsize,boolean _roundcorner) throws Exception{
innerInitialize(_ba);
_doinitpart1(_parentmodu,_holder,_itemwidh,_itemheigh,_padding,_backcolor,_textcolor,_text,_tag,_textsize,_roundcorner);
if (__c.Not(_imagefilename.equals(""))) { 
_setimagefilename(_imagefilename);
 };
_doinitpart2(_parentmodu,_holder,_itemwidh,_itemheigh,_padding,_backcolor,_textcolor,_text,_tag,_textsize,_roundcorner);
return "";
}
/**
 * The new tag is the one the next click reports.
 */
public String  _set_tag(String _tag) throws Exception{
_clickpanel.setTag((Object)(_tag));
return "";
}
/**
 * Stores the colour as the one _highlightend restores. It is painted as a rounded background
 * through misc._applybackground only when corners are round and the label has text; otherwise it
 * becomes the plain colour of the label holder.
 */
public String  _setbackcolor(int _backcolor) throws Exception{
_labelbackcolor = _backcolor;
if (_roundcorners==__c.True && __c.Not(_itemlabel.getText().equals(""))) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_labelholder.getObject()))),_labelbackcolor);
return "";
 }else {
_labelholder.setColor(_labelbackcolor);
 };
return "";
}
public String  _setbackground(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_itemlabel.SetBackgroundImageNew(_bmp.getObject());
return "";
}
/**
 * Only the holder and the stored height change; the inner panels keep the sizes they were built
 * with.
 */
public String  _setheight(int _newheight) throws Exception{
_itemheight = _newheight;
_holderpanel.setHeight(_newheight);
return "";
}
public String  _setimagefilename(String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
_imagefile = _filename;
if (__c.Not(_roundcorners) && (__c.File.Exists(__c.File.getDirAssets(),_filename) || _filename.length()>0)) { 
// The bitmap is loaded scaled to the label's current size and set as the label's background.
_itemlabel.SetBackgroundImageNew(__c.LoadBitmapSample(__c.File.getDirAssets(),_filename,_itemlabel.getWidth(),_itemlabel.getHeight()).getObject());
 };
 // with round corners the bitmap is loaded into a drawable that is not applied to any view
if (_roundcorners && (__c.File.Exists(__c.File.getDirAssets(),_filename) || _filename.length()>0)) { 
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp.Initialize((android.graphics.Bitmap)(__c.LoadBitmapSample(__c.File.getDirAssets(),_filename,_itemlabel.getWidth(),_itemlabel.getHeight()).getObject()));
 };
return "";
}
public String  _setleft(int _newleft) throws Exception{
_holderpanel.setLeft(_newleft);
return "";
}
public String  _settext(String _s) throws Exception{
_itemlabel.setText(BA.ObjectToCharSequence(_s));
return "";
}
public String  _settextsize(int _newsize) throws Exception{
_itemlabel.setTextSize(_newsize);
return "";
}
public String  _settop(int _newtop) throws Exception{
_holderpanel.setTop(_newtop);
return "";
}
public String  _setwidth(int _newwidth) throws Exception{
_itemwidth = _newwidth;
_holderpanel.setWidth(_newwidth);
return "";
}
}

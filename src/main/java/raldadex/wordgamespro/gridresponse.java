/*
 * Lays out a grid of tappable text cells inside a holder panel and passes the taps on to one
 * calling module. _initialize fixes the cell size from the holder's current size. Each
 * _addtextitem adds a panel at the next free position in row order and wraps it in a griditem.
 * _adjustbottomrow and _adjusttextsize then tidy the finished grid. A griditem reports a tap back
 * through _griditem_click, which calls Grid_Response_Click only while _responseenabled is True.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * A grid of griditem cells laid out row by row in a holder panel, Columns x Rows cells of equal
 * size. A tap on a cell reaches this class as GridItem_Click and, while ResponseEnabled is True, is
 * handed on to the calling module's Grid_Response_Click with the item and its tag.
 */
public class gridresponse extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.gridresponse");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.gridresponse.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callingmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _holder = null;
public int _columns = 0;
public int _margin = 0;
/**
 * Whole pixels, because the division in _initialize is truncated. Any leftover pixels stay empty
 * at the holder's right and bottom edges.
 */
public int _cellwidth = 0;
public int _cellheight = 0;
/**
 * Holds the griditems in the order they were added, and that order also decides their positions.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * True by default. Callers can set it to False to ignore taps, for example while showing feedback,
 * without removing any cells.
 */
public boolean _responseenabled = false;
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
public String  _addtextitem(String _text,int _backcolor,int _textcolor,String _tag,boolean _bold,boolean _roundcorners) throws Exception{
raldadex.wordgamespro.griditem _gi = null;
anywheresoftware.b4a.objects.PanelWrapper _cell = null;
int _index = 0;
// The new item's index is the current count, so the first item goes to cell 0 at the top left.
_index = _items.getSize();
_cell = new anywheresoftware.b4a.objects.PanelWrapper();
_cell.Initialize(ba,"");
 // row by row: 4 columns put item 5 in row 1, column 1
_holder.AddView((android.view.View)(_cell.getObject()),(int) ((_index%_columns)*_cellwidth),(int) ((_index/_columns)*_cellheight),_cellwidth,_cellheight);
_gi = new raldadex.wordgamespro.griditem();
// A text size of 0 lets griditem fit the text to the cell.
_gi._initialize(ba,"",this,_cell,_cellwidth,_cellheight,_margin,_backcolor,_textcolor,_text,_tag,(int) (0),_roundcorners);
if (_bold) { 
// Applied after _initialize, because the griditem creates its label there.
_gi._itemlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);};
_items.Add((Object)(_gi));
return "";
}
/**
 * Centres an incomplete last row: 10 items in 4 columns move the last 2 right by one cell width.
 */
public String  _adjustbottomrow() throws Exception{
int _inlast = 0;
int _offset = 0;
int _i = 0;
raldadex.wordgamespro.griditem _gi = null;
// For example, 10 items in 4 columns leave 2 in the last row, and 8 items leave 0, so a full grid
// is not moved.
_inlast = (int) (_items.getSize()%_columns);
if (_inlast==0) { 
return "";};
// With 100px cells, 2 missing cells give an offset of 100. In 4 columns, 1 leftover item gives
// 150. The fractional half pixel of odd cases is truncated.
_offset = (int) ((_columns-_inlast)*_cellwidth/(double)2);
{
final int step6 = 1;
final int limit6 = (int) (_items.getSize()-1);
// Only the last row moves. Each further call shifts it again, so this belongs after the final
// _addtextitem and should run once.
_i = (int) (_items.getSize()-_inlast) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_gi = (raldadex.wordgamespro.griditem)(_items.Get(_i));
_gi._setleft((int) (_gi._getleft()+_offset));
 }
};
return "";
}
/**
 * Gives every cell the smallest text size among them, so all words show at one size.
 */
public String  _adjusttextsize() throws Exception{
int _smallest = 0;
int _i = 0;
// Starts above any real size. With no items both loops are skipped and nothing changes.
_smallest = Integer.MAX_VALUE;
{
final int step3 = 1;
final int limit3 = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// This only works after the griditems have sized their text to their cells, which is why it
// follows the adds.
_smallest = (int) (Math.min(_smallest,((raldadex.wordgamespro.griditem)(_items.Get(_i)))._gettextsize()));
 }
};
{
final int step7 = 1;
final int limit7 = (int) (_items.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
((raldadex.wordgamespro.griditem)(_items.Get(_i)))._settextsize(_smallest);
 }
};
return "";
}
public String  _class_globals() throws Exception{
_callingmodule = new Object();
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_columns = 0;
_margin = 0;
_cellwidth = 0;
_cellheight = 0;
_items = new anywheresoftware.b4a.objects.collections.List();
// Taps are handed on from the start unless the caller switches this off.
_responseenabled = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _griditem_click(raldadex.wordgamespro.griditem _item,String _tag) throws Exception{
if (_responseenabled) { 
// The calling module receives the item and its tag.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callingmodule,"Grid_Response_Click",(Object)(_item),(Object)(_tag));};
return "";
}
/**
 * The holder is split into Columns x Rows cells; Margin is each cell's inner padding. With
 * SquareCells both sides of a cell take the smaller of the two.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,Object _callingmodule,anywheresoftware.b4a.objects.PanelWrapper _holder,int _columns,int _rows,int _margin,boolean _squarecells) throws Exception{
innerInitialize(_ba);
this._callingmodule = _callingmodule;
this._holder = _holder;
this._columns = _columns;
this._margin = _margin;
// The holder must already have its size. If its width is 0 before layout, every cell is 0 wide. A
// 400x300 holder with 4 columns and 3 rows gives 100x100 cells.
_cellwidth = (int) (_holder.getWidth()/(double)_columns);
_cellheight = (int) (_holder.getHeight()/(double)_rows);
if (_squarecells) { 
// A 400x300 holder with 4 columns and 2 rows gives 100x150 cells, which become 100x100.
_cellwidth = (int) (Math.min(_cellwidth,_cellheight));
_cellheight = _cellwidth;
 };
// A new empty list, so items from an earlier Initialize are no longer tracked, although their
// panels stay in the old holder.
_items.Initialize();
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and returns SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

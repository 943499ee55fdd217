package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Lays out itemcount cells in a scrollable grid inside panelholder, sizing rows and columns from
 * the minimum item size. It raises gridItemCreateEvent on callingmodule once per cell so the
 * caller can fill each cell.
 */
public class flexgrid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "raldadex.wordgamespro.flexgrid");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.flexgrid.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.List _rows = null;
public anywheresoftware.b4a.objects.collections.List _cols = null;
public String _filldirection = "";
public int _minitemheight = 0;
public int _minitemwidth = 0;
public int _itemmargin = 0;
public String _griditemcreateevent = "";
public anywheresoftware.b4a.objects.ActivityWrapper _callingactivity = null;
public Object _callingmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelholder = null;
public int _itemcount = 0;
public int _gridrows = 0;
public int _gridcols = 0;
public int _itemheight = 0;
public int _itemwidth = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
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
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 4;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Dim rows As List";
_rows = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 6;BA.debugLine="Dim cols As List";
_cols = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 7;BA.debugLine="Dim FillDirection As String = \"Horizontal\"";
_filldirection = "Horizontal";
 //BA.debugLineNum = 8;BA.debugLine="Dim minitemHeight As Int";
_minitemheight = 0;
 //BA.debugLineNum = 9;BA.debugLine="Dim minitemWidth As Int";
_minitemwidth = 0;
 //BA.debugLineNum = 10;BA.debugLine="Dim itemmargin As Int";
_itemmargin = 0;
 //BA.debugLineNum = 11;BA.debugLine="Dim gridItemCreateEvent As String";
_griditemcreateevent = "";
 //BA.debugLineNum = 12;BA.debugLine="Dim callingactivity As Activity";
_callingactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Dim callingmodule As Object";
_callingmodule = new Object();
 //BA.debugLineNum = 14;BA.debugLine="Dim panelholder As Panel";
_panelholder = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Dim itemcount As Int";
_itemcount = 0;
 //BA.debugLineNum = 16;BA.debugLine="Dim gridrows As Int";
_gridrows = 0;
 //BA.debugLineNum = 17;BA.debugLine="Dim gridcols As Int";
_gridcols = 0;
 //BA.debugLineNum = 18;BA.debugLine="Dim itemheight As Int";
_itemheight = 0;
 //BA.debugLineNum = 19;BA.debugLine="Dim itemwidth As Int";
_itemwidth = 0;
 //BA.debugLineNum = 20;BA.debugLine="Dim sv As ScrollView";
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 22;BA.debugLine="End Sub";
return "";
}
/**
 * Called by Initialize. Each run adds another scroll view to panelholder.
 */
public String  _createflexgrid() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _p2p = null;
int _curitemcount = 0;
int _gr = 0;
int _gc = 0;
 //BA.debugLineNum = 29;BA.debugLine="Public Sub CreateFlexGrid()";
 //BA.debugLineNum = 30;BA.debugLine="If itemcount < 1 Then";
if (_itemcount<1) { 
 //BA.debugLineNum = 31;BA.debugLine="Msgbox(\"No items added to flex grid.\", \"Error\")";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("No items added to flex grid."),BA.ObjectToCharSequence("Error"),ba);
// Without items there is no grid to build.
if (true) return "";
 };
 //BA.debugLineNum = 33;BA.debugLine="gridcols = Floor(panelholder.Width / minitemWidth";
_gridcols = (int) (anywheresoftware.b4a.keywords.Common.Floor((double) (_panelholder.getWidth()/(double)_minitemwidth)));
// Keeps at least one column even when minitemWidth exceeds the panel width, because the item width
// and the saved scroll position both divide by gridcols. Rows get no clamp here; the grow loop
// below repairs a zero row count. The next check drops one column when the items fit in
// gridcols*(gridrows-1) cells. For example, 4 columns, 5 rows and 16 items give 3 columns, and
// then 6 rows.
if (_gridcols<1) { 
_gridcols = 1;};
 //BA.debugLineNum = 34;BA.debugLine="gridrows = Floor(panelholder.Height / minitemHeig";
_gridrows = (int) (anywheresoftware.b4a.keywords.Common.Floor((double) (_panelholder.getHeight()/(double)_minitemheight)));
 //BA.debugLineNum = 35;BA.debugLine="If itemcount <= ((gridcols-1)*(gridrows-1)+(gridr";
if (_itemcount<=((_gridcols-1)*(_gridrows-1)+(_gridrows-1)) && _gridcols>1) { 
 //BA.debugLineNum = 36;BA.debugLine="gridcols = gridcols -1";
_gridcols = (int) (_gridcols-1);
 };
 //BA.debugLineNum = 38;BA.debugLine="Do While gridcols*gridrows>itemcount And gridrows";
while (_gridcols*_gridrows>_itemcount && _gridrows>1) {
 //BA.debugLineNum = 39;BA.debugLine="gridrows=gridrows -1";
_gridrows = (int) (_gridrows-1);
 }
// The loop above trims rows while cells outnumber items, stopping at one row. The loop below then
// adds rows until gridcols*gridrows >= itemcount, which the cell loop relies on.
;
 //BA.debugLineNum = 42;BA.debugLine="Do While gridcols*gridrows<itemcount";
while (_gridcols*_gridrows<_itemcount) {
 //BA.debugLineNum = 43;BA.debugLine="gridrows = gridrows+1";
_gridrows = (int) (_gridrows+1);
 }
// When gridrows started at 0, because the panel is shorter than minitemHeight, the loop above
// alone sets it; for example, 3 columns and 7 items give 3 rows. Item width removes one margin per
// column: 300 px, 3 columns and margin 6 give (300-18)/3 = 94, with cells at x 6, 100 and 194,
// each 88 wide.
;
 //BA.debugLineNum = 46;BA.debugLine="itemwidth = (panelholder.width- (gridcols*itemmar";
_itemwidth = (int) ((_panelholder.getWidth()-(_gridcols*_itemmargin))/(double)_gridcols);
 //BA.debugLineNum = 47;BA.debugLine="itemheight = (panelholder.height- (gridrows*itema";
_itemheight = (int) ((_panelholder.getHeight()-(_gridrows*_itemmargin))/(double)_gridrows);
 //BA.debugLineNum = 48;BA.debugLine="If itemheight<minitemHeight Then itemheight = min";
if (_itemheight<_minitemheight) { 
// Raising the height to the minimum lets the rows run past the panel, and the scroll view covers
// that overflow. Its inner height leaves one extra row of space.
_itemheight = _minitemheight;};
 //BA.debugLineNum = 50;BA.debugLine="sv.Initialize(itemheight*(gridrows+1))";
_sv.Initialize(ba,(int) (_itemheight*(_gridrows+1)));
 //BA.debugLineNum = 51;BA.debugLine="panelholder.AddView(sv, 0, 0, panelholder.Width, p";
_panelholder.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_panelholder.getWidth(),_panelholder.getHeight());
 //BA.debugLineNum = 54;BA.debugLine="Log (\"grid rows \" & gridrows & \" grid columns \" &";
anywheresoftware.b4a.keywords.Common.Log("grid rows "+BA.NumberToString(_gridrows)+" grid columns "+BA.NumberToString(_gridcols));
 //BA.debugLineNum = 55;BA.debugLine="For gr = 0 To gridrows-1";
{
final int step19 = 1;
final int limit19 = (int) (_gridrows-1);
// Each grid row is its own light gray panel, itemheight tall and as wide as panelholder, placed at
// itemheight*gr inside the scroll view.
for (_gr = (int) (0) ; (step19 > 0 && _gr <= limit19) || (step19 < 0 && _gr >= limit19); _gr = ((int)(0 + _gr + step19)) ) {
 //BA.debugLineNum = 56;BA.debugLine="Dim p As Panel";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 57;BA.debugLine="p.Initialize(\"\")";
_p.Initialize(ba,"");
 //BA.debugLineNum = 58;BA.debugLine="p.Color = Colors.LightGray";
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 //BA.debugLineNum = 59;BA.debugLine="sv.Panel.AddView(p, 0, itemheight*gr, panelholde";
_sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),(int) (_itemheight*_gr),_panelholder.getWidth(),_itemheight);
 //BA.debugLineNum = 60;BA.debugLine="For gc = 0 To gridcols-1";
{
final int step23 = 1;
final int limit23 = (int) (_gridcols-1);
// Cells are numbered row by row from 0. The event gets that index and the cell panel, so
// callingmodule needs a sub named gridItemCreateEvent that takes both.
for (_gc = (int) (0) ; (step23 > 0 && _gc <= limit23) || (step23 < 0 && _gc >= limit23); _gc = ((int)(0 + _gc + step23)) ) {
 //BA.debugLineNum = 61;BA.debugLine="Dim p2p As Panel";
_p2p = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 62;BA.debugLine="p2p.Initialize(\"\")";
_p2p.Initialize(ba,"");
 //BA.debugLineNum = 63;BA.debugLine="p.AddView(p2p, (gc*itemwidth + itemmargin) ,  i";
_p.AddView((android.view.View)(_p2p.getObject()),(int) ((_gc*_itemwidth+_itemmargin)),_itemmargin,(int) (_itemwidth-_itemmargin),(int) (_itemheight-_itemmargin));
 //BA.debugLineNum = 64;BA.debugLine="CallSubNew3(callingmodule, gridItemCreateEvent,";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callingmodule,_griditemcreateevent,_curitemcount,(Object)(_p2p));
 //BA.debugLineNum = 65;BA.debugLine="curitemcount = curitemcount + 1";
_curitemcount = (int) (_curitemcount+1);
 //BA.debugLineNum = 66;BA.debugLine="If curitemcount = itemcount Then Return";
if (_curitemcount==_itemcount) { 
// Stops after the last item, so the final row may hold fewer than gridcols cells while its row
// panel still spans the full width.
if (true) return "";};
 }
};
 }
};
 //BA.debugLineNum = 68;BA.debugLine="End Sub";
return "";
}
/**
 * The grid is built before this returns, so pnl needs its final size by then. minitemh and
 * minitemw are divisors in CreateFlexGrid and should be positive.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _icount,anywheresoftware.b4a.objects.ActivityWrapper _callingact,Object _callingmod,anywheresoftware.b4a.objects.PanelWrapper _pnl,String _itemcreateevent,int _minitemh,int _minitemw,int _margin) throws Exception{
// Resets all fields, FillDirection included, to their Class_Globals defaults; the arguments are
// copied in afterwards.
innerInitialize(_ba);
 //BA.debugLineNum = 23;BA.debugLine="Public Sub Initialize(icount As Int, callingact As";
 //BA.debugLineNum = 24;BA.debugLine="callingactivity = callingact";
_callingactivity = _callingact;
 //BA.debugLineNum = 25;BA.debugLine="callingmodule = callingmod";
_callingmodule = _callingmod;
 //BA.debugLineNum = 26;BA.debugLine="panelholder = pnl";
_panelholder = _pnl;
 //BA.debugLineNum = 27;BA.debugLine="gridItemCreateEvent = itemcreateevent";
_griditemcreateevent = _itemcreateevent;
 //BA.debugLineNum = 28;BA.debugLine="minitemheight = minitemh";
_minitemheight = _minitemh;
 //BA.debugLineNum = 29;BA.debugLine="minitemwidth = minitemw";
_minitemwidth = _minitemw;
 //BA.debugLineNum = 30;BA.debugLine="itemcount = icount";
_itemcount = _icount;
 //BA.debugLineNum = 31;BA.debugLine="itemmargin = margin";
_itemmargin = _margin;
 //BA.debugLineNum = 32;BA.debugLine="CreateFlexGrid";
_createflexgrid();
 //BA.debugLineNum = 33;BA.debugLine="End Sub";
return "";
}
/**
 * Scrolls back to the row saved by SaveScrollPosition under das + db.UniqueID. It does so only
 * within 15 minutes of saving (TicksPerSecond*60*15 = 900,000 ms) and only while the view is still
 * at the top. A missing savetime reads as 0, which counts as too old.
 */
public String  _restorescrollposition(String _das) throws Exception{
double _savetime = 0;
int _itemnum = 0;
 //BA.debugLineNum = 70;BA.debugLine="Public Sub RestoreScrollPosition(das As String)";
 //BA.debugLineNum = 71;BA.debugLine="Try";
try { //BA.debugLineNum = 72;BA.debugLine="Dim savetime As Double";
_savetime = 0;
 //BA.debugLineNum = 73;BA.debugLine="savetime = statemanager.GetSetting2(das & db.Uniq";
_savetime = (double)(Double.parseDouble(_statemanager._getsetting2(ba,_das+BA.NumberToString(_db._uniqueid)+"savetime",BA.NumberToString(0))));
 //BA.debugLineNum = 74;BA.debugLine="If (DateTime.Now-savetime) > (DateTime.TicksPerSe";
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_savetime)>(anywheresoftware.b4a.keywords.Common.DateTime.TicksPerSecond*60*15) || _sv.getScrollPosition()>0) { 
 }else {
 //BA.debugLineNum = 76;BA.debugLine="Dim itemnum As Int 'always 0 if no setting";
_itemnum = 0;
 //BA.debugLineNum = 77;BA.debugLine="itemnum = (statemanager.GetSetting2 (das & db.Un";
_itemnum = (int)(Double.parseDouble(_statemanager._getsetting2(ba,_das+BA.NumberToString(_db._uniqueid)+"itemposition",BA.NumberToString(0))));
 //BA.debugLineNum = 78;BA.debugLine="If itemnum > 0 Then sv.ScrollPosition = Floor(i";
if (_itemnum>0) { 
// Turns the saved item index back into its row: item 12 with 3 columns is row 4, so the view
// scrolls to 4*itemheight.
_sv.setScrollPosition((int) (anywheresoftware.b4a.keywords.Common.Floor(_itemnum/(double)_gridcols)*_itemheight));};
 };
 } 
       catch (Exception e) {
			// A stored value that is not a number, or any other failure, is recorded as the last
			// exception, and the scroll position is left unchanged.
			ba.setLastException(e); };
 //BA.debugLineNum = 82;BA.debugLine="End Sub";
return "";
}
/**
 * Stores the index of the first item in the row nearest the scroll position, plus the current
 * time. For example, a scroll of 410 with itemheight 100 and 3 columns rounds to row 4 and stores
 * 12.
 */
public String  _savescrollposition(String _das) throws Exception{
 //BA.debugLineNum = 86;BA.debugLine="Public Sub SaveScrollPosition(das As String)";
 //BA.debugLineNum = 87;BA.debugLine="Try";
try { //BA.debugLineNum = 88;BA.debugLine="statemanager.SetSetting(das & db.UniqueID & \"item";
_statemanager._setsetting(ba,_das+BA.NumberToString(_db._uniqueid)+"itemposition",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_sv.getScrollPosition()/(double)_itemheight)*_gridcols));
 //BA.debugLineNum = 89;BA.debugLine="statemanager.SetSetting(das & db.UniqueID & \"save";
_statemanager._setsetting(ba,_das+BA.NumberToString(_db._uniqueid)+"savetime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 //BA.debugLineNum = 90;BA.debugLine="statemanager.SaveSettings";
_statemanager._savesettings(ba);
 } 
       catch (Exception e) {
			// Failures are recorded with setLastException and not rethrown.
			ba.setLastException(e); };
 //BA.debugLineNum = 93;BA.debugLine="End Sub";
return "";
}
/**
 * Dispatches no sub itself and returns SubNotFound; it only records the sender.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

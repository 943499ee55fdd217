/*
 * Static helpers that the game activities call with their own BA. They share state mainly through
 * db, which holds the norms, the percentile table, the player, logging and the last standard
 * score, and through statemanager, which holds the persisted last result. A game's score goes from
 * calc_standard_score, using its norms, to calc_percentile, using the percentile table.
 * show_game_results then turns it into text, saves that text and shows it in the blocking
 * results_dialog, which Show_Last_Result can replay. ts_html renders the same scores as an HTML
 * history. openstore sends the store links, and proapp goes through main's store object.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Shared helpers of the games: norms and percentiles, the results dialogs, score history, logging,
 * backgrounds and the store links.
 */
public class misc {
/**
 * The static instance through which every helper reaches db, statemanager, main and scoresync.
 */
private static misc mostCurrent = new misc();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common __c = null;
public httputils2service _httputils2service = null;
public raldadex.wordgamespro.main _main = null;
public raldadex.wordgamespro.db _db = null;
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
 * Covers the parent with a start panel in backcolor holding a centred button with the caption.
 * The caller's wrappers are initialized in place, and the button raises <eventname>_Click.
 */
public static String  _add_start_panel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,anywheresoftware.b4a.objects.ButtonWrapper _startbtn,String _caption,anywheresoftware.b4a.objects.PanelWrapper _startpanel,int _basecolor,int _backcolor,String _eventname) throws Exception{
int _w = 0;
int _h = 0;
// The panel gets an empty event name, so it raises no events of its own.
_startpanel.Initialize(_ba,"");
_startpanel.setColor(_backcolor);
// The panel takes the parent's current size, so the parent must already be laid out, or the panel
// and button come out 0 wide.
_parent.AddView((android.view.View)(_startpanel.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_startbtn.Initialize(_ba,_eventname);
_startbtn.setText(BA.ObjectToCharSequence(_caption));
_startbtn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_startbtn.setTextSize((float) (24));
// The button is wrapped as a plain view so the same rounded-background helper can replace its
// default background.
_applybackground(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_startbtn.getObject()))),_basecolor);
 // half the panel wide, 60dip high
_w = (int) (_startpanel.getWidth()/(double)2);
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
// Centring example: on a 400x600 panel at density 2, the button is 200x120 and is placed at left
// 100, top 240.
_startpanel.AddView((android.view.View)(_startbtn.getObject()),(int) ((_startpanel.getWidth()-_w)/(double)2),(int) ((_startpanel.getHeight()-_h)/(double)2),_w,_h);
return "";
}
/**
 * A background of the colour with corners rounded by 6dip.
 */
public static String  _applybackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _color) throws Exception{
android.graphics.drawable.GradientDrawable _cd = null;
_cd = new android.graphics.drawable.GradientDrawable();
_cd.setColor(_color);
_cd.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
((android.view.View)(_v.getObject())).setBackground(_cd);
return "";
}
/**
 * The percentile of a standard score from db.percentiles (loaded by db.get_score_data), whose keys
 * are whole standard scores. The nearest key is used, so the score is rounded and held to the
 * table's range: 112.4 reads key 112, and a score below the lowest key reads the lowest key.
 */
public static float  _calc_percentile(anywheresoftware.b4a.BA _ba,float _standardscore) throws Exception{
int _i = 0;
double _key = 0;
double _bestkey = 0;
float _result = 0f;
// The best key starts as far away as possible, so the first key read always becomes the first
// candidate.
_bestkey = Double.MAX_VALUE;
_result = 0f;
// An unloaded table gives a percentile of 0.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._db._percentiles.IsInitialized())) { 
return _result;};
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._db._percentiles.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// Keys and values are stored as text, so they are trimmed and parsed. A non-numeric entry throws
// out of this method.
_key = Double.parseDouble(BA.ObjectToString(mostCurrent._db._percentiles.GetKeyAt(_i)).trim());
// The comparison is strict, so on an exact tie, such as 112.5 between 112 and 113, the key seen
// first is kept.
if (Math.abs(_key-_standardscore)<Math.abs(_bestkey-_standardscore)) { 
_result = (float) (Double.parseDouble(BA.ObjectToString(mostCurrent._db._percentiles.GetValueAt(_i)).trim()));
_bestkey = _key;
 };
 }
};
return _result;
}
/**
 * The standard score (mean 100, SD 15) of a raw score against the norms of the game for db.age:
 * 100 + 15 * (raw - MEAN) / SD from the first norms row. Exactly -1000 when there are no norms.
 */
public static float  _calc_standard_score(anywheresoftware.b4a.BA _ba,String _game,String _level,float _rawscore) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _norms = null;
double _mean = 0;
double _sd = 0;
// Any failure, whether in the query or in parsing, is recorded as the last exception and falls
// through to -1000.
try { _norms = mostCurrent._db._get_game_norms(_ba,_game,_level);
if (_norms.getRowCount()>0) { 
_norms.setPosition((int) (0));
// Example: with MEAN 20 and SD 5, a raw score of 26 gives 100 + 15 * 6 / 5 = 118.
_mean = Double.parseDouble(_norms.GetString("MEAN"));
_sd = Double.parseDouble(_norms.GetString("SD"));
_norms.Close();
// An SD of 0 would divide by zero, so that case also ends at -1000.
if (_sd>0) { 
return (float) (100+15*(_rawscore-_mean)/(double)_sd);};
 };
_norms.Close();
 } 
       catch (Exception e11) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e11); };
return (float) (-1000);
}
/**
 * The incremental achievement of a standard-score tier: 100 gives "achievement_standard_100".
 */
public static String  _getachievementid(anywheresoftware.b4a.BA _ba,float _level) throws Exception{
// The cast truncates, so 115.9 gives "achievement_standard_115".
return "achievement_standard_"+BA.NumberToString((int) (_level));
}
/**
 * An Android system drawable by name, or null when there is none.
 */
public static android.graphics.drawable.Drawable  _loaddrawable(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
int _id = 0;
// The name is looked up among the platform's own drawables, not the app's resources.
_id = BA.applicationContext.getResources().getIdentifier(_name,"drawable","android");
if (_id==0) { 
return null;};
return BA.applicationContext.getDrawable(_id);
}
/**
 * Logs msg when logging is on and level is at most db.loglevel.
 */
public static String  _logl(anywheresoftware.b4a.BA _ba,String _msg,int _level) throws Exception{
// Lower levels pass more often. With loglevel 2, messages at levels 0 to 2 are logged.
if (mostCurrent._db._logging && _level<=mostCurrent._db._loglevel) { 
anywheresoftware.b4a.keywords.Common.Log(_msg);};
return "";
}
public static String  _logm(anywheresoftware.b4a.BA _ba,String _msg) throws Exception{
if (mostCurrent._db._logging) { 
anywheresoftware.b4a.keywords.Common.Log(_msg);};
return "";
}
/**
 * "More Raldadex Apps": the developer's page in the store.
 */
public static String  _moreapps(anywheresoftware.b4a.BA _ba) throws Exception{
_openstore(_ba,"market://search?q=pub:Raldadex");
return "";
}
public static String  _openstore(anywheresoftware.b4a.BA _ba,String _uri) throws Exception{
// A device without a store app has nothing to open the link with.
try { anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse(_uri))));
 } 
       catch (Exception e2) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e2); };
return "";
}
/**
 * Opens the Pro upgrade in the store of the process (main.store), once main has initialized it.
 */
public static String  _proapp(anywheresoftware.b4a.BA _ba) throws Exception{
// Before main's process globals run, or before the store is initialized, this does nothing.
if (mostCurrent._main._store!=null && mostCurrent._main._store.IsInitialized()) { 
mostCurrent._main._store._start_store("Word Games Pro","");};
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * "Quit to Main Menu": closes the game activity, which returns to main.
 */
public static String  _quit_click(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
_activity.Finish();
return "";
}
/**
 * The app's page in the store, for rating.
 */
public static String  _rateapp(anywheresoftware.b4a.BA _ba) throws Exception{
_openstore(_ba,"market://details?id="+BA.applicationContext.getPackageName());
return "";
}
/**
 * A blocking dialog with the buttons (positive, "Top Scores", "Quit"). Returns POSITIVE, CANCEL
 * (Top Scores, or the dialog dismissed) or NEGATIVE.
 */
public static int  _results_dialog(anywheresoftware.b4a.BA _ba,String _title,String _message,String _positive) throws Exception{
// Msgbox2 is modal and waits for the user's choice. No icon is shown.
return anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_title),_positive,"Top Scores","Quit",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
}
/**
 * Asks for a start of the scoresync service five minutes from now.
 */
public static String  _schedule_sync(anywheresoftware.b4a.BA _ba) throws Exception{
// TicksPerMinute is in milliseconds, so this asks for now plus 300,000 ms, without waking a
// sleeping device.
anywheresoftware.b4a.keywords.Common.StartServiceAt(_ba,(Object)(mostCurrent._scoresync.getObject()),(long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+5*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerMinute),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The results of the game just played: the header, the results map ("Raw Score", "Percent
 * Accuracy"), then the standard score db.lastgamessscore with its percentile, or a note when the
 * game has no norms. The text is kept as "lastresult" for Show_Last_Result. Returns POSITIVE (Play
 * Again), CANCEL (Top Scores) or NEGATIVE (Quit).
 */
public static int  _show_game_results(anywheresoftware.b4a.BA _ba,String _game,String _level,String _header,anywheresoftware.b4a.objects.collections.Map _results,String _gametitle) throws Exception{
String _msg = "";
int _i = 0;
_msg = "";
// An empty header is left out, so the text starts with the results lines.
if (_header.length()>0) { 
_msg = _header+"\n\n";};
{
final int step5 = 1;
final int limit5 = (int) (_results.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each value is printed as a number, so a results map must hold only numeric values.
_msg = _msg+BA.ObjectToString(_results.GetKeyAt(_i))+": "+BA.NumberToString(BA.ObjectToNumber(_results.GetValueAt(_i)))+"\n";
 }
};
 // -1000: no norms for this game and age
if (mostCurrent._db._lastgamessscore==-1000) { 
_msg = _msg+"Standard Score and Percentile: not available for this game and age range.";
 }else {
// Rounded for display: a standard score of 112.6 shows as 113, and the percentile to one decimal.
_msg = _msg+"Standard Score: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(mostCurrent._db._lastgamessscore))+"\n"+"Percentile: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_calc_percentile(_ba,mostCurrent._db._lastgamessscore),(int) (1)));
 };
mostCurrent._statemanager._setsetting(_ba,"lastresulttitle",_gametitle);
// Saved and persisted before the blocking dialog, so Show_Last_Result has it whatever the user
// picks.
mostCurrent._statemanager._setsetting(_ba,"lastresult",_msg);
mostCurrent._statemanager._savesettings(_ba);
return _results_dialog(_ba,_gametitle,_msg,"Play Again");
}
/**
 * Shows the last results again. Returns POSITIVE (OK), CANCEL (Top Scores) or NEGATIVE (Quit).
 */
public static int  _show_last_result(anywheresoftware.b4a.BA _ba) throws Exception{
return _results_dialog(_ba,mostCurrent._statemanager._getsetting2(_ba,"lastresulttitle","Results"),mostCurrent._statemanager._getsetting2(_ba,"lastresult","No results yet."),"OK");
}
/**
 * The current player's scores of a game, newest first, as an HTML table: date, raw score,
 * accuracy, standard score and percentile ("-" where the game has no norms).
 */
public static String  _ts_html(anywheresoftware.b4a.BA _ba,String _game) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
StringBuilder _sb = null;
int _r = 0;
float _ss = 0f;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sb = new StringBuilder();
// The game and the player id are bound as parameters, and rows come newest first.
_c1.setObject(mostCurrent._db._sql1.ExecQuery2("SELECT GAMEDATE, LEVEL, SCORE1, SCORE2 FROM SCORES WHERE GAME=? AND UNIQUEID=? ORDER BY GAMEDATE DESC",new String[]{_game,BA.NumberToString(mostCurrent._db._uniqueid)}));
// Only the player name goes through htmlEncode. Dates and scores are inserted as stored.
_sb.append("<html><body><h3>"+android.text.TextUtils.htmlEncode(mostCurrent._db._playername)+"</h3>");
_sb.append("<table border=\"1\" cellpadding=\"3\"><tr><th>Date</th><th>Score</th><th>Accuracy</th><th>Standard Score</th><th>Percentile</th></tr>");
{
final int step9 = 1;
final int limit9 = (int) (_c1.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit9 ;_r = _r + step9 ) {
_c1.setPosition(_r);
// The standard score is recomputed for every row from that row's level and the current age's
// norms, so each row costs one norms query.
_ss = _calc_standard_score(_ba,_game,_c1.GetString("LEVEL"),(float)(Double.parseDouble(_c1.GetString("SCORE1"))));
// A null SCORE2 gives an empty Accuracy cell.
_sb.append("<tr><td>"+_c1.GetString("GAMEDATE")+"</td><td>"+_c1.GetString("SCORE1")+"</td><td>"+(_c1.GetString("SCORE2")==null ? "" : _c1.GetString("SCORE2"))+"</td>");
if (_ss==-1000) { 
_sb.append("<td>-</td><td>-</td></tr>");
 }else {
_sb.append("<td>"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ss))+"</td><td>"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_calc_percentile(_ba,_ss),(int) (1)))+"</td></tr>");
 };
 }
};
_sb.append("</table>");
// With no rows, the header row still appears, followed by the note.
if (_c1.getRowCount()==0) { 
_sb.append("<p>No scores yet.</p>");};
_sb.append("</body></html>");
return _sb.toString();
}
}

/*
 * Stores players and scores in two SQLite databases and derives the score summaries the games
 * display. The first is a writable game database with GAMERS and SCORES tables. The second is a
 * norms database copied from the assets and only read from. local_db_init (or sync_init, for the
 * game database alone) must open the shared static connections before any query runs. set_name
 * then picks or creates the player and fills globals such as the unique id, name and age. A
 * finished game inserts a SCORES row built from the _lastgame* globals, and get_score_data
 * rebuilds the best-score, achievement and percentile maps from the table. The remote sync
 * callbacks replace or mark SCORES rows and raise the scoresloaded and dbready flags through
 * check_ready.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.BA;

import flm.b4a.betterdialogs.BetterDialogs;

public class db {
/**
 * Static methods reach the misc and statemanager modules through this shared instance's fields.
 */
private static db mostCurrent = new db();
public static boolean _logging = false;
public static int _loglevel = 0;
/**
 * When true, check_add_achievement_score logs each game's standard score.
 */
public static boolean _beta = false;
public static boolean _adsingame = false;
public static boolean _subscriptionmode = false;
/**
 * _sql1 is the game database holding GAMERS and SCORES; _sqlnorms is the norms database, queried
 * only by get_game_norms.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sqlnorms = null;
public static String _playername = "";
/**
 * A value of 0 marks the guest; a named player created in set_name gets the creation time in
 * milliseconds.
 */
public static long _uniqueid = 0L;
/**
 * Holds one of the age-range labels offered in set_name and change_age, such as "21-30" or "Skip";
 * get_game_norms matches it against the AGE column.
 */
public static String _age = "";
public static String _education = "";
public static int _timesplayed = 0;
public static String _marketplace = "";
public static String _version = "";
/**
 * The _lastgame* fields are the source of the GAME, LEVEL, SCORE1 and SCORE2 values that
 * remote_score_saved and remote_score_unsaved insert.
 */
public static String _lastgame = "";
public static String _lastgamescore = "";
public static String _lastgamescore2 = "";
public static String _lastgamelevel = "";
public static String _lastgamever = "";
public static float _lastgamessscore = 0f;
/**
 * True when local_db_init had to create SCORES, or when the "noscores" setting is true.
 */
public static boolean _scorestableadded = false;
/**
 * Set to false at the start of local_db_init and to true at its end; check_ready also sets it once
 * scores are loaded.
 */
public static boolean _dbready = false;
public static boolean _normsloaded = false;
public static boolean _scoresloaded = false;
/**
 * Keys are GAME plus LEVEL for MEMORYSPAN and GAME alone for other games; keys with "TODAY"
 * inserted hold the latest score from today.
 */
public static anywheresoftware.b4a.objects.collections.Map _bestscores = null;
public static anywheresoftware.b4a.objects.collections.Map _recentscores = null;
/**
 * Filled once per process from percentiles.csv in the assets, keyed by the first field of each
 * line.
 */
public static anywheresoftware.b4a.objects.collections.Map _percentiles = null;
public static String _scoresfrom = "";
public static String _dbdir = "";
public static boolean _importasked = false;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static String _currentgameicon = "";
/**
 * Counters for scores crossing each standard-score band; get_score_data resets them and
 * update_achievement_map copies them into _achievementmap.
 */
public static raldadex.wordgamespro.db._achievementdata _achievementvalues = null;
public static anywheresoftware.b4a.objects.collections.Map _achievementmap = null;
public raldadex.wordgamespro.main _main = null;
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
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static boolean  _ask_import(anywheresoftware.b4a.BA _ba,boolean _checkonly,String _message,String _title) throws Exception{
return false;
}
/**
 * Reads a column as text and returns an empty string when GetString throws, for example on an
 * unknown column name, so CSV export can go on. The exception is still recorded as the last
 * exception.
 */
public static String  _blankif(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor,String _field) throws Exception{
String _s = "";
try {
_s = _cursor.GetString(_field);
}catch (Exception e4) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e4);_s = "";}
return _s;
}
/**
 * Changes only the in-memory _age; update_age is what writes it to GAMERS and the settings.
 */
public static String  _change_age(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _agelist = null;
double _choice = 0;
_agelist = new anywheresoftware.b4a.objects.collections.List();
_agelist.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Skip","5-9","10-15","16-20","21-30","31-40","41-50","51-60","61-70","70+"}));
_choice = 0;
_choice = -1;
// keep asking until an age range is picked
while (_choice<0) {
// InputList returns a negative value when the dialog is dismissed, so the loop repeats until a row
// index comes back.
_choice = anywheresoftware.b4a.keywords.Common.InputList(_agelist,BA.ObjectToCharSequence("Select Age"),(int) (-1),_ba);
 }
;
_age = BA.ObjectToString(_agelist.Get((int) (_choice)));
return "";
}
/**
 * Bumps the achievement counters for one score using cumulative bands. For example, a standard
 * score of 125 passes >89, >109 and >119, so normal, highnormal and advanced each grow by one,
 * while veryadvanced does not. The counters only accumulate here; get_score_data resets them
 * before each rebuild.
 */
public static String  _check_add_achievement_score(anywheresoftware.b4a.BA _ba,String _gname,int _score) throws Exception{
float _standardscore = 0f;
_standardscore = 0f;
// Passes "%" as the level, so the level filter in the norms lookup is not narrowed for this game.
_standardscore = mostCurrent._misc._calc_standard_score(_ba,_gname,"%",_score);
if (_beta) { 
anywheresoftware.b4a.keywords.Common.LogColor(" Check_add_achievement_score "+_gname+" stdscore="+BA.NumberToString(_standardscore),anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
if (_standardscore>89) { 
_achievementvalues.normal = (int) (_achievementvalues.normal+1);};
if (_standardscore>109) { 
_achievementvalues.highnormal = (int) (_achievementvalues.highnormal+1);};
if (_standardscore>119) { 
_achievementvalues.advanced = (int) (_achievementvalues.advanced+1);};
if (_standardscore>129) { 
_achievementvalues.veryadvanced = (int) (_achievementvalues.veryadvanced+1);};
if (_standardscore>139) { 
_achievementvalues.extremelyadvanced = (int) (_achievementvalues.extremelyadvanced+1);};
return "";
}
/**
 * Probes the column with a one-row select and treats any failure as a missing column, then adds
 * the column with ALTER TABLE. Field name and type are concatenated into the SQL text, so they
 * must be valid SQLite identifiers and types.
 */
public static String  _check_add_field(anywheresoftware.b4a.BA _ba,String _fieldname,String _fieldtype) throws Exception{
String _checksql = "";
_checksql = "";
try { _checksql = "select "+_fieldname+" from SCORES LIMIT 1";
_sql1.ExecQuerySingleResult(_checksql);
 } 
       catch (Exception e8) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e8);
// the column is missing, so add it
_checksql = "ALTER TABLE SCORES ADD COLUMN "+_fieldname+" "+_fieldtype;
_sql1.ExecNonQuery(_checksql);
 };
return "";
}
/**
 * Returns true only when GAMERS holds a row with exactly this id. If no row matches, the result
 * does not equal the id; if the query throws, the result stays false.
 */
public static boolean  _check_id(anywheresoftware.b4a.BA _ba,String _uniqueid) throws Exception{
String _gpl = "";
boolean _result = false;
_gpl = "";
_result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
try { _gpl = _sql1.ExecQuerySingleResult2("SELECT UNIQUEID FROM GAMERS WHERE UNIQUEID=?",new String[]{_uniqueid});
if ((_uniqueid).equals(_gpl)) { 
_result = anywheresoftware.b4a.keywords.Common.True;};
 } 
       catch (Exception e6) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e6);
 };
return _result;
}
/**
 * Only ever raises dbready; it never clears it, so a ready state persists until local_db_init
 * resets it.
 */
public static String  _check_ready(anywheresoftware.b4a.BA _ba) throws Exception{
if (_scoresloaded) { 
_dbready = anywheresoftware.b4a.keywords.Common.True;};
return "";
}
/**
 * Succeeds whenever the table exists, even if it is empty, because an empty result does not throw;
 * only a missing table gives false.
 */
public static boolean  _check_table(anywheresoftware.b4a.BA _ba,String _tablename) throws Exception{
String _sqlstr = "";
boolean _result = false;
_sqlstr = "";
_result = false;
try { _sqlstr = "select * from "+_tablename+" LIMIT 1";
_sql1.ExecQuerySingleResult(_sqlstr);
_result = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e8) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e8);
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
/**
 * Returns a cursor over the MEAN, SD and N rows of the norms table for this game and the current
 * _age. Each value is also matched with a leading space, so either spelling in the data is found.
 * Rows with N below 8 are skipped, and the caller owns and must close the cursor.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _get_game_norms(anywheresoftware.b4a.BA _ba,String _game,String _level) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbmeans = null;
_dbmeans = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if ((_game).equals("MEMORYSPAN")) { 
// Only MEMORYSPAN filters by level. A null, empty or "null" level becomes "%" through isnull2, and
// LIKE '%' then matches every level.
_dbmeans.setObject(_sqlnorms.ExecQuery2("SELECT MEAN,SD,N FROM normsdata WHERE (GAME=? OR GAME=?) AND (AGE=? OR AGE=?) AND (LEVEL LIKE ? OR LEVEL LIKE ?) AND CAST(N AS NUMERIC)>=8",new String[]{_game," "+_game,_age," "+_age,_isnull2(_ba,_level,"%")," "+_level}));
 }else {
_dbmeans.setObject(_sqlnorms.ExecQuery2("SELECT MEAN,SD,N FROM normsdata WHERE (GAME=? OR GAME=?) AND (AGE=? OR AGE=?) AND CAST(N AS NUMERIC)>=8",new String[]{_game," "+_game,_age," "+_age}));
 };
return _dbmeans;
}
/**
 * Rebuilds _bestscores and the achievement data from the current player's SCORES rows, then loads
 * percentiles if needed and refreshes _achievementmap. MEMORYSPAN and the other games are queried
 * separately because MEMORYSPAN keeps a best score per level.
 */
public static String  _get_score_data(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _scores = 0;
int _i = 0;
int _r = 0;
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _readit = null;
anywheresoftware.b4a.objects.collections.List _lines = null;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_scores = 0;
_i = 0;
_r = 0;
_bestscores.Initialize();
// With this format, DateTime.Date yields "yyyy-MM-dd", so "yyyy-MM-dd 00:00:00" compares correctly
// as text against GAMEDATE strings from the start of today. The format setting is process-wide and
// stays in effect after this method.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_scoresfrom = "local";
_scores = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult2("select count(*) from SCORES where UNIQUEID=? LIMIT 1",new String[]{BA.NumberToString(_uniqueid)})));
// Resetting here keeps the counts from piling up across repeated calls; they are rebuilt only from
// the rows read below.
_achievementmap.Initialize();
_achievementvalues.Initialize();
// load top scores when the player has scores or on a fresh install
if (_scores>0 || (mostCurrent._statemanager._getsetting2(_ba,"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
// Groups by level as well as game. TOPSCORE is the numeric maximum of SCORE1, and TODAYSCORE is
// the most recent SCORE1 dated today, or null when the level was not played today. Rows with an
// empty game or a missing or -1000-or-lower SCORE1 are left out.
_c1.setObject(_sql1.ExecQuery2("SELECT GAME, LEVEL, MAX(CAST(SCORE1 AS NUMERIC)) AS TOPSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.LEVEL=B.LEVEL AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS TODAYSCORE, (SELECT GAMEDATE FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.LEVEL=B.LEVEL AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS LASTDATE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME='MEMORYSPAN' GROUP BY GAME, LEVEL",new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",BA.NumberToString(_uniqueid)}));
_scoresfrom = "local";
if (_c1.getRowCount()>0) { 
{
final int step15 = 1;
final int limit15 = (int) (_c1.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit15 ;_r = _r + step15 ) {
_c1.setPosition(_r);
// For game MEMORYSPAN at level 3 this stores keys "MEMORYSPAN3" and "MEMORYSPANTODAY3".
_bestscores.Put((Object)(_c1.GetString("GAME")+_c1.GetString("LEVEL")),(Object)(_c1.GetString("TOPSCORE")));
_bestscores.Put((Object)(_c1.GetString("GAME")+"TODAY"+_c1.GetString("LEVEL")),(Object)(_c1.GetString("TODAYSCORE")));
 }
};
 };
_c1.Close();
// The same query for every game other than MEMORYSPAN, grouped by game alone, so each game gets
// one best score across all levels.
_c1.setObject(_sql1.ExecQuery2("SELECT GAME, MAX(CAST(SCORE1 AS NUMERIC)) AS TOPSCORE, (SELECT SCORE1 FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS TODAYSCORE, (SELECT GAMEDATE FROM SCORES B WHERE A.UNIQUEID=B.UNIQUEID AND A.GAME=B.GAME AND GAMEDATE>=? ORDER BY GAMEDATE DESC LIMIT 1) AS LASTDATE FROM SCORES A WHERE UNIQUEID=? AND IFNULL(GAME,'')!='' AND IFNULL(SCORE1,-1000)>-1000 AND GAME!='MEMORYSPAN' GROUP BY GAME",new String[]{anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" 00:00:00",BA.NumberToString(_uniqueid)}));
if (_c1.getRowCount()>0) { 
{
final int step27 = 1;
final int limit27 = (int) (_c1.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit27 ;_r = _r + step27 ) {
_c1.setPosition(_r);
// Only these non-MEMORYSPAN best scores feed the achievement counters, one check per game.
// TOPSCORE is parsed as a number and then truncated to int.
_check_add_achievement_score(_ba,_c1.GetString("GAME"),(int)(Double.parseDouble(_c1.GetString("TOPSCORE"))));
_bestscores.Put((Object)(_c1.GetString("GAME")),(Object)(_c1.GetString("TOPSCORE")));
_bestscores.Put((Object)(_c1.GetString("GAME")+"TODAY"),(Object)(_c1.GetString("TODAYSCORE")));
 }
};
 };
_c1.Close();
 };
// The guard means the CSV is read at most once per process, since later calls find the map already
// initialized.
if (anywheresoftware.b4a.keywords.Common.Not(_percentiles.IsInitialized())) { 
_readit = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_lines = new anywheresoftware.b4a.objects.collections.List();
_readit.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"percentiles.csv").getObject());
_lines.Initialize();
_lines.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("\n",_readit.ReadAll())));
_readit.Close();
_percentiles.Initialize();
// each line: key,value
{
final int step39 = 1;
final int limit39 = (int) (_lines.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit39 ;_i = _i + step39 ) {
// A line such as "a,b" stores key "a" with value "b". A line without a comma has no second field,
// so indexing it throws.
_percentiles.Put((Object)(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_lines.Get(_i)))[(int) (0)]),(Object)(anywheresoftware.b4a.keywords.Common.Regex.Split(",",BA.ObjectToString(_lines.Get(_i)))[(int) (1)]));
 }
};
 };
_update_achievement_map(_ba);
return "";
}
/**
 * Loads the data synchronously, then queues the named sub via CallSubDelayed, so the caller's
 * handler runs only after the current code has returned.
 */
public static String  _get_score_data_with_event(anywheresoftware.b4a.BA _ba,Object _returnmodule,String _returnevent) throws Exception{
_get_score_data(_ba);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(_ba.processBA != null ? _ba.processBA : _ba,_returnmodule,_returnevent);
return "";
}
/**
 * Counts every SCORES row for this game and player. It returns -1 when the query throws, so
 * callers can tell a failure from zero plays.
 */
public static int  _get_times_played(anywheresoftware.b4a.BA _ba,String _gname,String _uniqueid) throws Exception{
String _sqlcheck = "";
String _n = "";
_sqlcheck = "";
try { _sqlcheck = "SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME=? AND UNIQUEID=?";
_n = _sql1.ExecQuerySingleResult2(_sqlcheck,new String[]{_gname,_uniqueid});
 } 
       catch (Exception e5) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e5);
return (int) (-1);
 };
return (int)(Double.parseDouble(_n));
}
/**
 * Counts only plays dated strictly before _gamedate. The comparison is on text, so the date must
 * use the same layout as GAMEDATE.
 */
public static int  _get_times_played2(anywheresoftware.b4a.BA _ba,String _gname,String _gamedate,String _uniqueid) throws Exception{
String _sqlcheck = "";
String _n = "";
_sqlcheck = "";
try { _sqlcheck = "SELECT COUNT(UNIQUEID) FROM SCORES WHERE GAME=? AND UNIQUEID=? AND GAMEDATE<?";
_n = _sql1.ExecQuerySingleResult2(_sqlcheck,new String[]{_gname,_uniqueid,_gamedate});
 } 
       catch (Exception e5) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e5);
return (int) (-1);
 };
return (int)(Double.parseDouble(_n));
}
/**
 * Only a null reference counts; an empty string or "null" text gives false, unlike isnull2.
 */
public static boolean  _isnull(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
boolean _result = false;
_result = false;
if (_s== null) { 
_result = anywheresoftware.b4a.keywords.Common.True;}
else {
_result = anywheresoftware.b4a.keywords.Common.False;};
return _result;
}
/**
 * Treats null, "" and the literal text "null" alike. For example, isnull2("null", "%") returns
 * "%", and isnull2("4", "%") returns "4".
 */
public static String  _isnull2(anywheresoftware.b4a.BA _ba,String _s,String _replacestring) throws Exception{
String _result = "";
_result = "";
if (_s== null || (_s).equals("") || (_s).equals("null")) { 
_result = _replacestring;}
else {
_result = _s;};
return _result;
}
/**
 * Opens both databases and makes sure GAMERS and SCORES exist. It has to run before
 * get_score_data, set_name or any other method that queries _sql1 or _sqlnorms.
 */
public static String  _local_db_init(anywheresoftware.b4a.BA _ba) throws Exception{
_dbready = anywheresoftware.b4a.keywords.Common.False;
_normsloaded = anywheresoftware.b4a.keywords.Common.False;
_scoresloaded = anywheresoftware.b4a.keywords.Common.False;
// first run: a fresh install has no game database in either location
if ((mostCurrent._statemanager._getsetting2(_ba,"freshinstall","")).equals("")) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(_rp.GetSafeDirDefaultExternal(""),"gamedb.db")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._statemanager._setsetting(_ba,"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
 }else {
mostCurrent._statemanager._setsetting(_ba,"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
 };
 }else {
mostCurrent._statemanager._setsetting(_ba,"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
 };
mostCurrent._statemanager._savesettings(_ba);
 };
// The external app directory is preferred whenever it is writable, and _dbdir records whichever
// directory was actually used.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_sql1.Initialize(_rp.GetSafeDirDefaultExternal(""),"gamedb.db",anywheresoftware.b4a.keywords.Common.True);
_dbdir = _rp.GetSafeDirDefaultExternal("");
 }else {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db",anywheresoftware.b4a.keywords.Common.True);
_dbdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS GAMERS (NAME TEXT, UNIQUEID INT, EDUC TEXT, AGE TEXT, TIMESPLAYED INT, SCORE1 INT, SCORE2 INT)");
_scorestableadded = anywheresoftware.b4a.keywords.Common.False;
// check_table is used instead of relying only on IF NOT EXISTS so that _scorestableadded shows
// whether the table was just created.
if (_check_table(_ba,"SCORES")==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS SCORES (GAME TEXT, LEVEL TEXT, SCORE1 TEXT, SCORE2 TEXT, SCORE3 TEXT, UNIQUEID TEXT, NAME TEXT, GAMEDATE DATETIME, VERSION TEXT, REMOTEKEY INT, SYNCED TEXT)");
_scorestableadded = anywheresoftware.b4a.keywords.Common.True;
 };
// A stored "noscores" setting of true also marks the table as newly added, the same as an empty
// new table.
if ((mostCurrent._statemanager._getsetting2(_ba,"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False))).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True))) { 
_scorestableadded = anywheresoftware.b4a.keywords.Common.True;
 };
// The bundled norms.db is copied on every init, overwriting the previous copy. If the external
// copy throws, the copy goes to the internal directory instead.
try { anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"norms.db",_rp.GetSafeDirDefaultExternal(""),"norms.db");
 } 
       catch (Exception e19) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e19);
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"norms.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"norms.db");
 };
// The open follows the same fallback as the copy above.
try { _sqlnorms.Initialize(_rp.GetSafeDirDefaultExternal(""),"norms.db",anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e23) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e23);
_sqlnorms.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"norms.db",anywheresoftware.b4a.keywords.Common.True);
 };
// Set even though scoresloaded is still false here; the remote score callbacks raise that flag
// later.
_dbready = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Runs once when the process starts. It creates the SQL objects unopened and the maps
 * uninitialized; local_db_init and get_score_data open and fill them later.
 */
public static String  _process_globals() throws Exception{
_logging = anywheresoftware.b4a.keywords.Common.False;
_loglevel = (int) (99);
_beta = anywheresoftware.b4a.keywords.Common.False;
_adsingame = anywheresoftware.b4a.keywords.Common.True;
_subscriptionmode = anywheresoftware.b4a.keywords.Common.True;
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sqlnorms = new anywheresoftware.b4a.sql.SQL();
_playername = "";
_uniqueid = (long) (0);
_age = "";
_education = "";
_timesplayed = (int) (0);
_marketplace = "";
_marketplace = "Google";
_version = "1.2.3g";
_lastgame = "";
_lastgamescore = "";
_lastgamescore2 = "";
_lastgamelevel = "";
_lastgamever = "";
_lastgamessscore = (float) (0);
_scorestableadded = anywheresoftware.b4a.keywords.Common.False;
_dbready = anywheresoftware.b4a.keywords.Common.False;
_normsloaded = anywheresoftware.b4a.keywords.Common.False;
_scoresloaded = anywheresoftware.b4a.keywords.Common.False;
_bestscores = new anywheresoftware.b4a.objects.collections.Map();
_recentscores = new anywheresoftware.b4a.objects.collections.Map();
_percentiles = new anywheresoftware.b4a.objects.collections.Map();
_scoresfrom = "";
_dbdir = "";
_importasked = anywheresoftware.b4a.keywords.Common.False;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_currentgameicon = "";
_achievementvalues = new raldadex.wordgamespro.db._achievementdata();
_achievementmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _remote_score_saved(anywheresoftware.b4a.BA _ba) throws Exception{
// Values follow the SCORES column order GAME, LEVEL, SCORE1, SCORE2, SCORE3, UNIQUEID, NAME,
// GAMEDATE, VERSION, REMOTEKEY, SYNCED. The game, level and scores come from the _lastgame*
// globals, so those must be set before the call.
_sql1.ExecNonQuery2("INSERT INTO SCORES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_lastgame),(Object)(_lastgamelevel),(Object)(_lastgamescore),(Object)(_lastgamescore2),(Object)(0),(Object)(_uniqueid),(Object)(_playername),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(Object)(_version),(Object)(0),(Object)("YES")}));
// SYNCED is "YES" here, so unsync_count does not count this row. The GAMEDATE text uses whatever
// date format is current at this point.
anywheresoftware.b4a.keywords.Common.LogColor("get_score_data from remote_score_saved",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_get_score_data(_ba);
return "";
}
/**
 * Same insert as remote_score_saved, but with SYNCED "NO", so the row is counted by unsync_count
 * until scores_synced runs. The date format is set first so GAMEDATE is stored as "yyyy-MM-dd
 * time".
 */
public static String  _remote_score_unsaved(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_sql1.ExecNonQuery2("INSERT INTO SCORES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_lastgame),(Object)(_lastgamelevel),(Object)(_lastgamescore),(Object)(_lastgamescore2),(Object)(0),(Object)(_uniqueid),(Object)(_playername),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(Object)(_version),(Object)(0),(Object)("NO")}));
anywheresoftware.b4a.keywords.Common.LogColor("get_score_data from remote_score_unsaved",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
_get_score_data(_ba);
return "";
}
/**
 * Replaces the whole local SCORES table with the list of maps received from the server. The map
 * keys game, level, score, score2, uniqueid, player, gamedate, version and ident fill the columns,
 * with ident going into REMOTEKEY. Every row is marked synced.
 */
public static String  _remote_scores_received(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _l) throws Exception{
int _x = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
_sql1.ExecNonQuery("DELETE FROM SCORES");
_x = 0;
mostCurrent._statemanager._setsetting(_ba,"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
_scoresloaded = anywheresoftware.b4a.keywords.Common.True;
// An empty server list marks the install as fresh, so get_score_data will still run its score
// queries.
if (_l.getSize()==0) { 
mostCurrent._statemanager._setsetting(_ba,"freshinstall",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));};
{
final int step6 = 1;
final int limit6 = (int) (_l.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit6 ;_x = _x + step6 ) {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_x)));
try { _sql1.ExecNonQuery2("INSERT INTO SCORES VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_m.Get((Object)("game")),_m.Get((Object)("level")),_m.Get((Object)("score")),_m.Get((Object)("score2")),(Object)(0),_m.Get((Object)("uniqueid")),_m.Get((Object)("player")),_m.Get((Object)("gamedate")),_m.Get((Object)("version")),_m.Get((Object)("ident")),(Object)("YES")}));
// Lets the UI handle pending messages between inserts during a long import.
anywheresoftware.b4a.keywords.Common.DoEvents();
anywheresoftware.b4a.keywords.Common.DoEvents();
 } 
       catch (Exception e16) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e16);
// On the first failed insert it stops, sets "noscores", and leaves whatever rows were already
// inserted in place. It still calls check_ready, because scoresloaded is already true.
mostCurrent._statemanager._setsetting(_ba,"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(_ba);
_check_ready(_ba);
return "";
 };
 }
};
_check_ready(_ba);
mostCurrent._statemanager._savesettings(_ba);
return "";
}
/**
 * Server scores could not be fetched. The local table is kept, "noscores" is recorded, and loading
 * counts as done so check_ready can set dbready.
 */
public static String  _remote_scores_unreceived(anywheresoftware.b4a.BA _ba) throws Exception{
mostCurrent._statemanager._setsetting(_ba,"noscores",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._statemanager._savesettings(_ba);
_scoresloaded = anywheresoftware.b4a.keywords.Common.True;
_check_ready(_ba);
return "";
}
/**
 * Records a finished game locally as an unsynced row, then rebuilds the score summaries through
 * remote_score_unsaved.
 */
public static String  _save_top_score(anywheresoftware.b4a.BA _ba,String _gname,String _gamescore,String _gamescore2,String _gamelevel,String _apkver) throws Exception{
raldadex.wordgamespro.db._scoredata _sd = null;
_sd = new raldadex.wordgamespro.db._scoredata();
_sd.Initialize();
_sd.game = _gname;
_sd.gamelevel = _gamelevel;
_sd.gamescore = _gamescore;
_sd.gamescore2 = _gamescore2;
_sd.gamever = _apkver;
// remote_score_unsaved takes the game, level and scores from these globals, so they must be assigned
// before it is called.
_lastgame = _gname;
_lastgamescore = _gamescore;
_lastgamescore2 = _gamescore2;
_lastgamelevel = _gamelevel;
_lastgamever = _apkver;
_remote_score_unsaved(_ba);
return "";
}
/**
 * Marks every row as synced, not only the player's; it is meant to run after all unsynced rows
 * have been sent.
 */
public static String  _scores_synced(anywheresoftware.b4a.BA _ba) throws Exception{
_sql1.ExecNonQuery("UPDATE SCORES SET SYNCED='YES'");
return "";
}
/**
 * Writes the chosen SCORES rows to mindgames_scores.csv, adding a standard score and percentile to
 * each row, and opens an email intent with the file attached.
 */
public static String  _sendscoredata(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
int _r = 0;
int _ans = 0;
String _s = "";
float _stdscore = 0f;
float _pct = 0f;
anywheresoftware.b4a.phone.Phone.Email _em = null;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_r = 0;
_ans = 0;
// The question is asked only when GAMERS has more than one row, and the Guest row counts toward
// that. With one row, every score is exported without asking.
if (_usercount(_ba)>1) { 
// positive: current player, cancel: all players, negative: abort
_ans = BetterDialogs.MsgBox("Data Export","Export data for all players or just the current player?","Current Player","All Players","Cancel",anywheresoftware.b4a.keywords.Common.Null,_ba);
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_c1.setObject(_sql1.ExecQuery2("SELECT NAME,SCORE1,SCORE2,GAMEDATE, GAME, LEVEL FROM SCORES WHERE UNIQUEID=? ORDER BY NAME,GAME,GAMEDATE",new String[]{BA.NumberToString(_uniqueid)}));};
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_c1.setObject(_sql1.ExecQuery("SELECT NAME,SCORE1,SCORE2,GAMEDATE, GAME, LEVEL FROM SCORES ORDER BY NAME,GAME,GAMEDATE"));};
if (_ans==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
return "";};
 }else {
_c1.setObject(_sql1.ExecQuery("SELECT NAME,SCORE1,SCORE2,GAMEDATE, GAME, LEVEL FROM SCORES ORDER BY NAME,GAME,GAMEDATE"));
 };
_s = "";
_em = new anywheresoftware.b4a.phone.Phone.Email();
_em.Subject = "Word Games Data";
_em.Body = "Word Games data is attached.";
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// Append is false, so each export overwrites the previous file.
_tw.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenOutput(_rp.GetSafeDirDefaultExternal(""),"mindgames_scores.csv",anywheresoftware.b4a.keywords.Common.False).getObject());
if (_c1.getRowCount()>0) { 
_tw.WriteLine("PLAYER,GAME,PLAY_DATE,RAW_SCORE,PERCENT_ACCURACY_OR_SCORE2,STANDARD_SCORE,PERCENTILE");
{
final int step17 = 1;
final int limit17 = (int) (_c1.getRowCount()-1);
_r = (int) (0) ;
for (;_r <= limit17 ;_r = _r + step17 ) {
_c1.setPosition(_r);
_stdscore = 0f;
_pct = 0f;
// SCORE1 is parsed as a number here, so a non-numeric SCORE1 throws and ends the export.
_stdscore = mostCurrent._misc._calc_standard_score(_ba,_c1.GetString("GAME"),_c1.GetString("LEVEL"),(float)(Double.parseDouble(_c1.GetString("SCORE1"))));
// -1000 means no norms are available for this score
if (_stdscore!=-1000) { 
_pct = (float) (mostCurrent._misc._calc_percentile(_ba,_stdscore));
_pct = (float) (anywheresoftware.b4a.keywords.Common.Round2(_pct,(int) (2)));
// For example, raw 42 with score2 85 and a standard score of 111.6 at percentile 79.349 becomes
// "42,85,112,79.35". The standard score is rounded to a whole number and the percentile to 2
// places.
_s = _c1.GetString("SCORE1")+","+_blankif(_ba,_c1,"SCORE2")+","+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_stdscore))+","+BA.NumberToString(_pct);
 }else {
// The two trailing commas keep the column count, leaving the standard score and percentile empty.
_s = _c1.GetString("SCORE1")+","+_blankif(_ba,_c1,"SCORE2")+",,";
 };
_tw.WriteLine(_c1.GetString("NAME")+","+_c1.GetString("GAME")+","+_blankif(_ba,_c1,"GAMEDATE")+","+_s);
 }
};
_tw.Close();
_em.Attachments.Add(anywheresoftware.b4a.keywords.Common.File.Combine(_rp.GetSafeDirDefaultExternal(""),"mindgames_scores.csv"));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,_em.GetHtmlIntent());
 }else {
_tw.Close();
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("No scores found to export."),BA.ObjectToCharSequence("We're sorry"),_ba);
 };
_c1.Close();
return "";
}
/**
 * Chooses the current player and fills _playername, _uniqueid, _age and _timesplayed, then
 * persists them to the settings. With _getsaved true, a valid saved id skips the dialogs.
 * Otherwise it loops through selection dialogs until a player is chosen, created, or confirmed as
 * guest.
 */
public static String  _set_name(anywheresoftware.b4a.BA _ba,boolean _getsaved) throws Exception{
anywheresoftware.b4a.objects.collections.List _namelist = null;
anywheresoftware.b4a.objects.collections.List _idlist = null;
anywheresoftware.b4a.objects.collections.List _agelist2 = null;
anywheresoftware.b4a.objects.collections.List _educlist = null;
anywheresoftware.b4a.objects.collections.List _timesplayedlist = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _names = null;
anywheresoftware.b4a.objects.collections.List _agerange = null;
BetterDialogs.InputParams _op = null;
int _i = 0;
double _choice = 0;
boolean _done = false;
boolean _cancel = false;
long _whenid = 0L;
int _replycode = 0;
int _choiceins = 0;
_namelist = new anywheresoftware.b4a.objects.collections.List();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_agelist2 = new anywheresoftware.b4a.objects.collections.List();
_educlist = new anywheresoftware.b4a.objects.collections.List();
_timesplayedlist = new anywheresoftware.b4a.objects.collections.List();
_names = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_agerange = new anywheresoftware.b4a.objects.collections.List();
_agerange.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Skip","5-9","10-15","16-20","21-30","31-40","41-50","51-60","61-70","70+"}));
_i = 0;
_choice = 0;
_done = anywheresoftware.b4a.keywords.Common.False;
_cancel = anywheresoftware.b4a.keywords.Common.False;
_whenid = 0L;
_replycode = 0;
_choiceins = 0;
_educlist.Initialize();
_idlist.Initialize();
_agelist2.Initialize();
_timesplayedlist.Initialize();
// Guest is left out of the list because it is offered as the fixed second entry.
_names.setObject(_sql1.ExecQuery("SELECT NAME, UNIQUEID, EDUC, AGE, TIMESPLAYED FROM GAMERS WHERE NAME!='Guest'"));
_namelist.Initialize();
// the first two entries are actions; stored players follow from index 2
_namelist.Add((Object)("Add player name"));
_namelist.Add((Object)("Play as guest"));
if (_names.getRowCount()>0) { 
{
final int step17 = 1;
final int limit17 = (int) (_names.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_names.setPosition(_i);
_namelist.Add((Object)(_names.GetString("NAME")));
// _idlist, _agelist2, _educlist and _timesplayedlist run parallel to _namelist but start at stored
// player 0, which sits at _namelist index 2.
_idlist.Add((Object)(_names.GetLong("UNIQUEID")));
_agelist2.Add((Object)(_names.GetString("AGE")));
_educlist.Add((Object)(_names.GetString("EDUC")));
_timesplayedlist.Add((Object)(_names.GetString("TIMESPLAYED")));
 }
};
 };
_names.Close();
_done = anywheresoftware.b4a.keywords.Common.False;
if (_getsaved==anywheresoftware.b4a.keywords.Common.True) { 
// A missing setting defaults to -1, and an unparsable value also becomes -1, so the restore below
// is skipped in both cases.
try { _uniqueid = (long)(Double.parseDouble(mostCurrent._statemanager._getsetting2(_ba,"uniqueid",BA.NumberToString(-1))));
 } 
       catch (Exception e29) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e29);
_uniqueid = (long) (-1);
 };
if (_uniqueid>-1) { 
// The saved id is used only if GAMERS still has it; otherwise, or if any setting fails to parse,
// the dialogs are shown.
if (_check_id(_ba,BA.NumberToString(_uniqueid))==anywheresoftware.b4a.keywords.Common.True) { 
try { _playername = mostCurrent._statemanager._getsetting(_ba,"playername");
_age = mostCurrent._statemanager._getsetting(_ba,"age");
_timesplayed = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting(_ba,"timesplayed")));
_done = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e38) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e38);
_done = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
 };
while (_done==anywheresoftware.b4a.keywords.Common.False) {
_choiceins = (int) (-1);
while (_choiceins<0) {
_choiceins = anywheresoftware.b4a.keywords.Common.InputList(_namelist,BA.ObjectToCharSequence("Select Player Name"),(int) (0),_ba);
 }
;
_choice = _choiceins;
_playername = BA.ObjectToString(_namelist.Get((int) (_choice)));
switch (BA.switchObjectToInt(_playername,"Add player name","Play as guest")) {
case 0: 
_playername = "";
_cancel = anywheresoftware.b4a.keywords.Common.False;
_done = anywheresoftware.b4a.keywords.Common.True;
// Repeats until a non-empty name is entered or the dialog is cancelled.
while ((_playername).equals("") && _cancel==anywheresoftware.b4a.keywords.Common.False) {
_op = new BetterDialogs.InputParams();
_op.Initialize();
_op.setQuestion("<I>Type your player name (nickname) then press Continue.</I>");
_op.setQuestionTextSize((int) (18));
_op.setSpaceBetween(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_op.setInputTextSize((int) (24));
// text input with capitalized sentences
_op.setInputType((int) (16385));
_op.Gravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL;
_op.setValidationCallback("Input_Validation");
_op.setWithSuggestions(anywheresoftware.b4a.keywords.Common.True);
_replycode = BetterDialogs.InputBox("Player Setup",_op,"Continue","Cancel","",misc._loaddrawable(_ba,"ic_menu_cc"),_ba);
if (_replycode==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && anywheresoftware.b4a.keywords.Common.Not(_op.getAnswer().equals(""))) { 
_playername = _op.getAnswer();
 }else {
_cancel = anywheresoftware.b4a.keywords.Common.True;
// A cancel clears _done, so the outer loop shows the player list again; the age step and insert
// below are skipped.
_done = anywheresoftware.b4a.keywords.Common.False;
 };
 }
;
_choiceins = (int) (-1);
while (_choiceins<0 && _cancel==anywheresoftware.b4a.keywords.Common.False) {
_choiceins = anywheresoftware.b4a.keywords.Common.InputList(_agerange,BA.ObjectToCharSequence("Select Age"),(int) (-1),_ba);
 }
;
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
_age = BA.ObjectToString(_agerange.Get(_choiceins));};
if (_cancel==anywheresoftware.b4a.keywords.Common.False) { 
// the creation time serves as the player's unique id
try { _whenid = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 } 
       catch (Exception e70) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e70);
// This random fallback only runs if reading the clock throws.
_whenid = (long) (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (1215752191)));
 };
_uniqueid = _whenid;
// The values fill NAME, UNIQUEID, EDUC (empty), AGE, and then TIMESPLAYED, SCORE1 and SCORE2 as 0.
_sql1.ExecNonQuery2("INSERT INTO GAMERS VALUES (?, ?, ?, ?, 0, 0, 0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_playername,(Object)(_uniqueid),(Object)(""),_age}));
_idlist.Add((Object)(_uniqueid));
 };
_timesplayed = (int) (0);
 break;
case 1: 
// Back returns NEGATIVE, which clears _done and returns the user to the player list. Continue
// keeps the guest choice.
_replycode = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("You will be unable to submit scores to online top scores if you play as a guest."),BA.ObjectToCharSequence("Warning"),"Continue","","Back",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_ba);
if (_replycode==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_done = anywheresoftware.b4a.keywords.Common.False;}
else {
_done = anywheresoftware.b4a.keywords.Common.True;};
_playername = "Guest";
// Guests always get id 0, which update_age uses to skip its GAMERS update.
_uniqueid = (long) (0);
_choiceins = (int) (-1);
while (_choiceins<0 && _done==anywheresoftware.b4a.keywords.Common.True) {
_choiceins = anywheresoftware.b4a.keywords.Common.InputList(_agerange,BA.ObjectToCharSequence("Select Age"),(int) (-1),_ba);
 }
;
if (_done==anywheresoftware.b4a.keywords.Common.True) { 
_age = BA.ObjectToString(_agerange.Get(_choiceins));};
_timesplayed = (int) (0);
// store a single guest record
if (_done==anywheresoftware.b4a.keywords.Common.True && Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS WHERE NAME='Guest'"))<1) { 
_sql1.ExecNonQuery2("INSERT INTO GAMERS VALUES (?, ?, ?, ?, 0, 0, 0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_playername,(Object)(_uniqueid),(Object)(""),_age}));
 };
 break;
default: 
// Subtracting 2 removes the two action entries. For example, choice 2 selects the first stored
// player.
_uniqueid = BA.ObjectToLongNumber(_idlist.Get((int) (_choice-2)));
_age = BA.ObjectToString(_agelist2.Get((int) (_choice-2)));
_education = BA.ObjectToString(_educlist.Get((int) (_choice-2)));
_timesplayed = (int) (BA.ObjectToNumber(_timesplayedlist.Get((int) (_choice-2))));
_done = anywheresoftware.b4a.keywords.Common.True;
}
;
 }
;
// These settings are what the _getsaved path reads back on the next call.
mostCurrent._statemanager._setsetting(_ba,"playername",_playername);
mostCurrent._statemanager._setsetting(_ba,"age",_age);
mostCurrent._statemanager._setsetting(_ba,"timesplayed",BA.NumberToString(_timesplayed));
mostCurrent._statemanager._setsetting(_ba,"uniqueid",BA.NumberToString(_uniqueid));
mostCurrent._statemanager._savesettings(_ba);
// Selecting a player also marks scores and norms as loaded.
_scoresloaded = anywheresoftware.b4a.keywords.Common.True;
_normsloaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Opens only the game database, choosing the directory the same way local_db_init does, and does
 * nothing if the connection is already open. Sync code can use it without going through the full
 * init.
 */
public static String  _sync_init(anywheresoftware.b4a.BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_sql1.IsInitialized())) { 
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_sql1.Initialize(_rp.GetSafeDirDefaultExternal(""),"gamedb.db",anywheresoftware.b4a.keywords.Common.True);
_dbdir = _rp.GetSafeDirDefaultExternal("");
 }else {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamedb.db",anywheresoftware.b4a.keywords.Common.True);
_dbdir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
 };
return "";
}
public static String  _topscore_html(anywheresoftware.b4a.BA _ba,String _gname) throws Exception{
return "";
}
/**
 * Counts rows stored by remote_score_unsaved that scores_synced has not yet marked.
 */
public static int  _unsync_count(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM SCORES WHERE SYNCED='NO'")));
}
/**
 * Copies the counters into _achievementmap under the achievement ids misc returns for 100, 110,
 * 120, 130 and 140. These pair with the counting cutoffs in check_add_achievement_score (>89,
 * >109, >119, >129, >139), so a score counts for the 100 achievement once it is above 89.
 */
public static String  _update_achievement_map(anywheresoftware.b4a.BA _ba) throws Exception{
String _k = "";
_k = "";
_k = mostCurrent._misc._getachievementid(_ba,(float) (100));
_achievementmap.Put((Object)(_k),(Object)(_achievementvalues.normal));
_k = mostCurrent._misc._getachievementid(_ba,(float) (110));
_achievementmap.Put((Object)(_k),(Object)(_achievementvalues.highnormal));
_k = mostCurrent._misc._getachievementid(_ba,(float) (120));
_achievementmap.Put((Object)(_k),(Object)(_achievementvalues.advanced));
_k = mostCurrent._misc._getachievementid(_ba,(float) (130));
_achievementmap.Put((Object)(_k),(Object)(_achievementvalues.veryadvanced));
_k = mostCurrent._misc._getachievementid(_ba,(float) (140));
_achievementmap.Put((Object)(_k),(Object)(_achievementvalues.extremelyadvanced));
return "";
}
public static String  _update_age(anywheresoftware.b4a.BA _ba) throws Exception{
// Id 0 is the guest, whose GAMERS row is not updated; the settings are written either way.
if (_uniqueid!=0) { 
_sql1.ExecNonQuery2("UPDATE GAMERS SET AGE=? WHERE UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_age),(Object)(BA.NumberToString(_uniqueid))}));
 };
mostCurrent._statemanager._setsetting(_ba,"age",_age);
// When the current player is the one stored as "defaultuniqueid", "defaultage" is kept in step
// with the new age.
if (_uniqueid==Double.parseDouble(mostCurrent._statemanager._getsetting2(_ba,"defaultuniqueid","-1"))) { 
mostCurrent._statemanager._setsetting(_ba,"defaultage",_age);
 };
mostCurrent._statemanager._savesettings(_ba);
return "";
}
public static String  _update_times_played(anywheresoftware.b4a.BA _ba) throws Exception{
// Matches on both name and id, so the row is updated only when both equal the current globals.
_sql1.ExecNonQuery2("UPDATE GAMERS SET TIMESPLAYED=? WHERE NAME=? AND UNIQUEID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(BA.NumberToString(_timesplayed)),(Object)(_playername),(Object)(BA.NumberToString(_uniqueid))}));
return "";
}
public static int  _usercount(anywheresoftware.b4a.BA _ba) throws Exception{
// Counts all GAMERS rows, including the Guest row.
return (int)(Double.parseDouble(_sql1.ExecQuerySingleResult("SELECT COUNT(*) FROM GAMERS")));
}
/**
 * Counter record behind _achievementvalues; Initialize sets every count to 0 and marks the record
 * initialized.
 */
public static class _achievementdata{
public boolean IsInitialized;
public int normal;
public int highnormal;
public int advanced;
public int veryadvanced;
public int extremelyadvanced;
public void Initialize() {
IsInitialized = true;
normal = 0;
highnormal = 0;
advanced = 0;
veryadvanced = 0;
extremelyadvanced = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds one game result as text fields; save_top_score fills it alongside the _lastgame* globals.
 */
public static class _scoredata{
public boolean IsInitialized;
public String game;
public String gamescore;
public String gamescore2;
public String gamelevel;
public String gamever;
public void Initialize() {
IsInitialized = true;
game = "";
gamescore = "";
gamescore2 = "";
gamelevel = "";
gamever = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

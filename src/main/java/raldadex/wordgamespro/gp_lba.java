/*
 * Sends player results to Google Play Games and opens its leaderboard and achievement screens. It
 * works through the leaderboard, achievements and utility objects held by the Starter service, so
 * Starter must have set these up before any call. Leaderboard names become IDs through Starter's
 * leaderboard map, which is keyed by a name plus " Standard Score" or " Raw Score". Score and
 * increment results come back as events raised on Starter's process BA, not as return values. The
 * screen openers start an activity for result and pass one of Starter's dialog values.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class gp_lba {
private static gp_lba mostCurrent = new gp_lba();
/**
 * A code module has no instance, so this always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common __c = null;
public httputils2service _httputils2service = null;
public raldadex.wordgamespro.main _main = null;
public raldadex.wordgamespro.db _db = null;
public raldadex.wordgamespro.misc _misc = null;
public raldadex.wordgamespro.statemanager _statemanager = null;
public raldadex.wordgamespro.labelsextra _labelsextra = null;
public raldadex.wordgamespro.starter _starter = null;
public raldadex.wordgamespro.wordmemory _wordmemory = null;
public raldadex.wordgamespro.verbalconcepts _verbalconcepts = null;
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
public static String  _gp_addleaderboardscore(anywheresoftware.b4a.BA _ba,String _lbid,float _nscore,int _rawscore) throws Exception{
anywheresoftware.b4a.keywords.Common.LogColor("main - sending scores to leaderboard",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Leaderboard IDs are looked up in Starter's map under "<lbid> Standard Score" and "<lbid> Raw
// Score", so lbid "X" uses "X Standard Score" and "X Raw Score". The float score is cast to long,
// so 12.9 is sent as 12. Both submissions share one try: if the first throws, the raw score is not
// sent. Results arrive later on Starter's two GP_on...Submitted events.
try { mostCurrent._starter._leaderboards /*flm.b4a.googleplay.LeaderboardsWrapper*/ .SubmitScoreImmediate(BA.ObjectToString(mostCurrent._starter._leaderboardmap .Get((Object)(_lbid+" Standard Score"))),(long) (_nscore)).SetResultEvent(mostCurrent._starter.processBA,"GP_onStandardScoreSubmitted");
// The raw score is an int, widened to long with no loss.
mostCurrent._starter._leaderboards /*flm.b4a.googleplay.LeaderboardsWrapper*/ .SubmitScoreImmediate(BA.ObjectToString(mostCurrent._starter._leaderboardmap .Get((Object)(_lbid+" Raw Score"))),_rawscore).SetResultEvent(mostCurrent._starter.processBA,"GP_onRawScoreSubmitted");
 } 
       catch (Exception e11) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e11); };
return "";
}
public static String  _incrementachievement(anywheresoftware.b4a.BA _ba,String _achid) throws Exception{
// Adds exactly one step. Unlike the other calls here this is not wrapped in a try, so failures
// reach the caller. The outcome arrives in Starter's GP_onAchievementIncremented.
mostCurrent._starter._achievements .IncrementImmediate(_achid,(int) (1)).SetResultEvent(mostCurrent._starter.processBA,"GP_onAchievementIncremented");
return "";
}
/**
 * Opens the achievements screen and passes Starter's _achievements_dlg value, while both
 * leaderboard screens pass _leaderboards_dlg. No try surrounds it, so failures reach the caller.
 */
public static String  _openachievements(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ints = null;
_ints = new anywheresoftware.b4a.objects.IntentWrapper();
_ints.setObject(mostCurrent._starter._achievements .GetAchievementsIntent());
mostCurrent._starter._gputils /*flm.b4a.googleplay.Utils*/ .StartActivityForResult(_ba.processBA != null ? _ba.processBA : _ba,(android.content.Intent)(_ints.getObject()),mostCurrent._starter._achievements_dlg );
return "";
}
/**
 * Opens the list of all leaderboards. No try surrounds it, so failures reach the caller.
 */
public static String  _openleaderboards(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ints = null;
anywheresoftware.b4a.keywords.Common.LogColor("trying to open leaderboard",anywheresoftware.b4a.keywords.Common.Colors.Red);
_ints = new anywheresoftware.b4a.objects.IntentWrapper();
_ints.setObject(mostCurrent._starter._leaderboards /*flm.b4a.googleplay.LeaderboardsWrapper*/ .GetAllLeaderboardsIntent());
mostCurrent._starter._gputils /*flm.b4a.googleplay.Utils*/ .StartActivityForResult(_ba.processBA != null ? _ba.processBA : _ba,(android.content.Intent)(_ints.getObject()),mostCurrent._starter._leaderboards_dlg );
return "";
}
/**
 * Opens one leaderboard. _rawscore picks which of the two IDs stored for _lbid is shown: _lbid "X"
 * with _rawscore true looks up "X Raw Score", and with false looks up "X Standard Score". The
 * three log lines only trace the lookup.
 */
public static String  _opensingleleaderboard(anywheresoftware.b4a.BA _ba,String _lbid,boolean _rawscore) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ints = null;
String _id = "";
anywheresoftware.b4a.keywords.Common.LogColor("trying to show specific leaderboard for "+_lbid,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
anywheresoftware.b4a.keywords.Common.Log("rawscore var = "+BA.ObjectToString(_rawscore));
anywheresoftware.b4a.keywords.Common.Log("Starter.LeaderboardMap.Size "+BA.NumberToString(mostCurrent._starter._leaderboardmap .getSize()));
_ints = new anywheresoftware.b4a.objects.IntentWrapper();
_id = "";
if (_rawscore) { 
_id = BA.ObjectToString(mostCurrent._starter._leaderboardmap .Get((Object)(_lbid+" Raw Score")));
 }else {
_id = BA.ObjectToString(mostCurrent._starter._leaderboardmap .Get((Object)(_lbid+" Standard Score")));
 };
anywheresoftware.b4a.keywords.Common.LogColor("id="+_id,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_ints.setObject(mostCurrent._starter._leaderboards /*flm.b4a.googleplay.LeaderboardsWrapper*/ .GetLeaderboardIntent(_id));
mostCurrent._starter._gputils /*flm.b4a.googleplay.Utils*/ .StartActivityForResult(_ba.processBA != null ? _ba.processBA : _ba,(android.content.Intent)(_ints.getObject()),mostCurrent._starter._leaderboards_dlg );
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets achievement progress from _amap, whose keys are achievement IDs and whose values are step
 * counts. Entries are read by position from 0 to size minus 1, so an empty map does nothing. Each
 * entry has its own try, so a bad entry is stored as the last exception and the loop moves on to
 * the next one.
 */
public static String  _updateallachievements(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _amap) throws Exception{
int _index = 0;
String _id = "";
int _value = 0;
// The colour logs are written only when db's _beta flag is set.
if (mostCurrent._db._beta ) { 
anywheresoftware.b4a.keywords.Common.LogColor("In updateallachievements",anywheresoftware.b4a.keywords.Common.Colors.Green);};
{
final int step3 = 1;
final int limit3 = (int) (_amap.getSize()-1);
_index = (int) (0) ;
for (;_index <= limit3 ;_index = _index + step3 ) {
try { _id = BA.ObjectToString(_amap.GetKeyAt(_index));
// The value is read as a number and truncated to int, so 3.7 becomes 3.
_value = (int) (BA.ObjectToNumber(_amap.GetValueAt(_index)));
anywheresoftware.b4a.keywords.Common.Log("id="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_id))+" value="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_value)));
 // only positive step counts are sent to the achievement
if (_value>0) { 
if (mostCurrent._db._beta ) { 
anywheresoftware.b4a.keywords.Common.LogColor("Updating achievements for "+_id+" with "+BA.NumberToString(_value),anywheresoftware.b4a.keywords.Common.Colors.Magenta);};
// The stored count itself is passed, not a one-step increment as in _incrementachievement, and no
// result event is attached.
mostCurrent._starter._achievements .SetSteps(_id,_value);
 };
 } 
       catch (Exception e19) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e19); };
 }
};
return "";
}
}

/*
 * Reads lines from the app's asset files into lists and can return a random subset of those lines.
 * _rand_sample_file builds on _file_to_list and draws from the lines it returns. Both are static
 * calls of a code module. Neither throws on a failed read or draw; the error is stored as the last
 * exception on the process BA, or on _ba when it has none.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class gamefiles {
private static gamefiles mostCurrent = new gamefiles();
/**
 * A code module has no instance object, so asking for one always throws.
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
public raldadex.wordgamespro.unusedstimuli _unusedstimuli = null;
public raldadex.wordgamespro.occasionalreminders _occasionalreminders = null;
public raldadex.wordgamespro.reminder _reminder = null;
public raldadex.wordgamespro.howto _howto = null;
public raldadex.wordgamespro.instructionsactivity _instructionsactivity = null;
/**
 * Returns the lines of the named file, always read from the assets directory.
 */
public static anywheresoftware.b4a.objects.collections.List  _file_to_list(anywheresoftware.b4a.BA _ba,String _dir,String _fname) throws Exception{
anywheresoftware.b4a.objects.collections.List _returnlist = null;
// The list is created and initialized before the read, so a missing or unreadable file still gives
// back an empty, usable list.
_returnlist = new anywheresoftware.b4a.objects.collections.List();
_returnlist.Initialize();
try { String _tmpstring = "";
_tmpstring = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fname);
 // one list entry per line of the asset file
_returnlist.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_tmpstring)));
 } 
       catch (Exception e9) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e9); };
return _returnlist;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns up to _number_of_items lines in random order. Example: a 3-line file with
 * _number_of_items 5 gives all 3 lines, because the fourth draw from the now empty pool fails and
 * ends the loop. A count of 0 or less gives an empty list.
 */
public static anywheresoftware.b4a.objects.collections.List  _rand_sample_file(anywheresoftware.b4a.BA _ba,String _dir,String _fname,int _number_of_items) throws Exception{
anywheresoftware.b4a.objects.collections.List _returnlist = null;
anywheresoftware.b4a.objects.collections.List _tmproot = null;
int _tmpindex = 0;
_returnlist = new anywheresoftware.b4a.objects.collections.List();
_tmproot = new anywheresoftware.b4a.objects.collections.List();
_returnlist.Initialize();
_tmproot.Initialize();
_tmproot = _file_to_list(_ba,_dir,_fname);
 // draws items at random without repeats; stops at the first failure
{
final int step15 = 1;
final int limit15 = _number_of_items;
for (int _currword = 1 ; (step15 > 0 && _currword <= limit15) || (step15 < 0 && _currword >= limit15); _currword = ((int)(0 + _currword + step15)) ) {
try { _tmpindex = 0;
// Rnd includes the lower bound and excludes the upper, so with 4 lines left the index is 0 to 3.
_tmpindex = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tmproot.getSize());
_returnlist.Add(_tmproot.Get(_tmpindex));
// Removing the drawn line shrinks the pool, so the next Rnd bound always matches the lines still
// left.
_tmproot.RemoveAt(_tmpindex);
 } 
       catch (Exception e22) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e22); break; };
 }
};
return _returnlist;
}
}

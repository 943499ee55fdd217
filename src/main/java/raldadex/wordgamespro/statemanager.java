/*
 * Keeps string settings in one shared Properties table that is filled from the settings file on
 * first access. Every getter and setter calls _loadstatemanager first, so whichever call comes
 * first in a process reads the file. Later calls work on the table in memory. _setsetting changes
 * only that table, and _savesettings writes the whole table back. _process_globals drops the table
 * and clears the flag, so the next access reads the file again.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Settings of the app as string pairs, kept in the file "settings.properties" of the app's internal
 * files dir. The file is read once per process on first use, so values survive a restart. Keys are
 * case-sensitive. Any BA works (activity, class or service), since only the application context is
 * used.
 */
public class statemanager {
private static statemanager mostCurrent = new statemanager();
/**
 * This class has only static members, so asking for an instance always fails.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds null until the first load. It is shared by every static method here.
 */
public static java.util.Properties _settings = null;
/**
 * Once true, the file is not read again. Setting it back to false (as MainSavedPlayerTest does)
 * makes the next access read what was last saved.
 */
public static boolean _loaded = false;
public httputils2service _httputils2service = null;
public raldadex.wordgamespro.main _main = null;
public raldadex.wordgamespro.db _db = null;
public raldadex.wordgamespro.misc _misc = null;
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
public static String  _getsetting(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
// An absent key gives "".
return _getsetting2(_ba,_key,"");
}
/**
 * The default is returned only for a key that is absent. A key that was stored as "" returns "",
 * not the default.
 */
public static String  _getsetting2(anywheresoftware.b4a.BA _ba,String _key,String _defaultvalue) throws Exception{
_loadstatemanager(_ba);
return _settings.getProperty(_key,_defaultvalue);
}
/**
 * If the file is missing, the table stays empty and every get returns its default, but _loaded is
 * still set. A file written later by other code is not seen until _loaded is reset.
 */
public static String  _loadstatemanager(anywheresoftware.b4a.BA _ba) throws Exception{
 // only the first call of the process reads the file
if (_loaded) { 
return "";};
_settings = new java.util.Properties();
java.io.File _f = new java.io.File(BA.applicationContext.getFilesDir(),"settings.properties");
if (_f.exists()) { 
java.io.InputStream _in = new java.io.FileInputStream(_f);
// The stream is closed even when load throws. In that case the exception propagates with _loaded
// still false, so the next call starts a fresh table and tries the file again.
try { _settings.load(_in); } finally { _in.close(); }
 };
_loaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Resets both fields, so the first access afterwards reloads from the file.
 */
public static String  _process_globals() throws Exception{
_settings = null;
_loaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Writes every setting to the file; SetSetting alone changes only the values in memory.
 */
public static String  _savesettings(anywheresoftware.b4a.BA _ba) throws Exception{
_loadstatemanager(_ba);
// FileOutputStream truncates the file, and store then writes every key in the table, so the file
// ends up matching memory. With a null comment, only the timestamp header line is added.
java.io.OutputStream _out = new java.io.FileOutputStream(new java.io.File(BA.applicationContext.getFilesDir(),"settings.properties"));
try { _settings.store(_out,null); } finally { _out.close(); }
return "";
}
public static String  _setsetting(anywheresoftware.b4a.BA _ba,String _key,String _value) throws Exception{
// Loading first puts the file's values in the table before this key is added. Without it, a set
// before any get would find _settings null, and a later load would not merge with it.
_loadstatemanager(_ba);
// A String never assigned (a type field before its Initialize) is null; it is kept as "".
_settings.setProperty(_key,_value==null ? "" : _value);
return "";
}
}

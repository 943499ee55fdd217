/*
 * Keeps one SoundPool holding four short tones. Initialize builds the pool and stores one id per
 * tone. The named methods only pass their stored id to Play. Initialize must therefore run before
 * any tone is played, because until then the pool is null. Correct and Correct_NoCount share one
 * id, so they always sound the same. The ids stay fixed for the object's life, since nothing loads
 * the tones again after Initialize.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * The game's short tones: the assets start.wav, correct.wav, incorrect.wav and ending.wav played
 * through a SoundPool. Each asset is copied once to the cache dir, since SoundPool loads from a
 * file path.
 */
public class sounds extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first one initialized fills it from the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is made once; class_globals runs on every call and clears the pool and the ids before
     * Initialize loads them again.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.sounds");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.sounds.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Null until Initialize builds it; every play method goes through it.
 */
public android.media.SoundPool _pool = null;
/**
 * Ids returned by SoundPool.load for each tone, set in Initialize and 0 before that.
 */
public int _startid = 0;
public int _correctid = 0;
public int _incorrectid = 0;
public int _endingid = 0;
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
public String  _class_globals() throws Exception{
_pool = null;
_startid = 0;
_correctid = 0;
_incorrectid = 0;
_endingid = 0;
return "";
}
public String  _correct() throws Exception{
_play(_correctid);
return "";
}
/**
 * The same tone as Correct; games use it for feedback given without counting the answer.
 */
public String  _correct_nocount() throws Exception{
_play(_correctid);
return "";
}
public String  _ending() throws Exception{
_play(_endingid);
return "";
}
public String  _incorrect() throws Exception{
_play(_incorrectid);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// At most two streams play at once, so a third Play while two are sounding has to compete with
// them for a stream.
_pool = new android.media.SoundPool.Builder().setMaxStreams((int) (2)).build();
// Each id comes from Load, which copies its asset first when needed.
_startid = _load("start.wav");
_correctid = _load("correct.wav");
_incorrectid = _load("incorrect.wav");
_endingid = _load("ending.wav");
return "";
}
/**
 * Returns the SoundPool id of the asset.
 */
public int  _load(String _asset) throws Exception{
java.io.File _f = null;
// The cached file keeps the asset's name, so a later run finds it there and skips the copy.
_f = new java.io.File(ba.context.getCacheDir(),_asset);
// A file that already exists is used as it is, even if the asset has changed since it was copied.
if (_f.exists()==false) { 
try (java.io.InputStream _in = ba.context.getAssets().open(_asset)) { java.nio.file.Files.copy(_in,_f.toPath()); }};
// SoundPool.load returns the id at once and decodes in the background, so a tone played right
// after Initialize may not sound yet.
return _pool.load(_f.getPath(),(int) (1));
}
public String  _play(int _id) throws Exception{
// Full volume on both channels, priority 1, no looping (0) and normal speed (rate 1).
_pool.play(_id,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
return "";
}
public String  _start() throws Exception{
_play(_startid);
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

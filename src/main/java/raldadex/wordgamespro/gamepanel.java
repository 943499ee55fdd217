/*
 * Builds and drives one game's entry in a game list: a panel inflated from the "GameListing"
 * layout that shows the icon, name, area, a trial tag and percentile bars for the player's best
 * and today's scores. initialize stores the game's details in gameappdata, then get_local_scores
 * turns stored best scores into standard scores and percentiles and draws them through
 * set_percentile_today and set_percentile. A tap on the listing goes to play, which runs the trial
 * gate in checkpro, launches the game's activity and persists last-played settings. A tap on the
 * score overlay (pnlBattery) builds an HTML score history from the SCORES table and shows it in a
 * dialogwebview, while a one-shot timer fades the tap reminder out after three seconds.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Class instance that wraps one game listing; it must be set up through _initialize before any
 * other method runs, because every view and helper field stays null until class_globals creates
 * it.
 */
public class gamepanel extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public Common __c = null;
    public PanelWrapper _pnlholder = null;
    public PanelWrapper _pnlicon = null;
    public PanelWrapper _pnlplay = null;
    public PanelWrapper _pnlscores = null;
    public PanelWrapper _pnlhelp = null;
    public PanelWrapper _pnlbattery = null;
    public PanelWrapper _pnlcharge = null;
    public PanelWrapper _pnlpro = null;
    public LabelWrapper _lbldescription = null;
    public LabelWrapper _lbldescription2 = null;
    public LabelWrapper _lblcharge = null;
    public LabelWrapper _lbltag = null;
    public LabelWrapper _lblclickbattery = null;
    public String _playevent = "";
    public Timer _hideclickremindertmr = null;
   /**
    * Details of the listed game as passed to _initialize; topscore doubles as the best-scores map
    * key and the GAME filter in the history query, and activitystr is both the launch target and
    * part of the trial-count setting key.
    */
   public _appinformation _gameappdata = null;
   public dialogwebview _wd = null;
   public ImageViewWrapper _imgicon = null;
   public LabelWrapper _lblarea = null;
   public LabelWrapper _lblbest = null;
   public LabelWrapper _lblgamename = null;
   public LabelWrapper _lblpercentile = null;
   public LabelWrapper _lbltoday = null;
   public PanelWrapper _panelclick = null;
   public ProgressBarWrapper _progressbarbest = null;
   public ProgressBarWrapper _progressbartoday = null;
   public percentilebar _bestpercentile = null;
   public percentilebar _todaypercentile = null;
   public PanelWrapper _panel2 = null;
   public LabelWrapper _lbltrial = null;
   public httputils2service _httputils2service = null;
   public main _main = null;
   public db _db = null;
   public misc _misc = null;
   public statemanager _statemanager = null;
   public labelsextra _labelsextra = null;
   public starter _starter = null;
   public wordmemory _wordmemory = null;
   public verbalconcepts _verbalconcepts = null;
   public gp_lba _gp_lba = null;
   public vocabularystar _vocabularystar = null;
   public wordmemory2 _wordmemory2 = null;
   public memoryflow2 _memoryflow2 = null;
   public storeactivity _storeactivity = null;
   public scoresync _scoresync = null;
   public unscramble _unscramble = null;
   public speedtrivia _speedtrivia = null;
   public triviapower _triviapower = null;
   public wordprefixes _wordprefixes = null;
   public similaritiesscramble _similaritiesscramble = null;
   public abstraction2 _abstraction2 = null;
   public decrypt _decrypt = null;
   public vocabularypower2 _vocabularypower2 = null;
   public wordup _wordup = null;
   public gamefiles _gamefiles = null;
   public unusedstimuli _unusedstimuli = null;
   public occasionalreminders _occasionalreminders = null;
   public reminder _reminder = null;
   public howto _howto = null;
   public instructionsactivity _instructionsactivity = null;

/**
 * Method table cached statically, so only the first instance loads it by reflection and later
 * instances reuse it.
 */
private static HashMap<String,Method> htSubs = null;
/**
 * Creates the BA context once per instance and then runs class_globals, which allocates every view
 * and helper field; _initialize calls this first so the fields exist before it fills them.
 */
private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.gamepanel");
            if (htSubs == null) {
                  ba.loadHtSubs(this.getClass());
                  htSubs = ba.htSubs;
            }
      }
      // Shell mode invokes class_globals directly by reflection; otherwise it is raised as the
      // "class_globals" event.
      if (BA.isShellModeRuntimeCheck(ba))
                getClass().getMethod("_class_globals", raldadex.wordgamespro.gamepanel.class).invoke(this, new Object[] {null});
      else
            ba.raiseEvent2(null, true, "class_globals", false);
}

    //Custom Type declarations
    public static class _appinformation{
    /**
     * Record of one game's listing data; IsInitialized is set only by Initialize.
     */
    public boolean IsInitialized;
    public String icon;
    public String description;
    public String activitystr;
    public ActivityWrapper activity;
    public String topscore;
    public String Tag;
    public boolean progame;
        /**
         * Resets every field to empty, false or a new ActivityWrapper, so _initialize starts from
         * known values before assigning its arguments.
         */
        public void Initialize() {
            IsInitialized = true;
            icon = "";
            description = "";
            activitystr = "";
            activity = new ActivityWrapper();
            topscore = "";
            Tag = "";
            progame = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
// Trial games count their plays and offer the upgrade; returns True when the game may start.
public boolean  _checkpro() throws Exception{
int _plays = 0;
String _answer = "";
// Stays 0 for free games, which skip straight to the final True branch.
_plays = (int) (0);
if (_gameappdata.progame) { 
// The per-game, per-player counter is read and incremented before the limit test, and it is saved
// even when the play is then refused. Example: stored "1" gives plays = 2.
_plays = (int) (Double.parseDouble(_statemanager._getsetting2(ba,"timesplayed"+_gameappdata.activitystr+BA.NumberToString(_db._uniqueid),BA.NumberToString(0))))+1;
_statemanager._setsetting(ba,"timesplayed"+_gameappdata.activitystr+BA.NumberToString(_db._uniqueid),BA.NumberToString(_plays));
 };
if (_gameappdata.progame) { 
// With the count already incremented, the offer that still allows play appears only when the new
// count is 1 or 2; a new count of 3 or more shows the "Close" version, which always returns False.
if (_plays<3) { 
_answer = "";
// Subscription mode only changes the product name in the dialog text and title; the buttons and
// icon are the same.
if (_db._subscriptionmode) { 
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_gameappdata.description+" is a trial game from Word Games Pro. You can play it three times for free or upgrade to the Word Games Pro Pack now for unlimited play."),BA.ObjectToCharSequence("Word Games Pro Pack"),"Upgrade","","Play",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconpro100.png").getObject(),ba));
 }else {
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_gameappdata.description+" is a trial game from Word Games Pro. You can play it three times for free or upgrade to the Word Games Pro now for unlimited play."),BA.ObjectToCharSequence("Word Games Pro"),"Upgrade","","Play",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconpro100.png").getObject(),ba));
 };
// "Upgrade" is the positive button
if (_answer.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_misc._proapp(ba);
 }else {
// Any answer other than Upgrade, including dismissing the dialog, lets the trial play go ahead.
// After Upgrade, control falls through to the final return false, so the game is not started.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
_answer = "";
if (_db._subscriptionmode) { 
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_gameappdata.description+" is a trial game from Word Games Pro. Upgrade to Word Games Pro Pack to play this game."),BA.ObjectToCharSequence("Word Games Pro Pack"),"Upgrade","","Close",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconpro100.png").getObject(),ba));
 }else {
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_gameappdata.description+" is a trial game from Word Games Pro. Upgrade to Word Games Pro to play this game."),BA.ObjectToCharSequence("Word Games Pro"),"Upgrade","","Close",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconpro100.png").getObject(),ba));
 };
if (_answer.equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE))) { 
_misc._proapp(ba);
 };
// Refused whether or not the player chose Upgrade; _proapp is only called on Upgrade.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Allocates fresh wrappers for every view, the timer, the app data record and the helper objects;
 * views loaded later by LoadLayout and set up in set_percentile reuse these fields.
 */
public String  _class_globals() throws Exception{
_pnlholder = new PanelWrapper();
_pnlicon = new PanelWrapper();
_pnlplay = new PanelWrapper();
_pnlscores = new PanelWrapper();
_pnlhelp = new PanelWrapper();
_pnlbattery = new PanelWrapper();
_pnlcharge = new PanelWrapper();
_pnlpro = new PanelWrapper();
_lbldescription = new LabelWrapper();
_lbldescription2 = new LabelWrapper();
_lblcharge = new LabelWrapper();
_lbltag = new LabelWrapper();
_lblclickbattery = new LabelWrapper();
_playevent = "";
_hideclickremindertmr = new Timer();
_gameappdata = new _appinformation();
_wd = new dialogwebview();
_imgicon = new ImageViewWrapper();
_lblarea = new LabelWrapper();
_lblbest = new LabelWrapper();
_lblgamename = new LabelWrapper();
_lblpercentile = new LabelWrapper();
_lbltoday = new LabelWrapper();
_panelclick = new PanelWrapper();
_progressbarbest = new ProgressBarWrapper();
_progressbartoday = new ProgressBarWrapper();
_bestpercentile = new percentilebar();
_todaypercentile = new percentilebar();
_panel2 = new PanelWrapper();
_lbltrial = new LabelWrapper();
return "";
}
// Shows the best and today's percentile bars; -1000 marks a missing standard score.
public String  _get_local_scores(String _scorekey) throws Exception{
float _z = 0f;
float _y = 0f;
float _x = 0f;
float _w = 0f;
try {
// Both empty branches only filter: play continues past the chain when the plain key exists, or,
// for MEMORYSPAN, when any of its three round keys exists.
if (_db._bestscores.ContainsKey((Object)(_scorekey))) { 
}else if(_scorekey.equals("MEMORYSPAN")&&(_db._bestscores.ContainsKey((Object)("MEMORYSPANHalf Round 1")) || _db._bestscores.ContainsKey((Object)("MEMORYSPANHalf Round 2")) || _db._bestscores.ContainsKey((Object)("MEMORYSPANFull Round")))) { 
 }else {
_lblpercentile.setText(BA.ObjectToCharSequence("Not yet played"));
if (true) return "";
 };
_x = 0f;
_y = 0f;
_z = 0f;
// MEMORYSPAN keeps a separate score per round type, so best is the highest standard score of the
// three. Example: Half Round 1 gives 0.5, Half Round 2 is missing (-1000) and Full Round gives
// 1.2; x ends at 1.2.
if (_scorekey.equals("MEMORYSPAN")) { 
_x = (float) (-1000);
_y = (float) (-1000);
_z = (float) (-1000);
if (anywheresoftware.b4a.keywords.Common.Not(_db._bestscores.Get((Object)("MEMORYSPANHalf Round 1"))==null)) { 
_x = _misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 1",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)("MEMORYSPANHalf Round 1")))));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_db._bestscores.Get((Object)("MEMORYSPANHalf Round 2"))==null)) { 
_y = _misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 2",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)("MEMORYSPANHalf Round 2")))));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_db._bestscores.Get((Object)("MEMORYSPANFull Round"))==null)) { 
_z = _misc._calc_standard_score(ba,"MEMORYSPAN","Full Round",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)("MEMORYSPANFull Round")))));
 };
if (_y>_x) { 
_x = _y;
 };
if (_z>_x) { 
_x = _z;
 };
// Today's value is worked out the same way from the TODAY round keys, with y, z and w reused as
// scratch values.
if (_db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 1"))!=null || _db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 2"))!=null || _db._bestscores.Get((Object)("MEMORYSPANTODAYFull Round"))!=null) { 
_y = (float) (-1000);
_z = (float) (-1000);
_w = (float) (-1000);
if (anywheresoftware.b4a.keywords.Common.Not(_db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 1"))==null)) { 
_y = _misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 1",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 1")))));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 2"))==null)) { 
_z = _misc._calc_standard_score(ba,"MEMORYSPAN","Half Round 2",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)("MEMORYSPANTODAYHalf Round 2")))));
 };
if (anywheresoftware.b4a.keywords.Common.Not(_db._bestscores.Get((Object)("MEMORYSPANTODAYFull Round"))==null)) { 
_w = _misc._calc_standard_score(ba,"MEMORYSPAN","Full Round",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)("MEMORYSPANTODAYFull Round")))));
 };
if (_z>_y) { 
_y = _z;
 };
if (_w>_y) { 
_y = _w;
 };
 }else {
// No today score for any round, so only the best bar is drawn.
_y = (float) (-1000);
 };
 }else {
// Other games keep a single best score under the score key, scored at level "%". Today's score
// is stored under the key + "TODAY".
_x = _misc._calc_standard_score(ba,_scorekey,"%",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)(_scorekey)))));
if (_db._bestscores.Get((Object)(_scorekey+"TODAY"))==null) { 
_y = (float) (-1000);
 }else {
_y = _misc._calc_standard_score(ba,_scorekey,"%",(float) (BA.ObjectToNumber(_db._bestscores.Get((Object)(_scorekey+"TODAY")))));
 };
 };
anywheresoftware.b4a.keywords.Common.Log("best st score "+BA.NumberToString(_x));
// x stays -1000 when no score could be standardised, which leads to the "not available" message
// instead of bars.
if (_x!=-1000) { 
if (_y!=-1000) { 
if (_y!=-1000) { 
// Today's bar is drawn before the best bar because set_percentile_today creates the overlay panel;
// set_percentile then finds it and only brings it to front, rather than hitting its catch path and
// building a second overlay.
_set_percentile_today(_misc._calc_percentile(ba,_y));
 }else {
_lblpercentile.setText(BA.ObjectToCharSequence("Standard Score Not Yet Available for Age Range"));
 };
 };
_set_percentile(_misc._calc_percentile(ba,_x));
 }else {
_lblpercentile.setText(BA.ObjectToCharSequence("Standard Score Not Yet Available for Age Range"));
 };
 } 
       catch (Exception e20) {
			// Any failure leaves the percentile label blank, and the error is kept only as the
			// last exception.
			ba.setLastException(e20);
_lblpercentile.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
public float  _get_memspan_top() throws Exception{
// Returns 0 on every call.
if (true) return (float) (0);
return 0f;
}
public String  _hidetmr_tick() throws Exception{
AnimationPlusWrapper _anim = null;
// Disabled first so the tick runs once per Initialize and enabling of the timer.
_hideclickremindertmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// fade the reminder label out
_anim = new AnimationPlusWrapper();
// Alpha goes from 1 to 0 over 2000 ms, and persistAfter keeps the label transparent once the
// animation ends; the label is not removed.
_anim.InitializeAlpha(ba,"AnimPlus",(float) (1.0),(float) (0.0));
_anim.setDuration((long) (2000));
_anim.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_anim.Start((android.view.View)(_lblclickbattery.getObject()));
return "";
}
/**
 * Sets up the listing inside _parent. _parentwidth and _parentheight are not used for sizing; the
 * panel takes the parent's current width and height.
 */
public String  _initialize(BA _ba,String _iconname,String _description,String _gamepackage,anywheresoftware.b4a.objects.ActivityWrapper _act,String _topscore,String _tag,boolean _progame,anywheresoftware.b4a.objects.PanelWrapper _parent,int _parentwidth,int _parentheight,String _area,int _areacolor) throws Exception{
// Must come first: it creates ba and runs class_globals, which allocates the fields filled below.
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_gameappdata.Initialize();
_gameappdata.Tag = _tag;
_gameappdata.progame = _progame;
_gameappdata.activity = _act;
_gameappdata.activitystr = _gamepackage;
_gameappdata.description = _description;
_gameappdata.topscore = _topscore;
_gameappdata.icon = _iconname;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
// The new panel fills the parent from its top-left corner.
_parent.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
// LoadLayout binds the designer views to the matching fields, such as imgicon, lblgamename,
// lblarea, lbltrial, lblpercentile and panelclick, which are used from here on.
_p.LoadLayout("GameListing",ba);
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The bitmap is loaded down-sampled to about 80 dip square, which keeps memory use low for a list
// of icons.
_imgicon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_iconname,anywheresoftware.b4a.keywords.Common.DipToCurrent(80),anywheresoftware.b4a.keywords.Common.DipToCurrent(80)).getObject()));
_lblgamename.setText(BA.ObjectToCharSequence(_description));
_lblarea.setText(BA.ObjectToCharSequence(_area));
_lblarea.setColor(_areacolor);
// Free games leave lbltrial with whatever text the layout gives it.
if (_progame==anywheresoftware.b4a.keywords.Common.True) { 
_lbltrial.setText(BA.ObjectToCharSequence("Trial"));
 };
// The topscore string serves as the key into the best-scores map.
_get_local_scores(_topscore);
return "";
}
/**
 * A tap on the listing starts the game through the same trial-gated path as play.
 */
public String  _panelclick_click() throws Exception{
_play();
return "";
}
public String  _play() throws Exception{
// Nothing happens when checkpro refuses, so the icon and last-played settings change only for an
// allowed start.
if (_checkpro()) { 
// Set before the activity starts, so the launched game can read which icon is current.
_db._currentgameicon = _gameappdata.icon;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_gameappdata.activitystr));
// Runs right after StartActivity, which only queues the new activity, so the settings are saved
// while this code still runs.
_set_last_played();
 };
return "";
}
// Fills the index.html template with the score history and shows it in a web dialog.
public String  _pnlbattery_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _index = "";
String _js = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
String _z = "";
String _std = "";
String _score = "";
try {
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// index.html is a template with *TITLE, *DATA, *GAME, *WIDTH and *HEIGHT placeholders that are
// replaced below.
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"index.html").getObject()));
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_index = _tr.ReadAll();
// Rows for this game and player only, oldest first, so each history series reads in play order.
_cursor.setObject((android.database.Cursor)(_db._sql1.ExecQuery2("SELECT SCORE1, GAME, LEVEL FROM SCORES WHERE GAME=? AND UNIQUEID=? ORDER BY GAMEDATE",new String[]{_gameappdata.topscore,BA.NumberToString(_db._uniqueid)})));
_js = "";
_z = "";
_std = "";
if (_cursor.getRowCount()>0) { 
final int _last = _cursor.getRowCount()-1;
for (_i = 0; _i <= _last; _i++) {
_cursor.setPosition(_i);
_score = BA.NumberToString(_misc._calc_standard_score(ba,_cursor.GetString("GAME"),_cursor.GetString("LEVEL"),(float)(Double.parseDouble(_cursor.GetString("SCORE1")))));
// -1000 means no norm exists for that level. Such rows add only their raw score to DATA1 and
// nothing to DATA2 or DATA3, so the three series can differ in length and DATA1 can mix
// percentiles with raw scores.
if ((_score).equals(BA.NumberToString(-1000)) == false) { 
// The percentile is rounded to one decimal, e.g. 73.46 becomes 73.5.
_js = _js+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_misc._calc_percentile(ba,(float)(Double.parseDouble(_score))),(int) (1)))+"|";
_z = _z+_cursor.GetString("SCORE1")+"|";
_score = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_score)));
_std = _std+_score+"|";
 }else {
_js = _js+_cursor.GetString("SCORE1")+"|";
 };
 }
// This drops the trailing "|", e.g. "12.5|40.1|" becomes "12.5|40.1". DATA1 therefore uses the
// full length, while DATA2 and DATA3 trim their own trailing "|", if there is one.
_js = _js.substring((int) (0),(int) (_js.length()-1));
 }else {
_js = "";
 };
_index = _index.replace("*TITLE1","PERCENTILE SCORE HISTORY");
_index = _index.replace("*TITLE2","STANDARDIZED SCORE HISTORY");
_index = _index.replace("*TITLE3","RAW SCORE HISTORY");
_index = _index.replace("*DATA1",_js.substring((int) (0),(int) (_js.length())));
_index = _index.replace("*DATA2",_std.substring((int) (0),(int) (Math.max(0,_std.length()-1))));
_index = _index.replace("*DATA3",_z.substring((int) (0),(int) (Math.max(0,_z.length()-1))));
_index = _index.replace("*GAME",_gameappdata.description);
// The chart is 60% of the screen wide and grows 10 dip per row, e.g. 5 rows give 100 + 5 × 10 =
// 150 dip.
_index = _index.replace("*WIDTH",BA.NumberToString(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),ba))).replace("*HEIGHT",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))+(_cursor.getRowCount()*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))));
// The dialog is tied to the main activity object and to the game's stored activity, and titled
// "Score History".
_wd._initialize(ba,_main.getObject(),_gameappdata.activity,_index,"Score History",anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,"Close",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,_gameappdata.description);
 } 
       catch (Exception e36) {
			// Any failure, such as a missing asset or an unparsable SCORE1, silently cancels the
			// dialog; the error is kept only as the last exception.
			ba.setLastException(e36);
 };
return "";
}
public String  _set_last_played() throws Exception{
// Last played is stored per player id, while the other keys hold only the current player's values.
_statemanager._setsetting(ba,"lastplayed"+BA.NumberToString(_db._uniqueid),_gameappdata.activitystr);
_statemanager._setsetting(ba,"returning",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
_statemanager._setsetting(ba,"uniqueid",BA.NumberToString(_db._uniqueid));
_statemanager._setsetting(ba,"playername",_db._playername);
_statemanager._setsetting(ba,"age",_db._age);
_statemanager._setsetting(ba,"timesplayed",BA.NumberToString(_db._timesplayed));
_statemanager._setsetting(ba,"applaunch",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
// The keys set above are persisted in one save once all of them are set.
_statemanager._savesettings(ba);
return "";
}
public String  _set_percentile(float _percentile) throws Exception{
_bestpercentile._initialize(ba,(int) (_percentile),"Best: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_percentile,(int) (2))),_panelclick,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (139)),anywheresoftware.b4a.keywords.Common.Colors.Gray,_lblpercentile.getLeft(),_lblpercentile.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_lblpercentile.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// fails when pnlBattery was not created yet; it is built in the catch block
try {
_pnlbattery.BringToFront();
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
// The panel and the label both use the "pnlBattery" event prefix, so a tap on either raises
// pnlbattery_click.
_pnlbattery.Initialize(ba,"pnlBattery");
// The overlay starts 20 dip below lblpercentile and is 45 dip tall, which covers the best bar (20
// to 40 dip) and the today bar (45 to 65 dip).
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_lblpercentile.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lblclickbattery.Initialize(ba,"pnlBattery");
_lblclickbattery.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblclickbattery.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
_lblclickbattery.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblclickbattery.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
_labelsextra._autosizetext(ba,_lblclickbattery,"Tap this area for score history.");
// After 3000 ms the "hidetmr" tick fades the reminder label out.
_hideclickremindertmr.Initialize(ba,"hidetmr",(long) (3000));
_hideclickremindertmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Keeps the reminder label above the bars so it is seen, and tapped, first.
_lblclickbattery.BringToFront();
 };
return "";
}
public String  _set_percentile_today(float _percentile) throws Exception{
_todaypercentile._initialize(ba,(int) (_percentile),"Today: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_percentile,(int) (2))),_panelclick,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (139)),anywheresoftware.b4a.keywords.Common.Colors.Gray,_lblpercentile.getLeft(),_lblpercentile.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),_lblpercentile.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
// Builds the overlay each time it runs, with no check for an existing one; get_local_scores calls
// it before set_percentile so that only one overlay is built per listing.
_pnlbattery.Initialize(ba,"pnlBattery");
_panelclick.AddView((android.view.View)(_pnlbattery.getObject()),_lblpercentile.getLeft(),_lblpercentile.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_lblpercentile.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lblclickbattery.Initialize(ba,"pnlBattery");
_lblclickbattery.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblclickbattery.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (139)));
_lblclickbattery.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblclickbattery.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_pnlbattery.AddView((android.view.View)(_lblclickbattery.getObject()),(int) (0),(int) (0),_pnlbattery.getWidth(),_pnlbattery.getHeight());
_labelsextra._autosizetext(ba,_lblclickbattery,"Tap this area for score history.");
_hideclickremindertmr.Initialize(ba,"hidetmr",(long) (3000));
_hideclickremindertmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lblclickbattery.BringToFront();
return "";
}
/**
 * Stores the sender for the current event and reports every sub as not found here, so no event is
 * handled by this method directly.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Runs a trial-based word game for a calling activity. It builds the screen: a top bar for score,
 * time or sequence, a stimuli panel and up to four response buttons. It then drives each trial and
 * saves and restores game state, so a game survives pauses and activity restarts. The caller
 * passes a _gamedatainfo to _initialize and then receives its Event sub once per trial; it may
 * also supply answered, Response_Click and CreateStimuliViews subs. One trial runs from
 * start_click or isitmr_tick to the caller's Event, then to response_click, answercorrect or
 * answerincorrect, FeedbackTmr, feedbacktmr_tick and ISITimer, until the trial count or the
 * countdown ends in gamecompleted. StatusData.Location and the LastPersistTime stamp, stored in
 * _statemanager under keys prefixed by user id and game name, decide which screen viewscreate
 * reopens.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class stepgame extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded from this class by the first instance and reused by every
     * later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only when this instance has none yet, then runs class_globals so
     * every field gets its starting value; in shell mode class_globals is invoked by reflection,
     * otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.stepgame");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.stepgame.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Rows for the results dialog, rebuilt by gamecompleted: "Raw Score" always, plus "Percent
 * Accuracy" unless Results_Suppress_Accuracy is set.
 */
public anywheresoftware.b4a.objects.collections.Map _resultsmap = null;
/**
 * Heading text handed to the results dialog; gamecompleted sets it only on a perfect score and
 * only class_globals resets it to empty.
 */
public String _header = "";
/**
 * Set from the db module's beta flag in class_globals; when True, a timed game's label starts at
 * 10 instead of GameTime.
 */
public boolean _testing = false;
/**
 * Game configuration handed in by the caller in _initialize; nearly every method reads it, so it
 * must be in place before viewscreate builds the screen.
 */
public raldadex.wordgamespro.stepgame._gamedatainfo _configdata = null;
public raldadex.wordgamespro.stepgame._gamepanels _panels = null;
/**
 * Paused, Playing and Location. Location is one of "howto", "start", "ingame", "instructions",
 * "topscores", "gamecompleted", or "topscores-end", which topscores_click leaves unchanged.
 */
public raldadex.wordgamespro.stepgame._statusdatainfo _statusdata = null;
/**
 * Ticking, feedback and inter-stimulus timers; their Timer fields stay null until start_click or
 * resume_click calls _timers.Initialize.
 */
public raldadex.wordgamespro.stepgame._gametimers _timers = null;
/**
 * Score, correct and incorrect counts, trial index and the current answer of the running game, all
 * written out by data_persist.
 */
public raldadex.wordgamespro.stepgame._ongoinggamedata _ongoinggameinfo = null;
public raldadex.wordgamespro.stepgame._extradata _extragameinfo = null;
public raldadex.wordgamespro.stepgame._extralistdata _extralistinfo = null;
public anywheresoftware.b4a.objects.collections.Map _extrastringdatamap = null;
/**
 * Shuffled condition numbers from setup_trials. Entries are stored as strings, so after
 * data_restore they come back as strings: condition 2 returns as "2".
 */
public anywheresoftware.b4a.objects.collections.List _trialdata = null;
/**
 * Response buttons come from the button layouts. When answers are judged by tag, the right one
 * carries the Tag "correct".
 */
public anywheresoftware.b4a.objects.LabelWrapper _response1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _response2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _response3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _response4 = null;
/**
 * Re-created by setupbuttons and pause with the event prefix "start" or "resume", so its click
 * reaches start_click or resume_click.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _startbutton = null;
public raldadex.wordgamespro.circulardrawable _cdr = null;
public raldadex.wordgamespro.rectdrawable _rdr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backbuttonimg = null;
public anywheresoftware.b4a.objects.PanelWrapper _btnback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltimescore = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _scoreimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _timeimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _timelbl = null;
/**
 * Check and cross overlays shown during the feedback interval and hidden again by the feedback
 * tick or by FeedbackonlyTmr_tick.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _correctimg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _incorrectimg = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnvs = null;
public anywheresoftware.b4a.objects.PanelWrapper _stimulicanvas = null;
public anywheresoftware.b4a.objects.ButtonWrapper _continuebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _leaderboardbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtolbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _howtotextlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _messagelbl = null;
public raldadex.wordgamespro.autoad _ad = null;
public raldadex.wordgamespro.sounds _gamesounds = null;
public raldadex.wordgamespro.modularmenu _menu = null;
public anywheresoftware.b4a.phone.Phone _phonevolume = null;
/**
 * Web view overlay that shows the instructions and the score history; closing it runs wvd_closed.
 */
public raldadex.wordgamespro.panelwebview _wvd = null;
public anywheresoftware.b4a.objects.ButtonWrapper _instructions = null;
public anywheresoftware.b4a.objects.LabelWrapper _currentscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _sequencecount = null;
public anywheresoftware.b4a.phone.PhoneEvents _pe = null;
/**
 * Cleared by activitypause and set by the user-present broadcast; activityresume resumes a game
 * automatically only while this is True.
 */
public boolean _userpresent = false;
/**
 * Delayed-call helpers. _fbtmr hides the feedback images after FeedbackMs, and _fbptmr clears a
 * panel's feedback background after FeedbackMs.
 */
public raldadex.wordgamespro.callsubutils _fbtmr = null;
public raldadex.wordgamespro.callsubutils _fbptmr = null;
public raldadex.wordgamespro.callsubutils _isitmr = null;
public anywheresoftware.b4a.objects.LabelWrapper _gametitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _skillslbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _skillstextlbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _gameicon = null;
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
public String  _a_animationend() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("animation end");
return "";
}
/**
 * Handles hardware keys for the calling activity. It returns True for the menu, back and volume
 * keys so the system does not act on them as well.
 */
public boolean  _activitykeypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN)) {
case 0: {
// The menu does not open over the how-to, instructions or score-history screens; the key is still
// consumed there.
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.Location.equals("howto")) && anywheresoftware.b4a.keywords.Common.Not(_statusdata.Location.equals("instructions")) && anywheresoftware.b4a.keywords.Common.Not(_statusdata.Location.equals("topscores"))) { 
_menu._keymenupress();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
// Back closes the innermost overlay first: the menu, then the web view, and only when neither is
// showing does it quit to the main menu.
if (_menu._menushowing) { 
_menu._closemenu();
 }else if(_wvd._visible) { 
_wvd._hide();
 }else {
_quit_click();
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
_vol_up();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 3: {
_vol_down();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
// Any other key returns False, which leaves it to the system.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return false;
}
/**
 * Both branches end in data_persist, since pause persists too. An in-game pause also stops the
 * timers and swaps in a Resume button, which other screens do not need.
 */
public String  _activitypause(boolean _userclosed) throws Exception{
// Cleared here so that activityresume does not restart play until the device reports the user
// present again.
_userpresent = anywheresoftware.b4a.keywords.Common.False;
if ((_statusdata.Location).equals("ingame")) { 
_pause();
 }else {
_data_persist();
 };
return "";
}
/**
 * A game resumes automatically only if it was in play and the user-present broadcast has arrived
 * since the pause. Otherwise the Resume button that pause added stays on screen.
 */
public String  _activityresume() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("in step game activityresume paused="+BA.ObjectToString(_statusdata.Paused)+" location="+_statusdata.Location);
if ((_statusdata.Location).equals("ingame") && _userpresent) { 
_resume_click();
 };
// A finished game is not restored in place: the caller's views are cleared and its
// activity_create(True) builds a fresh screen.
if ((_statusdata.Location).equals("gamecompleted")) { 
_configdata.CallingActivity.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"activity_create",(Object)(anywheresoftware.b4a.keywords.Common.True));
 };
return "";
}
/**
 * Scores a right answer. It notifies the caller's answered sub with True if one exists, adds 1 to
 * the correct count and the score, and shows the check image. It then starts the feedback timer,
 * whose tick leads to the next trial.
 */
public String  _answercorrect() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_configdata.CallingObject,"answered")) { 
anywheresoftware.b4a.keywords.Common.Log("subexists");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"answered",(Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
anywheresoftware.b4a.keywords.Common.Log("sub not exists");
 };
_ongoinggameinfo.CurrentCorrect = (int) (_ongoinggameinfo.CurrentCorrect+1);
_ongoinggameinfo.currentscore = (int) (_ongoinggameinfo.currentscore+1);
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithSequence)) { 
// The sequence layout shows the score in _currentscore, the other layouts in _scorelbl.
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ongoinggameinfo.currentscore)));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ongoinggameinfo.currentscore)));
 };
_ongoinggameinfo.LastCorrect = anywheresoftware.b4a.keywords.Common.True;
_gamesounds._correct();
_correctimg.BringToFront();
_correctimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_timers.FeedbackTmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// CurrentTrial counts answered trials. It rises after the feedback timer is enabled, but the tick
// fires later and so sees the new value.
_ongoinggameinfo.CurrentTrial = (int) (_ongoinggameinfo.CurrentTrial+1);
return "";
}
/**
 * Scores a wrong answer. It notifies the caller's answered sub with False, counts the error,
 * applies IncorrectDecrement and shows the cross image before starting the feedback timer.
 */
public String  _answerincorrect() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_configdata.CallingObject,"answered")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"answered",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
_ongoinggameinfo.CurrentIncorrect = (int) (_ongoinggameinfo.CurrentIncorrect+1);
// IncorrectDecrement is added, not subtracted, so a negative value deducts: a score of 5 with -1
// becomes 4, and 0 leaves the score unchanged.
_ongoinggameinfo.currentscore = (int) (_ongoinggameinfo.currentscore+_configdata.IncorrectDecrement);
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ongoinggameinfo.currentscore)));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ongoinggameinfo.currentscore)));
 };
// In the plain error-score layout the time label holds the running error count instead of a time.
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithTime) && anywheresoftware.b4a.keywords.Common.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_ongoinggameinfo.CurrentIncorrect));
 };
_ongoinggameinfo.LastCorrect = anywheresoftware.b4a.keywords.Common.False;
_gamesounds._incorrect();
_incorrectimg.BringToFront();
_incorrectimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_timers.FeedbackTmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_ongoinggameinfo.CurrentTrial = (int) (_ongoinggameinfo.CurrentTrial+1);
return "";
}
public String  _btnback_click() throws Exception{
_quit_click();
return "";
}
/**
 * Enables or disables the response buttons that exist for the configured count. Buttons 4 covers
 * all four, 2 the first two and 1 the first; a count of 3 reaches only the first two and 0 none.
 */
public String  _buttons_enabled(boolean _turnon) throws Exception{
if (_configdata.Buttons>0) { 
_response1.setEnabled(_turnon);
 };
if (_configdata.Buttons>1) { 
_response2.setEnabled(_turnon);
 };
if (_configdata.Buttons==4) { 
_response3.setEnabled(_turnon);
_response4.setEnabled(_turnon);
 };
return "";
}
/**
 * Shows or hides the button row and gives its height to, or takes it from, the stimuli panel. The
 * visibility test makes repeated calls harmless: stimuli 400 and buttons 80 give 480 when hidden,
 * and hiding again keeps 480.
 */
public String  _buttons_visible(boolean _turnon) throws Exception{
if (_turnon) { 
if (anywheresoftware.b4a.keywords.Common.Not(_panels.ButtonPanel.getVisible())) { 
_panels.StimuliPanel.setHeight((int) (_panels.StimuliPanel.getHeight()-_panels.ButtonPanel.getHeight()));
 };
_panels.ButtonPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (_panels.ButtonPanel.getVisible()) { 
_panels.StimuliPanel.setHeight((int) (_panels.StimuliPanel.getHeight()+_panels.ButtonPanel.getHeight()));
 };
_panels.ButtonPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Gives every field its starting value; it runs from innerInitialize before _initialize copies in
 * the caller's configuration.
 */
public String  _class_globals() throws Exception{
_resultsmap = new anywheresoftware.b4a.objects.collections.Map();
_header = "";
_testing = false;
if (_db._beta) { 
_testing = anywheresoftware.b4a.keywords.Common.True;};
_configdata = new raldadex.wordgamespro.stepgame._gamedatainfo();
_panels = new raldadex.wordgamespro.stepgame._gamepanels();
_statusdata = new raldadex.wordgamespro.stepgame._statusdatainfo();
_timers = new raldadex.wordgamespro.stepgame._gametimers();
_ongoinggameinfo = new raldadex.wordgamespro.stepgame._ongoinggamedata();
_extragameinfo = new raldadex.wordgamespro.stepgame._extradata();
_extralistinfo = new raldadex.wordgamespro.stepgame._extralistdata();
_extrastringdatamap = new anywheresoftware.b4a.objects.collections.Map();
_trialdata = new anywheresoftware.b4a.objects.collections.List();
_response1 = new anywheresoftware.b4a.objects.LabelWrapper();
_response2 = new anywheresoftware.b4a.objects.LabelWrapper();
_response3 = new anywheresoftware.b4a.objects.LabelWrapper();
_response4 = new anywheresoftware.b4a.objects.LabelWrapper();
_startbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_cdr = new raldadex.wordgamespro.circulardrawable();
_rdr = new raldadex.wordgamespro.rectdrawable();
_backbuttonimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btnback = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltimescore = new anywheresoftware.b4a.objects.PanelWrapper();
_scoreimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_timeimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_timelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_correctimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_incorrectimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_cnvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_stimulicanvas = new anywheresoftware.b4a.objects.PanelWrapper();
_continuebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_leaderboardbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_howtolbl = new anywheresoftware.b4a.objects.LabelWrapper();
_howtotextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_messagelbl = new anywheresoftware.b4a.objects.LabelWrapper();
_ad = new raldadex.wordgamespro.autoad();
_gamesounds = new raldadex.wordgamespro.sounds();
_menu = new raldadex.wordgamespro.modularmenu();
_phonevolume = new anywheresoftware.b4a.phone.Phone();
_wvd = new raldadex.wordgamespro.panelwebview();
_instructions = new anywheresoftware.b4a.objects.ButtonWrapper();
_currentscore = new anywheresoftware.b4a.objects.LabelWrapper();
_sequencecount = new anywheresoftware.b4a.objects.LabelWrapper();
_pe = new anywheresoftware.b4a.phone.PhoneEvents();
_userpresent = anywheresoftware.b4a.keywords.Common.True;
_fbtmr = new raldadex.wordgamespro.callsubutils();
_fbptmr = new raldadex.wordgamespro.callsubutils();
_isitmr = new raldadex.wordgamespro.callsubutils();
_gametitle = new anywheresoftware.b4a.objects.LabelWrapper();
_skillslbl = new anywheresoftware.b4a.objects.LabelWrapper();
_skillstextlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_gameicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public String  _clearpanelfeedback(Object[] _args) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _targetpanel = null;
_targetpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// the panel is passed as the first element of the delayed-call arguments
_targetpanel.setObject((android.view.ViewGroup)(_args[0]));
// Replaces the check or cross background that feedbackonpanel put on the panel with a transparent
// color.
_targetpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Leaves the how-to screen. Removing the how-to panel uncovers the start panel that setupbuttons
 * placed beneath it, and the start button is enabled again.
 */
public String  _continuebutton_click() throws Exception{
_statusdata.Location = "start";
// If enabling the start button throws, the exception is recorded and the how-to panel is still
// removed.
try { _startbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e3) {
			ba.setLastException(e3); };
_panels.HowToPanel.RemoveView();
return "";
}
/**
 * Stores a list item by item. Each key is user id + GameName + list name + index, and the count
 * goes under list name + "size": user 7, game "Step" and "TrialData" give "7StepTrialData0", and
 * so on, then "7StepTrialDatasize". An uninitialized list writes nothing, so earlier entries stay
 * as they were.
 */
public String  _data_list_persist(anywheresoftware.b4a.objects.collections.List _listtopersist,String _listname) throws Exception{
int _x = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_listtopersist.IsInitialized())) { 
if (true) return "";};
{
final int step3 = 1;
final int limit3 = (int) (_listtopersist.getSize()-1);
_x = 0 ;
for (;_x <= limit3 ;_x = _x + step3 ) {
// Items are stored as strings, so data_list_restore returns strings whatever the original type
// was.
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+_listname+BA.NumberToString(_x),BA.ObjectToString(_listtopersist.Get(_x)));
 }
};
// The size key bounds what data_list_restore reads, so leftover entries from a longer earlier list
// are never read back.
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+_listname+"size",BA.NumberToString(_listtopersist.getSize()));
return "";
}
/**
 * Rebuilds a list stored by data_list_persist, reading the size key (0 when missing) and then that
 * many items. It always returns an initialized list, which is empty when nothing was stored.
 */
public anywheresoftware.b4a.objects.collections.List  _data_list_restore(String _listname) throws Exception{
anywheresoftware.b4a.objects.collections.List _restoredlist = null;
int _listsize = 0;
int _x = 0;
_restoredlist = new anywheresoftware.b4a.objects.collections.List();
_listsize = 0;
_listsize = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+_listname+"size",BA.NumberToString(0))));
_restoredlist.Initialize();
if (_listsize>0) { 
{
final int step4 = 1;
final int limit4 = (int) (_listsize-1);
_x = 0 ;
for (;_x <= limit4 ;_x = _x + step4 ) {
_restoredlist.Add(_statemanager._getsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+_listname+BA.NumberToString(_x)));
 }
};
if (true) return _restoredlist;
 }else {
if (true) return _restoredlist;
 };
return null;
}
/**
 * Writes the whole game state under the user-and-game key prefix and then the five lists. It calls
 * _statemanager._savesettings only at the end, so every key of one snapshot is stored together.
 */
public String  _data_persist() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("data-persist "+_statusdata.Location);
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(_statusdata.Paused));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Playing",BA.ObjectToString(_statusdata.Playing));
if (_configdata.WithTime) { 
// The remaining time is kept only for timed games; data_restore reads it back into the time label.
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"timeLbl.Text",_timelbl.getText());
 };
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentAnswer",_ongoinggameinfo.CurrentAnswer);
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentCorrect",BA.NumberToString(_ongoinggameinfo.CurrentCorrect));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentIncorrect",BA.NumberToString(_ongoinggameinfo.CurrentIncorrect));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentScore",BA.NumberToString(_ongoinggameinfo.currentscore));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentTrial",BA.NumberToString(_ongoinggameinfo.CurrentTrial));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentSequence",BA.NumberToString(_ongoinggameinfo.CurrentSequence));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastCorrect",BA.ObjectToString(_ongoinggameinfo.LastCorrect));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastResult",_ongoinggameinfo.LastResult);
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum1",BA.NumberToString(_extragameinfo.ExtraNum1));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum2",BA.NumberToString(_extragameinfo.ExtraNum2));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum3",BA.NumberToString(_extragameinfo.ExtraNum3));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum4",BA.NumberToString(_extragameinfo.ExtraNum4));
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Location",_statusdata.Location);
// Timestamp in milliseconds; viewscreate compares it with the current time to decide whether a
// saved screen is recent enough to reopen.
_statemanager._setsetting(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"LastPersistTime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_data_list_persist(_trialdata,"TrialData");
_data_list_persist(_extralistinfo.List1,"ExtraListInfo.List1");
_data_list_persist(_extralistinfo.List2,"ExtraListInfo.List2");
_data_list_persist(_extralistinfo.List3,"ExtraListInfo.List3");
_data_list_persist(_extralistinfo.List4,"ExtraListInfo.List4");
_statemanager._savesettings(ba);
return "";
}
/**
 * Loads the state saved by data_persist, using defaults for missing keys. The first call of a new
 * setup skips loading, starts fresh on the how-to screen and clears FirstTime so later calls do
 * load.
 */
public String  _data_restore() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("data-restore "+BA.ObjectToString(_configdata.FirstTime));
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.FirstTime)) { 
_statusdata.Paused = BA.ObjectToBoolean(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_statusdata.Playing = BA.ObjectToBoolean(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Playing",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_ongoinggameinfo.CurrentAnswer = _statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentAnswer","");
_ongoinggameinfo.CurrentCorrect = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentCorrect",BA.NumberToString(0))));
_ongoinggameinfo.CurrentIncorrect = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentIncorrect",BA.NumberToString(0))));
_ongoinggameinfo.currentscore = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentScore",BA.NumberToString(0))));
// Only the non-sequence layouts get their score label refreshed here.
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(_ongoinggameinfo.currentscore));
 };
// The plain error-score layout shows the error count in the time label, as answerincorrect does.
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithTime) && anywheresoftware.b4a.keywords.Common.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_ongoinggameinfo.CurrentIncorrect));
 };
// A sequence game with no saved value restarts from StartSequence rather than 0.
_ongoinggameinfo.CurrentSequence = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentSequence",BA.NumberToString(_configdata.StartSequence))));
_ongoinggameinfo.CurrentTrial = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.CurrentTrial",BA.NumberToString(0))));
_ongoinggameinfo.LastCorrect = BA.ObjectToBoolean(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastCorrect",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
_ongoinggameinfo.LastResult = _statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"OngoingGameInfo.LastResult","");
_extragameinfo.ExtraNum1 = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum1",BA.NumberToString(0))));
_extragameinfo.ExtraNum2 = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum2",BA.NumberToString(0))));
_extragameinfo.ExtraNum3 = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum3",BA.NumberToString(0))));
_extragameinfo.ExtraNum4 = (int)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"ExtraGameInfo.ExtraNum4",BA.NumberToString(0))));
// With no saved location the game opens on the how-to screen.
_statusdata.Location = _statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Location","howto");
if (_configdata.WithTime) { 
_labelsextra._autosizetext(ba,_timelbl,_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"timeLbl.Text",BA.NumberToString(_configdata.GameTime)));
// A countdown that had run out, or a game that was not in play, starts again from the full
// GameTime: a saved "0" becomes GameTime.
if ((double)(Double.parseDouble(_timelbl.getText()))<=0 || anywheresoftware.b4a.keywords.Common.Not(_statusdata.Playing) && _configdata.WithTime) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_configdata.GameTime));
 };
 };
if (_configdata.WithTime) { 
// TimeLeft is read from the label just set, so it follows whichever value the previous step chose.
_ongoinggameinfo.TimeLeft = (int)(Double.parseDouble(_timelbl.getText()));
 };
_statusdata.LastPersist = (long)(Double.parseDouble(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"LastPersistTime",BA.NumberToString(0))));
_trialdata = _data_list_restore("TrialData");
_extralistinfo.List1 = _data_list_restore("ExtraListInfo.List1");
_extralistinfo.List2 = _data_list_restore("ExtraListInfo.List2");
_extralistinfo.List3 = _data_list_restore("ExtraListInfo.List3");
_extralistinfo.List4 = _data_list_restore("ExtraListInfo.List4");
 }else {
// First run: nothing is read from storage and the screen starts on the how-to page.
_statusdata.Paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Location = "howto";
_configdata.FirstTime = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.Log("data-restore end "+_statusdata.Location);
return "";
}
/**
 * Stops all three game timers. Before _timers.Initialize has run, the Timer fields are still null;
 * the catch records that exception and the method returns quietly.
 */
public String  _disable_timers() throws Exception{
try { _timers.TickingTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.FeedbackTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.ISITimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			ba.setLastException(e5); };
return "";
}
/**
 * Shows the check or cross over the stimuli for FeedbackMs without touching the score, trial count
 * or timers; _fbtmr later calls FeedbackonlyTmr_tick to hide the image.
 */
public String  _feedbackonly(boolean _correct,boolean _withsound) throws Exception{
if (_correct) { 
if (_withsound) { 
_gamesounds._correct();
 }else {
// Without sound, a right answer uses the sound module's non-counting variant.
_gamesounds._correct_nocount();
 };
_correctimg.BringToFront();
_correctimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fbtmr._callsubplus(this,"FeedbackonlyTmr_tick",_configdata.FeedbackMs);
 }else {
// The incorrect branch plays its sound whatever _withsound says.
_gamesounds._incorrect();
_incorrectimg.BringToFront();
_incorrectimg.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fbtmr._callsubplus(this,"FeedbackonlyTmr_tick",_configdata.FeedbackMs);
 };
return "";
}
/**
 * Moves both feedback images over the given view before showing the feedback there.
 */
public String  _feedbackonlyover(anywheresoftware.b4a.objects.ConcreteViewWrapper _targetview,boolean _correct,boolean _withsound) throws Exception{
_positionfeedbackover(_targetview);
_feedbackonly(_correct,_withsound);
return "";
}
/**
 * Hides both feedback images when the delay set by feedbackonly ends.
 */
public String  _feedbackonlytmr_tick() throws Exception{
_correctimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_incorrectimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Paints a check or a cross on the panel itself, scaled to its size, and has _fbptmr call
 * ClearPanelFeedback with the panel's view after FeedbackMs to clear it.
 */
public String  _feedbackonpanel(anywheresoftware.b4a.objects.PanelWrapper _targetpanel,boolean _correct,boolean _withsound) throws Exception{
if (_correct) { 
if (_withsound) { 
_gamesounds._correct();
 }else {
_gamesounds._correct_nocount();
 };
_targetpanel.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png",_targetpanel.getWidth(),_targetpanel.getHeight()).getObject());
 }else {
_gamesounds._incorrect();
_targetpanel.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png",_targetpanel.getWidth(),_targetpanel.getHeight()).getObject());
 };
_targetpanel.Invalidate();
// DoEvents lets the new background draw at once instead of after the current event finishes.
anywheresoftware.b4a.keywords.Common.DoEvents();
// The panel's view is passed in the argument array; callSub unpacks it for _clearpanelfeedback.
_fbptmr._callsubplus2(this,"ClearPanelFeedback",_configdata.FeedbackMs,new Object[]{_targetpanel.getObject()});
return "";
}
/**
 * Same check or cross background as feedbackonpanel but silent, and it is never cleared
 * automatically; the caller decides when to remove it.
 */
public String  _feedbackonpanelnosound(anywheresoftware.b4a.objects.PanelWrapper _targetpanel,boolean _correct) throws Exception{
if (_correct) { 
_targetpanel.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"checkmark.png",_targetpanel.getWidth(),_targetpanel.getHeight()).getObject());
 }else {
_targetpanel.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button_clear.png",_targetpanel.getWidth(),_targetpanel.getHeight()).getObject());
 };
_targetpanel.Invalidate();
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * End of the feedback interval. The timer turns itself off, so each answer gives exactly one tick.
 * The stimuli panel stays hidden until isitmr_tick shows the next trial, or resume_click the resumed one.
 */
public String  _feedbacktmr_tick() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("should clear");
try { _timers.FeedbackTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_panels.StimuliPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_correctimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_incorrectimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Untimed games end when the answered count reaches TrialCount: with TrialCount 20, the tick after
// the twentieth answer sees CurrentTrial 20 and completes the game. Timed games end in
// tickingtmr_tick instead.
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithTime) && _ongoinggameinfo.CurrentTrial==_configdata.TrialCount) { 
_gamecompleted();
 }else {
// With PersistViews the caller's stimuli views are kept between trials; otherwise they are cleared
// and isitmr_tick loads the layout again.
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.PersistViews)) { 
_panels.StimuliPanel.RemoveAllViews();
 };
// the inter-stimulus timer shows the next trial
_timers.ISITimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e13) {
			ba.setLastException(e13); };
return "";
}
/**
 * Ends a game. It stops the timers, saves the top score and marks the game completed, and persists
 * that state. It then computes the standard score, posts to the leaderboard and asks the db module
 * for score data; the results dialog appears in scores_updated, which that request's event
 * reaches.
 */
public String  _gamecompleted() throws Exception{
flm.b4a.betterdialogs.BetterDialogs _dlg = null;
float _accuracy = 0f;
String _res = "";
_dlg = new flm.b4a.betterdialogs.BetterDialogs();
_disable_timers();
_resultsmap = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Raw Score"),(Object)(_ongoinggameinfo.currentscore)});
// Accuracy as a percentage of answered trials: 15 correct and 5 incorrect give 15 / 20 * 100 = 75.
_accuracy = (float) ((_ongoinggameinfo.CurrentCorrect/(double)(_ongoinggameinfo.CurrentCorrect+_ongoinggameinfo.CurrentIncorrect))*100);
// When Location is already "gamecompleted", the top score was saved by an earlier call and is not
// saved again.
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.Location.equals("gamecompleted"))) { 
_db._save_top_score(ba,_configdata.TopScoresString,BA.NumberToString(_ongoinggameinfo.currentscore),BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_accuracy,(int) (3))),BA.NumberToString(1),_db._version);
 };
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.Results_Suppress_Accuracy)) { 
_res = _res+"<BR><b>Percent Accuracy:</b> "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(_accuracy,(int) (1)));
_resultsmap.Put((Object)("Percent Accuracy"),(Object)(anywheresoftware.b4a.keywords.Common.Round2(_accuracy,(int) (1))));
 };
_statusdata.Paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Location = "gamecompleted";
if (_configdata.WithTime) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_configdata.GameTime));
 };
// Persisting with Location "gamecompleted" lets viewscreate reopen the results if the activity
// restarts shortly afterwards.
_data_persist();
if (_configdata.MaxScore==_ongoinggameinfo.currentscore) { 
_header = "You obtained a perfect score! Your true abilities are somewhere above the standardized score and percentile shown below.";
 };
// The standard score is computed from the raw score for this game's score list and stored on the
// db module along with the raw score for the leaderboard call.
_db._lastgamessscore = _misc._calc_standard_score(ba,_configdata.TopScoresString,"%",_ongoinggameinfo.currentscore);
_db._lastgamescore = BA.NumberToString(_ongoinggameinfo.currentscore);
_gp_lba._gp_addleaderboardscore(ba,_configdata.GameName,_db._lastgamessscore,(int)(Double.parseDouble(_db._lastgamescore)));
anywheresoftware.b4a.keywords.Common.LogColor("get_score_data_with_event from stepgame.gamecompleted",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// Scores_Updated is raised when the db call completes and shows the results dialog.
_db._get_score_data_with_event(ba,this,"Scores_Updated");
return "";
}
/**
 * Sets the game up for a calling activity. It registers this object as the starter's current
 * module, stores the configuration, prepares the extra data and helpers, and builds the screen
 * with viewscreate and the menu. Call it once before any other method.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,raldadex.wordgamespro.stepgame._gamedatainfo _gi) throws Exception{
innerInitialize(_ba);
_starter._currentmodule = this;
// A run count of zero makes the app exit right away instead of building the game.
if (_main._runcount==0) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// The "phoneEvent" prefix routes the user-present broadcast to phoneevent_userpresent.
_pe.Initialize(ba,"phoneEvent");
// The configuration must be stored before viewscreate, which reads button count, colors, timing
// and the game name.
_configdata = _gi;
_extragameinfo.Initialize();
_extralistinfo.Initialize();
_extrastringdatamap.Initialize();
_extralistinfo.List1.Initialize();
_extralistinfo.List2.Initialize();
_extralistinfo.List3.Initialize();
_extralistinfo.List4.Initialize();
_gamesounds._initialize(ba);
_fbtmr._initialize(ba);
_fbptmr._initialize(ba);
_isitmr._initialize(ba);
_viewscreate();
_menuadd();
return "";
}
/**
 * Opens the instructions page in the web view. It records the "instructions" location first so a
 * restart reopens it, and pauses a running game; wvd_closed resumes it.
 */
public String  _instructions_click() throws Exception{
_statusdata.Location = "instructions";
_data_persist();
if (_statusdata.Playing) { 
_pause();
 };
// no ad in the web view when the screen is too short
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))-_response1.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))) { 
_wvd._initialize(ba,this,_configdata.CallingActivity,"Instructions","file:///android_asset/instructions/"+_configdata.TopScoresString.toLowerCase()+".html","",_configdata.BaseColor,_configdata.BackColor,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 }else {
_wvd._initialize(ba,this,_configdata.CallingActivity,"Instructions","file:///android_asset/instructions/"+_configdata.TopScoresString.toLowerCase()+".html","",_configdata.BaseColor,_configdata.BackColor,anywheresoftware.b4a.keywords.Common.True,_main._adsenabled);
 };
return "";
}
/**
 * Ends the inter-stimulus interval: it reloads the stimuli layout, shows the panel and enables the
 * buttons. While a game is in play it then asks the caller to present trial CurrentTrial.
 */
public String  _isitmr_tick() throws Exception{
// The stimuli layout is loaded again on every trial. Without PersistViews, feedbacktmr_tick has
// removed the previous views.
_panels.StimuliPanel.LoadLayout("stimuli",ba);
_panels.StimuliPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The ISI timer switches itself off, so each feedback tick yields exactly one new trial.
_timers.ISITimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.Log("isi timer tick");
if (_statusdata.Playing) { 
// The False argument marks a normal trial; resume_click passes True when it redraws a resumed one.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_configdata.CallingActivityName,_configdata.Event,_ongoinggameinfo.CurrentTrial,(Object)(anywheresoftware.b4a.keywords.Common.False));
if (_configdata.WithTextShadow) { 
// The reloaded views have no shadow yet, so the shadow is applied again after the caller has
// filled them.
_views_applytextshadow();};
 };
return "";
}
/**
 * Opens this game's leaderboard only when the starter reports a connection; otherwise the click
 * does nothing.
 */
public String  _leaderboardbutton_click() throws Exception{
if (_starter._gpconnected) { 
_gp_lba._opensingleleaderboard(ba,_configdata.GameName,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Builds the in-game menu once; the IsInitialized guard stops a rebuilt screen from adding the
 * items twice. Each item's event name leads to the matching _click method here: TopScores,
 * Instructions, Pro, More, Restart and Quit.
 */
public String  _menuadd() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_menu.IsInitialized())) { 
_menu._initialize(ba,(int) (8),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)),_configdata.CallingActivity,this);
_menu._addmenuitem("Top Scores",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"topscores.png"),"TopScores");
_menu._addmenuitem("Instructions",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"10.png"),"Instructions");
// The upgrade item is offered only while ads are enabled.
if (_main._adsenabled) { 
_menu._addmenuitem("Upgrade to Pro",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"13.png"),"Pro");
 };
_menu._addmenuitem("More Raldadex Apps",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"more.png"),"More");
_menu._addmenuitem("Start Over",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"restart.png"),"Restart");
_menu._addmenuitem("Quit to Main Menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"12.png"),"Quit");
 };
return "";
}
public String  _more_click() throws Exception{
_misc._moreapps(ba);
return "";
}
/**
 * Stops the timers and persists the state. A game in play is marked Paused, its buttons are
 * disabled and a round Resume button is laid over the screen.
 */
public String  _pause() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
anywheresoftware.b4a.keywords.Common.Log("pause");
_disable_timers();
if (_statusdata.Playing) { 
_statusdata.Paused = anywheresoftware.b4a.keywords.Common.True;
// resume_click switches the response buttons on again
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
if (_startbutton.IsInitialized()) { 
_startbutton.RemoveView();
 };
// The "resume" prefix sends the click to resume_click, and tickingtmr_tick removes the button if
// the clock restarts.
_startbutton.Initialize(ba,"resume");
// Centered 150dip square: on a 360dip-wide screen the left edge is 180 - 75 = 105dip, and the top
// is found the same way from the height.
_panels.HolderPanel.AddView((android.view.View)(_startbutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b = _cdr._initialize(ba,_configdata.BaseColor,_configdata.BaseColor,0.9f);
_startbutton.setBackground(_b.getObject());
_startbutton.setTextSize((float) (30));
_startbutton.setTextColor(_configdata.TextColor);
_startbutton.setText(BA.ObjectToCharSequence("Resume"));
 }else {
_statusdata.Paused = anywheresoftware.b4a.keywords.Common.False;
 };
// Persisting after setting Paused lets setupbuttons offer Resume if the activity is rebuilt.
_data_persist();
return "";
}
/**
 * Runs when the device is unlocked. A paused in-game session resumes at once; on other screens
 * only the flag is set.
 */
public String  _phoneevent_userpresent(anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
_userpresent = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.Log("User present");
if ((_statusdata.Location).equals("ingame") && _statusdata.Paused && _userpresent) { 
_resume_click();
 };
return "";
}
/**
 * Sets both feedback images to the bounds of the target view, so feedbackonly can show the check
 * or cross over that view.
 */
public String  _positionfeedbackover(anywheresoftware.b4a.objects.ConcreteViewWrapper _targetview) throws Exception{
try { _correctimg.setLeft(_targetview.getLeft());
 } 
       catch (Exception e3) {
			ba.setLastException(e3);
// the feedback images are missing, so reload the stimuli layout
_panels.StimuliPanel.LoadLayout("stimuli",ba);
 };
// The left edge is set again because the first try may have failed before the layout was reloaded.
_correctimg.setLeft(_targetview.getLeft());
_correctimg.setWidth(_targetview.getWidth());
_correctimg.setTop(_targetview.getTop());
_correctimg.setHeight(_targetview.getHeight());
_incorrectimg.setLeft(_targetview.getLeft());
_incorrectimg.setWidth(_targetview.getWidth());
_incorrectimg.setTop(_targetview.getTop());
_incorrectimg.setHeight(_targetview.getHeight());
return "";
}
public String  _pro_click() throws Exception{
_misc._proapp(ba);
return "";
}
/**
 * Abandons any game, saving "howto" as the location so the game opens on its how-to screen next
 * time, and hands control to the shared quit routine with the calling activity.
 */
public String  _quit_click() throws Exception{
if (_statusdata.Playing) { 
_disable_timers();
 };
_statusdata.Paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Location = "howto";
_data_persist();
_misc._quit_click(ba,_configdata.CallingActivity);
return "";
}
/**
 * With ads disabled this opens the pro-app routine; otherwise it opens the rating routine.
 */
public String  _rate_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_main._adsenabled)) { 
_misc._proapp(ba);
 }else {
_misc._rateapp(ba);
 };
return "";
}
/**
 * Handles a tap on a response button. If the caller defines Response_Click, the tapped label goes
 * there and this class scores nothing. Otherwise the answer is judged by text or by tag and scored
 * through answercorrect or answerincorrect.
 */
public String  _response_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _resp = null;
_resp = new anywheresoftware.b4a.objects.LabelWrapper();
// A sender that is not a TextView ends the method without scoring.
try { _resp.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 } 
       catch (Exception e2) {
			ba.setLastException(e2);
if (true) return "";
 };
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_configdata.CallingObject,"Response_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"Response_Click",(Object)(_resp));
 }else {
// The buttons stay disabled until the next isitmr_tick, so a second tap cannot score the same
// trial twice.
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
// By value, the tapped text must equal CurrentAnswer exactly; by tag, the button must carry the
// "correct" tag set by setcorrect2button, setcorrect4button or set4buttontags.
if (_configdata.AnswerByVal) { 
if ((_resp.getText()).equals(_ongoinggameinfo.CurrentAnswer)) { 
_answercorrect();
 }else {
_answerincorrect();
 };
 }else {
if ((_resp.getTag()).equals((Object)("correct"))) { 
_answercorrect();
 }else {
_answerincorrect();
 };
// On the tag path an untimed game completes right after the last answer. gamecompleted's
// disable_timers also stops the feedback timer just started, so no further tick follows.
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithTime) && _ongoinggameinfo.CurrentTrial==_configdata.TrialCount) { 
_gamecompleted();
 };
 };
 };
return "";
}
/**
 * Persists a "start" location, stops the timers and asks the calling activity to rebuild through
 * activity_create(True). A caller that passes that True on as FirstTime opens on the how-to screen.
 */
public String  _restart_click() throws Exception{
_statusdata.Paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Playing = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Location = "start";
_data_persist();
_disable_timers();
// The caller's views are cleared first so activity_create builds on an empty activity rather than
// on top of the old screen.
_configdata.CallingActivity.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"activity_create",(Object)(anywheresoftware.b4a.keywords.Common.True));
return "";
}
/**
 * Continues a paused game. It reloads the saved state, removes the start panel and the Resume
 * button, and redraws the current trial through the caller's Event with True. It then creates
 * fresh timers, with only the countdown running in timed games.
 */
public String  _resume_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("in step game resume_click");
// The restore runs first; it also loads Location, which is then overwritten with "ingame".
_data_restore();
_statusdata.Location = "ingame";
_panels.StartPanel.RemoveView();
if (_startbutton.IsInitialized()) { 
_startbutton.RemoveView();
 };
_statusdata.Paused = anywheresoftware.b4a.keywords.Common.False;
_statusdata.Playing = anywheresoftware.b4a.keywords.Common.True;
if (_configdata.PersistViews) { 
_panels.StimuliPanel.RemoveAllViews();
// With PersistViews the caller rebuilds its stimuli views; True tells it this is a resume.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"CreateStimuliViews",(Object)(anywheresoftware.b4a.keywords.Common.True));
 };
// A pause between an answer's feedback and the next trial left the stimuli panel hidden and emptied,
// so it comes back as isitmr_tick would have left it, without the last answer's feedback showing.
if (_panels.StimuliPanel.getNumberOfViews()==0) { 
_panels.StimuliPanel.LoadLayout("stimuli",ba);};
_panels.StimuliPanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_correctimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
_incorrectimg.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_configdata.CallingActivityName,_configdata.Event,_ongoinggameinfo.CurrentTrial,(Object)(anywheresoftware.b4a.keywords.Common.True));
if (_configdata.WithTextShadow) { 
_views_applytextshadow();};
_buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
// New Timer objects replace the old ones, so nothing from before the pause is still scheduled.
_timers.Initialize();
_timers.TickingTmr.Initialize(ba,"TickingTmr",(long) (1000));
if (_configdata.WithTime) { 
_timers.TickingTmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_timers.TickingTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_timers.FeedbackTmr.Initialize(ba,"FeedbackTmr",(long) (_configdata.FeedbackMs));
_timers.FeedbackTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.ISITimer.Initialize(ba,"ISITmr",(long) (_configdata.ISIMs));
_timers.ISITimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs when the db score request completes. It updates achievements and shows the results dialog,
 * then acts on the answer: positive starts a new game, cancel starts one and opens the score
 * history, and negative finishes the calling activity.
 */
public String  _scores_updated() throws Exception{
int _result = 0;
_gp_lba._updateallachievements(ba,_db._achievementmap);
_result = _misc._show_game_results(ba,_configdata.TopScoresString,"%",_header,_resultsmap,_configdata.GameName);
_statusdata.Location = "start";
// A new game resets the caller's globals and rebuilds its screen through activity_create(True).
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_configdata.CallingActivity.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_configdata.CallingActivityName,"globals");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"activity_create",(Object)(anywheresoftware.b4a.keywords.Common.True));
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_configdata.CallingActivity.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_configdata.CallingActivityName,"globals");
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"activity_create",(Object)(anywheresoftware.b4a.keywords.Common.True));
_topscores_click();
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_configdata.CallingActivity.Finish();
 };
return "";
}
/**
 * Sets the score directly and shows it in the sequence layout's _currentscore label.
 */
public String  _set_score(int _newscore) throws Exception{
_ongoinggameinfo.currentscore = _newscore;
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ongoinggameinfo.currentscore)));
return "";
}
/**
 * Sets the sequence count and shows it in the _sequencecount label of the sequence layout.
 */
public String  _set_sequence(int _newsequencecount) throws Exception{
_ongoinggameinfo.CurrentSequence = _newsequencecount;
_labelsextra._autosizetext(ba,_sequencecount,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_ongoinggameinfo.CurrentSequence)));
return "";
}
/**
 * Sets button text, shrinking it to fit with 20 as the upper size limit.
 */
public String  _set1buttontext(String _bt1) throws Exception{
_labelsextra._autosizetextwithmax(ba,_response1,_bt1,(int) (20));
return "";
}
public String  _set2buttontext(String _bt1,String _bt2) throws Exception{
_labelsextra._autosizetextwithmax(ba,_response1,_bt1,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response2,_bt2,(int) (20));
return "";
}
/**
 * Sets all four tags at once; response_click treats the button tagged "correct" as the right
 * answer, and any other tag as wrong.
 */
public String  _set4buttontags(String _bt1,String _bt2,String _bt3,String _bt4) throws Exception{
_response1.setTag((Object)(_bt1));
_response2.setTag((Object)(_bt2));
_response3.setTag((Object)(_bt3));
_response4.setTag((Object)(_bt4));
return "";
}
/**
 * Fills the four buttons, shrinking each text to fit with 20 as the upper size limit.
 */
public String  _set4buttontext(String _bt1,String _bt2,String _bt3,String _bt4) throws Exception{
if (_configdata.SquareButtons) { 
_response1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_response2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_response3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_response4.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF);
_labelsextra._autosizetextwithmax(ba,_response1,_bt1,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response2,_bt2,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response3,_bt3,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response4,_bt4,(int) (20));
// The square layout uses sans-serif and then fixes every button at size 20, so its final size is
// 20 whatever the fitting chose.
_response1.setTextSize((float) (20));
_response2.setTextSize((float) (20));
_response3.setTextSize((float) (20));
_response4.setTextSize((float) (20));
 }else {
_labelsextra._autosizetextwithmax(ba,_response1,_bt1,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response2,_bt2,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response3,_bt3,(int) (20));
_labelsextra._autosizetextwithmax(ba,_response4,_bt4,(int) (20));
 };
return "";
}
/**
 * Marks one of the first two buttons as correct. Clearing both tags first keeps at most one
 * correct; a value other than 1 or 2 leaves none, so every tap is scored incorrect.
 */
public String  _setcorrect2button(int _correctwhichbutton) throws Exception{
_response1.setTag((Object)(""));
_response2.setTag((Object)(""));
switch (BA.switchObjectToInt(_correctwhichbutton,(int) (1),(int) (2))) {
case 0: {
_response1.setTag((Object)("correct"));
 break; }
case 1: {
_response2.setTag((Object)("correct"));
 break; }
}
;
return "";
}
/**
 * Marks one of four buttons as correct after clearing all tags; a value outside 1..4 leaves no
 * correct button.
 */
public String  _setcorrect4button(int _correctwhichbutton) throws Exception{
_response1.setTag((Object)(""));
_response2.setTag((Object)(""));
_response3.setTag((Object)(""));
_response4.setTag((Object)(""));
switch (BA.switchObjectToInt(_correctwhichbutton,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_response1.setTag((Object)("correct"));
 break; }
case 1: {
_response2.setTag((Object)("correct"));
 break; }
case 2: {
_response3.setTag((Object)("correct"));
 break; }
case 3: {
_response4.setTag((Object)("correct"));
 break; }
}
;
return "";
}
/**
 * Shows a message strip under the top bar. The first call creates the 50dip panel and label with
 * the given colors and moves the stimuli panel down 50dip, shrinking it by 50dip: top 60 and
 * height 440 become 110 and 390. Later calls change only the text, not the colors.
 */
public String  _setmessage(String _msg,int _backcolor,int _textcolor) throws Exception{
if (_panels.MessagePanel.IsInitialized() && _messagelbl.IsInitialized()) { 
_labelsextra._autosizetext(ba,_messagelbl,_msg);
 }else {
_misc._logm(ba,"adjusting stimuli panel height");
_panels.MessagePanel.Initialize(ba,"");
_panels.HolderPanel.AddView((android.view.View)(_panels.MessagePanel.getObject()),(int) (0),(int) (_panels.TopPanel.getTop()+_panels.TopPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_panels.MessagePanel.setColor(_backcolor);
_messagelbl.Initialize(ba,"");
_panels.MessagePanel.AddView((android.view.View)(_messagelbl.getObject()),(int) (0),(int) (0),_panels.MessagePanel.getWidth(),_panels.MessagePanel.getHeight());
_messagelbl.setTextColor(_textcolor);
_messagelbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (20),(int) (0),(int) (0),(int) (0)));
_messagelbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelsextra._autosizetext(ba,_messagelbl,_msg);
_panels.StimuliPanel.setTop((int) (_panels.StimuliPanel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
_panels.StimuliPanel.setHeight((int) (_panels.StimuliPanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 };
return "";
}
/**
 * Calls the TextView's setShadowLayer through reflection with radius, offsets and color; the view
 * must be a TextView or a subclass.
 */
public String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw,float _radius,float _dx,float _dy,int _shadowcolor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_cvw.getObject());
_ref.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_shadowcolor)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Fills _trialdata with shuffled condition numbers when there is more than one condition. Twenty
 * blocks are built, each holding ten copies of every condition, and each block is shuffled on its
 * own. With 2 conditions that is 20 entries per block and 400 in all, so each stretch of 20 trials
 * has ten of each condition.
 */
public String  _setup_trials() throws Exception{
anywheresoftware.b4a.objects.collections.List _tempuselist = null;
int _randtrial = 0;
int _cond = 0;
int _blank = 0;
int _bl = 0;
_tempuselist = new anywheresoftware.b4a.objects.collections.List();
_randtrial = 0;
_tempuselist.Initialize();
_trialdata.Initialize();
// With one condition or none, _trialdata stays initialized but empty.
if (_configdata.NumConditions>1) { 
{
final int step3 = 1;
final int limit3 = (int) (20);
_blank = (int) (1) ;
for (;(step3 > 0 && _blank <= limit3) || (step3 < 0 && _blank >= limit3) ;_blank = ((int)(0 + _blank + step3)) ) {
{
final int step4 = 1;
final int limit4 = _configdata.NumConditions;
_cond = (int) (1) ;
for (;(step4 > 0 && _cond <= limit4) || (step4 < 0 && _cond >= limit4) ;_cond = ((int)(0 + _cond + step4)) ) {
{
final int step5 = 1;
final int limit5 = (int) (10);
_bl = (int) (1) ;
for (;(step5 > 0 && _bl <= limit5) || (step5 < 0 && _bl >= limit5) ;_bl = ((int)(0 + _bl + step5)) ) {
_tempuselist.Add((Object)(_cond));
 }
};
 }
};
// shuffle this block of conditions into the trial list
while (_tempuselist.getSize()>0) {
// Rnd excludes its upper bound, so the index always falls inside the remaining list.
_randtrial = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_tempuselist.getSize());
_trialdata.Add(_tempuselist.Get(_randtrial));
_tempuselist.RemoveAt(_randtrial);
 }
;
 }
};
 };
return "";
}
/**
 * Styles the response buttons for the configured count and places a Start or Resume button on a
 * white panel covering everything below the top bar. The response buttons then stay disabled until
 * play begins.
 */
public String  _setupbuttons() throws Exception{
int _textc = 0;
_textc = 0;
_textc = anywheresoftware.b4a.keywords.Common.Colors.White;
// Button text is white, or black when DarkButtonText is set; counts other than 1, 2 and 4 get no
// styling.
if (_configdata.DarkButtonText) { 
_textc = anywheresoftware.b4a.keywords.Common.Colors.Black;};
if (_configdata.Buttons==4) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_response1.getObject()))),_configdata.BaseColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_response2.getObject()))),_configdata.BaseColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_response3.getObject()))),_configdata.BaseColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_response4.getObject()))),_configdata.BaseColor);
_response1.setTextColor(_textc);
_response2.setTextColor(_textc);
_response3.setTextColor(_textc);
_response4.setTextColor(_textc);
_response1.setTextSize((float) (_configdata.TextSize));
_response2.setTextSize((float) (_configdata.TextSize));
_response3.setTextSize((float) (_configdata.TextSize));
_response4.setTextSize((float) (_configdata.TextSize));
 }else if(_configdata.Buttons==2) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_response1.getObject()))),_configdata.BaseColor);
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_response2.getObject()))),_configdata.BaseColor);
_response1.setTextColor(_textc);
_response2.setTextColor(_textc);
_response1.setTextSize((float) (_configdata.TextSize));
_response2.setTextSize((float) (_configdata.TextSize));
 }else if(_configdata.Buttons==1) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_response1.getObject()))),_configdata.BaseColor);
_response1.setTextColor(_textc);
_response1.setTextSize((float) (_configdata.TextSize));
 };
// Only a paused state saved by data_persist turns the button into Resume and restores the saved
// data.
_statusdata.Paused = BA.ObjectToBoolean(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (_statusdata.Paused) { 
_data_restore();
_startbutton.Initialize(ba,"resume");
_panels.StartPanel.Initialize(ba,"");
_panels.StartPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The start panel spans the full width from the bottom of the top bar to the bottom of the screen.
_panels.HolderPanel.AddView((android.view.View)(_panels.StartPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getTop()+_panels.TopPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_panels.TopPanel.getTop()+_panels.TopPanel.getHeight())));
// The 150dip button is centered in the space under the top bar. On a 640dip-tall screen with a
// 60dip bar its top is (640 - 60) / 2 - 75 = 215dip within the start panel.
_panels.StartPanel.AddView((android.view.View)(_startbutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) (((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panels.TopPanel.getHeight())/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_startbutton.getObject()))),_configdata.BaseColor);
_startbutton.setTextSize((float) (20));
_startbutton.setTextColor(_configdata.TextColor);
_startbutton.setText(BA.ObjectToCharSequence("Resume"));
 }else {
_startbutton.Initialize(ba,"start");
_panels.StartPanel.Initialize(ba,"");
_panels.StartPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_panels.HolderPanel.AddView((android.view.View)(_panels.StartPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getTop()+_panels.TopPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_panels.TopPanel.getTop()+_panels.TopPanel.getHeight())));
_panels.StartPanel.AddView((android.view.View)(_startbutton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),(int) (((double)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_panels.TopPanel.getHeight())/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_startbutton.getObject()))),_configdata.BaseColor);
_startbutton.setTextSize((float) (20));
_startbutton.setTextColor(_textc);
_startbutton.setText(BA.ObjectToCharSequence("Start"));
 };
// Answers are blocked until start_click or resume_click enables the buttons.
_buttons_enabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the last stored result again, with Location set to "gamecompleted" during the dialog and
 * "start" after it. Cancel opens the score history and negative finishes the calling activity.
 */
public String  _show_results() throws Exception{
int _output = 0;
_statusdata.Location = "gamecompleted";
_output = 0;
_output = _misc._show_last_result(ba);
_statusdata.Location = "start";
if (_output==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_topscores_click();
 };
if (_output==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_configdata.CallingActivity.Finish();
 };
return "";
}
/**
 * Lays the how-to screen over the start panel with the game title, icon, how-to and skills text in
 * the game's colors. It does nothing when storage says a game is paused, so a paused game lands on
 * its Resume button instead.
 */
public String  _showhowto() throws Exception{
uk.co.martinpearman.b4a.text.Html _html = null;
_statusdata.Paused = BA.ObjectToBoolean(_statemanager._getsetting2(ba,BA.NumberToString(_db._uniqueid)+_configdata.GameName+"StatusData.Paused",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)));
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.Paused)) { 
try { _startbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e3) {
			ba.setLastException(e3); };
_statusdata.Location = "howto";
_panels.HowToPanel.Initialize(ba,"");
_panels.HolderPanel.AddView((android.view.View)(_panels.HowToPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getTop()+_panels.TopPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_panels.TopPanel.getTop()+_panels.TopPanel.getHeight())));
_panels.HowToPanel.LoadLayout("howto",ba);
if (_continuebutton.IsInitialized()) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_continuebutton.getObject()))),_configdata.BaseColor);
 };
if (_leaderboardbutton.IsInitialized()) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_leaderboardbutton.getObject()))),_configdata.BaseColor);
 };
// The leaderboard button is hidden when there is no connection, since its click would do nothing.
if (_starter._gpconnected==anywheresoftware.b4a.keywords.Common.False) { 
_leaderboardbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The leaderboard text is shrunk to fit, capped at the continue button's text size so the two
// buttons match.
_labelsextra._autosizetextwithmax(ba,(anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_leaderboardbutton.getObject()))),_leaderboardbutton.getText(),(int) (_continuebutton.getTextSize()));
if (_instructions.IsInitialized()) { 
_misc._applybackground(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_instructions.getObject()))),_configdata.BaseColor);
 };
_panels.HowToPanel.setColor(_configdata.BackColor);
_howtolbl.setTextColor(_configdata.BaseColor);
_labelsextra._autosizetextwithmax(ba,_howtolbl,"How To",(int) (35));
_skillslbl.setTextColor(_configdata.BaseColor);
_skillslbl.setColor(_configdata.BackColor);
_labelsextra._autosizetextwithmax(ba,_skillslbl,"Skills",(int) (35));
_html = new uk.co.martinpearman.b4a.text.Html();
_labelsextra._autosizetextwithmax(ba,_howtotextlbl,BA.ObjectToString(uk.co.martinpearman.b4a.text.Html.FromHtml(_configdata.HowToText)),(int) (35));
_labelsextra._autosizetextwithmax(ba,_skillstextlbl,BA.ObjectToString(uk.co.martinpearman.b4a.text.Html.FromHtml(_configdata.Skills)),(int) (35));
_howtotextlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
_skillstextlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (69),(int) (69),(int) (69)));
_gametitle.setTextColor(_configdata.BaseColor);
_labelsextra._autosizetextwithmax(ba,_gametitle,_configdata.GameName,(int) (45));
_howtolbl.setTextColor(_configdata.BaseColor);
_howtolbl.setColor(_configdata.BackColor);
// both text blocks use the smaller of the two sizes
if (_howtotextlbl.getTextSize()>_skillstextlbl.getTextSize()) { 
_howtotextlbl.setTextSize(_skillstextlbl.getTextSize());
 }else {
_skillstextlbl.setTextSize(_howtotextlbl.getTextSize());
 };
// The icon file named by the db module is loaded from the assets, scaled to the icon view's size.
_gameicon.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_db._currentgameicon,_gameicon.getWidth(),_gameicon.getHeight()).getObject());
 };
return "";
}
/**
 * Begins a new game. It builds the trial list, zeroes the counters and asks the caller to present
 * trial 0. It then creates the timers, with only the countdown running and only in timed games.
 */
public String  _start_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("in step game start_click");
_statusdata.Location = "ingame";
_panels.StartPanel.RemoveView();
// setup_trials must run before the first trial so the caller's Event can read _trialdata.
_setup_trials();
_statusdata.Playing = anywheresoftware.b4a.keywords.Common.True;
// Initialize already zeroes every counter; the explicit assignments that follow repeat it.
_ongoinggameinfo.Initialize();
_ongoinggameinfo.CurrentCorrect = (int) (0);
_ongoinggameinfo.CurrentIncorrect = (int) (0);
_ongoinggameinfo.currentscore = (int) (0);
_ongoinggameinfo.CurrentTrial = (int) (0);
if (_configdata.WithTime) { 
// TimeLeft starts from the label, which holds GameTime, or 10 in testing.
_ongoinggameinfo.TimeLeft = (int)(Double.parseDouble(_timelbl.getText()));
 };
if (_configdata.PersistViews) { 
// With PersistViews the caller creates its stimuli views once; False tells it this is a new game
// rather than a resume.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_configdata.CallingActivityName,"CreateStimuliViews",(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_configdata.CallingActivityName,_configdata.Event,_ongoinggameinfo.CurrentTrial,(Object)(anywheresoftware.b4a.keywords.Common.False));
if (_configdata.WithTextShadow) { 
_views_applytextshadow();};
_buttons_enabled(anywheresoftware.b4a.keywords.Common.True);
_gamesounds._start();
_timers.Initialize();
// One tick per 1000 ms. The feedback and ISI timers are created here but stay off until an answer
// enables the feedback timer, whose tick enables the ISI timer.
_timers.TickingTmr.Initialize(ba,"TickingTmr",(long) (1000));
if (_configdata.WithTime) { 
_timers.TickingTmr.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_timers.TickingTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_timers.FeedbackTmr.Initialize(ba,"FeedbackTmr",(long) (_configdata.FeedbackMs));
_timers.FeedbackTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.ISITimer.Initialize(ba,"ISITmr",(long) (_configdata.ISIMs));
_timers.ISITimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Counts the clock down by one each second and stops at 0. At 15 it plays the ending sound, and at
 * 0 it stops all timers and completes the game. A label of "1" becomes "0" and the game ends on
 * that tick, so a GameTime of 60 lasts 60 ticks.
 */
public String  _tickingtmr_tick() throws Exception{
int _newtime = 0;
// A Resume button left over from a pause is removed once the clock is running again.
if (_startbutton.IsInitialized()) { 
_startbutton.RemoveView();};
_newtime = 0;
_newtime = (int) (anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_timelbl.getText())-1));
// TimeLeft records the value before this tick's decrement.
_ongoinggameinfo.TimeLeft = (int)(Double.parseDouble(_timelbl.getText()));
if (_newtime<0) { 
_newtime = (int) (0);};
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_newtime));
if ((_timelbl.getText()).equals(BA.NumberToString(15))) { 
_gamesounds._ending();};
if (Double.parseDouble(_timelbl.getText())<=0) { 
_timers.TickingTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.FeedbackTmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.ISITimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gamecompleted();
 };
return "";
}
/**
 * Opens the score history in the web view. It persists the location first so a quick restart
 * reopens it, and pauses a running game, which wvd_closed then resumes.
 */
public String  _topscores_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.Location.equals("topscores-end"))) { 
_statusdata.Location = "topscores";
 };
_data_persist();
if (_statusdata.Playing) { 
_pause();
 };
// no ad in the web view when the screen is too short
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))-_response1.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))) { 
_wvd._initialize(ba,this,_configdata.CallingActivity,"Score History","",_misc._ts_html(ba,_configdata.TopScoresString),_configdata.BaseColor,_configdata.BackColor,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 }else {
_wvd._initialize(ba,this,_configdata.CallingActivity,"Score History","",_misc._ts_html(ba,_configdata.TopScoresString),_configdata.BaseColor,_configdata.BackColor,anywheresoftware.b4a.keywords.Common.True,_main._adsenabled);
 };
return "";
}
/**
 * Adds a gray shadow to every TextView under the calling activity. Each direct child of the
 * activity is treated as a panel, as the holder panel added by viewscreate is, and scanned in
 * turn.
 */
public String  _views_applytextshadow() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_configdata.CallingActivity.getNumberOfViews()-1);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p.setObject((android.view.ViewGroup)(_configdata.CallingActivity.GetView(_i).getObject()));
_views_recursepanel(_p);
 }
};
return "";
}
/**
 * Depth-first scan of a panel. Every TextView, buttons included, gets a 1dip gray shadow offset
 * 1dip right and down, and every nested ViewGroup is scanned the same way.
 */
public String  _views_recursepanel(anywheresoftware.b4a.objects.PanelWrapper _p_toscan) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_p_toscan.getNumberOfViews()-1);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_v.setObject((android.view.View)(_p_toscan.GetView(_i).getObject()));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_settextshadow(_v,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_views_recursepanel((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()))));};
 }
};
return "";
}
/**
 * Builds the game screen inside a full-screen holder panel. The top bar sits at the ad offset, the
 * stimuli panel fills the middle and the button row sits below it. It then fills the layouts, sets
 * up the buttons, restores saved state and chooses which screen to show. Locations saved in the
 * last 10 seconds are reopened, while older or how-to states go to the how-to screen.
 */
public String  _viewscreate() throws Exception{
double _heightavailable = 0;
String _adtopoffset = "";
int _buttonheight = 0;
_panels.Initialize();
if (_panels.HolderPanel.IsInitialized()) { 
_panels.HolderPanel.RemoveView();};
_panels.HolderPanel.Initialize(ba,"");
_panels.TopPanel.Initialize(ba,"");
_panels.StimuliPanel.Initialize(ba,"");
_panels.ButtonPanel.Initialize(ba,"");
_heightavailable = 0;
_heightavailable = 0;
_adtopoffset = "";
_adtopoffset = BA.NumberToString(0);
_buttonheight = 0;
// Buttons are 80dip tall, capped for four buttons at a quarter of the width less 10dip, and for
// two at a third of the width. A 300dip-wide screen gives (300 - 10) / 4 = 72.5, so 72dip, while a
// 360dip screen keeps 80dip.
_buttonheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
if (_configdata.Buttons==4) { 
if ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)4<_buttonheight) { 
_buttonheight = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)4);
 };
 }else if(_configdata.Buttons==2) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)3<_buttonheight) { 
_buttonheight = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)3);};
 };
// top offset that leaves room for an in-game ad banner
if (_main._adsenabled) { 
// With ads on, a screen left with under 250dip for stimuli gets no offset. Otherwise, with in-game
// ads, the offset is 32dip up to 400dip height, 50dip below 720dip and 90dip from 720dip.
_heightavailable = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))-_buttonheight;
if (_heightavailable<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))) { 
_adtopoffset = BA.NumberToString(0);}
else if(_db._adsingame) { 
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)<=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400))) { 
_adtopoffset = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));}
else if(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (400)) && anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (720))) { 
_adtopoffset = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));}
else if(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)>=anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (720))) { 
_adtopoffset = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)));};
 }else {
_adtopoffset = BA.NumberToString(0);
 };
 }else {
_adtopoffset = BA.NumberToString(0);
 };
_configdata.CallingActivity.AddView((android.view.View)(_panels.HolderPanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// The offset is kept as a string and parsed back here and below.
_panels.HolderPanel.AddView((android.view.View)(_panels.TopPanel.getObject()),(int) (0),(int) (Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (_configdata.Buttons==0) { 
// With no buttons the stimuli area is the screen less 60dip for the top bar and less the offset.
// For example, 640 - 60 - 50 = 530dip.
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-Double.parseDouble(_adtopoffset)));
 }else if(_configdata.Buttons==4 && _configdata.SquareButtons && anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-(_buttonheight*2)-Double.parseDouble(_adtopoffset)));
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-_buttonheight-Double.parseDouble(_adtopoffset)));
 };
// Square four-button layouts in portrait use two button rows, so the button panel is twice the
// button height, matching the space taken from the stimuli panel above.
if (_configdata.Buttons==4 && _configdata.SquareButtons && anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_panels.HolderPanel.AddView((android.view.View)(_panels.ButtonPanel.getObject()),(int) (0),(int) (_panels.StimuliPanel.getTop()+_panels.StimuliPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_buttonheight*2);
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.ButtonPanel.getObject()),(int) (0),(int) (_panels.StimuliPanel.getTop()+_panels.StimuliPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_buttonheight);
 };
_panels.HolderPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The top bar layout follows the game type: time and score, sequence and score, or errors and
// score, with light versions when TopWhite is set for the first two.
if (_configdata.WithTime) { 
if (_configdata.TopWhite) { 
_panels.TopPanel.LoadLayout("timescorelight",ba);
 }else {
_panels.TopPanel.LoadLayout("timescore",ba);
 };
 }else if(_configdata.WithSequence) { 
if (_configdata.TopWhite) { 
_panels.TopPanel.LoadLayout("sequencescorelight",ba);
 }else {
_panels.TopPanel.LoadLayout("sequencescore",ba);
 };
 }else {
_panels.TopPanel.LoadLayout("errorscore",ba);
 };
if (_configdata.Buttons==4) { 
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.SquareButtons)) { 
_panels.ButtonPanel.LoadLayout("fourbutton",ba);
 }else {
_panels.ButtonPanel.LoadLayout("fourbuttonsquare",ba);
 };
 }else if(_configdata.Buttons==2) { 
_panels.ButtonPanel.LoadLayout("twobutton",ba);
 }else if(_configdata.Buttons==1) { 
_panels.ButtonPanel.LoadLayout("onebutton",ba);
 };
_panels.StimuliPanel.LoadLayout("stimuli",ba);
_pnltimescore.setColor(_configdata.BaseColor);
if (_configdata.WithTime) { 
// In testing a timed game starts from 10 instead of GameTime.
if (anywheresoftware.b4a.keywords.Common.Not(_testing)) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_configdata.GameTime));
 }else {
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(10));
 };
_ongoinggameinfo.TimeLeft = (int)(Double.parseDouble(_timelbl.getText()));
 }else if(_configdata.WithSequence) { 
_labelsextra._autosizetext(ba,_sequencecount,BA.NumberToString(_configdata.StartSequence));
 }else {
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(0));
 };
// setupbuttons reads the saved Paused flag and may itself restore data and show Resume before the
// routing below runs.
_setupbuttons();
try { _data_restore();
_misc._logm(ba,"location="+_statusdata.Location);
// State saved more than 10000 ms ago, or saved on the how-to screen, opens the how-to page unless
// the location is "start". State saved 4 s ago on "topscores" reopens the score history instead.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_statusdata.LastPersist>10000 || (_statusdata.Location).equals("howto")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.Location.equals("start"))) { 
_showhowto();
 };
 }else {
switch (BA.switchObjectToInt(_statusdata.Location,"gamecompleted","instructions","topscores","ingame")) {
case 0: {
_show_results();
 break; }
case 1: {
_instructions_click();
 break; }
case 2: {
_topscores_click();
 break; }
// For "ingame" nothing more is shown; the Resume button from setupbuttons waits for the user.
case 3: {
 break; }
// Any other recent location falls back to the start screen.
default: {
_statusdata.Location = "start";
 break; }
}
;
 };
 } 
       catch (Exception e88) {
			ba.setLastException(e88);
// If restoring or routing throws, the how-to screen is shown.
_showhowto();
 };
// The score label is set to 0 here, after the restore.
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(0));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(0));
 };
_views_applytextshadow();
return "";
}
/**
 * Variant of viewscreate. Buttons start at 100dip, and the ad offset is a flat 50dip whenever ads
 * are on and space allows. The holder takes BackColor, and only the dark top layouts are used. Any
 * count other than 4 loads the two-button layout, and the square-button check applies to any
 * button count.
 */
public String  _viewscreate2() throws Exception{
double _heightavailable = 0;
String _adtopoffset = "";
int _buttonheight = 0;
_panels.Initialize();
if (_panels.HolderPanel.IsInitialized()) { 
_panels.HolderPanel.RemoveView();};
_panels.HolderPanel.Initialize(ba,"");
_panels.TopPanel.Initialize(ba,"");
_panels.StimuliPanel.Initialize(ba,"");
_panels.ButtonPanel.Initialize(ba,"");
_heightavailable = 0;
_heightavailable = 0;
_adtopoffset = "";
_adtopoffset = BA.NumberToString(0);
_buttonheight = 0;
_buttonheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
if (_configdata.Buttons==4) { 
if ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)4<_buttonheight) { 
_buttonheight = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)4);
 };
 }else if(_configdata.Buttons==2) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)3<_buttonheight) { 
_buttonheight = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)3);};
 };
if (_main._adsenabled) { 
_heightavailable = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130))-_buttonheight;
if (_heightavailable<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))) { 
_adtopoffset = BA.NumberToString(0);}
else {
// Unlike viewscreate, the in-game ad setting and the screen height do not change this offset.
_adtopoffset = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));};
 }else {
_adtopoffset = BA.NumberToString(0);
 };
_configdata.CallingActivity.AddView((android.view.View)(_panels.HolderPanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_panels.HolderPanel.AddView((android.view.View)(_panels.TopPanel.getObject()),(int) (0),(int) (Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
if (_configdata.Buttons==0) { 
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-Double.parseDouble(_adtopoffset)));
 }else if(_configdata.SquareButtons && anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-(_buttonheight*2)-Double.parseDouble(_adtopoffset)));
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.StimuliPanel.getObject()),(int) (0),(int) (_panels.TopPanel.getHeight()+Double.parseDouble(_adtopoffset)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-_buttonheight-Double.parseDouble(_adtopoffset)));
 };
if (_configdata.SquareButtons && anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)) { 
_panels.HolderPanel.AddView((android.view.View)(_panels.ButtonPanel.getObject()),(int) (0),(int) (_panels.StimuliPanel.getTop()+_panels.StimuliPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_buttonheight*2);
 }else {
_panels.HolderPanel.AddView((android.view.View)(_panels.ButtonPanel.getObject()),(int) (0),(int) (_panels.StimuliPanel.getTop()+_panels.StimuliPanel.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),_buttonheight);
 };
_panels.HolderPanel.setColor(_configdata.BackColor);
if (_configdata.WithTime) { 
_panels.TopPanel.LoadLayout("timescore",ba);
 }else if(_configdata.WithSequence) { 
_panels.TopPanel.LoadLayout("sequencescore",ba);
 }else {
_panels.TopPanel.LoadLayout("errorscore",ba);
 };
if (_configdata.Buttons==4) { 
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.SquareButtons)) { 
_panels.ButtonPanel.LoadLayout("fourbutton",ba);
 }else {
_panels.ButtonPanel.LoadLayout("fourbuttonsquare",ba);
 };
 }else {
_panels.ButtonPanel.LoadLayout("twobutton",ba);
 };
_panels.StimuliPanel.LoadLayout("stimuli",ba);
_pnltimescore.setColor(_configdata.BaseColor);
if (_configdata.WithTime) { 
if (anywheresoftware.b4a.keywords.Common.Not(_testing)) { 
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(_configdata.GameTime));
 }else {
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(10));
 };
_ongoinggameinfo.TimeLeft = (int)(Double.parseDouble(_timelbl.getText()));
 }else if(_configdata.WithSequence) { 
_labelsextra._autosizetext(ba,_sequencecount,BA.NumberToString(_configdata.StartSequence));
 }else {
_labelsextra._autosizetext(ba,_timelbl,BA.NumberToString(0));
 };
_setupbuttons();
try { _data_restore();
anywheresoftware.b4a.keywords.Common.Log("location="+_statusdata.Location);
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_statusdata.LastPersist>10000 || (_statusdata.Location).equals("howto")) { 
if (anywheresoftware.b4a.keywords.Common.Not(_statusdata.Location.equals("start"))) { 
_showhowto();
 };
 }else {
switch (BA.switchObjectToInt(_statusdata.Location,"gamecompleted","instructions","topscores","ingame")) {
case 0: {
_show_results();
 break; }
case 1: {
_instructions_click();
 break; }
case 2: {
_topscores_click();
 break; }
case 3: {
 break; }
default: {
_statusdata.Location = "start";
 break; }
}
;
 };
 } 
       catch (Exception e88) {
			ba.setLastException(e88);
_showhowto();
 };
if (anywheresoftware.b4a.keywords.Common.Not(_configdata.WithSequence)) { 
_labelsextra._autosizetext(ba,_scorelbl,BA.NumberToString(0));
 }else {
_labelsextra._autosizetext(ba,_currentscore,BA.NumberToString(0));
 };
_views_applytextshadow();
return "";
}
public String  _vol_down() throws Exception{
// stream 3 is the music stream
_phonevolume.SetVolume((int) (3),(int) (_phonevolume.GetVolume((int) (3))-_phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _vol_up() throws Exception{
// stream 3 is the music stream
_phonevolume.SetVolume((int) (3),(int) (_phonevolume.GetVolume((int) (3))+_phonevolume.GetMaxVolume((int) (3))*0.1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs when the web view overlay closes. A game paused by the instructions or score-history
 * buttons resumes; otherwise the location returns to "start".
 */
public String  _wvd_closed() throws Exception{
if (_statusdata.Paused) { 
_resume_click();}
else {
_statusdata.Location = "start";};
return "";
}
/**
 * Dispatches subs called by name from delayed calls, views and the web view. It stores the sender
 * first so Sender works inside response_click, and any unlisted name returns SubNotFound, leaving
 * the lookup to BA.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// subs called by name from timers, views and the web view
if (BA.fastSubCompare(sub, "CLEARPANELFEEDBACK"))
	return _clearpanelfeedback((Object[]) args[0]);
if (BA.fastSubCompare(sub, "FEEDBACKONLYTMR_TICK"))
	return _feedbackonlytmr_tick();
if (BA.fastSubCompare(sub, "RESPONSE_CLICK"))
	return _response_click();
if (BA.fastSubCompare(sub, "WVD_CLOSED"))
	return _wvd_closed();
return BA.SubDelegator.SubNotFound;
}
/**
 * Four general-purpose lists for game modules, persisted as ExtraListInfo.List1 to List4;
 * _initialize initializes all four.
 */
public static class _extralistdata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List List1;
public anywheresoftware.b4a.objects.collections.List List2;
public anywheresoftware.b4a.objects.collections.List List3;
public anywheresoftware.b4a.objects.collections.List List4;
public void Initialize() {
IsInitialized = true;
List1 = new anywheresoftware.b4a.objects.collections.List();
List2 = new anywheresoftware.b4a.objects.collections.List();
List3 = new anywheresoftware.b4a.objects.collections.List();
List4 = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Four general-purpose numbers for game modules, persisted and restored as ExtraGameInfo.ExtraNum1
 * to ExtraNum4, defaulting to 0.
 */
public static class _extradata{
public boolean IsInitialized;
public int ExtraNum1;
public int ExtraNum2;
public int ExtraNum3;
public int ExtraNum4;
public void Initialize() {
IsInitialized = true;
ExtraNum1 = 0;
ExtraNum2 = 0;
ExtraNum3 = 0;
ExtraNum4 = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Progress of the game being played; Initialize zeroes every counter and empties the strings, as
 * start_click relies on.
 */
public static class _ongoinggamedata{
public boolean IsInitialized;
/**
 * Stored under the key "OngoingGameInfo.CurrentScore" despite the lower-case field name.
 */
public int currentscore;
public int CurrentCorrect;
public int CurrentIncorrect;
public int CurrentTrial;
public boolean LastCorrect;
public int CurrentSequence;
/**
 * Expected text of the right button when AnswerByVal is set; response_click compares it exactly.
 */
public String CurrentAnswer;
public int TimeLeft;
public String LastResult;
public void Initialize() {
IsInitialized = true;
currentscore = 0;
CurrentCorrect = 0;
CurrentIncorrect = 0;
CurrentTrial = 0;
LastCorrect = false;
CurrentSequence = 0;
CurrentAnswer = "";
TimeLeft = 0;
LastResult = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Three timers: the one-second countdown, the feedback interval that raises FeedbackTmr, and the
 * inter-stimulus interval that raises ISITmr.
 */
public static class _gametimers{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.Timer TickingTmr;
public anywheresoftware.b4a.objects.Timer FeedbackTmr;
public anywheresoftware.b4a.objects.Timer ISITimer;
public void Initialize() {
IsInitialized = true;
TickingTmr = new anywheresoftware.b4a.objects.Timer();
FeedbackTmr = new anywheresoftware.b4a.objects.Timer();
ISITimer = new anywheresoftware.b4a.objects.Timer();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Screen and play state; LastPersist is loaded from LastPersistTime by data_restore for
 * viewscreate's 10-second check.
 */
public static class _statusdatainfo{
public boolean IsInitialized;
public boolean Paused;
public boolean Playing;
public String Location;
public long LastPersist;
public void Initialize() {
IsInitialized = true;
Paused = false;
Playing = false;
Location = "";
LastPersist = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Panels of the game screen. HolderPanel covers the activity and holds the others; StartPanel,
 * HowToPanel and MessagePanel are created only when needed.
 */
public static class _gamepanels{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper HolderPanel;
public anywheresoftware.b4a.objects.PanelWrapper StartPanel;
public anywheresoftware.b4a.objects.PanelWrapper TopPanel;
public anywheresoftware.b4a.objects.PanelWrapper StimuliPanel;
public anywheresoftware.b4a.objects.PanelWrapper ButtonPanel;
public anywheresoftware.b4a.objects.PanelWrapper HowToPanel;
public anywheresoftware.b4a.objects.PanelWrapper MessagePanel;
public void Initialize() {
IsInitialized = true;
HolderPanel = new anywheresoftware.b4a.objects.PanelWrapper();
StartPanel = new anywheresoftware.b4a.objects.PanelWrapper();
TopPanel = new anywheresoftware.b4a.objects.PanelWrapper();
StimuliPanel = new anywheresoftware.b4a.objects.PanelWrapper();
ButtonPanel = new anywheresoftware.b4a.objects.PanelWrapper();
HowToPanel = new anywheresoftware.b4a.objects.PanelWrapper();
MessagePanel = new anywheresoftware.b4a.objects.PanelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Configuration the calling game fills in before _initialize and that this class reads throughout.
 */
public static class _gamedatainfo{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.ActivityWrapper CallingActivity;
public Object CallingObject;
public String CallingActivityName;
public String GameName;
public String TopScoresString;
/**
 * Number of response buttons: 4, 2 or 1 load a button layout in viewscreate, and 0 leaves the
 * stimuli panel the full height.
 */
public int Buttons;
public boolean SquareButtons;
public int BaseColor;
public int BackColor;
public int TextColor;
public int TextSize;
public boolean WithTextShadow;
public boolean WithTime;
/**
 * When True answers are judged by button text against CurrentAnswer, otherwise by the "correct"
 * tag.
 */
public boolean AnswerByVal;
/**
 * Length in milliseconds of the feedback interval; the feedback images and panel backgrounds clear
 * after this delay.
 */
public int FeedbackMs;
/**
 * Milliseconds between the end of feedback and the next trial.
 */
public int ISIMs;
/**
 * When True the caller's stimuli views are kept between trials and built through
 * CreateStimuliViews at start and resume.
 */
public boolean PersistViews;
/**
 * More than 1 makes setup_trials build a shuffled list of condition numbers from 1 to this value.
 */
public int NumConditions;
public boolean WithSequence;
public int StartSequence;
/**
 * Added to the score on each wrong answer, so it is usually zero or negative.
 */
public int IncorrectDecrement;
public int GameTime;
/**
 * Name of the caller's sub run for each trial with the trial index and a flag that is True only
 * when a resume redraws the trial.
 */
public String Event;
public String HowToText;
public String Skills;
/**
 * True makes the next data_restore start fresh instead of loading saved state; data_restore then
 * sets it to False.
 */
public boolean FirstTime;
/**
 * Untimed games end once this many trials have been answered.
 */
public int TrialCount;
public boolean Results_Suppress_Accuracy;
/**
 * A final score equal to this sets the perfect-score heading in the results dialog.
 */
public int MaxScore;
public String AmazonID;
public boolean DarkButtonText;
public boolean TopWhite;
public void Initialize() {
IsInitialized = true;
CallingActivity = new anywheresoftware.b4a.objects.ActivityWrapper();
CallingObject = new Object();
CallingActivityName = "";
GameName = "";
TopScoresString = "";
Buttons = 0;
SquareButtons = false;
BaseColor = 0;
BackColor = 0;
TextColor = 0;
TextSize = 0;
WithTextShadow = false;
WithTime = false;
AnswerByVal = false;
FeedbackMs = 0;
ISIMs = 0;
PersistViews = false;
NumConditions = 0;
WithSequence = false;
StartSequence = 0;
IncorrectDecrement = 0;
GameTime = 0;
Event = "";
HowToText = "";
Skills = "";
FirstTime = false;
TrialCount = 0;
Results_Suppress_Accuracy = false;
MaxScore = 0;
AmazonID = "";
DarkButtonText = false;
TopWhite = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}

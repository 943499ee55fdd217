package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Overlay dialog that shows a page or HTML in a web view over a half-transparent black panel. It
 * has an OK button, a Leaderboard button and an optional Show Again check box whose choice is
 * persisted under the setting key given to Initialize.
 */
public class dialogwebview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-name to Method map, shared by every instance and filled once by the first instance that
     * initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on this instance's first initialization; later calls reuse
        // it.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "raldadex.wordgamespro.dialogwebview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run Class_Globals, so every call here resets all fields to their defaults.
        // Initialize reaches it only while the dialog is not shown.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.dialogwebview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _okbtn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _secondbtn = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _showagaincheck = null;
public anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _frontpnl = null;
/**
 * Check box state captured at Hide. False means the dialog is not to be shown again for
 * SettingString.
 */
public boolean _showagainresult = false;
public boolean _modal = false;
public boolean _visible = false;
public anywheresoftware.b4a.objects.IntentWrapper _rateintent = null;
/**
 * Set by Button_Click; the modal wait loop in Initialize spins until it turns true.
 */
public boolean _okclicked = false;
/**
 * Key of the persisted show-again flag. It is also passed as the leaderboard name when the
 * Leaderboard button is clicked.
 */
public String _settingstring = "";
public boolean _coloroverride = false;
public raldadex.wordgamespro.rectdrawable _rdr = null;
public Object _parentobject = null;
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
/**
 * Recolors the dialog: c1 fills the title background and both buttons, and c2 fills the front
 * panel. Initialize only initializes these views when it builds the dialog, so call this
 * afterwards. Both buttons get the same drawable object.
 */
public String  _applycolors(int _c1,int _c2) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
 //BA.debugLineNum = 52;BA.debugLine="Sub ApplyColors(c1 As Int, c2 As Int)";
 //BA.debugLineNum = 53;BA.debugLine="FrontPnl.Color = c2";
_frontpnl.setColor(_c2);
 //BA.debugLineNum = 54;BA.debugLine="TitleLabel.Color = c1";
_titlelabel.setColor(_c1);
 //BA.debugLineNum = 56;BA.debugLine="Dim d As BitmapDrawable";
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum = 57;BA.debugLine="d = rdr.Initialize(c1, c1, 0.9)";
_d = _rdr._initialize(ba,_c1,_c1,(float) (0.9));
 //BA.debugLineNum = 58;BA.debugLine="SecondBtn.Background = d";
_secondbtn.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
 //BA.debugLineNum = 59;BA.debugLine="OkBtn.Background = d";
_okbtn.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
 //BA.debugLineNum = 60;BA.debugLine="End Sub";
return "";
}
/**
 * Shared handler for both buttons, because both are initialized with the Button event prefix; the
 * Tag tells them apart. Hide must run before the ShowAgainResult check, since Hide is what copies
 * the check box state into it. Unchecked stores "false" under SettingString and saves it, so later
 * Initialize calls with that key skip the dialog. Setting OkClicked ends the wait loop of a modal
 * Initialize.
 */
public String  _button_click() throws Exception{
// Sender is cast to a Button, so only buttons may raise this sub.
anywheresoftware.b4a.objects.ButtonWrapper _s = null;
 //BA.debugLineNum = 62;BA.debugLine="Sub Button_Click";
 //BA.debugLineNum = 63;BA.debugLine="Dim s As Button";
_s = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 64;BA.debugLine="s = Sender";
_s.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLineNum = 65;BA.debugLine="OkClicked = True";
_okclicked = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 66;BA.debugLine="Hide";
_hide();
 //BA.debugLineNum = 68;BA.debugLine="If Not(ShowAgainResult) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_showagainresult)) { 
 //BA.debugLineNum = 69;BA.debugLine="statemanager.SetSetting(SettingString, False)";
_statemanager._setsetting(ba,_settingstring,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False));
 //BA.debugLineNum = 70;BA.debugLine="statemanager.SaveSettings";
_statemanager._savesettings(ba);
 };
 //BA.debugLineNum = 72;BA.debugLine="If s.Tag.Equals(\"SecondButton\") Then";
if (_s.getTag().equals((Object)("SecondButton"))) { 
 //BA.debugLineNum = 73;BA.debugLine="gp_lba.OpenSingleLeaderboard(SettingString, Fals";
_gp_lba._opensingleleaderboard(ba,_settingstring,anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 75;BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every innerInitialize, not once per object; it also replaces rdr with a new instance.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 4;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Private WebView1 As WebView";
_webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private OkBtn As Button";
_okbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 7;BA.debugLine="Private SecondBtn As Button";
_secondbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 8;BA.debugLine="Private ShowAgainCheck As CheckBox";
_showagaincheck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
 //BA.debugLineNum = 9;BA.debugLine="Private TitleLabel As Label";
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 10;BA.debugLine="Private BackPnl As Panel";
_backpnl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 11;BA.debugLine="Private FrontPnl As Panel";
_frontpnl = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private ShowAgainResult As Boolean";
_showagainresult = false;
 //BA.debugLineNum = 13;BA.debugLine="Private Modal As Boolean";
_modal = false;
 //BA.debugLineNum = 14;BA.debugLine="Private Visible As Boolean";
_visible = false;
 //BA.debugLineNum = 15;BA.debugLine="Private rateintent As Intent";
_rateintent = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 16;BA.debugLine="Private OkClicked As Boolean";
_okclicked = false;
 //BA.debugLineNum = 17;BA.debugLine="Dim SettingString As String";
_settingstring = "";
 //BA.debugLineNum = 18;BA.debugLine="Dim ColorOverride As Boolean";
_coloroverride = false;
 //BA.debugLineNum = 19;BA.debugLine="Dim rdr As rectdrawable";
_rdr = new raldadex.wordgamespro.rectdrawable();
 //BA.debugLineNum = 21;BA.debugLine="Dim parentobject As Object";
_parentobject = new Object();
 //BA.debugLineNum = 22;BA.debugLine="End Sub";
return "";
}
/**
 * Reads the check box before the views are removed. Removing BackPnl detaches every view of the
 * dialog, because all of them are nested in it.
 */
public String  _hide() throws Exception{
 //BA.debugLineNum = 38;BA.debugLine="Sub Hide";
 //BA.debugLineNum = 39;BA.debugLine="ShowAgainResult = ShowAgainCheck.Checked";
_showagainresult = _showagaincheck.getChecked();
 //BA.debugLineNum = 41;BA.debugLine="BackPnl.RemoveView";
_backpnl.RemoveView();
 //BA.debugLineNum = 43;BA.debugLine="Visible = False";
_visible = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 44;BA.debugLine="End Sub";
return "";
}
/**
 * Builds and shows the dialog unless the setting named SettingName holds "false". A key never
 * saved reads as "true", so it shows. Command is loaded as a URL, or as HTML when UseBody is true.
 * SAC adds the Show Again check box, preset from ShowAgain. With Mod true the call does not return
 * until a button is clicked.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _obj,anywheresoftware.b4a.objects.ActivityWrapper _parent,String _command,String _title,boolean _scrollview,boolean _showagain,String _okcaption,boolean _mod,boolean _usebody,boolean _sac,String _settingname) throws Exception{
// A dialog still shown is left as it is, as the Visible check below means to: the reset would clear
// Visible and lose the shown panel.
if (_visible) { 
return "";};
// Resets every field to its Class_Globals default; the assignments below must come after it.
innerInitialize(_ba);
// Side inset unit: 0 with ScrollView, else 5 dip. BackPnl is inset 3 units per side, FrontPnl 1
// more, title and web view 2 more. For example, at 5 px on a 480 px wide screen, BackPnl is 450 px
// wide at x 15, FrontPnl is 440 px and the web view is 420 px. Each child's size is read from its
// parent's Width or Height just after the parent is added, so views must be added parent first.
// The web view height leaves 135 dip for the title, the check box row at height minus 90 dip and
// the buttons at height minus 50 dip. Without the check box it leaves 105 dip.
int _mymargin34 = 0;
// Compared with False converted by the same ObjectToString that Button_Click uses to store it, so
// the saved text and the comparison always use the same spelling.
String _istr = "";
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
 //BA.debugLineNum = 24;BA.debugLine="Public Sub Initialize(obj As Object, Parent As Act";
 //BA.debugLineNum = 26;BA.debugLine="Dim MyMargin34 As Int";
_mymargin34 = 0;
 //BA.debugLineNum = 28;BA.debugLine="If Not(Visible) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_visible)) { 
 //BA.debugLineNum = 29;BA.debugLine="parentobject = obj";
_parentobject = _obj;
 //BA.debugLineNum = 30;BA.debugLine="Dim istr As String";
_istr = "";
 //BA.debugLineNum = 31;BA.debugLine="istr = statemanager.GetSetting2(SettingName, True)";
_istr = _statemanager._getsetting2(ba,_settingname,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True));
 //BA.debugLineNum = 32;BA.debugLine="If Not(istr.Equals(False)) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_istr.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False)))) { 
 //BA.debugLineNum = 33;BA.debugLine="SettingString = SettingName";
_settingstring = _settingname;
 //BA.debugLineNum = 34;BA.debugLine="Modal = Mod";
_modal = _mod;
 //BA.debugLineNum = 84;BA.debugLine="BackPnl.Initialize(\"\")";
_backpnl.Initialize(ba,"");
 //BA.debugLineNum = 85;BA.debugLine="BackPnl.Color = Colors.ARGB(135, 0, 0, 0)";
_backpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (135),(int) (0),(int) (0),(int) (0)));
 //BA.debugLineNum = 86;BA.debugLine="FrontPnl.Initialize(\"\")";
_frontpnl.Initialize(ba,"");
 //BA.debugLineNum = 87;BA.debugLine="TitleLabel.Initialize(\"\")";
_titlelabel.Initialize(ba,"");
 //BA.debugLineNum = 88;BA.debugLine="TitleLabel.Gravity = Gravity.CENTER_HORIZONTAL";
_titlelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
 //BA.debugLineNum = 89;BA.debugLine="FrontPnl.Color = Colors.DarkGray";
_frontpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 //BA.debugLineNum = 90;BA.debugLine="TitleLabel.TextColor = Colors.White";
_titlelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 92;BA.debugLine="OkBtn.Initialize(\"Button\")";
_okbtn.Initialize(ba,"Button");
 //BA.debugLineNum = 93;BA.debugLine="OkBtn.Text = OkCaption";
_okbtn.setText(BA.ObjectToCharSequence(_okcaption));
 //BA.debugLineNum = 94;BA.debugLine="OkBtn.Tag = \"Positive\"";
_okbtn.setTag((Object)("Positive"));
 //BA.debugLineNum = 95;BA.debugLine="SecondBtn.Initialize(\"Button\")";
_secondbtn.Initialize(ba,"Button");
 //BA.debugLineNum = 96;BA.debugLine="SecondBtn.Text = \"Leaderboard\"";
_secondbtn.setText(BA.ObjectToCharSequence("Leaderboard"));
 //BA.debugLineNum = 97;BA.debugLine="SecondBtn.Tag = \"SecondButton\"";
_secondbtn.setTag((Object)("SecondButton"));
 //BA.debugLineNum = 98;BA.debugLine="ShowAgainCheck.Initialize(\"\")";
_showagaincheck.Initialize(ba,"");
 //BA.debugLineNum = 99;BA.debugLine="ShowAgainCheck.Text = \"Show Again\"";
_showagaincheck.setText(BA.ObjectToCharSequence("Show Again"));
 //BA.debugLineNum = 100;BA.debugLine="ShowAgainCheck.Checked = ShowAgain";
_showagaincheck.setChecked(_showagain);
 //BA.debugLineNum = 101;BA.debugLine="ShowAgainCheck.TextColor = Colors.White";
_showagaincheck.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 102;BA.debugLine="WebView1.Initialize(\"\")";
_webview1.Initialize(ba,"");
 // no side margin when the dialog is shown with a scroll view
if (anywheresoftware.b4a.keywords.Common.Not(_scrollview)) { 
 //BA.debugLineNum = 105;BA.debugLine="MyMargin34 = DipToCurrent(5)";
_mymargin34 = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
 };
 //BA.debugLineNum = 108;BA.debugLine="Parent.AddView(BackPnl, MyMargin34*3, DipToCurre";
_parent.AddView((android.view.View)(_backpnl.getObject()),(int) (_mymargin34*3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_mymargin34*6),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
 //BA.debugLineNum = 110;BA.debugLine="BackPnl.AddView(FrontPnl, MyMargin34, DipToCurre";
_backpnl.AddView((android.view.View)(_frontpnl.getObject()),_mymargin34,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_backpnl.getWidth()-_mymargin34*2),(int) (_backpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 //BA.debugLineNum = 112;BA.debugLine="FrontPnl.AddView(TitleLabel, MyMargin34 * 2, Dip";
_frontpnl.AddView((android.view.View)(_titlelabel.getObject()),(int) (_mymargin34*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_frontpnl.getWidth()-_mymargin34*4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 //BA.debugLineNum = 114;BA.debugLine="FrontPnl.AddView(WebView1, MyMargin34 * 2, DipToC";
_frontpnl.AddView((android.view.View)(_webview1.getObject()),(int) (_mymargin34*2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),(int) (_frontpnl.getWidth()-_mymargin34*4),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (135))));
 //BA.debugLineNum = 116;BA.debugLine="labelsextra.AutoSizeText(TitleLabel, Title)";
_labelsextra._autosizetext(ba,_titlelabel,_title);
 //BA.debugLineNum = 118;BA.debugLine="If SAC Then";
if (_sac) { 
 //BA.debugLineNum = 119;BA.debugLine="FrontPnl.AddView(ShowAgainCheck, DipToCurrent(1";
_frontpnl.AddView((android.view.View)(_showagaincheck.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),(int) (_frontpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }else {
 //BA.debugLineNum = 121;BA.debugLine="WebView1.Height = (FrontPnl.Height - DipToCurre";
_webview1.setHeight((int) ((_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (105)))));
 };
 //BA.debugLineNum = 123;BA.debugLine="FrontPnl.AddView(OkBtn, FrontPnl.Width/2 + DipTo";
_frontpnl.AddView((android.view.View)(_okbtn.getObject()),(int) (_frontpnl.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_frontpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))-_frontpnl.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //BA.debugLineNum = 125;BA.debugLine="Dim lv As LayoutValues";
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
 //BA.debugLineNum = 126;BA.debugLine="lv = GetDeviceLayoutValues";
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
 //BA.debugLineNum = 128;BA.debugLine="FrontPnl.AddView(SecondBtn, DipToCurrent(10), Fr";
_frontpnl.AddView((android.view.View)(_secondbtn.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_frontpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (_frontpnl.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //BA.debugLineNum = 130;BA.debugLine="If Not(UseBody) Then";
if (anywheresoftware.b4a.keywords.Common.Not(_usebody)) { 
 //BA.debugLineNum = 131;BA.debugLine="WebView1.LoadUrl(Command)";
_webview1.LoadUrl(_command);
 }else {
// UseBody true: Command is HTML markup rather than a URL.
_webview1.LoadHtml(_command);
 };
 //BA.debugLineNum = 134;BA.debugLine="Visible = True";
_visible = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 135;BA.debugLine="OkClicked = False";
_okclicked = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 136;BA.debugLine="If Modal Then";
if (_modal) { 
 //BA.debugLineNum = 137;BA.debugLine="Do While (Not(OkClicked))";
while (anywheresoftware.b4a.keywords.Common.Not(_okclicked)) {
 //BA.debugLineNum = 138;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
// Reached only after Button_Click has set OkClicked. DoEvents in the loop above keeps handling
// pending UI messages, that click included, while this call waits.
;
 //BA.debugLineNum = 140;BA.debugLine="ShowAgainResult = ShowAgainCheck.Checked";
_showagainresult = _showagaincheck.getChecked();
 //BA.debugLineNum = 141;BA.debugLine="Hide";
_hide();
// A modal call returns here after a button has closed the dialog. A non-modal call returns at once
// with the dialog still shown.
return "";
 };
 };
 };
 //BA.debugLineNum = 145;BA.debugLine="End Sub";
return "";
}
/**
 * Dispatches no sub itself and returns SubNotFound; it only records the sender for Sender lookups.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Fits a string into a label by picking the largest whole text size at which it still fits. The
 * three public entry points differ only in the cap and the wrap flag, and all of them call
 * fittext. fittext sets the text first, then measures the label's inner box and counts the size
 * down from a start value taken from that box's height. At each size it asks fits, which measures
 * with a copy of the label's paint, so the label itself changes only once, at the end, through
 * setTextSize. The label must already be laid out, since its measured width and height drive
 * everything.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * Text fitting for labels (and buttons wrapped as labels). The text is set exactly as given, then
 * the label gets the largest text size, in whole sp, at which the text fits inside its padding.
 */
public class labelsextra {
private static labelsextra mostCurrent = new labelsextra();
/**
 * This class is used only through its static methods, so asking it for an object always throws.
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
public static String  _autosizetext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
// Without a cap the largest size tried comes from the label's height.
_fittext(_ba,_lbl,_text,0,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * maxsize only lowers the starting size. For example, a 100px inner height at scaledDensity 2
 * would start at 50; with maxsize 24 it starts at 24.
 */
public static String  _autosizetextwithmax(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _maxsize) throws Exception{
_fittext(_ba,_lbl,_text,_maxsize,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Like AutoSizeTextWithMax, but the text must fit on one line, so words are never wrapped.
 */
public static String  _autosizetextwithmax2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _maxsize) throws Exception{
_fittext(_ba,_lbl,_text,_maxsize,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets the text, then tries sizes from the largest down and keeps the first that fits: every word
 * (or the whole text, when wrapping is off) fits the inner width, and the wrapped lines fit the
 * inner height. A label that has no size yet keeps its text size. A max of 0 means no cap.
 */
public static String  _fittext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text,int _maxsize,boolean _wrap) throws Exception{
android.widget.TextView _tv = null;
android.text.TextPaint _paint = null;
int _w = 0;
int _h = 0;
float _scale = 0f;
int _size = 0;
_tv = (android.widget.TextView)(_lbl.getObject());
_lbl.setText(BA.ObjectToCharSequence(_text));
// Inner box in pixels. For example, a 300px-wide label with 10px padding on each side leaves a
// width of 280.
_w = (int) (_lbl.getWidth()-_tv.getPaddingLeft()-_tv.getPaddingRight());
_h = (int) (_lbl.getHeight()-_tv.getPaddingTop()-_tv.getPaddingBottom());
// The text is already set before this early return, so an empty string or an unmeasured label
// still shows the new text at its old size.
if (_w<=0 || _h<=0 || _text.length()==0) { 
return "";};
_scale = _tv.getResources().getDisplayMetrics().scaledDensity;
_paint = new android.text.TextPaint(_tv.getPaint());
// A size of s sp is s * scaledDensity pixels, so dividing the height gives the largest size worth
// trying. For example, 120px at scaledDensity 3 starts at 40.
_size = (int) (_h/_scale);
if (_maxsize>0 && _size>_maxsize) { 
_size = _maxsize;};
if (_size<1) { 
_size = (int) (1);};
// Counts down and stops at the first size that fits. If nothing above 1 fits, the loop ends at 1,
// and size 1 is used without being tested.
for (;_size>1;_size--) {
// TextPaint takes pixels, so the sp size is converted back with the same scale.
_paint.setTextSize(_size*_scale);
if (_fits(_paint,_text,_w,_h,_wrap,_tv)) { 
break;};
 }
;
_lbl.setTextSize((float) (_size));
return "";
}
public static boolean  _fits(android.text.TextPaint _paint,String _text,int _w,int _h,boolean _wrap,android.widget.TextView _tv) throws Exception{
// In single-line mode the whole string must fit the width, and the font's line height, from
// getFontMetricsInt, must fit the height.
if (_wrap == false) { 
return _paint.measureText(_text)<=_w && _paint.getFontMetricsInt(null)<=_h;};
// Every word is checked first because StaticLayout would break a word wider than the box across
// lines, and its height might still pass. With leading whitespace the first token is empty and
// measures 0.
for (String _word : _text.split("\\s+")) {
if (_paint.measureText(_word)>_w) { 
return anywheresoftware.b4a.keywords.Common.False;};
 }
;
// The layout uses the TextView's own line spacing and font padding, so the height measured here
// matches what the label will draw.
android.text.StaticLayout _layout = android.text.StaticLayout.Builder.obtain(_text,0,_text.length(),_paint,_w).setLineSpacing(_tv.getLineSpacingExtra(),_tv.getLineSpacingMultiplier()).setIncludePad(_tv.getIncludeFontPadding()).build();
return _layout.getHeight()<=_h;
}
public static String  _process_globals() throws Exception{
return "";
}
}

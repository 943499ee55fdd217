/*
 * Builds a round floating button that slides in from the right edge of a parent activity, with a
 * pop-up list of menu items above it. _initialize must run first: it creates the BA and adds three
 * views to the parent (button, list, and a narrow touch strip on the right edge), and it prepares
 * the open and close slide animations. Swipes on the strip reach _gesture_ontouch, which calls
 * show or hide; these flip _isfmbshow and start the matching animation. Tapping the button toggles
 * the list, and picking an item hides the list and forwards the item's value to the callback's
 * <eventname>_Click sub.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customfloatingmenubutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it; only the first instance to initialize fills it, by
     * reflection.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance, then runs _class_globals, which replaces every field with
     * a fresh object, so callers must set their own fields after this returns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.customfloatingmenubutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked by reflection; otherwise it is raised as an
        // event. Either way the same _class_globals body runs.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.customfloatingmenubutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Target module for item clicks, which are delivered to a sub named _ceventname + "_Click".
 */
public Object _ccallback = null;
public String _ceventname = "";
public anywheresoftware.b4a.objects.ButtonWrapper _floatingbutton = null;
public anywheresoftware.b4a.objects.ListViewWrapper _floatinglist = null;
public flm.b4a.gesturedetector.GestureDetectorForB4A _gdetector = null;
public anywheresoftware.b4a.objects.PanelWrapper _gesturepanel = null;
/**
 * Compared with the x of later move events to tell a left swipe from a right swipe.
 */
public float _gesturedirection = 0f;
/**
 * Written only by _showmenubutton and _hidemenubutton; read by the gesture handler and _isshow.
 */
public boolean _isfmbshow = false;
public com.nineoldandroids_b4a.animation.ObjectAnimator _menuanimationopen = null;
public com.nineoldandroids_b4a.animation.ObjectAnimator _menuanimationclose = null;
public com.nineoldandroids_b4a.animation.AnimatorSet _animsetopen = null;
public com.nineoldandroids_b4a.animation.AnimatorSet _animsetclose = null;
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
 * The content string is both the visible first line and the value passed to the callback on click,
 * so two items with the same text report the same value. The second line is empty and its label is
 * hidden in _initialize. An uninitialized bitmap adds the row with a null image.
 */
public String  _addmenuitem(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm,String _content) throws Exception{
if (_bm.IsInitialized()) { 
_floatinglist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_content),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(_bm.getObject()),_content);}
else {
_floatinglist.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_content),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),_content);};
return "";
}
public String  _class_globals() throws Exception{
_ccallback = new Object();
_ceventname = "";
_floatingbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_floatinglist = new anywheresoftware.b4a.objects.ListViewWrapper();
_gdetector = new flm.b4a.gesturedetector.GestureDetectorForB4A();
//Gesture panel that catches swipes at the right edge
_gesturepanel = new anywheresoftware.b4a.objects.PanelWrapper();
//X position where the gesture started
_gesturedirection = 0f;
//is our button shown?
_isfmbshow = false;
_menuanimationopen = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_menuanimationclose = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_animsetopen = new com.nineoldandroids_b4a.animation.AnimatorSet();
_animsetclose = new com.nineoldandroids_b4a.animation.AnimatorSet();
return "";
}
/**
 * Toggles only the list's visibility. Both branches set the button text to the same glyph.
 */
public String  _floatingbutton_click() throws Exception{
if (_floatinglist.getVisible()) { 
_floatinglist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_floatingbutton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61612)));
 }else {
_floatinglist.setVisible(anywheresoftware.b4a.keywords.Common.True);
_floatingbutton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61612)));
 };
return "";
}
/**
 * The list is visible when an item is tapped, so the click handler hides it. If the callback has
 * no matching sub, the tap is dropped silently. Otherwise CallSubDelayed2 posts the call to run
 * after the current event finishes.
 */
public String  _floatinglist_itemclick(int _position,Object _value) throws Exception{
_floatingbutton_click();
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_ccallback,_ceventname+"_Click")==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_ccallback,_ceventname+"_Click",_value);
return "";
}
/**
 * Example: touch down at x=700 stores 700; a move to x=650 has 700>650 while hidden, so the button
 * is shown. A later move to x=720 while shown hides it. The flag check stops repeated show or hide
 * calls within one swipe, and equal x does nothing. Returning true consumes every touch on the
 * strip.
 */
public boolean  _gesture_ontouch(int _action,float _x,float _y,Object _motionevent) throws Exception{
//action 0: touch down
if (_action==0) { 
_gesturedirection = _x;};
//action 2: move; swiping left shows the button
if (_action==2 && _gesturedirection>_x && _isfmbshow==anywheresoftware.b4a.keywords.Common.False) { 
_showmenubutton();
 };
//swiping right hides it
if (_action==2 && _gesturedirection<_x && _isfmbshow==anywheresoftware.b4a.keywords.Common.True) { 
_hidemenubutton();
 };
//we have handled that
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Clears the flag and hides the list before sliding out, so the list is not left floating without
 * its button.
 */
public String  _hidemenubutton() throws Exception{
_isfmbshow = anywheresoftware.b4a.keywords.Common.False;
_floatingbutton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61612)));
_floatinglist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_animsetclose.Start();
return "";
}
/**
 * The button's left is 100%x, just off-screen to the right, with its top at 100%y-150dip and a
 * size of 70dip. The list is 200dip wide and aligned to the right edge, with a height of
 * menuitemsize*50dip. Its top is the button top minus that height minus 10dip, which leaves a
 * 10dip gap above the button. With menuitemsize=3 the list is 150dip tall and its top is 160dip
 * above the button.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _callback,String _eventname,int _menuitemsize) throws Exception{
innerInitialize(_ba);
_ccallback = _callback;
_ceventname = _eventname;
//round button background
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A corner radius of 360dip exceeds the 70dip button size, so the background is drawn fully round.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB(0xff,41,132,124),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)));
_floatingbutton.Initialize(ba,"floatingButton");
_floatingbutton.setBackground(_cd.getObject());
_floatingbutton.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()));
_floatingbutton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61612)));
_floatingbutton.setTextSize((float) (40));
_floatingbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_parent.AddView((android.view.View)(_floatingbutton.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
_floatinglist.Initialize(ba,"floatingList");
_parent.AddView((android.view.View)(_floatinglist.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_floatingbutton.getTop()-(_menuitemsize*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),_menuitemsize*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Matches the 50dip per item used for the list height above.
_floatinglist.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_floatinglist.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_floatinglist.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_floatinglist.getTwoLinesAndBitmap().ImageView.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_floatinglist.getTwoLinesAndBitmap().ImageView.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_floatinglist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_floatinglist.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
//hide the divider line between list items
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_floatinglist.getObject());
anywheresoftware.b4a.objects.drawable.ColorDrawable _divider = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_divider.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
// Calls the Android ListView setDivider method directly with a transparent drawable.
_jo.RunMethod("setDivider",new Object[]{_divider.getObject()});
// The panel has no event name of its own. Its touches go through the gesture detector to the
// Gesture_onTouch handler. It covers the full height of the rightmost 30dip and is added after the
// button, so it sits on top in that strip.
_gesturepanel.Initialize(ba,"");
_gdetector.SetOnGestureListener(ba,(android.view.View)(_gesturepanel.getObject()),"Gesture");
_parent.AddView((android.view.View)(_gesturepanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Slides translationX from +width to -(width+30dip). If the width reads as the 70dip set above,
// the button ends at 100%x-100dip and stops just left of the 30dip touch strip.
_menuanimationopen.InitializeFloat(ba,(android.view.View)(_floatingbutton.getObject()),"translationX",(float) (_floatingbutton.getWidth()),(float) (-_floatingbutton.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),"Open");
_animsetopen.PlaySequentially(_menuanimationopen);
_animsetopen.setInterpolator(_animsetopen.INTERPOLATOR_ANTICIPATE_OVERSHOOT());
_animsetopen.setDuration((long) (500));
// Reverse of the open animation: from -(width+30dip) back to +width, off-screen again.
_menuanimationclose.InitializeFloat(ba,(android.view.View)(_floatingbutton.getObject()),"translationX",(float) (-_floatingbutton.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(float) (_floatingbutton.getWidth()),"Closed");
_animsetclose.PlaySequentially(_menuanimationclose);
_animsetclose.setInterpolator(_animsetopen.INTERPOLATOR_ANTICIPATE_OVERSHOOT());
_animsetclose.setDuration((long) (500));
return "";
}
/**
 * Reports the swipe-driven shown state, not whether the list is visible.
 */
public boolean  _isshow() throws Exception{
if (true) return _isfmbshow;
return false;
}
public String  _setsetbuttoncolor(int _c) throws Exception{
_floatingbutton.setColor(_c);
return "";
}
public String  _setsetbuttontextcolor(int _c) throws Exception{
_floatingbutton.setTextColor(_c);
return "";
}
public String  _showmenubutton() throws Exception{
_isfmbshow = anywheresoftware.b4a.keywords.Common.True;
_floatingbutton.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61612)));
_animsetopen.Start();
return "";
}
/**
 * Records the sender and returns SubNotFound, so dispatch falls back to the reflected sub table in
 * htSubs.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Paints a filled, outlined circle into a new square bitmap and returns it wrapped as a
 * BitmapDrawable. Everything happens in _initialize, which returns the drawable and not this
 * instance. Each call allocates a new 150dip bitmap, so callers should keep the result rather than
 * call it again for every view. The class holds no state of its own.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * A circle drawn on a square bitmap, for round buttons: filled with Color1, edged with Color2. Ratio
 * is the circle's diameter as a part of the bitmap's side (0.9 leaves a 5% margin).
 */
public class circulardrawable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled by the first instance and shared by all others.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.circulardrawable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.circulardrawable.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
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
public raldadex.wordgamespro.gamefiles _gamefiles = null;
public raldadex.wordgamespro.unusedstimuli _unusedstimuli = null;
public raldadex.wordgamespro.occasionalreminders _occasionalreminders = null;
public raldadex.wordgamespro.reminder _reminder = null;
public raldadex.wordgamespro.howto _howto = null;
public raldadex.wordgamespro.instructionsactivity _instructionsactivity = null;
public String  _class_globals() throws Exception{
return "";
}
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _initialize(anywheresoftware.b4a.BA _ba,int _color1,int _color2,float _ratio) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _result = null;
android.graphics.Bitmap _bmp = null;
android.graphics.Canvas _cvs = null;
android.graphics.Paint _paint = null;
int _side = 0;
float _radius = 0f;
innerInitialize(_ba);
// The bitmap size is fixed in dip, so it has the same physical size on every screen and the view
// scales it.
_side = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150));
// With density 2 the side is 300px. A Ratio of 0.9 gives a radius of 135, a diameter of 270 and
// 15px of margin on each side.
_radius = (float) (_side*_ratio/2);
_bmp = android.graphics.Bitmap.createBitmap(_side,_side,android.graphics.Bitmap.Config.ARGB_8888);
_cvs = new android.graphics.Canvas(_bmp);
// One Paint is reused for both passes. Its colour and style are changed between them, so the order
// matters.
_paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_paint.setColor(_color1);
// The fill is drawn first, so the outline drawn next lies on top of its edge.
_cvs.drawCircle((float) (_side/(double)2),(float) (_side/(double)2),_radius,_paint);
// A stroke is centred on the radius, so half of the 2dip line falls outside the circle. A Ratio of
// 1 would clip that half at the bitmap's edges.
_paint.setStyle(android.graphics.Paint.Style.STROKE);
_paint.setStrokeWidth((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_paint.setColor(_color2);
_cvs.drawCircle((float) (_side/(double)2),(float) (_side/(double)2),_radius,_paint);
// The drawable keeps the bitmap that was drawn here.
_result = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_result.Initialize(_bmp);
return _result;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

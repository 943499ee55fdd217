/*
 * Paints a rounded rectangle into a new bitmap and returns it wrapped as a BitmapDrawable. All the
 * work is in Initialize, which returns the drawable instead of keeping it, so one object can
 * produce any number of backgrounds. The bitmap is always 200 × 80dip whatever view receives it,
 * and the view scales it to its own bounds. The class holds no fields of its own beyond the shared
 * module references.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

/**
 * A rounded rectangle drawn on a bitmap, for view backgrounds: filled with Color1, edged with
 * Color2. Ratio is the part of the bitmap the rectangle covers, centred (0.9 leaves a 5% margin on
 * each side).
 */
public class rectdrawable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first one initialized fills it from the class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is made once; class_globals runs on every call but has nothing to reset here.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.rectdrawable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.rectdrawable.class).invoke(this, new Object[] {null});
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
/**
 * Each call allocates a new bitmap, so two calls never share pixels.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _initialize(anywheresoftware.b4a.BA _ba,int _color1,int _color2,float _ratio) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _result = null;
android.graphics.Bitmap _bmp = null;
android.graphics.Canvas _cvs = null;
android.graphics.Paint _paint = null;
android.graphics.RectF _rect = null;
int _w = 0;
int _h = 0;
float _radius = 0f;
innerInitialize(_ba);
_w = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200));
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
// Corner radius is 10dip on both axes, the same on every screen density.
_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// ARGB_8888 keeps an alpha channel, so the margin and the areas outside the rounded corners stay
// transparent.
_bmp = android.graphics.Bitmap.createBitmap(_w,_h,android.graphics.Bitmap.Config.ARGB_8888);
_cvs = new android.graphics.Canvas(_bmp);
// The rectangle is centred by placing (1 − Ratio)/2 of each side outside it. Example: Ratio 0.9 on
// a 200dip-wide bitmap gives left 10dip and right 190dip, and on the 80dip height gives top 4dip
// and bottom 76dip.
_rect = new android.graphics.RectF((float) (_w*(1-_ratio)/2),(float) (_h*(1-_ratio)/2),(float) (_w*(1+_ratio)/2),(float) (_h*(1+_ratio)/2));
_paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_paint.setColor(_color1);
// The first pass uses the paint's default fill style, so the whole shape is painted in Color1.
_cvs.drawRoundRect(_rect,_radius,_radius,_paint);
// The border is drawn after the fill so that it lies on top of it.
_paint.setStyle(android.graphics.Paint.Style.STROKE);
// The 2dip stroke is centred on the rectangle's edge, so with Ratio 1 the outer half of the border
// falls outside the bitmap.
_paint.setStrokeWidth((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_paint.setColor(_color2);
_cvs.drawRoundRect(_rect,_radius,_radius,_paint);
_result = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_result.Initialize(_bmp);
return _result;
}
/**
 * Stores the sender and answers SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

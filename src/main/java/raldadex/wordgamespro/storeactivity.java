/*
 * An Android activity that shows a purchase screen. onCreate installs an empty BALayout, and
 * WaitForLayout polls every 5 ms until the layout has a size. afterFirstLayout then builds the
 * activity BA, initializes the process and activity globals, and raises activity_create followed
 * by activity_resume. Pause and resume raise their events through the shared processBA.
 * _start_store later fills the layout with two labels and a Buy button. State that must outlive
 * one instance is static: mostCurrent, processBA, isFirst and previousOne.
 */
package raldadex.wordgamespro;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class storeactivity extends Activity {
	/**
	 * Events are sent to this instance. It is null while paused, so posted callbacks that find it
	 * null or different do nothing.
	 */
	public static storeactivity mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has run. It decides whether processBA is built, and it
	 * is passed to activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Set only when an instance pauses without finishing, so that the next created instance can
     * finish it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built once per process on the application context, so it outlives every instance of
			// the activity.
			processBA = new BA(this.getApplicationContext(), null, null, "raldadex.wordgamespro", "raldadex.wordgamespro.storeactivity");
			processBA.loadHtSubs(this.getClass());
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (storeactivity).");
				p.finish();
			}
		}
		mostCurrent = this;
        // Clears the previous instance's BA, so nothing reaches it until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper. The 5 ms poll is posted here only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Reposts itself every 5 ms while the width is 0. When the layout is measured, it pins the
	 * layout params to that height and width and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Ignored when a newer instance has become current. The order matters: the BA exists before
	 * the globals are initialized, and activity_create runs before isFirst is cleared and before
	 * resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "raldadex.wordgamespro", "raldadex.wordgamespro.storeactivity");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (storeactivity) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again after activity_create. If it changed while that event ran,
		// resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (storeactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    public static Class<?> getObject() {
		return storeactivity.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout, _activity is null, so a pause that early raises no event.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (storeactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A pause caused by finishing does not keep the instance, so only a backgrounded one can
        // later be finished by a new create.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A null activityBA means the first layout has not happened yet. afterFirstLayout raises
        // resume itself then, so posting here would raise it twice.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Posted rather than run directly, so resume is raised after onResume returns. It is dropped
     * if by then another instance is current or this one has paused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (storeactivity) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Calls main's initializeProcessGlobals by reflection, with the class name built from the
     * package name. Any failure is rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpro = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbuy = null;
/**
 * Raised through the event name btnBuy that _start_store gives the button.
 */
public static String  _btnbuy_click() throws Exception{
main._store._purchase_item("wordgamespro","wordgamespro");
return "";
}
/**
 * Raised as the "globals" event from initializeGlobals. It gives every created instance new,
 * uninitialized wrappers, which _start_store then initializes.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbuy = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Called by name from storeclass once this activity has resumed.
 */
public static String  _start_store(String _title,String _purchasedids) throws Exception{
// Clearing first means a second call replaces the views instead of stacking another set.
mostCurrent._activity.RemoveAllViews();
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lbltitle.setTextSize((float) (24));
// Width is the full width minus 10 dip on each side. For example, at density 1 on a 360-pixel-wide
// screen it is 360 − 20 = 340. The rows sit at 10, 70 and 130 dip and are 50 high, which leaves 10
// dip between them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lblpro.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpro.setText(BA.ObjectToCharSequence("Word Games Pro: every game, no ads"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpro.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._btnbuy.Initialize(mostCurrent.activityBA,"btnBuy");
mostCurrent._btnbuy.setText(BA.ObjectToCharSequence("Buy"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnbuy.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
}

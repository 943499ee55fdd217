package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/** Runtime context: one per process/service module, per activity and per class instance. Subs are found by name. */
public class BA {
	public final Context context;
	public Activity activity;
	public android.app.Service service;
	public BALayout vg;
	public final Object eventsTarget;
	public final String className;
	public BA processBA;
	public HashMap<String, Method> htSubs;
	public SharedProcessBA sharedProcessBA;
	/** ResumableSubs waiting (Wait For) for an event raised on this BA, by lower-cased event name. */
	public final HashMap<String, ResumableSub> waitFor = new HashMap<String, ResumableSub>();
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	private static WeakReference<Activity> lastActivity;
	private static final HashMap<Class<?>, HashMap<String, Method>> subsCache = new HashMap<Class<?>, HashMap<String, Method>>();
	/** CallSubDelayed calls waiting for an activity module (by class name) to resume. */
	private static final HashMap<String, ArrayList<Runnable>> pendingForActivity = new HashMap<String, ArrayList<Runnable>>();

	public interface SubDelegator {
		public static final Object SubNotFound = new Object();
		public Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused;
		public Exception lastException;
		/** Events raised from a different thread while the activity was paused, raised when it resumes. */
		public final ArrayList<Runnable> messagesDuringPause = new ArrayList<Runnable>();
	}

	/** Process/service BA (layout and processBA null) or activity BA (ctx is the Activity). */
	public BA(Context ctx, BALayout layout, BA processBA, String packageName, String className) {
		this.context = ctx;
		this.vg = layout;
		this.processBA = processBA;
		this.className = className;
		this.eventsTarget = null;
		if (ctx != null)
			applicationContext = ctx.getApplicationContext();
		if (handler.getLooper() != Looper.getMainLooper()) // a new main looper (a new test under Robolectric)
			handler = new Handler(Looper.getMainLooper());
		if (ctx instanceof Activity) {
			activity = (Activity) ctx;
			lastActivity = new WeakReference<Activity>(activity);
		}
		sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
		if (processBA != null)
			htSubs = processBA.htSubs;
	}

	/** Class-instance BA. */
	public BA(BA parent, Object eventTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA != null ? parent.processBA : parent;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventTarget;
		this.htSubs = htSubs;
		this.className = className;
	}

	/**
	 * Always false in this stub. B4A returns true while the app runs in its rapid debugger shell,
	 * so code guarded by this check never takes the shell path here.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static boolean fastSubCompare(String sub, String upperCaseName) {
		return sub.equalsIgnoreCase(upperCaseName);
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = subsOf(cls);
	}

	/** Subs of a module or class: methods named "_name", keyed by lower-cased name without the underscore. */
	public static synchronized HashMap<String, Method> subsOf(Class<?> cls) {
		HashMap<String, Method> m = subsCache.get(cls);
		if (m == null) {
			m = new HashMap<String, Method>();
			for (Method method : cls.getDeclaredMethods()) {
				if (method.getName().startsWith("_") && !method.isSynthetic()) {
					method.setAccessible(true);
					m.put(method.getName().substring(1).toLowerCase(cul), method);
				}
			}
			subsCache.put(cls, m);
		}
		return m;
	}

	/** Class -> itself; String -> module class of the app package; instance -> its class. */
	public static Class<?> moduleClass(Object component) {
		if (component instanceof Class)
			return (Class<?>) component;
		if (component instanceof String) {
			try {
				return Class.forName("raldadex.wordgamespro." + ((String) component).toLowerCase(cul));
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		return component.getClass();
	}

	/** The live activity BA of an activity module (its mostCurrent.activityBA), or null. */
	public static BA activityBAOf(Class<?> module) {
		Object current = mostCurrentOf(module);
		if (current == null)
			return null;
		try {
			Field f = module.getDeclaredField("activityBA");
			f.setAccessible(true);
			return (BA) f.get(current);
		} catch (Exception e) {
			return null;
		}
	}

	/** Static field mostCurrent of a module class, or null. */
	private static Object mostCurrentOf(Class<?> module) {
		try {
			Field f = module.getDeclaredField("mostCurrent");
			f.setAccessible(true);
			return f.get(null);
		} catch (Exception e) {
			return null;
		}
	}

	/** The activity to show dialogs on: this BA's activity, its process's current activity, or the last one created. */
	public static Activity currentActivity(BA ba) {
		if (ba != null && ba.activity != null)
			return ba.activity;
		BA a = ba == null || ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		if (a != null && a.activity != null)
			return a.activity;
		return lastActivity == null ? null : lastActivity.get();
	}

	/** Calls sub on target (instance; null for the static subs of cls): callSub first, then reflection. */
	public static Object callSubOn(Object target, Class<?> cls, String sub, Object sender, Object[] params, boolean throwErrorIfMissingSub) {
		String name = sub.toLowerCase(cul);
		if (params == null)
			params = new Object[0];
		senderHolder.set(sender);
		try {
			if (target instanceof SubDelegator) {
				Object r = ((SubDelegator) target).callSub(name, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = subsOf(cls).get(name);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + name + " was not found in " + cls.getName());
				return null;
			}
			int n = m.getParameterTypes().length;
			if (params.length > n)
				params = java.util.Arrays.copyOf(params, n);
			return m.invoke(target, params);
		} catch (InvocationTargetException e) {
			throw asRuntime(e.getCause());
		} catch (Exception e) {
			throw asRuntime(e);
		}
	}

	private static RuntimeException asRuntime(Throwable t) {
		if (t instanceof Error)
			throw (Error) t;
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	private Class<?> targetClass() {
		if (eventsTarget != null)
			return eventsTarget.getClass();
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		String name = event.toLowerCase(cul);
		ResumableSub rs = waitFor.remove(name);
		if (rs != null) {
			senderHolder.set(sender);
			try {
				rs.resume(this, params);
			} catch (Exception e) {
				throw asRuntime(e);
			}
			return null;
		}
		if (!allowDuringPause && sharedProcessBA.isActivityPaused)
			return null;
		Object r = callSubOn(eventsTarget, targetClass(), name, sender, params, throwErrorIfMissingSub);
		if (eventsTarget == null && name.equals("activity_resume"))
			activityResumed();
		return r;
	}

	private void activityResumed() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		if (a != null && a.activity != null)
			lastActivity = new WeakReference<Activity>(a.activity);
		ArrayList<Runnable> pending = pendingForActivity.remove(className);
		if (pending != null)
			for (Runnable r : pending)
				handler.post(r);
	}

	/** Runs call now when the activity module is resumed; otherwise starts the activity and runs call after its activity_resume. */
	public static void callWhenActivityRuns(Class<?> module, Runnable call) {
		BA a = activityBAOf(module);
		if (a != null && !a.sharedProcessBA.isActivityPaused) {
			call.run();
			return;
		}
		ArrayList<Runnable> pending = pendingForActivity.get(module.getName());
		if (pending == null)
			pendingForActivity.put(module.getName(), pending = new ArrayList<Runnable>());
		pending.add(call);
		Intent i = new Intent(applicationContext, module);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		applicationContext.startActivity(i);
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
		return null;
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				if (sharedProcessBA.isActivityPaused)
					sharedProcessBA.messagesDuringPause.add(this);
				else
					raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public boolean subExists(String sub) {
		return subsOf(targetClass()).containsKey(sub.toLowerCase(cul));
	}

	/**
	 * Always false here, and the hook is never called. B4A calls the module's matching hook sub
	 * when one exists.
	 */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
		if (!paused) {
			for (Runnable r : sharedProcessBA.messagesDuringPause)
				handler.post(r);
			sharedProcessBA.messagesDuringPause.clear();
		}
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		android.util.Log.w("B4A", "LastException: " + e);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// No StartActivityForResult caller of this runtime waits for a result.
	}

	public static void LogInfo(String msg) {
		android.util.Log.i("B4A", msg);
	}

	public static String NumberToString(double d) {
		if (Double.isNaN(d) || Double.isInfinite(d))
			return Double.toString(d);
		if (d == (long) d)
			return Long.toString((long) d);
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float f) {
		if (Float.isNaN(f) || Float.isInfinite(f))
			return Float.toString(f);
		if (f == (long) f)
			return Long.toString((long) f);
		return new BigDecimal(Float.toString(f)).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static long ObjectToLongNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).longValue();
		String s = String.valueOf(o).trim();
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return (long) Double.parseDouble(s);
		}
	}

	public static int switchObjectToInt(Object value, Object... options) {
		for (int i = 0; i < options.length; i++)
			if (value == null ? options[i] == null : value.equals(options[i]))
				return i;
		return -1;
	}

	public static String TypeToString(Object o, boolean b) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getDeclaredFields()) {
			if (java.lang.reflect.Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				f.setAccessible(true);
				sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append("=").append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append("]").toString();
	}
}

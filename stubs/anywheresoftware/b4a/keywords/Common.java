package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Basic keywords; every member is static (callers reach them through a null Common reference too). */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	/**
	 * Stays 1 unless code assigns it; in B4A, Density is the screen scale of the device.
	 */
	public static float Density = 1f;
	public static final ColorsHolder Colors = new ColorsHolder();
	public static final DateTimeHolder DateTime = new DateTimeHolder();
	public static final DialogResponseHolder DialogResponse = new DialogResponseHolder();
	public static final FileHolder File = new FileHolder();
	public static final GravityHolder Gravity = new GravityHolder();
	public static final KeyCodesHolder KeyCodes = new KeyCodesHolder();
	public static final RegexHolder Regex = new RegexHolder();
	public static final TypefaceHolder Typeface = new TypefaceHolder();
	private static final Random random = new Random();

	public static class ColorsHolder {
		public static final int Black = android.graphics.Color.BLACK;
		public static final int Blue = android.graphics.Color.BLUE;
		public static final int Cyan = android.graphics.Color.CYAN;
		public static final int DarkGray = android.graphics.Color.DKGRAY;
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int Green = android.graphics.Color.GREEN;
		public static final int LightGray = android.graphics.Color.LTGRAY;
		public static final int Magenta = android.graphics.Color.MAGENTA;
		public static final int Red = android.graphics.Color.RED;
		public static final int Transparent = android.graphics.Color.TRANSPARENT;
		public static final int White = android.graphics.Color.WHITE;
		public static final int Yellow = android.graphics.Color.YELLOW;

		public static int ARGB(int a, int r, int g, int b) {
			return android.graphics.Color.argb(a, r, g, b);
		}

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	/** Dates and times; the date format is global state (callers set and restore it). */
	public static class DateTimeHolder {
		public static final long TicksPerSecond = 1000;
		public static final long TicksPerMinute = 60 * TicksPerSecond;
		public static final long TicksPerHour = 60 * TicksPerMinute;
		private static String dateFormat = "MM/dd/yyyy";
		private static String timeFormat = "HH:mm:ss";

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String getDateFormat() {
			return dateFormat;
		}

		public static void setDateFormat(String pattern) {
			dateFormat = pattern;
		}

		public static String Date(long ticks) {
			return new SimpleDateFormat(dateFormat, BA.cul).format(new Date(ticks));
		}

		public static String Time(long ticks) {
			return new SimpleDateFormat(timeFormat, BA.cul).format(new Date(ticks));
		}
	}

	public static class DialogResponseHolder {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
	}

	/** Files; getDirAssets() is the marker of the APK assets. */
	public static class FileHolder {
		private static final String ASSETS = "AssetsDir";

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static boolean getExternalWritable() {
			return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
		}

		public static String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).toString();
		}

		public static boolean Exists(String dir, String fileName) {
			if (!ASSETS.equals(dir))
				return new java.io.File(dir, fileName).exists();
			try {
				open(dir, fileName).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}

		private static InputStream open(String dir, String fileName) throws IOException {
			if (ASSETS.equals(dir))
				return BA.applicationContext.getAssets().open(fileName);
			return new FileInputStream(new java.io.File(dir, fileName));
		}

		public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
			InputStreamWrapper w = new InputStreamWrapper();
			w.setObject(open(dir, fileName));
			return w;
		}

		public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws FileNotFoundException {
			OutputStreamWrapper w = new OutputStreamWrapper();
			w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
			return w;
		}

		public static void Copy(String dirFrom, String fileFrom, String dirTo, String fileTo) throws IOException {
			InputStream in = open(dirFrom, fileFrom);
			try {
				OutputStream out = new FileOutputStream(new java.io.File(dirTo, fileTo));
				try {
					copy(in, out);
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			InputStream in = open(dir, fileName);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				copy(in, out);
				return out.toString("UTF-8");
			} finally {
				in.close();
			}
		}

		private static void copy(InputStream in, OutputStream out) throws IOException {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0)
				out.write(buf, 0, n);
		}
	}

	public static class GravityHolder {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class KeyCodesHolder {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
		public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
		public static final int KEYCODE_VOLUME_DOWN = android.view.KeyEvent.KEYCODE_VOLUME_DOWN;
		public static final int KEYCODE_VOLUME_UP = android.view.KeyEvent.KEYCODE_VOLUME_UP;
	}

	public static class RegexHolder {
		public static String[] Split(String pattern, String text) {
			return java.util.regex.Pattern.compile(pattern).split(text);
		}
	}

	public static class TypefaceHolder {
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
		public static final android.graphics.Typeface SANS_SERIF = android.graphics.Typeface.SANS_SERIF;
		private static android.graphics.Typeface fontAwesome;

		public static android.graphics.Typeface getFONTAWESOME() {
			if (fontAwesome == null)
				fontAwesome = android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome-webfont.ttf");
			return fontAwesome;
		}
	}

	public static void Log(String msg) {
		android.util.Log.i("B4A", msg);
	}

	/**
	 * The color argument is ignored here; B4A shows the message in that color in the IDE's logs.
	 */
	public static void LogColor(String msg, int color) {
		android.util.Log.i("B4A", msg);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int codePoint) {
		return (char) codePoint;
	}

	public static double Floor(double x) {
		return Math.floor(x);
	}

	public static long Round(double x) {
		return Math.round(x);
	}

	public static double Round2(double x, int decimals) {
		double p = Math.pow(10, decimals);
		return Math.round(x * p) / p;
	}

	/** Random int from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static String SmartStringFormatter(String format, Object value) {
		// The format argument is ignored, so each value is written as NumberToString or
		// ObjectToString gives it; in B4A the format part of a smart string, such as a number
		// format or xml, changes how the value is written.
		return value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : BA.ObjectToString(value);
	}

	public static List ArrayToList(Object[] items) {
		List l = new List();
		l.Initialize();
		for (Object o : items)
			l.Add(o);
		return l;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * BA.applicationContext.getResources().getDisplayMetrics().density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutSize(ba, true));
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * layoutSize(ba, false));
	}

	/** Width/height of the current activity's layout, or of the display when it is not laid out yet. */
	private static int layoutSize(BA ba, boolean width) {
		BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		View vg = ba.vg != null ? ba.vg : a != null ? a.vg : null;
		if (vg != null && vg.getWidth() > 0)
			return width ? vg.getWidth() : vg.getHeight();
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int width, int height) throws IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.InitializeSample(dir, fileName, width, height);
		return bw;
	}

	public static void ToastMessageShow(CharSequence text, boolean longDuration) {
		android.widget.Toast.makeText(BA.applicationContext, text, longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show();
	}

	/** Runs the main-queue messages that are already due. */
	public static void DoEvents() {
		Msgbox.runDue();
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Blocking dialog; buttons (positive, cancel, negative), "" hides one; returns a DialogResponse value. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		final int[] result = { Integer.MIN_VALUE };
		AlertDialog.Builder b = builder(message, title, positive, cancel, negative, icon, ba, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		});
		return Msgbox.showModal(b.create(), result);
	}

	/** Blocking list picker; returns the chosen index, or DialogResponse.CANCEL. */
	public static int InputList(List items, CharSequence title, int checkedIndex, BA ba) {
		final int[] result = { Integer.MIN_VALUE };
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = BA.ObjectToCharSequence(items.Get(i));
		AlertDialog.Builder b = new AlertDialog.Builder(BA.currentActivity(ba)).setTitle(title);
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
				dialog.dismiss();
			}
		};
		if (checkedIndex >= 0)
			b.setSingleChoiceItems(texts, checkedIndex, l);
		else
			b.setItems(texts, l);
		return Msgbox.showModal(b.create(), result);
	}

	private static AlertDialog.Builder builder(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba, DialogInterface.OnClickListener l) {
		Activity act = BA.currentActivity(ba);
		AlertDialog.Builder b = new AlertDialog.Builder(act).setTitle(title).setMessage(message);
		Msgbox.buttons(b, positive, cancel, negative, l);
		if (icon != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(act.getResources(), icon));
		return b;
	}

	/** Non-blocking dialog; the answer raises "msgbox_result" (Integer DialogResponse) on ba. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final boolean[] answered = { false };
		DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answered[0] = true;
				ba.raiseEvent2(dialog, true, "msgbox_result", false, Integer.valueOf(which));
			}
		};
		AlertDialog d = builder(message, title, positive, cancel, negative, icon == null ? null : icon.getObjectOrNull(), ba, l).setCancelable(cancelable).create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (!answered[0])
					ba.raiseEvent2(dialog, true, "msgbox_result", false, Integer.valueOf(DialogResponseHolder.CANCEL));
			}
		});
		d.show();
		return d;
	}

	public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, true);
	}

	/** Resumes rs when event is next raised on ba. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		// senderFilter is ignored, and the event name alone chooses the sub to resume; in B4A, a
		// Wait For with a sender resumes only when that object raises the event.
		ba.waitFor.put(event.toLowerCase(BA.cul), rs);
	}

	public static boolean SubExists(BA ba, Object component, String sub) {
		if (component == null)
			return false;
		try {
			return BA.subsOf(BA.moduleClass(component)).containsKey(sub.toLowerCase(BA.cul));
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** Calls a sub now on a class instance, a module Class or a module name. */
	private static Object callSub(Object component, String sub, Object... args) {
		Object target = component instanceof Class || component instanceof String ? null : component;
		// The sub is called even when the target activity is paused; B4A's CallSub does nothing
		// and returns an empty string when the target is a paused activity.
		return BA.callSubOn(target, BA.moduleClass(component), sub, BA.senderHolder.get(), args, false);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg1) {
		return callSub(component, sub, arg1);
	}

	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		return callSub(component, sub, arg1, arg2);
	}

	/** Calls the sub after the current event; an activity module that is not running is started first. */
	private static void callSubDelayed(final Object component, final String sub, final Object... args) {
		BA.handler.post(new Runnable() {
			public void run() {
				Class<?> c = BA.moduleClass(component);
				Runnable call = new Runnable() {
					public void run() {
						callSub(component, sub, args);
					}
				};
				if (Activity.class.isAssignableFrom(c) && !(component instanceof Activity))
					BA.callWhenActivityRuns(c, call);
				else
					call.run();
			}
		});
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSubDelayed(component, sub);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg1) {
		callSubDelayed(component, sub, arg1);
	}

	public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		callSubDelayed(component, sub, arg1, arg2);
	}

	/** Starts an activity given by an Intent, a module Class or a module name. */
	public static void StartActivity(BA ba, Object activity) {
		Context ctx = BA.currentActivity(ba);
		if (ctx == null)
			ctx = BA.applicationContext;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(ctx, BA.moduleClass(activity));
		if (!(ctx instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new Intent(BA.applicationContext, BA.moduleClass(service)));
	}

	/** Schedules a start of the service at time (ms since epoch) through its _BR receiver. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
		Context ctx = BA.applicationContext;
		Class<?> c = BA.moduleClass(service);
		PendingIntent pi;
		try {
			Class<?> receiver = Class.forName(c.getName() + "$" + c.getSimpleName() + "_BR");
			pi = PendingIntent.getBroadcast(ctx, 1, new Intent(ctx, receiver), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		} catch (ClassNotFoundException e) {
			pi = PendingIntent.getService(ctx, 1, new Intent(ctx, c), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		}
		((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
	}

	/** Finishes the current activity (the process is left running). */
	public static void ExitApplication() {
		// B4A's ExitApplication ends the whole process at once.
		Activity a = BA.currentActivity(null);
		if (a != null)
			a.finish();
	}
}

/*
 * Plays the app under Robolectric as a scripted user. A queue of texts to press, a stack of
 * activity controllers and a map of service controllers mirror what Android would run. play idles
 * the main looper and calls step in a loop. step runs recorded starts and finishes, prints the
 * screen when it changed, then opens a requested activity, presses the next text, or lets timers
 * run. A run ends only by a thrown Done, which play catches. Tests chain open, start and play,
 * then inspect screen, top or controller.
 */
package raldadex.wordgamespro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.Msgbox;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would and plays the user: {@code mvn test -Dtest=Launcher -Dlaunch.press="a,b"}.
 * Each time the app waits for the user it saves target/launch/NN.png and prints the texts on screen, then
 * presses the next text of launch.press ("=Ann" types Ann into the input box shown, "[Menu]" and "[Back]" press
 * those keys, "[Rotate]" turns the screen); with nothing left to press it lets the clock run until nothing is
 * pending. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	/** Ends the run from anywhere inside the app's own calls. */
	static class Done extends RuntimeException {
		Done(String why) {
			super(why);
		}
	}

	/**
	 * A press that finds nothing goes back to the front, so the order is kept while the script
	 * waits for it.
	 */
	private final ArrayDeque<String> press = new ArrayDeque<String>();
	private final ArrayDeque<ActivityController<? extends Activity>> activities = new ArrayDeque<ActivityController<? extends Activity>>();
	private final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<Class<?>, ServiceController<? extends Service>>();
	/**
	 * Once set, every later step rethrows it. Steps nested inside a waiting dialog therefore
	 * unwind all the way to play.
	 */
	private Done done;
	private String lastScreen = "";
	/**
	 * shots numbers the pictures. waitedMs counts how long the next press has waited and idleMs
	 * how long timers ran with nothing left; a successful press resets both. toasts counts the
	 * toasts already printed.
	 */
	private int shots, waitedMs, idleMs, toasts;
	/**
	 * main's setup runs only on the first play, so later play calls continue the same app.
	 */
	private boolean pictures, created;
	private String open;

	@Test
	public void launch() throws Throwable {
		// Only this entry point writes PNGs; tests that reuse the Launcher leave pictures off.
		pictures = true;
		new File("target/launch").mkdirs();
		open(System.getProperty("launch.activity", ""));
		start(System.getProperty("launch.press", "").split(","));
	}

	/** Creates the Starter service and starts main, as Android does at process start, then plays {@code texts}. */
	public Launcher start(String... texts) throws Throwable {
		services.put(starter.class, Robolectric.buildService(starter.class).create());
		// The activity is on the stack before its setup, which already runs its create.
		activities.push(Robolectric.buildActivity(main.class));
		return play(texts);
	}

	/** Opens the activity module {@code name} (e.g. examplegame) once main waits for the user with no dialog. */
	public Launcher open(String name) {
		// An empty name means no activity is to be opened.
		open = name.length() > 0 ? name : null;
		return this;
	}

	/** Presses the texts in order while the app runs, until nothing is left to press and nothing is pending. */
	public Launcher play(String... texts) throws Throwable {
		for (String s : texts)
			if (s.trim().length() > 0)
				press.add(s.trim());
		// Cleared so that play can be called again after an earlier run ended.
		done = null;
		// Msgbox runs this host while a modal dialog waits, so the script keeps stepping inside
		// it. The finally block removes it again.
		Msgbox.host = new Runnable() {
			public void run() {
				step();
			}
		};
		try {
			if (!created) {
				created = true;
				activities.peek().setup();
			}
			// This loop is left only by an exception.
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				step();
			}
		} catch (Throwable t) {
			// The cause chain is searched because Done can arrive wrapped, for example in the
			// RuntimeException that storeactivity.initializeProcessGlobals throws around
			// reflection failures.
			for (Throwable c = t; c != null; c = c.getCause())
				if (c instanceof Done) {
					System.out.println("launcher: " + c.getMessage());
					// Ending with presses still queued fails the caller; an empty queue is a
					// normal end.
					if (!press.isEmpty())
						throw new AssertionError(c.getMessage());
					return this;
				}
			throw t;
		} finally {
			Msgbox.host = null;
		}
	}

	/** The top activity. */
	public Activity top() {
		return activities.peek().get();
	}

	/** The top activity's controller, for a test that pauses, resumes or recreates it. */
	public ActivityController<? extends Activity> controller() {
		return activities.peek();
	}

	/** The texts on screen now: the top activity, then each showing dialog. */
	public List<String> screen() {
		List<String> texts = new ArrayList<String>();
		for (View v : windows())
			texts(v, texts, false);
		return texts;
	}

	/** One look at the screen: start what the app started, show, press or let the clock run. */
	private void step() {
		if (done != null)
			throw done;
		// Each step advances the clock by 50 ms before it looks at the screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		lifecycle();
		if (!shadowOf(Looper.getMainLooper()).isIdle())
			return; // the app is still busy: not waiting for the user yet
		show();
		// A single window means the top main activity has no dialog over it.
		if (open != null && top() instanceof main && windows().size() == 1) {
			try {
				// Only the start is recorded here; lifecycle builds the activity on the next step.
				top().startActivity(new Intent(top(), Class.forName("raldadex.wordgamespro." + open)));
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
			open = null;
			return;
		}
		if (!press.isEmpty()) {
			String next = press.poll(); // taken first: a press can open a modal dialog that waits for the next one
			if (press(next)) {
				waitedMs = 0;
				idleMs = 0;
			} else {
				press.addFirst(next);
				// At 50 ms per attempt, a text is retried 2400 times (120 s of app time) before
				// the run ends.
				if ((waitedMs += 50) > 120000)
					end("nothing on screen shows \"" + next + "\"");
			}
			return;
		}
		// A zero next task time means nothing is scheduled, so letting the clock run would change
		// nothing.
		if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero())
			end("nothing left to press and nothing pending");
		// At 500 ms per step, the limit is reached after 600 steps.
		if ((idleMs += 500) > 300000)
			end("nothing left to press; stopped after 300 s of timers");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private void end(String why) {
		done = new Done(why);
		throw done;
	}

	/** Runs recorded service starts and activity starts, and goes back when the top activity finished. */
	@SuppressWarnings("unchecked")
	private void lifecycle() {
		Intent in;
		// A service is built and created on its first start; later starts only deliver another
		// startCommand with the new intent.
		while ((in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			Class<? extends Service> cls = (Class<? extends Service>) classOf(in);
			if (cls == null)
				continue;
			System.out.println("launcher: start service " + cls.getSimpleName());
			if (!services.containsKey(cls))
				services.put(cls, Robolectric.buildService(cls, in).create());
			services.get(cls).withIntent(in).startCommand(0, 0);
		}
		while ((in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			Class<? extends Activity> cls = (Class<? extends Activity>) classOf(in);
			if (cls == null)
				continue;
			// The covered activity is paused and stopped before the new one is set up.
			if (!activities.isEmpty())
				activities.peek().pause().stop();
			System.out.println("launcher: start " + cls.getSimpleName());
			activities.push(Robolectric.buildActivity(cls, in));
			activities.peek().setup();
		}
		// Pops every finished top. The one below is restarted and resumed, and an empty stack ends
		// the run.
		while (!activities.isEmpty() && activities.peek().get().isFinishing()) {
			System.out.println("launcher: finished " + activities.peek().get().getClass().getSimpleName());
			activities.pop().pause().stop().destroy();
			if (activities.isEmpty())
				end("the app has closed");
			activities.peek().restart().resume();
		}
	}

	/**
	 * Returns null, after printing, for an intent with no component or a class that cannot be
	 * loaded.
	 */
	private static Class<?> classOf(Intent in) {
		try {
			return Class.forName(in.getComponent().getClassName());
		} catch (Exception e) {
			System.out.println("launcher: nothing here handles " + in);
			return null;
		}
	}

	/** The windows on screen, bottom first: the top activity, then the showing dialogs. */
	private List<View> windows() {
		// Dialogs count only when their context unwraps to the top activity; dialogs of covered
		// activities are left out.
		List<View> w = new ArrayList<View>();
		if (!activities.isEmpty())
			w.add(activities.peek().get().getWindow().getDecorView());
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing() && (w.isEmpty() || owner(d.getContext()) == activities.peek().get()))
				w.add(d.getWindow().getDecorView());
		return w;
	}

	private static Context owner(Context c) {
		while (c instanceof ContextWrapper && !(c instanceof Activity))
			c = ((ContextWrapper) c).getBaseContext();
		return c;
	}

	/** Prints the texts shown and saves a PNG when the screen has changed. */
	private void show() {
		// Only toasts not yet printed are read, and their text comes from the shadow's field by
		// reflection.
		List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toasts < shown.size(); toasts++)
			System.out.println("launcher: toast \"" + org.robolectric.util.ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text") + "\"");
		List<View> w = windows();
		if (w.isEmpty())
			return;
		StringBuilder sb = new StringBuilder(activities.peek().get().getClass().getSimpleName() + ":");
		for (View v : w) {
			List<String> texts = new ArrayList<String>();
			texts(v, texts, false);
			sb.append("\n  ").append(String.join(" | ", texts));
		}
		// An unchanged screen prints nothing and saves no picture.
		if (sb.toString().equals(lastScreen))
			return;
		lastScreen = sb.toString();
		View root = w.get(0);
		// Pictures are numbered with two digits from 01 in the order the screen changes.
		String name = pictures ? String.format("target/launch/%02d.png", ++shots) : "";
		if (pictures && root.getWidth() > 0 && root.getHeight() > 0) {
			Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bm);
			root.draw(c);
			for (View d : w.subList(1, w.size())) {
				if (d.getWidth() == 0)
					d.layout(0, 0, root.getWidth() * 9 / 10, root.getHeight() / 2);
				// Each dialog dims everything drawn below it and is then drawn centered.
				c.drawColor(0x66000000);
				c.save();
				c.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
				d.draw(c);
				c.restore();
			}
			try (FileOutputStream out = new FileOutputStream(name)) {
				bm.compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (Exception e) {
				// A failed write does not stop the run; the error is printed in place of the file
				// name.
				name = "(no picture: " + e + ")";
			}
		}
		System.out.println("launcher: screen " + name + " " + lastScreen);
	}

	/** Visible texts of a view tree in order; list items come from their adapters. */
	private static void texts(View v, List<String> out, boolean hidden) {
		// Item views built from an adapter are not attached, so isShown would be false for them;
		// hidden lets them through.
		if (!hidden && !v.isShown())
			return;
		// Items are read from the adapter, not from the children, so rows that are off screen or
		// in a closed menu still count.
		if (v instanceof AdapterView) {
			Adapter a = ((AdapterView<?>) v).getAdapter();
			for (int i = 0; a != null && i < a.getCount(); i++)
				texts(a.getView(i, null, (ViewGroup) v), out, true);
		} else if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), out, hidden);
	}

	/** Presses the text in the topmost window that shows it; a hidden list (a closed menu) comes last. */
	private boolean press(String text) {
		// Sends key down, then key up.
		if (text.equals("[Menu]") || text.equals("[Back]")) { // a key, sent through the top activity as the system does
			int code = text.equals("[Menu]") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_BACK;
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
			System.out.println("launcher: press " + text);
			return true;
		}
		if (text.equals("[Rotate]")) { // the screen turns: Android destroys the activity and creates it again
			System.out.println("launcher: press " + text);
			// The same controller destroys and rebuilds its activity, so it stays on the stack.
			activities.peek().recreate();
			return true;
		}
		List<View> w = windows();
		// The first pass searches only visible views, topmost window first. The second pass also
		// looks inside hidden lists.
		for (int hidden = 0; hidden < 2; hidden++)
			for (int i = w.size() - 1; i >= 0; i--)
				if (press(w.get(i), text, hidden == 1)) {
					System.out.println("launcher: press \"" + text + "\"");
					return true;
				}
		return false;
	}

	/** A finger tap on the middle of the view: it reaches whatever takes it there, as on a device. */
	static boolean tap(View v) {
		// A view that was never laid out has no position to tap, so press falls back to
		// performClick.
		if (v.getWidth() == 0)
			return false;
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// The center is in window coordinates. The events go to the root view, so whatever lies on
		// top at that point receives them.
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0);
		boolean taken = v.getRootView().dispatchTouchEvent(down);
		v.getRootView().dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		return taken;
	}

	private static boolean press(View v, String text, boolean hidden) {
		if (!hidden && !v.isShown())
			return false;
		// Only a visible EditText can be typed into.
		if (v instanceof EditText && !hidden && text.startsWith("=")) { // "=Ann" types Ann into the input box
			((EditText) v).setText(text.substring(1));
			return true;
		}
		if (v instanceof AdapterView) {
			AdapterView<?> av = (AdapterView<?>) v;
			Adapter a = av.getAdapter();
			for (int i = 0; a != null && i < a.getCount(); i++) {
				List<String> t = new ArrayList<String>();
				texts(a.getView(i, null, av), t, true);
				if (t.contains(text)) {
					av.setVisibility(View.VISIBLE); // a closed menu is opened first, as the user would
					// getChildAt gives the row only if it is among the laid-out children.
					// Otherwise null is passed along with the position and id.
					View child = av.getChildAt(i - av.getFirstVisiblePosition());
					return av.performItemClick(child, i, a.getItemId(i));
				}
			}
			return false;
		}
		if (v instanceof TextView && !hidden && ((TextView) v).getText().toString().equals(text))
			return v.isEnabled() && (tap(v) || v.performClick()); // a disabled one is waited for
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (press(((ViewGroup) v).getChildAt(i), text, hidden))
					return true;
		return false;
	}
}

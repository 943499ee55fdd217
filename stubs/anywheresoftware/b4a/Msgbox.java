package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** Modal waits: pumps the main queue while a blocking dialog (or a modal view) is open. */
public class Msgbox {
	/** Called when a modal wait finds no due message: looks at the screen and presses something (set by the launcher/tests). */
	public static Runnable host;
	/** The dialog a modal wait is waiting on, else null. */
	public static Dialog current;
	public static boolean isDismissing;
	private static Method next, recycle;
	private static Field messages, nextMessage;

	/** Ends the current modal dialog; its dismiss listener answers CANCEL. */
	public static void dismiss(boolean b) {
		if (current != null && current.isShowing()) {
			isDismissing = true;
			current.dismiss();
		}
	}

	/** Runs main-queue messages until done; when none is due the host is asked first (without a host, waits as a device does). */
	public static void waitUntil(BooleanSupplier done) {
		while (!done.getAsBoolean()) {
			if (host != null && !messageDue()) {
				host.run();
				continue;
			}
			runNext();
		}
	}

	/** Adds the buttons (positive, cancel as neutral, negative) that are not "", each answering to l. */
	public static void buttons(AlertDialog.Builder b, String positive, String cancel, String negative, DialogInterface.OnClickListener l) {
		if (positive.length() > 0)
			b.setPositiveButton(positive, l);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, l);
		if (negative.length() > 0)
			b.setNegativeButton(negative, l);
	}

	/** Shows the dialog and pumps the main queue until a button (result[0]) or a dismiss (CANCEL) ends it. */
	public static int showModal(AlertDialog d, final int[] result) {
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (result[0] == Integer.MIN_VALUE)
					result[0] = Common.DialogResponseHolder.CANCEL;
			}
		});
		Dialog previous = current;
		current = d;
		d.show();
		try {
			waitUntil(() -> result[0] != Integer.MIN_VALUE);
		} finally {
			current = previous;
			if (d.isShowing())
				d.dismiss();
		}
		return result[0];
	}

	/** Runs only the messages already due (DoEvents). */
	public static void runDue() {
		while (messageDue())
			runNext();
	}

	private static void init() throws Exception {
		if (next != null)
			return;
		next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		recycle = Message.class.getDeclaredMethod("recycleUnchecked");
		recycle.setAccessible(true);
		messages = MessageQueue.class.getDeclaredField("mMessages");
		messages.setAccessible(true);
		nextMessage = Message.class.getDeclaredField("next");
		nextMessage.setAccessible(true);
	}

	private static boolean messageDue() {
		try {
			init();
			MessageQueue q = Looper.getMainLooper().getQueue();
			synchronized (q) {
				Message m = (Message) messages.get(q);
				if (m != null && m.getTarget() == null) { // sync barrier: only asynchronous messages run
					do
						m = (Message) nextMessage.get(m);
					while (m != null && !m.isAsynchronous());
				}
				return m != null && m.getWhen() <= SystemClock.uptimeMillis();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void runNext() {
		Message msg;
		try {
			init();
			msg = (Message) next.invoke(Looper.getMainLooper().getQueue());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		if (msg == null)
			return;
		msg.getTarget().dispatchMessage(msg);
		try {
			recycle.invoke(msg);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

/** Raises <eventName>_UserPresent(Intent) when the user unlocks the device (ACTION_USER_PRESENT). */
public class PhoneEvents {
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_userpresent";
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				IntentWrapper w = new IntentWrapper();
				w.setObject(intent);
				ba.raiseEvent(PhoneEvents.this, event, w);
			}
		};
		// Only user-present is heard here; B4A's PhoneEvents also raises battery, screen and other
		// broadcast events.
		IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
		Context ctx = ba.context.getApplicationContext();
		if (Build.VERSION.SDK_INT >= 33)
			ctx.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		else
			ctx.registerReceiver(receiver, filter);
	}
}

// Stands in for Google Play Games: the pending result of an achievements/leaderboards call.
// The call has already been computed; SetResultEvent delivers its data as <eventName>(Map data) on ba.
package flm.b4a.googleplay;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class PendingResultWrapper {
	private final Map data = new Map();

	PendingResultWrapper(int statusCode) {
		data.Initialize();
		data.Put("StatusCode", statusCode);
	}

	PendingResultWrapper put(String key, Object value) {
		data.Put(key, value);
		return this;
	}

	public void SetResultEvent(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, event, data);
			}
		});
	}
}

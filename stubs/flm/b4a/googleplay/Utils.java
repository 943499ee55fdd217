// Stands in for Google Play Games: its Utils. The intents of this stand-in are plain intents that
// nothing handles, so the screen they would open closes at once with RESULT_CANCELED.
package flm.b4a.googleplay;

import android.app.Activity;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class Utils {
	public void StartActivityForResult(final BA ba, Intent intent, final String requestCode) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, "gpc_onactivityresult", requestCode, Activity.RESULT_CANCELED, null);
			}
		});
	}
}

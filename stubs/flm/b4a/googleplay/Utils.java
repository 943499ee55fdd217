// Stands in for Google Play Games: its Utils. The intents of this stand-in are plain intents that
// nothing handles, so the screen they would open closes at once with RESULT_CANCELED.
package flm.b4a.googleplay;

import android.app.Activity;
import android.content.Intent;
import anywheresoftware.b4a.BA;

public class Utils {
	private static boolean signedIn;

	/** Signs the one local player in. The answer arrives later as <eventName>_signinresult(Boolean success,
	 *  Integer statusCode) on ba: status 0 for a new sign-in, 2 when the player was already signed in. */
	public void SignIn(final BA ba, final String eventName) {
		final int status = signedIn ? 2 : 0;
		signedIn = true;
		BA.handler.post(new Runnable() {
			public void run() {
				// success is always true here; a real sign-in can fail.
				ba.raiseEvent(null, eventName.toLowerCase(BA.cul) + "_signinresult", true, status);
			}
		});
	}

	/**
	 * The intent is ignored here; the real Utils starts it.
	 */
	public void StartActivityForResult(final BA ba, Intent intent, final String requestCode) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, "gpc_onactivityresult", requestCode, Activity.RESULT_CANCELED, null);
			}
		});
	}
}

package anywheresoftware.b4a.objects;

import android.app.Activity;
import anywheresoftware.b4a.BA;

/** Basic Activity object: wraps the activity's BALayout root (activityBA.vg). */
public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA activityBA, String eventName) {
		reinitializeForShell(activityBA, eventName);
	}

	/**
	 * eventName is ignored in this stub, so no Activity view events such as Activity_Touch are
	 * ever raised, unlike the B4A wrapper.
	 */
	public void reinitializeForShell(BA activityBA, String eventName) {
		setObject(activityBA.vg);
	}

	public void Finish() {
		((Activity) getObject().getContext()).finish();
	}
}

package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** While enabled, raises "<eventName>_tick" on its BA every interval ms, on the main thread. */
public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private final Runnable tick = new Runnable() {
		public void run() {
			if (!enabled)
				return;
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent2(Timer.this, false, eventName + "_tick", false);
		}
	};

	/** (Re)initializes a disabled timer. */
	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.interval = interval;
	}

	/**
	 * The library's Timer also has an Enabled getter and an Interval property; here the interval
	 * changes only through Initialize.
	 */
	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			BA.handler.postDelayed(tick, interval);
		else
			BA.handler.removeCallbacks(tick);
	}
}

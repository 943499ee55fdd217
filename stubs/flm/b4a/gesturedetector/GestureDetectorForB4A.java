package flm.b4a.gesturedetector;

import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;

/** Raises <eventPrefix>_onTouch(action, x, y, motionEvent) for each touch of the view; the sub's Boolean result consumes it. */
public class GestureDetectorForB4A {
	public void SetOnGestureListener(final BA ba, View view, String eventPrefix) {
		final String event = eventPrefix.toLowerCase(BA.cul) + "_ontouch";
		// Only onTouch is raised; the library also raises onFling and onScroll.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				Object r = ba.raiseEvent(v, event, e.getAction(), e.getX(), e.getY(), e);
				return Boolean.TRUE.equals(r);
			}
		});
	}
}

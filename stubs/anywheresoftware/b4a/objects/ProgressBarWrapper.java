package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

/** Basic ProgressBar (bound from layouts only). */
public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
}

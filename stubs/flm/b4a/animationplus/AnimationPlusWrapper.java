package flm.b4a.animationplus;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import anywheresoftware.b4a.BA;

/** View animation on android.view.animation. */
public class AnimationPlusWrapper {
	private Animation animation;
	/** A fade between the two alpha values. No caller handles its events. */
	public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
		animation = new AlphaAnimation(fromAlpha, toAlpha);
	}
	public void setDuration(long ms) {
		animation.setDuration(ms);
	}
	/** true keeps the end state after the animation. */
	public void setPersistAfter(boolean b) {
		animation.setFillAfter(b);
	}
	public void Start(android.view.View v) {
		v.startAnimation(animation);
	}
}

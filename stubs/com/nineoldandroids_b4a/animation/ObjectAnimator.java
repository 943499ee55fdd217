package com.nineoldandroids_b4a.animation;

import anywheresoftware.b4a.BA;

/** Property animation of a view on android.animation.ObjectAnimator. */
public class ObjectAnimator {
	android.animation.ObjectAnimator animator;
	/** Animates the float property of target from one value to the other. No caller handles its events. */
	public void InitializeFloat(BA ba, android.view.View target, String propertyName, float from, float to, String eventName) {
		animator = android.animation.ObjectAnimator.ofFloat(target, propertyName, from, to);
	}
}

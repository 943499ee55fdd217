/*
 * Plays the given animators' platform animators one after another, with the set's duration and
 * interpolator applied to them.
 */
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;

/** A set of animations on android.animation.AnimatorSet. */
public class AnimatorSet {
	private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();
	public TimeInterpolator INTERPOLATOR_ANTICIPATE_OVERSHOOT() {
		return new AnticipateOvershootInterpolator();
	}
	public void PlaySequentially(ObjectAnimator... animators) {
		android.animation.Animator[] a = new android.animation.Animator[animators.length];
		for (int i = 0; i < a.length; i++)
			a[i] = animators[i].animator;
		set.playSequentially(a);
	}
	public void setInterpolator(TimeInterpolator interpolator) {
		set.setInterpolator(interpolator);
	}
	public void setDuration(long ms) {
		set.setDuration(ms);
	}
	public void Start() {
		set.start();
	}
}

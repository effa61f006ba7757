/*
 * Pins the panel's LockManager value to fixed bounds at an animation's edges: the start value when
 * it begins, and the end value when it ends or is cancelled.
 */
package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedPanel host;
    public final float startValue;
    public final float endValue;

    public FadeAnimatorListener(AnimatedPanel animatedPanel, float startValue, float endValue) {
        this.host = animatedPanel;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel also writes endValue, so a cancelled animation leaves the same final value as a
        // completed one instead of a mid-frame value.
        this.host.lockManager.setValue(this.endValue);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.host.lockManager.setValue(this.endValue);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.host.lockManager.setValue(this.startValue);
    }
}

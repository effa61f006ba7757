/*
 * Forwards each frame value of a ValueAnimator into the panel's LockManager, so that manager's
 * value field follows the running animation.
 */
package app.player;

import android.animation.ValueAnimator;

public final class AnimatorValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedPanel panel;

    public AnimatorValueListener(AnimatedPanel animatedPanel) {
        this.panel = animatedPanel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();

        // The cast assumes a float-valued animator; any other animated value type throws
        // ClassCastException here.
        this.panel.lockManager.setValue((Float) animatedValue);
    }
}

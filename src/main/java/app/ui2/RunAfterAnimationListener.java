/*
 * Runs endAction, if it is not null, whenever the animation ends, including after a cancel.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RunAfterAnimationListener extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public RunAfterAnimationListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (endAction != null) {
            endAction.run();
        }
    }
}

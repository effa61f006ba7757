/*
 * On animation end, hides the view with GONE and then runs endAction if one was given; Animator
 * also calls onAnimationEnd after a cancel.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideAfterAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final Runnable endAction;

    public HideAfterAnimationListener(View view, Runnable endAction) {
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        if (endAction != null) {
            endAction.run();
        }
    }
}

package app.player;

/**
 * Holds what AnimatorValueListener and FadeAnimatorListener drive: each animated value goes to
 * lockManager.setValue.
 */
public class AnimatedPanel {
    public final LockManager lockManager;

    public AnimatedPanel(LockManager lockManager) {
        this.lockManager = lockManager;
    }
}

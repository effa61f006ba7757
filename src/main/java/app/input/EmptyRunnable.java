package app.input;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    /**
     * one shared stateless instance whose run does nothing at all.
     */
    public final static EmptyRunnable INSTANCE = new EmptyRunnable();

    public final void run() {
    }
}

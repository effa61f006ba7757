package app.input;

public final class EmptyRunnable implements o.a.r.a {
    /**
     * one shared stateless instance whose run does nothing at all.
     */
    public final static EmptyRunnable INSTANCE = new EmptyRunnable();

    public final void run() {
    }
}

package app.input;

public final class EmptyAction implements o.a.r.a {
    /**
     * one shared stateless instance whose run does nothing at all.
     */
    public final static EmptyAction INSTANCE = new EmptyAction();

    public final void run() {
    }
}

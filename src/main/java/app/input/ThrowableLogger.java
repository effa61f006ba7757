package app.input;

public final class ThrowableLogger<T> implements o.a.r.d {
    /**
     * one stateless shared instance; e ignores whatever it receives.
     */
    public final static ThrowableLogger INSTANCE = new ThrowableLogger();

    public void e(Object throwable) {
    }

}

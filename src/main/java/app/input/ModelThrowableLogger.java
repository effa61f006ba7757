package app.input;

public final class ModelThrowableLogger<T> implements o.a.r.d {
    /**
     * one stateless shared instance; e ignores whatever it receives.
     */
    public final static ModelThrowableLogger INSTANCE = new ModelThrowableLogger();

    public void e(Object throwable) {

    }
}

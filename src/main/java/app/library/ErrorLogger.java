package app.library;

/**
 * Only prints the stack trace. The error is neither rethrown nor shown.
 */
public final class ErrorLogger<T> implements o.a.r.d {
    public static final ErrorLogger instance = new ErrorLogger<>();

    @Override
    public void e(Object obj) {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
    }
}

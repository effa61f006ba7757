/*
 * A shared error consumer that prints the stack trace of every throwable it receives.
 */
package app.library;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}

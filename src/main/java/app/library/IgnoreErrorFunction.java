/*
 * One-argument Kotlin function that takes a Throwable and returns Unit without acting on it,
 * shared as one object through INSTANCE.
 */
package app.library;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorFunction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreErrorFunction INSTANCE = new IgnoreErrorFunction();

    public IgnoreErrorFunction() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}

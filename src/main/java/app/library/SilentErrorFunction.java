package app.library;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Swallows any throwable; nothing is logged or rethrown.
 */
public final class SilentErrorFunction extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final SilentErrorFunction INSTANCE = new SilentErrorFunction();

    public SilentErrorFunction() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        return Unit.INSTANCE;
    }
}

/*
 * Shared zero-argument function that builds a new UnifiedView on each invoke; ViewFactory wraps it
 * in a lazy.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnifiedViewFactory extends Lambda<UnifiedView> implements Function0<UnifiedView> {
    public static final UnifiedViewFactory instance = new UnifiedViewFactory();

    public UnifiedViewFactory() {
        super(0);
    }

    @Override // Function0
    public final UnifiedView invoke() {
        return new UnifiedView();
    }
}

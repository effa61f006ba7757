/*
 * Singleton function object used as the lazy initializer for FinishView in ViewFactory; each
 * invoke returns a new, unbound FinishView.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishViewFactory extends Lambda<FinishView> implements Function0<FinishView> {
    public static final FinishViewFactory instance = new FinishViewFactory();

    public FinishViewFactory() {
        super(0);
    }

    @Override
    public final FinishView invoke() {
        return new FinishView();
    }
}

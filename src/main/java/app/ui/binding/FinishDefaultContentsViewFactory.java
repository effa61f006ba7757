/*
 * Holds the single shared zero-argument function that ViewFactory passes to a lazy; each invoke
 * returns a fresh FinishDefaultContentsView with no view, root or binding set.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishDefaultContentsViewFactory extends Lambda<FinishDefaultContentsView> implements Function0<FinishDefaultContentsView> {
    public static final FinishDefaultContentsViewFactory instance = new FinishDefaultContentsViewFactory();

    public FinishDefaultContentsViewFactory() {
        super(0);
    }

    @Override // Function0
    public final FinishDefaultContentsView invoke() {
        return new FinishDefaultContentsView();
    }
}

/*
 * Zero-argument function kept as one shared instance; ViewFactory hands it to a lazy, whose first
 * read calls invoke to create a new InputAfterView.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputAfterViewFactory extends Lambda<InputAfterView> implements Function0<InputAfterView> {
    public static final InputAfterViewFactory instance = new InputAfterViewFactory();

    public InputAfterViewFactory() {
        super(0);
    }

    @Override // Function0
    public final InputAfterView invoke() {
        return new InputAfterView();
    }
}

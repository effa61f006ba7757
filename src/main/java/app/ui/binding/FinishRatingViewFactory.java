/*
 * Shared zero-argument function object; ViewFactory's lazy calls invoke to build one
 * FinishRatingView, which stays unbound until setView and bind.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishRatingViewFactory extends Lambda<FinishRatingView> implements Function0<FinishRatingView> {
    public static final FinishRatingViewFactory instance = new FinishRatingViewFactory();

    public FinishRatingViewFactory() {
        super(0);
    }

    @Override
    public final FinishRatingView invoke() {
        return new FinishRatingView();
    }
}

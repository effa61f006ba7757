/*
 * Shared function object whose invoke builds a new RatingView; ViewFactory's lazy calls it on
 * first access.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatingViewFactory extends Lambda<RatingView> implements Function0<RatingView> {
    public static final RatingViewFactory instance = new RatingViewFactory();

    public RatingViewFactory() {
        super(0);
    }

    @Override
    public final RatingView invoke() {
        return new RatingView();
    }
}

/*
 * Shared zero-argument function used as a lazy initializer; each invoke returns a new
 * RatingAfterView built with its no-argument constructor.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatingAfterViewFactory extends Lambda<RatingAfterView> implements Function0<RatingAfterView> {
    public static final RatingAfterViewFactory instance = new RatingAfterViewFactory();

    public RatingAfterViewFactory() {
        super(0);
    }

    @Override
    public final RatingAfterView invoke() {
        return new RatingAfterView();
    }
}

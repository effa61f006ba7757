/*
 * Single instance of a zero-argument Kotlin function; ViewFactory passes it to a lazy, which calls
 * invoke at most once to create a new RatingBeforeView.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RatingBeforeViewFactory extends Lambda<RatingBeforeView> implements Function0<RatingBeforeView> {
    public static final RatingBeforeViewFactory instance = new RatingBeforeViewFactory();

    public RatingBeforeViewFactory() {
        super(0);
    }

    @Override // Function0
    public final RatingBeforeView invoke() {
        return new RatingBeforeView();
    }
}

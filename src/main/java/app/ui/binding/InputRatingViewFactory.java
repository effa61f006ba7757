/*
 * Single shared zero-argument function; when ViewFactory's lazy is first read, invoke builds an
 * InputRatingView with nothing set yet.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputRatingViewFactory extends Lambda<InputRatingView> implements Function0<InputRatingView> {
    public static final InputRatingViewFactory instance = new InputRatingViewFactory();

    public InputRatingViewFactory() {
        super(0);
    }

    @Override
    public final InputRatingView invoke() {
        return new InputRatingView();
    }
}

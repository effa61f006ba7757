/*
 * Singleton function object; its invoke returns a new UpdateView and serves as the lazy
 * initializer for ViewFactory's update view.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateViewFactory extends Lambda<UpdateView> implements Function0<UpdateView> {
    public static final UpdateViewFactory instance = new UpdateViewFactory();

    public UpdateViewFactory() {
        super(0);
    }

    @Override
    public final UpdateView invoke() {
        return new UpdateView();
    }
}

package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Produces a new RecentDelAllView on each invoke, despite the class name.
 */
public final class DialogViewFactory extends Lambda<RecentDelAllView> implements Function0<RecentDelAllView> {
    public static final DialogViewFactory instance = new DialogViewFactory();

    public DialogViewFactory() {
        super(0);
    }

    @Override
    public final RecentDelAllView invoke() {
        return new RecentDelAllView();
    }
}

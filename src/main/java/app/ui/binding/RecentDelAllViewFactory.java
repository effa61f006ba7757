/*
 * One shared zero-argument function instance; each invoke returns a new RecentDelAllView, and
 * ViewFactory's lazy calls it on the first read of its value.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentDelAllViewFactory extends Lambda<RecentDelAllView> implements Function0<RecentDelAllView> {
    public static final RecentDelAllViewFactory instance = new RecentDelAllViewFactory();

    public RecentDelAllViewFactory() {
        super(0);
    }

    @Override
    public final RecentDelAllView invoke() {
        return new RecentDelAllView();
    }
}

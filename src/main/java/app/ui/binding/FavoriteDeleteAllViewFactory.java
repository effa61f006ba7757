/*
 * Singleton zero-argument Kotlin function whose invoke builds a new, unbound FavoriteDeleteAllView
 * on each call; ViewFactory wraps it in a lazy, so it runs once there.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteDeleteAllViewFactory extends Lambda<FavoriteDeleteAllView> implements Function0<FavoriteDeleteAllView> {
    public static final FavoriteDeleteAllViewFactory instance = new FavoriteDeleteAllViewFactory();

    public FavoriteDeleteAllViewFactory() {
        super(0);
    }

    @Override
    public final FavoriteDeleteAllView invoke() {
        return new FavoriteDeleteAllView();
    }
}

package app.ui.binding;

/**
 * Creates a new FavoriteDeleteAllView on every invoke. Shared through the static instance.
 */
public final class FavoriteDeleteAllViewFactory extends q.p.c.i implements q.p.b.a<FavoriteDeleteAllView> {
    public static final FavoriteDeleteAllViewFactory instance = new FavoriteDeleteAllViewFactory();

    public FavoriteDeleteAllViewFactory() {
        super(0);
    }

    @Override
    public final FavoriteDeleteAllView invoke() {
        return new FavoriteDeleteAllView();
    }
}

package app.ui.binding;

/**
 * Produces a new RatingAfterView on each invoke, despite the class name.
 */
public final class ContentViewFactory extends q.p.c.i implements q.p.b.a<RatingAfterView> {
    public static final ContentViewFactory instance = new ContentViewFactory();

    public ContentViewFactory() {
        super(0);
    }

    @Override
    public final RatingAfterView invoke() {
        return new RatingAfterView();
    }
}

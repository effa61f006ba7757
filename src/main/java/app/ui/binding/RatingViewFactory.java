package app.ui.binding;

/**
 * Every invoke creates a new RatingView. Shared through the static instance.
 */
public final class RatingViewFactory extends q.p.c.i implements q.p.b.a<RatingView> {
    public static final RatingViewFactory instance = new RatingViewFactory();

    public RatingViewFactory() {
        super(0);
    }

    @Override
    public final RatingView invoke() {
        return new RatingView();
    }
}

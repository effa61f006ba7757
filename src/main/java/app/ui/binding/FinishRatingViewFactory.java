package app.ui.binding;

/**
 * Each invoke builds a new FinishRatingView. Shared through the static instance.
 */
public final class FinishRatingViewFactory extends q.p.c.i implements q.p.b.a<FinishRatingView> {
    public static final FinishRatingViewFactory instance = new FinishRatingViewFactory();

    public FinishRatingViewFactory() {
        super(0);
    }

    @Override
    public final FinishRatingView invoke() {
        return new FinishRatingView();
    }
}

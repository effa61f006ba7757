package app.ui.binding;

/**
 * Each invoke returns a new InputRatingView. Shared through the static instance.
 */
public final class InputRatingViewFactory extends q.p.c.i implements q.p.b.a<InputRatingView> {
    public static final InputRatingViewFactory instance = new InputRatingViewFactory();

    public InputRatingViewFactory() {
        super(0);
    }

    @Override
    public final InputRatingView invoke() {
        return new InputRatingView();
    }
}

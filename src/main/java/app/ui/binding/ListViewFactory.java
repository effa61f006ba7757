package app.ui.binding;

/**
 * Produces a new RatingBeforeView on each invoke, despite the class name.
 */
public final class ListViewFactory extends q.p.c.i implements q.p.b.a<RatingBeforeView> {
    public static final ListViewFactory instance = new ListViewFactory();

    public ListViewFactory() {
        super(0);
    }

    @Override // q.p.b.a
    public final RatingBeforeView invoke() {
        return new RatingBeforeView();
    }
}

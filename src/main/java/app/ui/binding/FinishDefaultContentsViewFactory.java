package app.ui.binding;

/**
 * Creates a new FinishDefaultContentsView on each invoke. The single shared instance is exposed
 * statically.
 */
public final class FinishDefaultContentsViewFactory extends q.p.c.i implements q.p.b.a<FinishDefaultContentsView> {
    public static final FinishDefaultContentsViewFactory instance = new FinishDefaultContentsViewFactory();

    public FinishDefaultContentsViewFactory() {
        super(0);
    }

    @Override // q.p.b.a
    public final FinishDefaultContentsView invoke() {
        return new FinishDefaultContentsView();
    }
}

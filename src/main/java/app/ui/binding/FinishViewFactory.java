package app.ui.binding;

/**
 * Creates a new FinishView on every invoke. Shared through the static instance.
 */
public final class FinishViewFactory extends q.p.c.i implements q.p.b.a<FinishView> {
    public static final FinishViewFactory instance = new FinishViewFactory();

    public FinishViewFactory() {
        super(0);
    }

    @Override
    public final FinishView invoke() {
        return new FinishView();
    }
}

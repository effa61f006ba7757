package app.ui.binding;

/**
 * Produces a new UpdateView on each invoke, despite the class name.
 */
public final class OptionViewFactory extends q.p.c.i implements q.p.b.a<UpdateView> {
    public static final OptionViewFactory instance = new OptionViewFactory();

    public OptionViewFactory() {
        super(0);
    }

    @Override
    public final UpdateView invoke() {
        return new UpdateView();
    }
}

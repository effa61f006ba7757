package app.ui.binding;

/**
 * Produces a new RecentDelAllView on each invoke, despite the class name.
 */
public final class DialogViewFactory extends q.p.c.i implements q.p.b.a<RecentDelAllView> {
    public static final DialogViewFactory instance = new DialogViewFactory();

    public DialogViewFactory() {
        super(0);
    }

    @Override
    public final RecentDelAllView invoke() {
        return new RecentDelAllView();
    }
}

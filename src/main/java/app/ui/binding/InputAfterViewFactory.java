package app.ui.binding;

/**
 * Creates a fresh InputAfterView on every invoke. Reuse the static instance.
 */
public final class InputAfterViewFactory extends q.p.c.i implements q.p.b.a<InputAfterView> {
    public static final InputAfterViewFactory instance = new InputAfterViewFactory();

    public InputAfterViewFactory() {
        super(0);
    }

    @Override // q.p.b.a
    public final InputAfterView invoke() {
        return new InputAfterView();
    }
}

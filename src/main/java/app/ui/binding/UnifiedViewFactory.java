package app.ui.binding;

/**
 * Every invoke returns a fresh UnifiedView. Reuse the static instance.
 */
public final class UnifiedViewFactory extends q.p.c.i implements q.p.b.a<UnifiedView> {
    public static final UnifiedViewFactory instance = new UnifiedViewFactory();

    public UnifiedViewFactory() {
        super(0);
    }

    @Override // q.p.b.a
    public final UnifiedView invoke() {
        return new UnifiedView();
    }
}

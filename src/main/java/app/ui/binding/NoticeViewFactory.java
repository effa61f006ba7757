package app.ui.binding;

/**
 * Builds a new NoticeView per invoke. Use the shared static instance.
 */
public final class NoticeViewFactory extends q.p.c.i implements q.p.b.a<NoticeView> {
    public static final NoticeViewFactory instance = new NoticeViewFactory();

    public NoticeViewFactory() {
        super(0);
    }

    @Override
    public final NoticeView invoke() {
        return new NoticeView();
    }
}

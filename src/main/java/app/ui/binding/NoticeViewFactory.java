/*
 * Shared zero-argument function that ViewFactory's lazy calls once to create a NoticeView, which
 * then waits for setView and bind.
 */
package app.ui.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoticeViewFactory extends Lambda<NoticeView> implements Function0<NoticeView> {
    public static final NoticeViewFactory instance = new NoticeViewFactory();

    public NoticeViewFactory() {
        super(0);
    }

    @Override
    public final NoticeView invoke() {
        return new NoticeView();
    }
}

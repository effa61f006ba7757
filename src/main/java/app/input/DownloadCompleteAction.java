/*
 * An RxJava Action that shows the label_search_6 string as a toast in the context of the fragment
 * reached through owner.owner. It holds only the StreamUrlConsumer it was built with.
 */
package app.input;

import android.content.Context;

import com.macisolution.freemusic.R;

import app.ui2.AppUtilsKt;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompleteAction implements Action {
    public final StreamUrlConsumer owner;

    /**
     * shows label_search_6 as a toast; the fragment must still be attached, since requireContext
     * throws otherwise.
     */
    public final void run() {
        Context context = this.owner.owner.fragment.requireContext();
        // checkNotNullExpressionValue throws a NullPointerException if the value is null, so a
        // null here stops run before any toast is shown.
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String message = this.owner.owner.fragment.getString(R.string.label_search_6);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.label_search_6)");
        AppUtilsKt.showToast(context, message);
    }

    public DownloadCompleteAction(StreamUrlConsumer streamUrlConsumer) {
        this.owner = streamUrlConsumer;
    }
}

/*
 * An RxJava Action that shows the label_search_6 string as a toast. It uses the context of the
 * searchFragment reached through owner.owner.resultActions. It holds only the StreamUrlSubscriber
 * it was built with.
 */
package app.input;

import android.content.Context;

import com.macisolution.freemusic.R;

import app.ui2.AppUtilsKt;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ModelDownloadCompleteAction implements Action {
    public final StreamUrlSubscriber owner;

    /**
     * reaches searchFragment through three owners; it must still be attached when this runs, as
     * requireContext throws otherwise.
     */
    public final void run() {
        Context context = this.owner.owner.resultActions.searchFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The same fragment supplies both the context and the string, so both lookups need it
        // attached.
        String message = this.owner.owner.resultActions.searchFragment.getString(R.string.label_search_6);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.label_search_6)");
        AppUtilsKt.showToast(context, message);
    }

    public ModelDownloadCompleteAction(StreamUrlSubscriber streamUrlSubscriber) {
        this.owner = streamUrlSubscriber;
    }
}

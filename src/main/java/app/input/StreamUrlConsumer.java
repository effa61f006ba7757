/*
 * Receives the stream url fetched for a DownloadRequest and logs it. It then starts the download
 * on the fragment's SearchPresenter, using the request's file name and a DownloadCompleteAction
 * built from this consumer.
 */
package app.input;

import app.library.SearchPresenter;
import app.util.LogUtils;

import com.view.PlayerFragment.DownloadRequest;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class StreamUrlConsumer implements Consumer<String> {
    public final DownloadRequest owner;

    public void accept(String value) {
        Timber.d(LogUtils.concatTwoStrings("streamUrl : ", value));
        SearchPresenter searchPresenter = owner.fragment.search;
        // search must be set on the fragment before a url arrives, or this throws.
        if (searchPresenter != null) {

            Intrinsics.checkNotNullExpressionValue(value, "it");
            searchPresenter.download(value, new DownloadCompleteAction(this), owner.fileName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
    }

    public StreamUrlConsumer(DownloadRequest request) {
        this.owner = request;

    }

}

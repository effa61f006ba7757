/*
 * Receives the stream url fetched for a search result and logs it. It then asks the search
 * fragment's presenter to download the url under the model's file name, with a
 * ModelDownloadCompleteAction built from this subscriber.
 */
package app.input;

import app.library.SearchPresenter;
import app.util.LogUtils;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class StreamUrlSubscriber implements Consumer<String> {
    public final ModelFetchGate owner;

    public void accept(String value) {
        Timber.d(LogUtils.concatTwoStrings("streamUrl : ", value));
        SearchPresenter searchPresenter = owner.resultActions.searchFragment.search;

        Intrinsics.checkNotNullExpressionValue(value, "it");
        searchPresenter.download(value, new ModelDownloadCompleteAction(this), owner.model.fileName);
    }

    public StreamUrlSubscriber(ModelFetchGate modelFetchGate) {
        this.owner = modelFetchGate;
    }

}

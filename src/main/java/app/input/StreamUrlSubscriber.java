package app.input;

import app.library.SearchPresenter;
import app.util.LogUtils;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class StreamUrlSubscriber<T> implements Consumer<String> {
    public final ModelFetchGate owner;

    /**
     * value must be a String; the file name comes from the FileEntry held by owner, not from the
     * url.
     */
    public void accept(String value) {
        String str = (String) value;
        Timber.d(LogUtils.concatTwoStrings("streamUrl : ", str));
        SearchPresenter searchPresenter = owner.outerOwner.searchFragment.search;

        Intrinsics.checkNotNullExpressionValue(str, "it");
        searchPresenter.download2(str, new RetryToastAction(this), owner.model.fileName);
    }

    public StreamUrlSubscriber(ModelFetchGate modelFetchGate) {
        this.owner = modelFetchGate;
    }

}

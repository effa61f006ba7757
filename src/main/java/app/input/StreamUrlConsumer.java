package app.input;

import app.library.SearchPresenter;
import app.util.LogUtils;

import com.view.PlayerFragment.DownloadRequest;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class StreamUrlConsumer<T> implements Consumer<Object> {
    public final DownloadRequest owner;

    /**
     * value must be a String; anything else fails the cast.
     */
    public void accept(Object value) {
        String str = (String) value;
        Timber.d(LogUtils.concatTwoStrings("streamUrl : ", str));
        SearchPresenter searchPresenter = owner.fragment.search;
        // search must be set before a value arrives, else throw null.
        if (searchPresenter != null) {

            Intrinsics.checkNotNullExpressionValue(str, "it");
            searchPresenter.download2(str, new SearchErrorAction(this), owner.fileName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
    }

    public StreamUrlConsumer(DownloadRequest request) {
        this.owner = request;

    }

}

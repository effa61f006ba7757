package app.input;

import app.library.SearchPresenter;
import app.util.LogUtils;

import q.p.c.h_2;

public final class StreamUrlSubscriber<T> implements o.a.r.d {
    public final ModelFetchGate owner;

    /**
     * value must be a String; the file name comes from the FileEntry held by owner, not from the
     * url.
     */
    public void e(Object value) {
        String str = (String) value;
        v.a.a.a(LogUtils.concatTwoStrings("streamUrl : ", str));
        SearchPresenter searchPresenter = SearchFragment.getSearchViewModel(owner.outerOwner.searchFragment);

        h_2.d(str, "it");
        searchPresenter.download2(str, new RetryToastAction(this), owner.model.fileName);
    }

    public StreamUrlSubscriber(ModelFetchGate modelFetchGate) {
        this.owner = modelFetchGate;
    }

}

package app.input;

import app.library.SearchPresenter;
import app.util.LogUtils;

import com.view.PlayerFragment$DownloadRequest;

import q.p.c.h_2;

public final class StreamUrlConsumer<T> implements o.a.r.d {
    public final PlayerFragment$DownloadRequest owner;

    /**
     * value must be a String; anything else fails the cast.
     */
    public void e(Object value) {
        String str = (String) value;
        v.a.a.a(LogUtils.concatTwoStrings("streamUrl : ", str));
        SearchPresenter searchPresenter = owner.fragment.search;
        // search must be set before a value arrives, else throw null.
        if (searchPresenter != null) {

            h_2.d(str, "it");
            searchPresenter.download2(str, new SearchErrorAction(this), owner.fileName);
        } else {
            h_2.j("search");
            throw null;
        }
    }

    public StreamUrlConsumer(PlayerFragment$DownloadRequest request) {
        this.owner = request;

    }

}

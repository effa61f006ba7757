package app.input;

import app.model.FileEntry;

public final class ModelFetchGate<T> implements o.a.v.d.b {
    public final SearchFragment$DownloadRequest outerOwner;
    public final FileEntry model;

    public void e(Object value) {
        // value must be a non-null Boolean; only true resets state to 0, calls show and starts a
        // fetch.
        if ((Boolean) value) {
            outerOwner.searchFragment.getMainViewModel().setState(0);
            (SearchFragment.getSearchViewModel(outerOwner.searchFragment)).show();
            // each true value builds its own fetcher.
            ModelUrlFetcher ModelFetcher = new ModelUrlFetcher<>(this);
            // fetch the stream url in the background and hand it over on the main thread
            new o.a.s.e.b.b<>(ModelFetcher).h(o.a.x.a.b).d(o.a.n.a.a.a()).f(new StreamUrlSubscriber<>(this), ModelThrowableLogger.INSTANCE, EmptyRunnable.INSTANCE, o.a.s.b.a.d);
        }
    }

    public ModelFetchGate(SearchFragment$DownloadRequest request, FileEntry model) {
        this.outerOwner = request;
        this.model = model;
    }

}

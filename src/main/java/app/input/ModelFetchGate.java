package app.input;

import app.model.FileEntry;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ModelFetchGate<T> implements Consumer<Boolean> {
    public final SearchFragment.DownloadRequest outerOwner;
    public final FileEntry model;

    public void accept(Boolean value) {
        // value must be a non-null Boolean; only true resets state to 0, calls show and starts a
        // fetch.
        if ((Boolean) value) {
            outerOwner.searchFragment.getControlPanel().setProgressVisibility(0);
            outerOwner.searchFragment.search.show();
            // each true value builds its own fetcher.
            ModelUrlFetcher ModelFetcher = new ModelUrlFetcher<>(this);
            // fetch the stream url in the background and hand it over on the main thread
            Observable.create(ModelFetcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamUrlSubscriber<>(this), new ModelThrowableLogger<>(outerOwner.searchFragment), EmptyRunnable.INSTANCE);
        }
    }

    public ModelFetchGate(SearchFragment.DownloadRequest request, FileEntry model) {
        this.outerOwner = request;
        this.model = model;
    }

}

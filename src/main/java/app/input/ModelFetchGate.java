/*
 * On a true value, shows the progress label and the search loading view, then fetches the model's
 * stream url on an io thread with ModelUrlFetcher. The url arrives on the main thread at
 * StreamUrlSubscriber, which starts the download. Any error goes to ModelThrowableLogger, which
 * hides both views again.
 */
package app.input;

import android.view.View;
import app.model.FileEntry;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class ModelFetchGate implements Consumer<Boolean> {
    public final SearchFragment.ResultActions resultActions;
    public final FileEntry model;

    public void accept(Boolean value) {
        // A false value starts nothing and shows nothing.
        if (value) {
            resultActions.searchFragment.getControlPanel().setProgressVisibility(View.VISIBLE);
            resultActions.searchFragment.search.show();
            ModelUrlFetcher fetcher = new ModelUrlFetcher(this);
            // fetch the stream url in the background and hand it over on the main thread
            Observable.create(fetcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamUrlSubscriber(this), new ModelThrowableLogger(resultActions.searchFragment), EmptyAction.INSTANCE);
        }
    }

    public ModelFetchGate(SearchFragment.ResultActions resultActions, FileEntry model) {
        this.resultActions = resultActions;
        this.model = model;
    }

}

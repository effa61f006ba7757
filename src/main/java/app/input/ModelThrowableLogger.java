package app.input;

import android.view.View;

import io.reactivex.functions.Consumer;

public final class ModelThrowableLogger<T> implements Consumer<Throwable> {
    public final SearchFragment fragment;

    public ModelThrowableLogger(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * a failed page fetch ends the download before it starts, so the progress label and the
     * loading view shown for it are hidden again.
     */
    public void accept(Throwable throwable) {
        fragment.getControlPanel().setProgressVisibility(View.GONE);
        fragment.search.hide();
    }
}

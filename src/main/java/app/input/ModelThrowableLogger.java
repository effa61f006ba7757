package app.input;

import android.view.View;

import com.macisolution.freemusic.R;

import app.ui2.AppUtilsKt;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ModelThrowableLogger implements Consumer<Throwable> {
    public final SearchFragment fragment;

    public ModelThrowableLogger(SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * a failed page fetch ends the download before it starts, so the progress label and the
     * loading view shown for it are hidden again, and the failure is logged and told.
     */
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        fragment.getControlPanel().setProgressVisibility(View.GONE);
        fragment.search.hide();
        AppUtilsKt.showToast(fragment.search.activity, fragment.search.activity.getString(R.string.label_conn_failed));
    }
}

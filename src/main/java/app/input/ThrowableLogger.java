package app.input;

import android.content.Context;
import android.view.View;

import com.macisolution.freemusic.R;

import app.ui.control.ControlPanel;
import app.ui2.AppUtilsKt;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ThrowableLogger implements Consumer<Throwable> {
    public final ControlPanel controlPanel;
    public final Context context;

    public ThrowableLogger(ControlPanel controlPanel, Context context) {
        this.controlPanel = controlPanel;
        this.context = context;
    }

    /**
     * a failed page fetch ends the download before it starts, so the progress label shown for it
     * is hidden again, and the failure is logged and told.
     */
    public void accept(Throwable throwable) {
        Timber.e(throwable);
        controlPanel.setProgressVisibility(View.GONE);
        AppUtilsKt.showToast(context, context.getString(R.string.label_conn_failed));
    }

}

package app.input;

import android.view.View;

import app.ui.control.ControlPanel;
import io.reactivex.functions.Consumer;

public final class ThrowableLogger<T> implements Consumer<Throwable> {
    public final ControlPanel controlPanel;

    public ThrowableLogger(ControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    /**
     * a failed page fetch ends the download before it starts, so the progress label shown for it
     * is hidden again.
     */
    public void accept(Throwable throwable) {
        controlPanel.setProgressVisibility(View.GONE);
    }

}

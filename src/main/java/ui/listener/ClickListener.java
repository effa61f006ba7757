/*
 * Forwards each view click to one ClickCallback with the fixed index given at construction, so one
 * callback can tell several views apart by that index.
 */
package ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;

    public final int index;

    public ClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(this.index, view);
    }

    public interface ClickCallback {
        void onItemClick(int index, View view);
    }
}

/*
 * LiveData observer that dispatches on type to an owner that must be a HomeViewModel: type 1 ends
 * the splash through hideSplashBackground, and type 0 tells the activity's screen callbacks to
 * play received items.
 */
package app.library;

import androidx.lifecycle.Observer;

public final class ActionConsumer implements Observer<Void> {
    public final int type;
    public final Object owner;

    @Override
    public final void onChanged(Void value) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((HomeViewModel) this.owner).hideSplashBackground();
            return;
        }
        ((HomeViewModel) this.owner).activity.screenCallbacks.playReceived();
    }

    public ActionConsumer(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}

package unnamed;

import android.view.View;

import com.view.MainActivity;

/**
 * Click on one of the three buttons under the native ad of the finish popup (v_1..v_3, labelled
 * with the config's finish_ads_text_1..3). They do what the plain finish popup's buttons do:
 * 0 closes the popup, 1 opens the store page to rate the app, 2 leaves the app.
 */
public final class FinishAdClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public FinishAdClickListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.popupCallbacks.onRatingClose();
                break;
            case 1:
                activity.popupCallbacks.onRatingMarket();
                break;
            case 2:
                activity.popupCallbacks.onExit();
                break;
        }
    }
}

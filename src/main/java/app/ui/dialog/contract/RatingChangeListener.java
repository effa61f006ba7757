/*
 * Listener for AndRatingBar changes that recolours the holder's tv3 label and, on SDK Lollipop or
 * lower, the bar's tints. A positive rating uses color_main, with color_9598ab as the bar
 * background. A rating of zero uses color_686565 for the label and both tints.
 */
package app.ui.dialog.contract;

import android.content.res.ColorStateList;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.macisolution.freemusic.R;
import com.utils.rating.AndRatingBar;
import com.view.MainActivity;

import app.ui.binding.RatingView;

public final class RatingChangeListener implements AndRatingBar.OnRatingChangeListener {

    public final RatingView ratingHolder;
	public final MainActivity activity;

    public RatingChangeListener(final RatingView ratingHolder, final MainActivity activity) {
        this.ratingHolder = ratingHolder;

        this.activity = activity;

    }

    @Override
    public final void onRatingChanged(final AndRatingBar ratingBar, final float rating, final boolean fromUser) {

        // Only strictly positive ratings count as rated. For example, 2.5 gets the main colour and
        // 0 gets color_686565. A negative value matches neither branch and leaves the colours as
        // they are. fromUser is never read, so changes made in code recolour the bar too.
        if (rating > 0f) {
            ratingHolder.getBinding().tv3.setTextColor(ContextCompat.getColor(activity, R.color.color_main));

            // The bar's tints follow the label: main colour when rated, grey at zero.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                ratingHolder.getBinding().rating.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_main)));
                ratingHolder.getBinding().rating.setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_9598ab)));
            }

        } else if (rating == 0f) {

            // Zero resets the label to the same colour used below for both bar tints.
            ratingHolder.getBinding().tv3.setTextColor(ContextCompat.getColor(activity, R.color.color_686565));

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                ratingHolder.getBinding().rating.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_686565)));
                ratingHolder.getBinding().rating.setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_686565)));
            }

        }

    }

}

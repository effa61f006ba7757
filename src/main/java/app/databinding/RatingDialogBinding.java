package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.utils.rating.AndRatingBar;
import com.view.MainActivity;

import app.ui.dialog.contract.RatingContract;

/**
 * Rating dialog binding. Its presenter and activity are reached through these fields when a click
 * fires.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {

    public final static int DEFAULT = 0;
    public final AndRatingBar rating;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final View bottomView;
    /**
     * Null until setPresenter runs. While it is null, the rating click does nothing.
     */
    public RatingContract ratingPresenter;
    public MainActivity activity;

    public RatingDialogBinding(Object obj, View view, int i2, AndRatingBar andRatingBar, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i2);
        this.rating = andRatingBar;
        this.tv1 = textView;
        this.tv2 = textView2;
        this.tv3 = textView3;
        this.bottomView = view2;
    }

    public abstract void setPresenter(RatingContract viewContractM);

    public abstract void setActivity(MainActivity mainActivity);
}

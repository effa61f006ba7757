/*
 * Declares the rating dialog's binding. The rating bar, three text views and a bottom view are
 * kept in final fields, while the presenter and activity variables stay mutable so the abstract
 * setters can replace them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.utils.rating.AndRatingBar;
import com.view.MainActivity;

import app.ui.dialog.contract.RatingContract;

public abstract class RatingDialogBinding extends ViewDataBinding {

    public final static int DEFAULT = 0;
    public final AndRatingBar rating;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final View bottomView;
    /**
     * The implementation reads this only when a click arrives, so it can be set after the views
     * are bound.
     */
    public RatingContract ratingPresenter;
    public MainActivity activity;

    public RatingDialogBinding(Object bindingComponent, View root, int localFieldCount, AndRatingBar rating, TextView tv1, TextView tv2, TextView tv3, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.rating = rating;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.bottomView = bottomView;
    }

    public abstract void setPresenter(RatingContract viewContractM);

    public abstract void setActivity(MainActivity mainActivity);
}

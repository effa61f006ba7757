/*
 * Abstract binding base that holds three text views and a divider resolved by a subclass, plus two
 * public variables, activity and item. In SummaryItemBinding, setItem and setActivity store these
 * values and request a rebind, and its click handler reads them when a view is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;

import app.ui.dialog.contract.RatingBeforeContract;

public abstract class BaseMainBinding extends ViewDataBinding {

    public static final int FLAGS = 0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @Nullable
    public MainActivity activity;

    @Nullable
    public RatingBeforeContract item;

    public BaseMainBinding(@NonNull Object bindingComponent, @NonNull View root,
                              int localFieldCount, @NonNull TextView durationText,
                              @NonNull TextView subtitleText, @NonNull TextView titleText,
                              @NonNull View dividerView) {
        super(bindingComponent, root, localFieldCount);
        // Views are stored by position, not by parameter name: durationText goes to tv1,
        // subtitleText to tv2 and titleText to tv3.
        this.tv1 = durationText;
        this.dividerView = dividerView;
        this.tv2 = subtitleText;
        this.tv3 = titleText;
    }

    public abstract void setItem(@Nullable RatingBeforeContract baseItem);

    public abstract void setActivity(@Nullable MainActivity activity);

}

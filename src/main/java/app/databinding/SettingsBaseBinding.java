/*
 * Abstract binding for a three-text layout that keeps tv1 to tv3, plus the MainActivity and
 * RatingAfterContract view model that subclasses set through the abstract setters. The image view
 * passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.RatingAfterContract;
import com.view.MainActivity;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;

    public MainActivity activity;

    /**
     * Public; subclasses fill it through setViewModel.
     */
    public RatingAfterContract viewModel;

    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iv1
        , TextView tv1
        , TextView tv2
        , TextView tv3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    public abstract void setViewModel(RatingAfterContract a);

    public abstract void setActivity(MainActivity a);
}

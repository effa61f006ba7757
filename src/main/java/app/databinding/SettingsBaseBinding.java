package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.RatingAfterContract;
import com.view.MainActivity;

/**
 * Base binding that holds an activity and a RatingAfterContract alongside three text views.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;

    public MainActivity activity;

    public RatingAfterContract viewModel;

    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = primaryText;
        this.tv2 = secondaryText;
        this.tv3 = tertiaryText;
    }

    /**
     * Supplies the RatingAfterContract. The activity comes separately through setActivity.
     */
    public abstract void setViewModel(RatingAfterContract a);

    public abstract void setActivity(MainActivity a);
}

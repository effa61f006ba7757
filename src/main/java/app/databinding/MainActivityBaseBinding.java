package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;

/**
 * Base for bindings that hold a MainActivity. Subclasses pass views in the order icon, title,
 * primary, secondary, duration.
 */
public abstract class MainActivityBaseBinding extends ViewDataBinding {

    public final TextView durationText;
    public final TextView primaryText;
    public final TextView secondaryText;

    public MainActivity activity;

    public MainActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView titleView
        , TextView primaryText
        , TextView secondaryText
        , TextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The implementation stores the activity, and ProfileBinding reads it again on each click.
     */
    public abstract void setActivity(MainActivity a);
}

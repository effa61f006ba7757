/*
 * Abstract binding for the main screen's profile layout that keeps the share, rate and feedback
 * text views and a MainActivity reference that subclasses set through setActivity. The image and
 * name views are taken by the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;

public abstract class MainActivityBaseBinding extends ViewDataBinding {

    public final TextView feedbackText;
    public final TextView shareText;
    public final TextView rateText;

    public MainActivity activity;

    public MainActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBi
        , TextView tvName
        , TextView shareText
        , TextView rateText
        , TextView feedbackText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackText = feedbackText;
        this.shareText = shareText;
        this.rateText = rateText;
    }

    public abstract void setActivity(MainActivity a);
}

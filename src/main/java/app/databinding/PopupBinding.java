/*
 * Declares a popup's binding that holds a delete-all presenter and the main activity as public,
 * mutable variables, and leaves their setters abstract for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;

import app.ui.dialog.contract.RecentDelAllContract;

public abstract class PopupBinding extends ViewDataBinding {

    public final static int DEFAULT = 0;
    public RecentDelAllContract presenter;
    public MainActivity activity;

    public PopupBinding(Object bindingComponent, View root, int localFieldCount, TextView tv1, TextView tv5, TextView tv6) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(RecentDelAllContract recentDelAllContract);

    public abstract void setActivity(MainActivity mainActivity);
}

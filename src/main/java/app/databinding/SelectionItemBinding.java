/*
 * Declares a selection row's binding. It keeps only the centre view, exposed as divider, plus a
 * mutable favorites fragment variable assigned through the abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.input.FavoriteFragment;

public abstract class SelectionItemBinding extends ViewDataBinding {

    public final View divider;
    public FavoriteFragment fragment;

    public SelectionItemBinding(Object bindingComponent, View root, int localFieldCount, TextView tv1, TextView tv2, TextView tv3, View vCenter) {
        super(bindingComponent, root, localFieldCount);
        // Of the four views passed in, only vCenter is kept.
        this.divider = vCenter;
    }

    public abstract void setFragment(FavoriteFragment favoriteFragment);
}

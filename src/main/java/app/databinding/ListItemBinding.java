/*
 * Declares a binding with no view fields of its own. Its only variable, a favorites fragment, is
 * handed in through the abstract setFragment that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.input.FavoriteFragment;

public abstract class ListItemBinding extends ViewDataBinding {


    public ListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(FavoriteFragment favoriteFragment);
}

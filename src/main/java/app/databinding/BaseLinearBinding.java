/*
 * Base for a data binding that takes a SearchFragment through an abstract setter and declares no
 * views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.input.SearchFragment;

public abstract class BaseLinearBinding extends ViewDataBinding {

    public BaseLinearBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFragment(SearchFragment searchFragment);
}

/*
 * Binds a layout with no expressions whose only mapped view is its root LinearLayout. setFragment
 * ignores the SearchFragment it gets and no observable is registered. invalidateAll puts bit 2 in
 * the flags and requests a rebind, so hasPendingBindings stays true until executeBindings, which
 * only zeroes the flags, has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;

import app.input.SearchFragment;

public class SearchContainerBinding extends BaseLinearBinding {


    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public SearchContainerBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // A single slot with no includes or id map, so bindings[0] is the root view, located by
        // its binding tag.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;

        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(SearchFragment searchFragment) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.fragment yields true even though nothing is kept; every other variable id yields
        // false.
        if (BR.fragment == variableId) setFragment((SearchFragment) variable);
        else return false;
        return true;
    }

}

/*
 * Binds the splash layout. The root is found by its tag and the loading include, splash image and
 * two text views by id, with the base class keeping the loading view and version text. No
 * expressions are bound, so setActivity ignores its argument and executeBindings only clears the
 * flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

public class SplashActivityBinding extends BaseActivityBinding {



    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;


    static {
        // Slots 1 to 4 map in order onto the four view arguments of the BaseActivityBinding
        // constructor.
        VIEW_IDS.put(R.id.include_loading, 1);
        VIEW_IDS.put(R.id.iv_splash, 2);
        VIEW_IDS.put(R.id.tv_1, 3);
        VIEW_IDS.put(R.id.tv_version, 4);
    }

    public SplashActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private SplashActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0: this layout registers no observables.
        super(bindingComponent, view, 0, (View) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Bit 2 only makes hasPendingBindings true until the next executeBindings pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(MainActivity activity) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for BR.activity even though setActivity stores nothing.
        if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }

}

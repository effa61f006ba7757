/*
 * Binds the main activity layout. Static tables tell mapBindings where each view of the inflated
 * tree goes in a 14-slot array, and the constructor takes the views and two included bindings out
 * of that array. executeBindings pushes the model's visibility value onto the splash root. All
 * state is one dirty-flag word guarded by this object's monitor: setModel, observable changes and
 * invalidateAll set bits, requestRebind schedules a pass, and executeBindings reads and clears the
 * word before acting. The splash and navigation includes are invalidated, checked for pending work
 * and executed along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.library.ToolbarVisibility;

public class MainActivityBindingImpl extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size covers slots 0 to 13 and must match the 14 passed to mapBindings in the
        // constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // The view in slot 1 hosts the splash include, whose binding lands in slot 3; slot 2
        // likewise hosts the navigation include, stored in slot 4.
        includedLayouts.setIncludes(1, new String[]{"view_splash"}, new int[]{3}, new int[]{R.layout.view_splash});
        sIncludes.setIncludes(2, new String[]{"view_navigation"}, new int[]{4}, new int[]{R.layout.view_navigation});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id fill slots 5 to 13, the same indices the private constructor casts
        // back out.
        sparseIntArray.put(R.id.v_height, 5);
        sViewsWithIds.put(R.id.fragment_top, 6);
        sViewsWithIds.put(R.id.fragment_main, 7);
        sViewsWithIds.put(R.id.v_adview_line, 8);
        sViewsWithIds.put(R.id.ll_adview_container, 9);
        sViewsWithIds.put(R.id.fl_contents_container, 10);
        sViewsWithIds.put(R.id.tv_progress, 11);
        sViewsWithIds.put(R.id.popup_container, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }

    public final NavigationView navigationView;
    public final ConstraintLayout container;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 32 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the views and include bindings indexed
        // as in the static tables.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 3 reserves observed-field slots for the local field ids 0 to 2 handled in
        // onFieldChange; every cast index below must agree with the static tables.
        super(bindingComponent, view, 3
                , (DrawerLayout) os[0]
                , (FragmentContainerView) os[10]
                , (FragmentContainerView) os[7]
                , (FragmentContainerView) os[6]
                , (FrameLayout) os[9]
                , (ProgressBar) os[13]
                , (MainActivityBaseBinding) os[4]
                , (FrameLayout) os[12]
                , (BaseActivityBinding) os[3]
                , (TextView) os[11]
                , (View) os[8]
                , (View) os[5]
        );
        this.drawerLayout.setTag(null);
        this.container = (ConstraintLayout) os[1];
        this.container.setTag(null);
        this.navigationView = (NavigationView) os[2];
        this.navigationView.setTag(null);
        ViewDataBinding includedSplash = this.splash;
        // Registering each include as a contained binding routes its rebind requests through this
        // binding; a missing include is skipped.
        if (includedSplash != null) {
            setContainedBinding(includedSplash);
        }
        ViewDataBinding includedNavigation = this.navigation;
        if (includedNavigation != null) {
            setContainedBinding(includedNavigation);
        }
        // Storing the binding under the dataBinding tag lets a lookup on the root view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Integer visibility = null;
        ObservableField<Integer> viewModelVisibility = null;
        // Reading and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarVisibility viewModel = this.model;
        // 41 is 0x20 | 0x8 | 0x1: a full invalidate, a new model, or a change in the model's
        // visibility field. After setModel the word is 0x8, and 0x8 & 41 is 8, so the value is
        // re-read; a word of 0x2 alone skips this block.
        long dirtyFlags1 = dirtyFlags & 41;
        int viewModelVisibilityInt = 0;
        if (dirtyFlags1 != 0) {
            if (viewModel != null) {
                viewModelVisibility = viewModel.visibility;
            }
            // Binds local field 0 to the current observable and drops any earlier one, so later
            // set calls on it return through onFieldChange case 0.
            updateRegistration(0, viewModelVisibility);
            visibility = viewModelVisibility != null ? viewModelVisibility.get() : null;
            // A null model, a null field or a null value all become visibility 0.
            viewModelVisibilityInt = safeUnbox(visibility);
        }
        if ((dirtyFlags1 != 0)) {
            this.splash.getRoot().setVisibility(viewModelVisibilityInt);
        }
        // The includes run their own passes every time, whether or not this binding had dirty
        // bits.
        executeBindingsOn(splash);
        executeBindingsOn(navigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also makes this binding report pending work.
        if (splash.hasPendingBindings()) {
            return true;
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 32 is the full-invalidate bit, which the mask in
            // executeBindings already covers, so the other bits add nothing.
            mDirtyFlags = 32;
        }
        splash.invalidateAll();
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object2, int fieldId) {
        // The local field id is the slot given to updateRegistration. A true return means the
        // change was recorded as a dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((ObservableField<Integer>) object2, fieldId);
            case 1:
                return onChangeNavigationBinding((BaseActivityBinding) object2, fieldId);
            case 2:
                return onChangeSplashBinding((MainActivityBaseBinding) object2, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableField<Integer> viewModelVisibility, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, and it is the only case that
        // marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationBinding(BaseActivityBinding navigationBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSplashBinding(MainActivityBaseBinding splashBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ToolbarVisibility model) {
        // Bit 0x8 is inside the 41 mask in executeBindings, so the next pass re-reads the
        // visibility; notifyPropertyChanged tells this binding's own listeners about the new
        // model.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public void setActivity(MainActivity activity) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was not applied.
        if (BR.model == variableId) setModel((ToolbarVisibility) variable);
        else if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }
}

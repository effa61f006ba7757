/*
 * Binds a popup layout with a clickable root, a cancel view and a confirm view to a
 * RecentDelAllContract presenter and a MainActivity. All three views route to the one onItemClick
 * callback, told apart by ids 1, 2 and 3. The root and cancel dismiss the presenter, and confirm
 * asks the activity's ControlPanel to close its contents. The setters only store values and mark
 * bits, while listeners are attached on a full invalidation, since the callback reads presenter
 * and activity at click time rather than at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import ui.listener.ClickListener;
import app.ui2.AppUtilsKt;
import app.ui.control.ControlPanel;
import app.ui.binding.RecentDelAllView;
import app.ui.dialog.contract.RecentDelAllContract;

public class MainMenuBinding extends PopupBinding implements ClickListener.ClickCallback {


    /**
     * Only the three text views are found by id; slots 0 to 2 (root, cancel, confirm) are found by
     * their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener rootClickListener;

    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    public final View cancelView;
    public final View confirmView;

    static {
        VIEW_IDS.put(R.id.tv_1, 3);
        VIEW_IDS.put(R.id.tv_5, 4);
        VIEW_IDS.put(R.id.tv_6, 5);
    }


    public MainMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private MainMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3 to 5 go to the base class as its three text views; localFieldCount 0 means no
        // observables are tracked.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.cancelView = (View) bindings[1];
        this.cancelView.setTag(null);

        this.confirmView = (View) bindings[2];
        this.confirmView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The number given to each ClickListener is the id onItemClick branches on: 2 cancel, 3
        // confirm, 1 root.
        this.cancelClickListener = new ClickListener(this, 2);
        this.confirmClickListener = new ClickListener(this, 3);
        this.rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        if (i == 1) {
            RecentDelAllContract presenter = this.presenter;
            if (presenter != null) {
                // presenter must be a RecentDelAllView, or the cast throws ClassCastException; a
                // null presenter makes the tap do nothing.
                AppUtilsKt.dismiss((RecentDelAllView) presenter);
            }

        } else if (i != 2) {
            // Ids other than 1, 2 and 3 are ignored.
            if (i == 3) {
                MainActivity activity = this.activity;
                if (activity != null) {
                    // If the activity or its screenCallbacks is null, confirm does nothing.
                    ControlPanel controlPanel = activity.screenCallbacks;
                    if (controlPanel != null) {
                        controlPanel.closeContents();
                    }
                }

            }

        } else {
            RecentDelAllContract presenter = this.presenter;
            if (presenter != null) {
                AppUtilsKt.dismiss((RecentDelAllView) presenter);
            }

        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 4, so the passes that follow setPresenter (bit 1) or
        // setActivity (bit 2) bind nothing new.
        if ((dirty & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.cancelView.setOnClickListener(this.cancelClickListener);
            this.confirmView.setOnClickListener(this.confirmClickListener);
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
            this.dirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void setPresenter(RecentDelAllContract presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;

        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 2;

        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) setPresenter((RecentDelAllContract) variable);
        else if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }
}

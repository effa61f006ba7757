/*
 * Binds a nav row with two click targets and two variables, a rating view model and the activity.
 * Both ClickListener instances route back into onItemClick with their ids, and it reads the
 * current variable at click time, so the setters only store values and flag them. executeBindings
 * attaches the listeners only after invalidateAll and does nothing more for variable changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.ui2.AppUtilsKt;
import ui.listener.ClickListener;
import app.ui.PopupCallbacks;
import app.ui.binding.RatingAfterView;
import app.ui.dialog.contract.RatingAfterContract;

/**
 * Binding for one nav row. A root click goes to the rating view model, and a tv3 click
 * opens the activity's popup.
 */
public class NavItemBinding extends SettingsBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener clickListener1;

    @Nullable
    public final View.OnClickListener clickListener2;

    public long mDirtyFlags;

    static {
        // Slots 2 to 4 come from these ids; slot 0 is read as the root layout, and slot 1, which
        // has no id here, is passed as the last view to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
    }

    public NavItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the super constructor.
    private NavItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);

        // Overwritten by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tv3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 select the cases in onItemClick; executeBindings attaches listener 1 to the
        // root layout and listener 2 to tv3.
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, @NonNull View view) {
        switch (sourceId) {
            case 1: {
                // Read at click time, so a null view model makes the click do nothing; a non-null
                // one must be a RatingAfterView for the cast to succeed.
                RatingAfterContract viewModel = this.viewModel;
                if (viewModel != null) {
                    AppUtilsKt.dismiss((RatingAfterView) viewModel);
                }
                break;
            }
            case 2: {
                // Both the activity and its popupCallbacks may be null, and in either case the
                // click is ignored.
                MainActivity activity = this.activity;
                if (activity != null) {
                    PopupCallbacks callbacks = activity.popupCallbacks;
                    if (callbacks != null) {
                        callbacks.onRatingAfterMarket();
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 4 is set only by invalidateAll, so the listeners are attached on the first rebind;
        // for example, setActivity alone leaves flags at 2, and 2 & 4 is 0, so no view is touched.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener1);
            this.tv3.setOnClickListener(this.clickListener2);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(@Nullable RatingAfterContract viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model and bit 2 the activity; neither bit changes what
            // executeBindings does.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable MainActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel: {
                this.setViewModel((RatingAfterContract) value);
                break;
            }
            case BR.activity: {
                this.setActivity((MainActivity) value);
                break;
            }
            default: {
                variableSet = false;
            }
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2, which have no effect in
            // executeBindings anyway.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

}

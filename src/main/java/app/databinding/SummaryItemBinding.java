/*
 * Binds a summary row with three click targets and two variables, a rating item and the activity.
 * Each listener carries an id that onItemClick switches on, and onItemClick reads item and
 * activity at click time, so the setters only store values and flag them. executeBindings wires
 * the listeners to the root layout, firstView and secondView only after invalidateAll has set bit
 * 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.ui2.AppUtilsKt;
import ui.listener.ClickListener;
import app.ui.PopupCallbacks;
import app.ui.binding.RatingBeforeView;
import app.ui.dialog.contract.RatingBeforeContract;

/**
 * Binding for a summary row. Root and firstView clicks dismiss the item's popup, and secondView
 * clicks accept through the activity's popup callbacks.
 */
public class SummaryItemBinding extends BaseMainBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View firstView;

    @Nullable
    public final View secondView;

    @Nullable
    public final View.OnClickListener listener1;

    @Nullable
    public final View.OnClickListener listener2;

    @Nullable
    public final View.OnClickListener listener3;

    public long mDirtyFlags;

    static {
        // Slots 3 to 6 come from these ids; slots 0, 1 and 2 have no id here and are read as the
        // root layout, firstView and secondView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
        sViewsWithIds.put(R.id.v_center, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
    }

    public SummaryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the super constructor.
    private SummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 becomes tv1, slot 4 tv2, slot 6 tv3 and
        // slot 5 the divider.
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (View) bindings[5]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView = (View) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (View) bindings[2];
        this.secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener field numbers do not match their ids: listener1 carries id 3, listener2 id
        // 1 and listener3 id 2, and onItemClick switches on the id.
        this.listener1 = new ClickListener(this, 3);
        this.listener2 = new ClickListener(this, 1);
        this.listener3 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, @NonNull View view) {
        switch (sourceId) {
            // Ids 1 and 2 do the same thing: a non-null item is cast to RatingBeforeView and
            // dismissed, and a null item makes the click do nothing.
            case 1: {
                RatingBeforeContract item = this.item;
                if (item != null) {
                    AppUtilsKt.dismiss((RatingBeforeView) item);
                }
                break;
            }
            case 2: {
                RatingBeforeContract item = this.item;
                if (item != null) {
                    AppUtilsKt.dismiss((RatingBeforeView) item);
                }
                break;
            }
            // Reached only from listener1; a null activity or null popupCallbacks ignores the
            // click.
            case 3: {
                MainActivity activity = this.activity;
                if (activity != null) {
                    PopupCallbacks callbacks = activity.popupCallbacks;
                    if (callbacks != null) {
                        callbacks.onRatingBeforeAccept();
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

        // Tracing a tap: secondView holds listener1, which calls onItemClick with id 3 and so
        // accepts, while root and firstView taps reach ids 1 and 2 and dismiss.
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.listener2);
            this.firstView.setOnClickListener(this.listener3);
            this.secondView.setOnClickListener(this.listener1);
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
    public void setActivity(@Nullable MainActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 marks the activity and bit 1 the item; executeBindings tests neither, so these
            // setters never rewire listeners.
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public void setItem(@Nullable RatingBeforeContract item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item: {
                this.setItem((RatingBeforeContract) value);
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
            // Assigning 4 drops bits 1 and 2 and makes the next executeBindings attach all three
            // listeners.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }


}

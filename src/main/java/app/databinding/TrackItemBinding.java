/*
 * Binds a removable track row. The constructor collects four view slots, passes three to
 * TrackItemBaseBinding, registers two ClickListener ids and calls invalidateAll. Each
 * executeBindings pass attaches both listeners when the setup bit is set and writes the title when
 * the title or setup bit is set. Clicks call the callback's open or delete with the position and
 * title held at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.RowActions;
import com.macisolution.freemusic.R;
import ui.listener.ClickListener;

@SuppressWarnings("unchecked")
public class TrackItemBinding extends TrackItemBaseBinding implements ClickListener.ClickCallback {
    
    /**
     * Only the background (slot 3) is listed; slot 0 is the root, 1 the title and 2 the remove
     * icon.
     */
    public static final SparseIntArray MB_VIEW_IDS;

    public final View.OnClickListener rootClickListener;
    
    public final View.OnClickListener removeClickListener;
    
    /**
     * Bits: 1 title, 2 position, 4 callback, 8 setup, all guarded by synchronized(this).
     */
    public long dirtyFlags;
    
    public final ConstraintLayout rootLayout;
    
    static {
        MB_VIEW_IDS = new SparseIntArray();
        MB_VIEW_IDS.put(R.id.v_bg, 3);
    }
    
    public TrackItemBinding(DataBindingComponent bC, View rootView) {
        this(bC, rootView, mapBindings(bC, rootView, 4, null, MB_VIEW_IDS));
    }
    
    private TrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its order: remove icon 2, title 1, background 3.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1], (View) bindings[3]);
        
        this.dirtyFlags = -1L;
        this.ivRemove.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        
        // Id 1 (root) leads to open and id 2 (remove icon) leads to delete in onItemClick.
        this.rootClickListener = new ClickListener(this, 1);
        this.removeClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1, so the first executeBindings() pass sees 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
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
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // 9 is title bit 1 OR setup bit 8. Flags 1 after setTitle or 8 on the first pass write the
        // text, while flags 6 from setPosition and setCallback skip it.
        long titleDirty = flags & 9;
        if ((flags & 8) != 0) {
            this.ivRemove.setOnClickListener(this.removeClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * Bit 4 causes no view work; the callback is read only in onItemClick.
     */
    @Override
    public void setCallback(RowActions item) {
        this.callback = item;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.callback);
        requestRebind();
    }

    @Override
    public void setTitle(String vm) {
        this.title = vm;
        synchronized (this) {
            // Among the setter bits, only this one causes view work in executeBindings().
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    /**
     * Bit 2 is not read in executeBindings; the position is used at click time.
     */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.position);
        requestRebind();
    }

    /**
     * No observable fields, so no field change asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Unknown ids return false; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.callback == variableId) setCallback((RowActions) variable);
        else if (BR.title == variableId) setTitle((String) variable);
        else if (BR.position == variableId) setPosition((Integer) variable);
        else return false;
        return true;
    }
    
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        String title = this.title;
        Integer position = this.position;
        
        RowActions callback = this.callback;
        // Example: with position 4, a tap on the remove icon arrives as id 2 and calls
        // callback.delete(4, title). A null callback drops the click, and other ids do nothing.
        switch (sourceId) {
            case 2: {
                boolean hasCallback0 = callback != null;
                if (hasCallback0) {
                    callback.delete(position, title);
                }
                break;
            }
            case 1: {
                boolean hasCallback1 = callback != null;
                if (hasCallback1) {
                    callback.open(position, title);
                }
                break;
            }
        }
    }
}

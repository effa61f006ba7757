/*
 * Binds a numbered list row. The constructor collects four view slots, passes them to
 * ListItemBaseBinding, registers one ClickListener with id 1 and calls invalidateAll. Each
 * executeBindings pass attaches the root listener when the setup bit is set and writes the title
 * text when the title or setup bit is set. Clicks call the callback's open with the position and
 * title held at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.RowActions;
import com.macisolution.freemusic.R;
import ui.listener.ClickListener;

@SuppressWarnings("unchecked")
public class PositionItemBinding extends ListItemBaseBinding implements ClickListener.ClickCallback {
    
    /**
     * Maps view ids to slots; mapBindings fills a four-slot array from it.
     */
    public static final SparseIntArray MB_VIEW_IDS;

    public final View.OnClickListener rootClickListener;
    
    /**
     * Bits: 1 title, 2 position, 4 callback, 8 setup, all guarded by synchronized(this).
     */
    public long dirtyFlags;
    
    public final ConstraintLayout rootLayout;
    
    static {
        MB_VIEW_IDS = new SparseIntArray();
        MB_VIEW_IDS.put(R.id.v_bg, 2);
        // Slot 0 (root) and slot 1 (tvTitle) are not in this map.
        MB_VIEW_IDS.put(R.id.tv_pos, 3);
    }
    
    public PositionItemBinding(DataBindingComponent bC, View rootView) {
        this(bC, rootView, mapBindings(bC, rootView, 4, null, MB_VIEW_IDS));
    }
    
    private PositionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_pos) is passed as tvPos, slot 1 as tvTitle and slot 2 as
        // background.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (View) bindings[2]);
        
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the title view's tag; executeBindings writes the title into this view.
        this.tvTitle.setTag(null);
        // Lets the root view be mapped back to this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        
        this.rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1, so the first executeBindings() pass sees only 8.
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
        // Read after leaving the lock. A title set mid-pass is written now and again on the next
        // pass, since setTitle also sets bit 1.
        String title = this.title;
        // 9 is title bit 1 OR setup bit 8. For example, flags 8 on the first pass or 1 after
        // setTitle both set the text, while flags 4 from setCallback alone skips it.
        long titleDirty = flags & 9;
        if ((flags & 8) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    /**
     * Bit 4 leads to no view work; the callback is only read in onItemClick.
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
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }

    /**
     * Bit 2 is not read in executeBindings either; the position is read when a click arrives.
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
     * No observable fields are bound, so no field change asks for a rebind.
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
    
    /**
     * Example: with position 3 and title "Intro", a click calls callback.open(3, "Intro").
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        String title = this.title;
        Integer position = this.position;
        
        RowActions callback = this.callback;
        // sourceId is not checked, so every click goes to open. The click is dropped when
        // callback is null.
        boolean hasCallback0 = callback != null;
        if (hasCallback0) {
            callback.open(position, title);
        }
    }
}

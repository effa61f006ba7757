/*
 * Binds one music row. The constructor collects six view slots with mapBindings, hands five to the
 * card base, registers two ClickListener ids and calls invalidateAll so the first executeBindings
 * pass attaches both listeners. The three setters store the item, view model and position and mark
 * dirty bits under the lock, but the views are not refreshed from them. Those values are only read
 * when a click arrives, in onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.PathAndName;
import app.util2.RowActions;
import com.macisolution.freemusic.R;
import ui.listener.ClickListener;

/**
 * Binding for a music row. A root click calls s.open and a first-image click calls s.delete,
 * both with the current position and vm.
 */
public class MusicItemBinding extends CardBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps layout view ids to indexes in the bindings array; slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray MB_VIEW_IDS;

    public final View.OnClickListener rootClickListener;

    public final View.OnClickListener imageClickListener;

    /**
     * Pending-work bits, guarded by synchronized(this). Setters OR bits in, and executeBindings
     * takes and clears the whole word at once.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        MB_VIEW_IDS = new SparseIntArray();
        MB_VIEW_IDS.put(R.id.v_bg, 2);
        MB_VIEW_IDS.put(R.id.iv_thumb, 3);
        MB_VIEW_IDS.put(R.id.tv_title, 4);
        MB_VIEW_IDS.put(R.id.tv_duration, 5);
    }

    public MusicItemBinding(DataBindingComponent bC, View rootView) {
        // Six slots, indexes 0 through 5, matching the casts in the private constructor.
        this(bC, rootView, mapBindings(bC, rootView, 6, null, MB_VIEW_IDS));
    }
    private MusicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[2]
        );
        // Every bit is set here; invalidateAll at the end of the constructor replaces this with
        // 0x8.
        this.dirtyFlags = -1L;
        this.ivDelete.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners

        this.imageClickListener = new ClickListener(this, 2);
        this.rootClickListener = new ClickListener(this, 1);
        // Runs last so both listeners exist before the 0x8 bit makes executeBindings() attach them.
        invalidateAll();
    }

    /**
     * Stored as item but reported under BR.callback, the same id that setVariable routes here.
     */
    @Override
    public void setItem(RowActions item) {
        this.item = item;
        synchronized(this) {
            // The s, vm and position bits are never tested in executeBindings(). They only keep hasPendingBindings() true until
            // the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        requestRebind();
    }

    @Override
    public void setViewModel(PathAndName viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        requestRebind();
    }

    /**
     * Assigns rather than ORs, so any setter bits still pending are dropped; executeBindings never
     * reads them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter that runs during the pass marks
     * the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivDelete.setOnClickListener(this.imageClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // s != null
        boolean sJavaLangObjectNull = false;
        // vm
        PathAndName vm = this.viewModel;
        // position
        Integer position = this.position;
        // s
        RowActions s = this.item;

        // Fields are read at click time, so the latest setter values go out. For example, after
        // setPosition(5) a root click calls s.open(5, vm). Ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                sJavaLangObjectNull = (s) != (null);
                if (sJavaLangObjectNull) {

                    s.open(position, vm);
                }
                break;
            }
            case 2: {
                sJavaLangObjectNull = (s) != (null);
                if (sJavaLangObjectNull) {

                    s.delete(position, vm);
                }
                break;
            }
        }
    }
    /**
     * Returns false for an unknown id; a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.callback == variableId) setItem((RowActions) variable);
        else if (BR.viewModel == variableId) setViewModel((PathAndName) variable);
        else if (BR.position == variableId) setPosition((Integer) variable);
        else return false;
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): position
        flag 2 (0x4L): s
        flag 3 (0x8L): null
    flag mapping end*/
}

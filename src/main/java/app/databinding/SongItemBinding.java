/*
 * Binds one song row to three variables, the track, its position and a RowActions callback, and
 * routes two click targets back into onItemClick. Each setter stores its value, sets its own dirty
 * bit and requests a rebind, but executeBindings attaches the two listeners only when bit 8 from
 * invalidateAll is set. The listeners read track, position and callback at click time, so later
 * setter calls take effect without rebinding views.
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

import ui.listener.ClickListener;
import app.model.FileEntry;
import app.util2.RowActions;

/**
 * Binding for one song row. A click on the row or on the favorite icon is passed to the bound
 * RowActions with the current track and position.
 */
public class SongItemBinding extends PlayerItemBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ConstraintLayout rootLayout;

    @Nullable
    public final View.OnClickListener rootClickListener;

    @Nullable
    public final View.OnClickListener iconClickListener;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no id here. The constructor reads slot 0 as the root layout and slot
        // 1 as the favorite icon.
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.iv_thumb, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_duration, 5);
    }

    public SongItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the favorite icon at 1 and the four mapped ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the super constructor.
    private SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                ,
                (View) bindings[2]);
        // invalidateAll at the end of the constructor replaces this with 8.
        this.mDirtyFlags = -1L;
        this.ivFavorite.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 must match the cases in onItemClick. Row clicks go to case 1 and
        // favorite icon clicks to case 2.
        this.rootClickListener = new ClickListener(this, 1);
        this.iconClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, @NonNull View view) {
        FileEntry track;
        Integer value;
        RowActions callback;
        switch (sourceId) {
            case 1: {
                // All three values are read when the click happens; track and position may be null
                // and are passed on unchanged, and a null callback drops the click.
                track = SongItemBinding.this.track;
                value = SongItemBinding.this.position;
                callback = SongItemBinding.this.callback;
                if (callback != null) {
                    callback.open(value, track);
                }
                return;
            }
            case 2: {
                track = SongItemBinding.this.track;
                value = SongItemBinding.this.position;
                callback = SongItemBinding.this.callback;
                if (callback != null) {
                    // The favorite icon click calls download, not open, with the same position and
                    // track.
                    callback.download(value, track);
                }
                return;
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

        // Only bit 8, from invalidateAll, attaches listeners; a rebind after setTrack sees flags
        // of 1, and since 1 & 8 is 0 it leaves the views alone.
        if ((dirtyFlags & 8L) != 0L) {
            this.ivFavorite.setOnClickListener(this.iconClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setTrack(@Nullable FileEntry entry) {
        this.track = entry;

        synchronized (this) {
            // Bit 1 tracks the track, bit 2 the position and bit 4 the callback.
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.track);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Each case casts the value to its variable's type before calling the setter; an
            // unknown id returns false.
            case BR.callback: {
                this.setCallback((RowActions) value);
                break;
            }
            case BR.track: {
                this.setTrack((FileEntry) value);
                break;
            }
            case BR.position: {
                this.setPosition((Integer) value);
                break;
            }
            default: {
                variableSet = false;
            }
        }

        return variableSet;
    }

    @Override
    public void setCallback(@Nullable RowActions callback) {
        this.callback = callback;

        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(BR.callback);
        this.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer value) {
        this.position = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Observers of this binding learn that position changed before the rebind is queued.
        notifyPropertyChanged(BR.position);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 clears the variable bits, which executeBindings ignores anyway.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

}

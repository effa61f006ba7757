/*
 * Binds the native ad row layout without any variables: it resolves the root and six ad views
 * once, then only tracks whether a rebind is pending. invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears that mark without touching any view, and
 * hasPendingBindings reports the mark. setVariable rejects every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.macisolution.freemusic.R;

public class NativeAdItemBinding extends BaseNativeAdBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    static {
        // Maps each ad view id to its slot in the bindings array; slot 0 has no id and is read as
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_unifiedNativeAdView, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.tv_ad_label, 3);
        sViewsWithIds.put(R.id.loading_native, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_call_to_action, 6);
    }

    public NativeAdItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 plus the six ids mapped above at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are looked up once and handed on to the super constructor.
    private NativeAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (UnifiedNativeAdView) bindings[1],
                (ProgressBar) bindings[4],
                (TextView) bindings[3]);

        // invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so a rebind only resets the pending flag, and
            // hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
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
    public boolean setVariable(int variableId, @Nullable Object value) {
        // With no cases in the switch, every id falls to default and false is returned, telling
        // the caller the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
            }
        }

        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}

/*
 * Binds the favorites screen to a SongListViewModel and a FavoriteFragment. Four observable fields
 * of the view model drive the visibility of the loading view, the two include layouts and the
 * delete-all text and divider, and its song list is pushed into the RecyclerView. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, reapplies only the parts they cover, then
 * runs the two included bindings. Clicks reach either FavoriteClickListener, which runs a
 * BackStackRunnable through the fragment, or onItemClick, which reveals the delete-all layout
 * unless isServiceRunning reports the service from BaseClient.INSTANCE.arg5() active.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BaseClient;
import com.macisolution.freemusic.R;

import app.ui.BackStackRunnable;
import app.ui.ListFragment;
import ui.listener.ClickListener;
import app.input.FavoriteFragment;
import app.library.PlayerUtils;
import app.library.SongListViewModel;
import app.model.PathAndName;
import app.ui2.AppUtilsKt;

import java.util.Objects;

public class FavoriteFragmentBinding extends FavoriteItemBinding implements ClickListener.ClickCallback {

    /**
     * Sized to the ten slots mapBindings fills: slot 0 is the root, 5, 8 and 9 are found by view
     * id, 6 and 7 hold the include bindings, and 1 to 4 are found by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);

    public static final SparseIntArray VIEW_IDS;

    /**
     * Click listener for iconView. executeBindings creates it once, then reuses it and reassigns
     * its fragment whenever the fragment bit or a full invalidation is pending.
     */
    public static class FavoriteClickListener implements View.OnClickListener {
        public FavoriteFragment fragment;

        @Override
        public void onClick(View view) {
            ListFragment baseFragment = this.fragment;
            // Throws if the listener fires before a fragment was assigned; executeBindings only
            // installs it while fragment is non-null.
            Objects.requireNonNull(baseFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            baseFragment.runWithAnimation(view, new BackStackRunnable(baseFragment));
        }
    }
    /**
     * Cached so rebinding does not allocate a new listener; created only once a non-null fragment
     * is bound.
     */
    public FavoriteClickListener favoriteClickListener;

    // Bits of the bindings that still have to be evaluated
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener deleteAllClickListener;
    static {
        // Both includes sit in the root, slot 0. Their bindings land in slots 6 and 7 and go to
        // the superclass as includeDelAll and includeEmptyView.
        INCLUDES.setIncludes(0, new String[]{"view_del_all_favorite", "view_empty_favorite"}, new int[]{6, 7}, new int[]{R.layout.view_del_all_favorite, R.layout.view_empty_favorite});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.include_loading, 5);
        VIEW_IDS.put(R.id.v_top, 8);
        VIEW_IDS.put(R.id.tv_title, 9);
    }


    public FavoriteFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the views and include bindings indexed
        // by slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
    }

    private FavoriteFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 6 reserves observable registration ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, view, 6, (SelectionItemBinding) bindings[6], (ListItemBinding) bindings[7], (View) bindings[5], (AppCompatImageView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (View) bindings[3], (View) bindings[8]);
        ViewDataBinding viewDataBinding = this.includeDelAll;
        // Each include is attached to this binding as a contained binding, skipped if its slot
        // came back null.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.includeEmptyView;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }


        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.rvList.setTag(null);

        this.deleteAllText.setTag(null);

        this.deleteAllDivider.setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding on the view return
        // this object.
        view.setTag(R.id.dataBinding, this);
        // Attached to deleteAllText by executeBindings on a full invalidation (bit 512);
        // onItemClick ignores the id it carries.
        this.deleteAllClickListener = new ClickListener(this, 1);
        // Sets dirtyFlags to 512, replacing the -1 initial value, so the first pass binds every
        // section.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        FavoriteFragment fragment = this.fragment;
        // Does nothing until a fragment is bound.
        if (fragment != null) {
            Context context = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // While the checked service runs, a toast with label_favorite_12 replaces the action
            // and the delete-all layout stays as it is.
            if (AppUtilsKt.isServiceRunning(context, BaseClient.INSTANCE.arg5())) {
                Context messageContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
                String message = fragment.getString(R.string.label_favorite_12);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.label_favorite_12)");
                AppUtilsKt.showToast(messageContext, message);
                return;
            }
            // favorite is a Kotlin lateinit property: reading it unassigned throws
            // UninitializedPropertyAccessException from the intrinsic call.
            SongListViewModel songListViewModel = fragment.favorite;
            if (songListViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("favorite");
                throw null;
            }
            // Shows includeDelAll's root, through the observable that executeBindings applies to it.
            songListViewModel.contentVisibility.set(View.VISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to a handler that sets its own bit, 1, 2, 4, 8, 16 or 32 for ids 0 to 5.
        // Ids 1 to 4 match the updateRegistration calls in executeBindings. Any other id returns
        // false, so no rebind is scheduled.
        if (localFieldId == 0) {
            return onChangeContentLayout((SelectionItemBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLoadingVisibility((ObservableField<Integer>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeEmptyVisibility((ObservableField<Integer>) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeItems((ObservableList<PathAndName>) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeDeleteAllVisibility((ObservableField<Integer>) object, fieldId);
        }
        if (localFieldId != 5) {
            return false;
        }
        return onChangeListItem((ListItemBinding) object, fieldId);
    }

    private boolean onChangeContentLayout(SelectionItemBinding selectionItemBinding, int fieldId) {
        // Only fieldId 0, the whole-object change, marks a bit; a change reported for a single
        // property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoadingVisibility(ObservableField<Integer> loadingVisibility, int fieldId) {
        // Bit 2 falls inside mask 578, so only the loading view's visibility is recomputed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEmptyVisibility(ObservableField<Integer> emptyVisibility, int fieldId) {
        // Bit 4 falls inside mask 580, so the empty include, deleteAllText and deleteAllDivider
        // are recomputed together.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItems(ObservableList<PathAndName> items, int fieldId) {
        // Bit 8 falls inside mask 584, which resubmits the song list to rvList.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeDeleteAllVisibility(ObservableField<Integer> deleteAllVisibility, int fieldId) {
        // Bit 16 falls inside mask 592, which updates the root visibility of includeDelAll.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeListItem(ListItemBinding listItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SongListViewModel songListViewModel = this.favorite;
        FavoriteFragment fragment = this.fragment;
        int loadingVisibility;
        int emptyVisibility;
        int deleteAllTextVisibility;
        ObservableArrayList<PathAndName> items;
        int deleteAllVisibility;
        // 606 is the union of the four section masks below, each of which is its observable's bit
        // plus 64 (new view model) and 512 (full invalidation). Example: setFavorite sets 64, so
        // all four sections rerun and re-register against the new model's fields. A later
        // emptyVisibility change sets only 4, so only the 580 section runs.
        if ((dirty & 606) != 0) {
            if ((dirty & 578) != 0) {
                ObservableField<Integer> loadingField = songListViewModel != null ? songListViewModel.loadingVisibility : null;
                // updateRegistration moves listener id 1 onto the current field, dropping the
                // previous one; a null field just unregisters.
                updateRegistration(1, loadingField);
                // safeUnbox turns a null model or null value into 0, View.VISIBLE, so the loading
                // view shows while no model is bound.
                loadingVisibility = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.get() : null);
            } else {
                loadingVisibility = 0;
            }
            if ((dirty & 580) != 0) {
                ObservableField<Integer> emptyField = songListViewModel != null ? songListViewModel.emptyVisibility : null;
                updateRegistration(2, emptyField);
                emptyVisibility = ViewDataBinding.safeUnbox(emptyField != null ? emptyField.get() : null);
                // Example: emptyVisibility 0 gives the delete-all text and divider 8 (GONE); an
                // emptyVisibility of 8 or 4 gives them 0 (VISIBLE).
                boolean emptyShown = emptyVisibility == 0;
                if ((dirty & 580) != 0) {
                    dirty |= emptyShown ? 2048L : 1024L;
                }
                // The delete-all controls are gone while the empty view is visible
                deleteAllTextVisibility = emptyShown ? 8 : 0;
            } else {
                deleteAllTextVisibility = 0;
                emptyVisibility = 0;
            }
            if ((dirty & 584) != 0) {
                // Registered so that edits to the list set bit 8. A null model submits null to
                // rvList.
                items = songListViewModel != null ? songListViewModel.songs : null;
                updateRegistration(3, items);
            } else {
                items = null;
            }
            if ((dirty & 592) != 0) {
                ObservableField<Integer> deleteAllField = songListViewModel != null ? songListViewModel.contentVisibility : null;
                updateRegistration(4, deleteAllField);
                deleteAllVisibility = ViewDataBinding.safeUnbox(deleteAllField != null ? deleteAllField.get() : null);
            } else {
                deleteAllVisibility = 0;
            }
        } else {
            items = null;
            deleteAllVisibility = 0;
            loadingVisibility = 0;
            deleteAllTextVisibility = 0;
            emptyVisibility = 0;
        }
        // Bits 128 (setFragment) and 512 (invalidateAll) decide whether the icon listener is
        // rebound.
        long listenerDirty = dirty & 640;
        FavoriteClickListener favoriteClickListener;
        // With no fragment the listener is null, which clears iconView's click handler; the cached
        // object keeps its last fragment but is detached.
        if (listenerDirty != 0 && fragment != null) {
            favoriteClickListener = this.favoriteClickListener;
            if (favoriteClickListener == null) {
                favoriteClickListener = new FavoriteClickListener();
                this.favoriteClickListener = favoriteClickListener;
            }
            favoriteClickListener.fragment = fragment;
        } else {
            favoriteClickListener = null;
        }
        // Views are touched only for sections whose bits were set, so untouched sections keep
        // their earlier state even though their locals hold 0 or null.
        if ((dirty & 592) != 0) {
            this.includeDelAll.getRoot().setVisibility(deleteAllVisibility);
        }
        if ((dirty & 580) != 0) {
            this.includeEmptyView.getRoot().setVisibility(emptyVisibility);
            this.deleteAllText.setVisibility(deleteAllTextVisibility);
            this.deleteAllDivider.setVisibility(deleteAllTextVisibility);
        }
        if ((dirty & 578) != 0) {
            this.includeLoading.setVisibility(loadingVisibility);
        }
        if (listenerDirty != 0) {
            this.iconView.setOnClickListener(favoriteClickListener);
        }
        if ((dirty & 584) != 0) {
            PlayerUtils.submitData(this.rvList, items);
        }
        // deleteAllClickListener never changes, so it is attached only on a full invalidation.
        if ((dirty & 512) != 0) {
            this.deleteAllText.setOnClickListener(this.deleteAllClickListener);
        }
        // Included bindings are flushed after this binding's own views, in the same pass.
        executeBindingsOn(this.includeDelAll);
        executeBindingsOn(this.includeEmptyView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or either include still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includeDelAll.hasPendingBindings() || this.includeEmptyView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 512 alone falls inside every section mask and
            // the listener mask.
            this.dirtyFlags = 512;
        }
        // The includes are invalidated too, so executeBindingsOn rebinds them fully in the next
        // pass.
        this.includeDelAll.invalidateAll();
        this.includeEmptyView.invalidateAll();
        requestRebind();
    }

    @Override // app.databinding.FavoriteItemBinding
    public void setFragment(FavoriteFragment fragment) {
        // Bit 128 only reaches the icon-listener part of executeBindings (mask 640).
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.fragment);
        requestRebind();
    }

    @Override // app.databinding.FavoriteItemBinding
    public void setFavorite(SongListViewModel songListViewModel) {
        // Bit 64 is in all four section masks, so every view-model field is re-read and
        // re-registered.
        this.favorite = songListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.favorite);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, telling the caller that this layout has no such
        // variable.
        if (BR.fragment == variableId) setFragment((FavoriteFragment) variable);
        else if (BR.favorite == variableId) setFavorite((SongListViewModel) variable);
        else return false;
        return true;
    }
}

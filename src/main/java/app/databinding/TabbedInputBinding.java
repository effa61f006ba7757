/*
 * Binds the tabbed search-input screen to an EmptyStateViewModel and an InputFragment. The view
 * model's visibility field decides whether the recent-words empty text or the delete-all text and
 * line show. Its recent and recommended word lists are pushed into rvRecent and rvRecommend, each
 * observed under its own registration id. The fragment supplies the back, clear and search click
 * handlers, and tapping the delete-all text opens the fragment's recent-delete-all panel through
 * onItemClick. Setters and observable callbacks only set dirtyFlags bits; executeBindings takes
 * and clears them under the lock and updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.macisolution.freemusic.R;

import java.util.Objects;

import app.ui.ListFragment;
import ui.listener.ClickListener;
import app.ui.BackStackRunnable;
import app.input.DelayedInputSubmitTask;
import app.input.InputFragment;
import app.library.EmptyStateViewModel;
import app.library.PlayerUtils;
import app.library.ProgressVisibility;

public class TabbedInputBinding extends BaseFragmentBinding implements ClickListener.ClickCallback {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Attached to tvDelAll on a full invalidation; its callback is onItemClick.
     */
    public final View.OnClickListener titleClickListener;

    // Bits of the bindings that still have to be evaluated
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;
    /**
     * Cached listener objects: created on the first pass with a non-null fragment, then reused
     * with only their fragment field reassigned.
     */
    public BackClickListener backClickListener;
    public ClearClickListener clearClickListener;
    public SearchClickListener searchClickListener;


    static {
        // Slots 9 to 11 are found by id. Slot 9 becomes vTop. These three keep their tags,
        // unlike the slots cleared below.
        VIEW_IDS.put(R.id.v_top, 9);
        VIEW_IDS.put(R.id.edt_input_input, 10);
        VIEW_IDS.put(R.id.tl_tablayout, 11);
    }

    public TabbedInputBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots, no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private TabbedInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (EditText) bindings[10], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[8], (TabLayout) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[5], (View) bindings[9]);


        this.ivInputClear.setTag(null);


        this.ivInputSearch.setTag(null);

        this.ivBack.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.rvRecent.setTag(null);

        this.rvRecommend.setTag(null);

        this.tvDelAll.setTag(null);

        this.tvEmptyRecent.setTag(null);

        this.vDelAll.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // onItemClick reacts the same to any id, so id 1 carries no meaning of its own.
        this.titleClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The InputFragment is used through its ListFragment type; with no fragment bound the tap
        // is ignored.
        ListFragment baseFragment = this.fragment;
        if (baseFragment != null) {
            baseFragment.getControlPanel().showRecentDeleteAll();
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so bits set during the pass survive for
            // the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmptyStateViewModel viewModel = this.viewModel;
        InputFragment fragment = this.fragment;
        int emptyRecentVisibility = 0;
        int delAllVisibility;
        ObservableArrayList<String> history;
        ObservableArrayList<String> results;
        // 143 joins the three section masks, each of which is its observable's bit plus 8
        // (setViewModel) and 128 (invalidateAll): 137 visibility, 138 recent words, 140
        // recommended words.
        if ((dirty & 143) != 0) {
            if ((dirty & 137) != 0) {
                ObservableField<Integer> resultVisibility = viewModel != null ? viewModel.visibility : null;
                updateRegistration(0, resultVisibility);
                // A null view model or value unboxes to 0, View.VISIBLE, so with no model the
                // empty text shows and the delete-all controls are gone.
                int visibility = ViewDataBinding.safeUnbox(resultVisibility != null ? resultVisibility.get() : null);
                // A visible empty text hides the delete-all text and line, and the other way round.
                // The empty text takes the raw value.
                boolean shown = visibility == View.VISIBLE;
                if ((dirty & 137) != 0) {
                    dirty |= shown ? 512L : 256L;
                }
                // The delete-all text and line are gone while the empty text is visible
                delAllVisibility = shown ? View.GONE : View.VISIBLE;
                // Example: visibility 4 (INVISIBLE) is not VISIBLE, so the delete-all text and
                // line become VISIBLE while the empty text gets 4; visibility 8 does the same with
                // the empty text GONE.
                emptyRecentVisibility = visibility;
            } else {
                delAllVisibility = 0;
            }
            if ((dirty & 138) != 0) {
                // Registered under id 1 so that edits to the recent list set bit 2 and resubmit it
                // to rvRecent.
                history = viewModel != null ? viewModel.recentWords : null;
                updateRegistration(1, history);
            } else {
                history = null;
            }
            if ((dirty & 140) != 0) {
                results = viewModel != null ? viewModel.recommendedWords : null;
                updateRegistration(2, results);
            } else {
                results = null;
            }
        } else {
            results = null;
            history = null;
            delAllVisibility = 0;
        }
        // Bits 16 (setFragment) and 128 (invalidateAll) select the listener part.
        long listenerDirty = dirty & 144;
        BackClickListener backListener;
        ClearClickListener clearListener;
        SearchClickListener searchListener;
        // Without a fragment all three listeners are null, which removes the icons' click
        // handlers.
        if (listenerDirty != 0 && fragment != null) {
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backListener.fragment = fragment;
            clearListener = this.clearClickListener;
            if (clearListener == null) {
                clearListener = new ClearClickListener();
                this.clearClickListener = clearListener;
            }
            clearListener.fragment = fragment;
            searchListener = this.searchClickListener;
            if (searchListener == null) {
                searchListener = new SearchClickListener();
                this.searchClickListener = searchListener;
            }
            searchListener.fragment = fragment;
        } else {
            searchListener = null;
            backListener = null;
            clearListener = null;
        }
        if (listenerDirty != 0) {
            // Clear uses ClearClickListener (onViewClicked). Search uses SearchClickListener
            // (DelayedInputSubmitTask). Back uses BackClickListener (BackStackRunnable).
            this.ivInputClear.setOnClickListener(clearListener);
            this.ivInputSearch.setOnClickListener(searchListener);
            this.ivBack.setOnClickListener(backListener);
        }
        // A list is resubmitted only when its own bit, the view-model bit or a full invalidation
        // is set; a null model submits null.
        if ((dirty & 138) != 0) {
            PlayerUtils.submitData(this.rvRecent, history);
        }
        if ((dirty & 140) != 0) {
            PlayerUtils.submitData(this.rvRecommend, results);
        }
        // The delete-all listener never changes, so only a full invalidation attaches it.
        if ((dirty & 128) != 0) {
            this.tvDelAll.setOnClickListener(this.titleClickListener);
        }
        if ((dirty & 137) != 0) {
            // Text and line share delAllVisibility, so they show and hide together.
            this.tvDelAll.setVisibility(delAllVisibility);
            this.tvEmptyRecent.setVisibility(emptyRecentVisibility);
            this.vDelAll.setVisibility(delAllVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes, so only this binding's own bits count.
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
            // Replacing the flags with 128 selects every section mask and the listener mask in the
            // next pass.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings; any other id returns false
        // and schedules nothing.
        if (localFieldId == 0) {
            return onChangeResultVisibility((ObservableField<Integer>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeHistory((ObservableList<String>) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeResults((ObservableList<String>) object, fieldId);
    }


    private boolean onChangeResultVisibility(ObservableField<Integer> resultVisibility, int fieldId) {
        // Only fieldId 0, the whole-object change, marks a bit; bit 1 falls inside mask 137.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHistory(ObservableList<String> history, int fieldId) {
        // Bit 2 falls inside mask 138, which resubmits rvRecent.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeResults(ObservableList<String> results, int fieldId) {
        // Bit 4 falls inside mask 140, which resubmits rvRecommend.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(EmptyStateViewModel emptyStateViewModel) {
        this.viewModel = emptyStateViewModel;
        synchronized (this) {
            // Bit 8 is in all three section masks, so the new model's fields are read and
            // re-registered.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setFragment(InputFragment inputFragment) {
        this.fragment = inputFragment;
        synchronized (this) {
            // Bit 16 only reaches the listener part (mask 144).
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.fragment);
        requestRebind();
    }

    @Override
    public void setModel(ProgressVisibility progressVisibility) {
        // Stores without a dirty bit or rebind request; executeBindings never reads model.
        this.model = progressVisibility;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.model is accepted and returns true even though it affects no view.
        if (BR.viewModel == variableId) setViewModel((EmptyStateViewModel) variable);
        else if (BR.fragment == variableId) setFragment((InputFragment) variable);
        else if (BR.model == variableId) setModel((ProgressVisibility) variable);
        else return false;
        return true;
    }


    public static class SearchClickListener implements View.OnClickListener {
        public InputFragment fragment;

        @Override
        public void onClick(View view) {
            InputFragment inputFragment = this.fragment;
            // requireNonNull throws if no fragment was assigned; each tap builds a new
            // DelayedInputSubmitTask.
            Objects.requireNonNull(inputFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            inputFragment.runWithAnimation(view, new DelayedInputSubmitTask(inputFragment));
        }
    }


    public static class ClearClickListener implements View.OnClickListener {
        public InputFragment fragment;

        @Override
        public void onClick(View view) {
            // Calls onViewClicked directly, without the runWithAnimation wrapper the other two
            // listeners use.
            this.fragment.onViewClicked(view);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        public InputFragment fragment;

        @Override
        public void onClick(View view) {
            InputFragment inputFragment = this.fragment;
            Objects.requireNonNull(inputFragment);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            // A new BackStackRunnable is built on each tap, bound to the fragment the listener
            // holds at that moment.
            inputFragment.runWithAnimation(view, new BackStackRunnable(inputFragment));
        }
    }
}

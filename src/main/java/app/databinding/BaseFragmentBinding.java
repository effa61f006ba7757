/*
 * Base class for a data binding over a search-input screen. It holds final references, fixed at
 * construction, to the input field, the clear, search and back icons, two lists, a tab bar, the
 * delete-all text and line, the empty text and a top view. Three bound variables, a view model, a
 * fragment and a progress model, sit in protected fields. Subclasses fill them through the
 * abstract setters, and callers read them back through the getters. In TabbedInputBinding those
 * setters also mark dirty bits and request a rebind, except setModel, which only stores.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.input.InputFragment;
import app.library.EmptyStateViewModel;
import app.library.ProgressVisibility;

public abstract class BaseFragmentBinding extends ViewDataBinding {

    public final EditText edtInputInput;
    public final AppCompatImageView ivInputClear;

    public final AppCompatImageView ivInputSearch;

    public final AppCompatImageView ivBack;

    public final RecyclerView rvRecent;

    public final RecyclerView rvRecommend;
    public final TabLayout tlTablayout;
    public final TextView tvDelAll;
    public final TextView tvEmptyRecent;
    public final View vDelAll;
    public final View vTop;


    /**
     * TabbedInputBinding's executeBindings reads its visibility field and both word lists from
     * here; it stays null until setViewModel runs.
     */
    protected EmptyStateViewModel viewModel;

    /**
     * The source of the back, clear and search click handlers in TabbedInputBinding; null until
     * setFragment runs.
     */
    protected InputFragment fragment;

    protected ProgressVisibility model;

    public abstract void setModel(ProgressVisibility progressVisibility);

    /**
     * Arguments map in order onto the fields below. localFieldCount is the number of observable
     * registrations the subclass uses.
     */
    public BaseFragmentBinding(Object bindingComponent, View root, int localFieldCount, EditText edtInputInput, AppCompatImageView ivInputClear, AppCompatImageView ivInputSearch, AppCompatImageView ivBack, RecyclerView rvRecent, RecyclerView rvRecommend, TabLayout tlTablayout, TextView tvDelAll, TextView tvEmptyRecent, View vDelAll, View vTop) {
        super(bindingComponent, root, localFieldCount);
        this.edtInputInput = edtInputInput;

        this.ivInputClear = ivInputClear;


        this.ivInputSearch = ivInputSearch;

        this.ivBack = ivBack;

        this.rvRecent = rvRecent;
        this.rvRecommend = rvRecommend;
        this.tlTablayout = tlTablayout;
        this.tvDelAll = tvDelAll;
        this.tvEmptyRecent = tvEmptyRecent;
        this.vDelAll = vDelAll;
        this.vTop = vTop;


    }


    public abstract void setViewModel(EmptyStateViewModel emptyStateViewModel);

    public abstract void setFragment(InputFragment inputFragment);

    /**
     * Returns whatever setModel last stored, possibly null; TabbedInputBinding's executeBindings
     * does not read it.
     */
    public ProgressVisibility getModel() {
        return model;
    }

    public EmptyStateViewModel getViewModel() {
        return viewModel;
    }

    public InputFragment getFragment() {
        return fragment;
    }



}

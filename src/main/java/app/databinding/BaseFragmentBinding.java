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

/**
 * Holds the input screen's views plus the two variables that subclasses read in executeBindings.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {

    public final EditText edtInputInput;
    public final AppCompatImageView ivInputClear;

    public final AppCompatImageView clearButton;

    public final AppCompatImageView searchButton;

    public final RecyclerView rvRecent;

    public final RecyclerView rvRecommend;
    public final TabLayout tlTablayout;
    public final TextView tvDelAll;
    public final TextView subtitleText;
    public final View vDelAll;
    public final View emptyView;


    /**
     * Set through setViewModel and setFragment. TabbedInputBinding treats null as no data and no
     * click handlers.
     */
    protected EmptyStateViewModel viewModel;

    protected InputFragment fragment;

    protected ProgressVisibility model;

    public abstract void setModel(ProgressVisibility progressVisibility);

    /**
     * Arguments map in order onto the fields below. i is the number of observable registrations
     * the subclass uses.
     */
    public BaseFragmentBinding(Object obj, View view, int i, EditText editText, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, RecyclerView recyclerView, RecyclerView recyclerView2, TabLayout tabLayout, TextView textView, TextView textView2, View view2, View view3) {
        super(obj, view, i);
        this.edtInputInput = editText;

        this.ivInputClear = appCompatImageView2;


        this.clearButton = appCompatImageView3;

        this.searchButton = appCompatImageView4;

        this.rvRecent = recyclerView;
        this.rvRecommend = recyclerView2;
        this.tlTablayout = tabLayout;
        this.tvDelAll = textView;
        this.subtitleText = textView2;
        this.vDelAll = view2;
        this.emptyView = view3;


    }


    public abstract void setViewModel(EmptyStateViewModel emptyStateViewModel);

    public abstract void setFragment(InputFragment inputFragment);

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

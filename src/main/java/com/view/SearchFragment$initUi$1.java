package com.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.view.SearchFragment;

/**
 * Vertical list layout that also hides the search view model when it has artist names.
 */
public final class SearchFragment$initUi$1 extends LinearLayoutManager {
    public final SearchFragment fragment;

    public SearchFragment$initUi$1(SearchFragment fragment, Context context) {
        super(1, false);
        this.fragment = fragment;
    }

    @Override
    public void v0(RecyclerView.x state) {
        super.v0(state);
        // With no artist names the visibility is left as it is.
        if (SearchFragment.getSearchViewModel(this.fragment).artistNames.size() > 0) {
            SearchFragment.getSearchViewModel(this.fragment).hide();
        }
    }
}

package com.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.input.SearchFragment;

/**
 * Vertical list layout for the search results; once laid out with results it hides the search
 * view model's loading view.
 */
public final class SearchLayoutManager extends LinearLayoutManager {
    public final SearchFragment fragment;

    public SearchLayoutManager(SearchFragment fragment, Context context) {
        super(context, RecyclerView.VERTICAL, false);
        this.fragment = fragment;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // With no results the visibility is left as it is.
        if (this.fragment.search.results.size() > 0) {
            this.fragment.search.hide();
        }
    }
}

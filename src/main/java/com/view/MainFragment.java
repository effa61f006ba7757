/*
 * Shows a three-column grid of genre entries; opening one replaces the panel contents with a
 * search for that entry's label. onCreateView creates a new PlaybackViewModel and inflates the
 * layout through data binding, with the fragment and view model bound. It then sets up the list
 * adapter with itemListener before handing that adapter to the RecyclerView.
 */
package com.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.MainFragmentBinding;
import app.input.SearchFragment;
import app.library.PlaybackViewModel;
import app.ui.ListFragment;
import app.util2.RowActions;

import com.macisolution.freemusic.R;
import com.model.StringPair;

public final class MainFragment extends ListFragment {

    /**
     * Only open reacts; download and delete are accepted and ignored.
     */
    public final RowActions<StringPair> itemListener = new RowActions<StringPair>() {
        @Override
        public void download(int position, StringPair stringPair) {
        }

        @Override
        public void open(int position, StringPair stringPair) {
            // The label becomes the search query, so opening "Jazz" shows a SearchFragment built
            // with "Jazz".
            String label = stringPair.getLabel();
            getControlPanel().showContents(SearchFragment.newInstance(label));
        }

        @Override
        public void delete(int position, StringPair stringPair) {
        }
    };

    public MainFragmentBinding binding;
    public PlaybackViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new PlaybackViewModel();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // The adapter must be set up here, before getAdapter() is attached to the list below.
        setupAdapter(1, itemListener);
        binding.rvList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.rvList.setAdapter(getAdapter());

        return binding.getRoot();
    }

    @Override
    public void onFragmentStart() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public MainFragment() {}

    static {
        new MainFragment();
    }
}

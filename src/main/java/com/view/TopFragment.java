/*
 * Inflates the top screen through data binding with the fragment bound as a variable, and prepares
 * an RxPermissions object tied to the hosting activity. onFragmentStart and onStart add nothing
 * beyond the base class.
 */
package com.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.TopFragmentBinding;
import app.ui.ListFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.macisolution.freemusic.R;

public final class TopFragment extends ListFragment {

    public TopFragmentBinding binding;
    public RxPermissions rxPermissions;


    @Override
    @SuppressLint("CheckResult")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws when the fragment is detached; a new RxPermissions object is
        // built each time the view is created.
        rxPermissions = new RxPermissions(requireActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top, container, false);
        binding.setFragment(this);


        return binding.getRoot();
    }

    @Override
    public void onFragmentStart() {

    }

    @Override
    public void onStart() {
        super.onStart();


    }

    public TopFragment() {
    }

    static {
        new TopFragment();
    }
}

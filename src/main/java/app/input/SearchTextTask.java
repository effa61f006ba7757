package app.input;

import android.widget.TextView;

import app.databinding.MainFragmentBinding;

import com.view.MainFragment;

import q.p.c.h_2;

public final class SearchTextTask implements Runnable {
    public final MainFragment owner;

    public final void run() {
        MainFragmentBinding binding = this.owner.binding;
        // binding must exist when this runs, else throw null.
        if (binding == null) {
            h_2.j("binding");
            throw null;
        }
        TextView textView = binding.tvRandomName;
        h_2.d(textView, "binding.tvRandomName");
        // uses the label text as it is at run time to open a SearchFragment.
        this.owner.getMainViewModel().showFragment(SearchFragment.newInstance(textView.getText().toString()));
    }

    public SearchTextTask(MainFragment mainFragment) {
        this.owner = mainFragment;
    }
}

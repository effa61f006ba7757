/*
 * Opens a new SearchFragment through the control panel, using the text currently shown in the main
 * fragment's tvRandomName view as its query.
 */
package app.input;

import android.widget.TextView;

import app.databinding.MainFragmentBinding;

import com.view.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextTask implements Runnable {
    public final MainFragment owner;

    public final void run() {
        MainFragmentBinding binding = this.owner.binding;
        // The main fragment's binding must be set before run is called, or this throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.tvRandomName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRandomName");
        // The text is read at run time, so the most recent text in the view is searched.
        this.owner.getControlPanel().showContents(SearchFragment.newInstance(textView.getText().toString()));
    }

    public SearchTextTask(MainFragment mainFragment) {
        this.owner = mainFragment;
    }
}

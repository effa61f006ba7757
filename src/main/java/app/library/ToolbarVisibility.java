package app.library;

import androidx.databinding.ObservableField;

public final class ToolbarVisibility {
    public final ObservableField<Integer> visibility;

    public ToolbarVisibility() {
        ObservableField<Integer> state = new ObservableField<>();
        this.visibility = state;
        // Starts hidden (View.GONE) until shown.
        state.set(8);
    }
}

package app.library;

import androidx.databinding.ObservableField;

public final class ProgressVisibility {
    public ObservableField<Integer> visibility = new ObservableField<>();

    public ProgressVisibility() {
        // Starts hidden (View.GONE).
        this.visibility.set(8);
    }
}

/*
 * Bindable visibility holder for a progress view, set to View.GONE on construction.
 */
package app.library;

import android.view.View;
import androidx.databinding.ObservableField;

public final class ProgressVisibility {
    public ObservableField<Integer> visibility = new ObservableField<>();

    public ProgressVisibility() {
        this.visibility.set(View.GONE);
    }
}

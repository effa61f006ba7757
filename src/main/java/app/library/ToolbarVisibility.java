/*
 * Bindable visibility holder for the home toolbar, which HomeViewModel sets to GONE once the
 * splash delay ends.
 */
package app.library;

import android.view.View;
import androidx.databinding.ObservableField;

public final class ToolbarVisibility {
    public final ObservableField<Integer> visibility;

    public ToolbarVisibility() {
        this.visibility = new ObservableField<>();
        // Starts hidden until shown.
        this.visibility.set(View.GONE);
    }
}

package app.library;

import android.view.View;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

public final class EmptyStateViewModel {
    public ObservableField<Integer> visibility = new ObservableField<>();
    public ObservableArrayList<String> titles = new ObservableArrayList<>();
    public ObservableArrayList<String> artists = new ObservableArrayList<>();

    /**
     * Only artists is checked; titles does not affect visibility.
     */
    public final void updateVisibility() {
        if (this.artists.isEmpty()) {
            // Empty state is visible only while there are no artists.
            this.visibility.set(View.VISIBLE);
        } else {
            this.visibility.set(View.GONE);
        }
    }
}

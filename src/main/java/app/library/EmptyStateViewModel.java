package app.library;

import android.view.View;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

public final class EmptyStateViewModel {
    public ObservableField<Integer> visibility = new ObservableField<>();
    public ObservableArrayList<String> recommendedWords = new ObservableArrayList<>();
    public ObservableArrayList<String> recentWords = new ObservableArrayList<>();

    /**
     * Only recentWords is checked; recommendedWords does not affect visibility.
     */
    public final void updateVisibility() {
        if (this.recentWords.isEmpty()) {
            // Empty state is visible only while there are no recent words.
            this.visibility.set(View.VISIBLE);
        } else {
            this.visibility.set(View.GONE);
        }
    }
}

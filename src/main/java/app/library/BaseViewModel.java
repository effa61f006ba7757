package app.library;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel {
    /**
     * Null until show() or hide() is first called.
     */
    public final ObservableField<Integer> visibility = new ObservableField<>();

    public BaseViewModel() {
        // created without being kept
        new MutableLiveData<>();
    }

    public final void hide() {
        // 8 is View.GONE; 0 below is View.VISIBLE.
        this.visibility.set(8);
    }

    public final void show() {
        this.visibility.set(0);
    }
}

/*
 * Base for view models that exposes one bindable visibility value, which stays unset until show()
 * or hide() writes VISIBLE or GONE into it.
 */
package app.library;

import android.view.View;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel {
    public final ObservableField<Integer> visibility = new ObservableField<>();

    public BaseViewModel() {
        // created without being kept
        new MutableLiveData<>();
    }

    public final void hide() {
        this.visibility.set(View.GONE);
    }

    public final void show() {
        this.visibility.set(View.VISIBLE);
    }
}

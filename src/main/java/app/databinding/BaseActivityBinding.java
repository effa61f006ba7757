package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;

public abstract class BaseActivityBinding extends ViewDataBinding {
    public final View includeLoading;
    public final TextView tvVersion;

    /**
     * Only includeLoading and tvVersion are kept. The image view and first text view are accepted but
     * not stored.
     */
    public BaseActivityBinding(Object obj, View view, int i, View view2, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.includeLoading = view2;
        this.tvVersion = textView2;
    }

    public abstract void setActivity(MainActivity activity);
}

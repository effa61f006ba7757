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
    public BaseActivityBinding(Object bindingComponent, View root, int localFieldCount, View includeLoading, AppCompatImageView ivSplash, TextView tv1, TextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.includeLoading = includeLoading;
        this.tvVersion = tvVersion;
    }

    public abstract void setActivity(MainActivity activity);
}

/*
 * Concrete holder that keeps the binding it was built from in a public field; bind tests whether
 * that binding is a BaseNativeAdBinding and casts it when it is.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseNativeAdBinding;

/**
 * The binding is public; the constructor stores the one the item view comes from.
 */
public final class DataBindingHolder<T> extends BaseImageHolder<T> {
    public ViewDataBinding binding;

    @Override // app.binding.BaseImageHolder
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    public void bind(T item, int position) {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding instanceof BaseNativeAdBinding) {
            BaseNativeAdBinding baseNativeAdBinding = (BaseNativeAdBinding) viewDataBinding;
        }
    }

    public DataBindingHolder(Context context, ViewDataBinding binding) {
        super(context, binding);
        // Assigned only after super returns, so the field is still null while the base constructor
        // runs.
        this.binding = binding;
    }
}

/*
 * Abstract RecyclerView holder built from a data-binding object: the binding's root becomes the
 * item view, subclasses implement bind(item, position), and loadImage sends a url to Glide with
 * center-crop and full disk caching, loading it into a given image view.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseImageHolder<T> extends RecyclerView.ViewHolder {
    public BaseImageHolder(Context adapterContext, ViewDataBinding binding) {
        // Runs before the null checks below, so a null binding fails inside getRoot, and the error
        // does not name the parameter.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(adapterContext, "adapterContext");
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @SuppressLint({"CheckResult"})
    public final void loadImage(AppCompatImageView imageView, String url, RequestManager requestManager) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        // The option calls' return values are dropped because Glide's RequestOptions changes this
        // instance in place, which is why the CheckResult lint is suppressed.
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // drawable request for the url, built from the request manager's own state
        RequestBuilder<Drawable> requestBuilder = requestManager.load(url);
        requestBuilder.apply(options).into(imageView);
    }

    public abstract void bind(T item, int position);
}

package app.binding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import e.g.a.l.u.k_2;
import e.g.a.l.w.c.i;
import e.g.a.l.w.c.m_2;
import e.g.a.p.a;
import e.g.a.p.e_2;

import q.p.c.h_2;

/**
 * Base holder whose item view comes from the binding it is given. adapterContext is checked but
 * not kept.
 */
public abstract class BaseImageHolder<T> extends RecyclerView.ViewHolder {
    public BaseImageHolder(Context adapterContext, ViewDataBinding binding) {
        // The binding is dereferenced here, before the checks below run, so a null binding fails
        // on this line.
        super(binding.j);
        h_2.e(adapterContext, "adapterContext");
        h_2.e(binding, "binding");
    }

    /**
     * The builder results below are discarded on purpose, hence the suppression.
     */
    @SuppressLint({"CheckResult"})
    public final void loadImage(AppCompatImageView imageView, String url, e.g.a.h_2 requestManager) {
        h_2.e(imageView, "imageView");
        h_2.e(url, "url");
        h_2.e(requestManager, "requestManager");
        a<e_2> options = new e_2();
        options.p(m_2.c, new i());
        options.e(k_2.a_4);
        // drawable request for the url, built from the request manager's own state
        e.g.a.g requestBuilder = new e.g.a.g(requestManager.e_3, requestManager, Drawable.class, requestManager.f);
        requestBuilder.J = url;
        requestBuilder.M = true;
        // The url and flag are set on the builder before the options are applied.
        requestBuilder.b(options).w(imageView);
    }

    public abstract void bind(T item, int position);
}

package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewFinishDefaultContentsBinding;
import app.ui.binding.contract.FinishDefaultContentsContract;

import q.p.c.h_2;

/**
 * Wraps the view given to setView with view_finish_default_contents and passes itself to
 * setPlaylist. Call setView before bind, and setRoot before getRoot.
 */
public final class FinishDefaultContentsView implements FinishDefaultContentsContract {
    public ViewFinishDefaultContentsBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        h_2.j("root");
        throw null;
    }

    @Override
    public void setRoot(ViewGroup viewGroup) {
        h_2.e(viewGroup, "<set-?>");
        this.root = viewGroup;
    }

    @Override // app.ui.binding.contract.FinishDefaultContentsContract
    public void setView(View view) {
        h_2.e(view, "<set-?>");
        this.view = view;
    }

    @Override // app.ui.binding.contract.FinishDefaultContentsContract
    public void bind(MainActivity activity) {
        h_2.e(activity, "activity");
        h_2.e(activity, "activity");
        View view = getView();
        int i = ViewFinishDefaultContentsBinding.DEFAULT_INDEX;
        l.k.d component = l.k.f.a;
        ViewFinishDefaultContentsBinding bound = (ViewFinishDefaultContentsBinding) ViewDataBinding.e(null, view, R.layout.view_finish_default_contents);
        h_2.d(bound, "ViewFinishDefaultContentsBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // The field has to be set first, because the two getBinding() calls below never return
        // while it is unset.
        this.binding = bound;
        getBinding().setPlaylist(this);
        getBinding().setActivity(activity);
    }

    public ViewFinishDefaultContentsBinding getBinding() {
        // Returns the stored binding. Before bind has run, this never returns normally.
        ViewFinishDefaultContentsBinding contentsBinding = this.binding;
        if (contentsBinding != null) {
            return contentsBinding;
        }
        h_2.j("binding");
        throw null;
    }

    @Override // app.ui.binding.contract.FinishDefaultContentsContract
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        h_2.j("view");
        throw null;
    }
}

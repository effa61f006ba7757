package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewUnifiedBinding;
import app.ui.binding.contract.UnifiedContract;

import q.p.c.h_2;

/**
 * Binds view_unified to the view given to setView and registers itself with setAd. setView must
 * precede bind.
 */
public final class UnifiedView implements UnifiedContract {

    public ViewUnifiedBinding binding;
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

    @Override
    public void setView(View view) {
        h_2.e(view, "<set-?>");
        this.view = view;
    }

    @Override
    public void bind(MainActivity activity) {
        h_2.e(activity, "activity");
        h_2.e(activity, "activity");
        View view;
        view = getView();
        int i = ViewUnifiedBinding.ROOT_ID;
        l.k.d component = l.k.f.a;
        ViewUnifiedBinding bound = (ViewUnifiedBinding) ViewDataBinding.e(null, view, R.layout.view_unified);
        h_2.d(bound, "ViewUnifiedBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Must come before the getBinding() calls below, which do not return while the field is
        // unset.
        this.binding = bound;
        getBinding().setAd(this);
        getBinding().setActivity(activity);
    }

    public ViewUnifiedBinding getBinding() {
        // Valid only after bind. Calling earlier never returns normally.
        ViewUnifiedBinding unifiedBinding = this.binding;
        if (unifiedBinding != null) {
            return unifiedBinding;
        }
        h_2.j("binding");
        throw null;
    }

    @Override
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        h_2.j("view");
        throw null;
    }

}

package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewFinishBinding;
import app.ui.binding.contract.FinishContract;

import q.p.c.h_2;

/**
 * Owns a ViewFinishBinding for the view passed to setView. setView must precede bind, and setRoot
 * must precede getRoot.
 */
public final class FinishView implements FinishContract {

    public ViewFinishBinding binding;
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
        int i = ViewFinishBinding.ROOT_ID;
        l.k.d component = l.k.f.a;
        ViewFinishBinding bound = (ViewFinishBinding) ViewDataBinding.e(null, view, R.layout.view_finish);
        h_2.d(bound, "ViewFinishBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Assigned before getBinding() is called below. Reversing the order would reach the unset
        // branch and never return.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    public ViewFinishBinding getBinding() {
        // Returns only once bind has stored a binding. Before that it never returns normally.
        ViewFinishBinding finishBinding = this.binding;
        if (finishBinding != null) {
            return finishBinding;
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

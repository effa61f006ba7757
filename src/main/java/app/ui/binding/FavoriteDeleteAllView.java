package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewFavoriteDelAllBinding;
import app.ui.binding.contract.FavoriteDeleteAllContract;

import q.p.c.h_2;

/**
 * Holds a ViewFavoriteDelAllBinding over the view given to setView. setView must run before bind,
 * and setRoot before getRoot.
 */
public final class FavoriteDeleteAllView implements FavoriteDeleteAllContract {

    public ViewFavoriteDelAllBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        // Returns only after setRoot has run. An unset root never returns normally.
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
        View view = getView();
        int i = ViewFavoriteDelAllBinding.ROOT_ID;
        l.k.d component = l.k.f.a;
        ViewFavoriteDelAllBinding bound = (ViewFavoriteDelAllBinding) ViewDataBinding.e(null, view, R.layout.view_favorite_del_all);
        h_2.d(bound, "ViewFavoriteDelAllBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Stored before the model and activity are set, so the read just below sees this binding.
        this.binding = bound;
        bound.setViewModel(this);
        ViewFavoriteDelAllBinding current = this.binding;
        if (current == null) {
            h_2.j("binding");
            throw null;
        }
        current.setActivity(activity);
    }

    @Override
    public View getView() {
        // If setView was never called, this never returns normally.
        View view = this.view;
        if (view != null) {
            return view;
        }
        h_2.j("view");
        throw null;
    }
}

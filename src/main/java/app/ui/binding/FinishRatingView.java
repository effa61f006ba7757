package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewFinishRatingBinding;
import app.ui.binding.contract.FinishRatingContract;

import q.p.c.h_2;

/**
 * Binds view_finish_rating over the view given to setView and registers itself as the view model.
 * setView is required before bind.
 */
public final class FinishRatingView implements FinishRatingContract {
    public ViewFinishRatingBinding binding;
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

    @Override // app.ui.binding.contract.FinishRatingContract
    public void setView(View view) {
        h_2.e(view, "<set-?>");
        this.view = view;
    }

    @Override // app.ui.binding.contract.FinishRatingContract
    public void bind(MainActivity activity) {
        h_2.e(activity, "activity");
        h_2.e(activity, "activity");
        View view = getView();
        int i = ViewFinishRatingBinding.sIncludeIndex;
        l.k.d component = l.k.f.a;
        ViewFinishRatingBinding bound = (ViewFinishRatingBinding) ViewDataBinding.e(null, view, R.layout.view_finish_rating);
        h_2.d(bound, "ViewFinishRatingBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Stored before getBinding() is used below. Otherwise both setter calls would hit the
        // unset branch.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    public ViewFinishRatingBinding getBinding() {
        // Only usable after bind. An unset binding never returns normally.
        ViewFinishRatingBinding finishRatingBinding = this.binding;
        if (finishRatingBinding != null) {
            return finishRatingBinding;
        }
        h_2.j("binding");
        throw null;
    }

    @Override // app.ui.binding.contract.FinishRatingContract
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        h_2.j("view");
        throw null;
    }
}

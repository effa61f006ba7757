package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewRatingBinding;
import app.ui.dialog.contract.RatingChangeListener;
import app.ui.binding.contract.RatingContract;

import q.p.c.h_2;

/**
 * Binds view_rating over the view from setView, sets itself as presenter and listens for rating
 * changes. setView must precede bind.
 */
public final class RatingView implements RatingContract {
    public ViewRatingBinding binding;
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
        View view = getView();
        int i = ViewRatingBinding.DEFAULT;
        l.k.d component = l.k.f.a;
        ViewRatingBinding bound = (ViewRatingBinding) ViewDataBinding.e(null, view, R.layout.view_rating);
        h_2.d(bound, "ViewRatingBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Stored first, because the getBinding() calls below never return while the field is
        // unset.
        this.binding = bound;
        getBinding().setPresenter(this);
        getBinding().setActivity(activity);
        // Attached only after the binding is stored. The listener receives both this view and the
        // activity.
        getBinding().rating.setOnRatingChangeListener(new RatingChangeListener(this, activity));
    }

    public ViewRatingBinding getBinding() {
        ViewRatingBinding ratingBinding = this.binding;
        if (ratingBinding != null) {
            return ratingBinding;
        }
        h_2.j("binding");
        throw null;
    }

    /**
     * Requires bind to have run. It resets the bar's rating to 5.0 before the call below, which
     * receives this view.
     */
    public void refreshRating() {
        RatingBar ratingBar = getBinding().rating;
        h_2.d(ratingBar, "binding.rating");
        ratingBar.setRating(5.0f);
        e.l.b.d.a.T(this);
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

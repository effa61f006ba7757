/*
 * Binds a RatingDialogBinding to the inflated view, registers this object and the activity with
 * the layout, and puts a RatingChangeListener on the layout's rating widget. setView and setRoot
 * supply the view and its container, and refreshRating later uses the binding's rating bar. The
 * getters throw UninitializedPropertyAccessException while their field is unset.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.RatingDialogBinding;
import app.ui2.AppUtilsKt;
import app.ui.dialog.contract.RatingChangeListener;
import app.ui.dialog.contract.RatingContract;

import kotlin.jvm.internal.Intrinsics;

public final class RatingView implements RatingContract {
    public RatingDialogBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        // Always throws; the throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    @Override
    public void setRoot(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<set-?>");
        this.root = viewGroup;
    }

    @Override
    public void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    @Override
    public void bind(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = getView();
        // Returns the view's existing binding if one is attached.
        RatingDialogBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "RatingDialogBinding.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        this.binding = bound;
        getBinding().setPresenter(this);
        getBinding().setActivity(activity);
        // The listener is built from this object and the activity, and it is added only after the
        // binding has been stored.
        getBinding().rating.setOnRatingChangeListener(new RatingChangeListener(this, activity));
    }

    public RatingDialogBinding getBinding() {
        RatingDialogBinding ratingBinding = this.binding;
        if (ratingBinding != null) {
            return ratingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Requires bind to have run. It resets the bar's rating to 5.0 and then dismisses this popup.
     */
    public void refreshRating() {
        RatingBar ratingBar = getBinding().rating;
        // Fails with NullPointerException if the binding holds no rating view.
        Intrinsics.checkNotNullExpressionValue(ratingBar, "binding.rating");
        ratingBar.setRating(5.0f);
        AppUtilsKt.dismiss(this);
    }

    @Override
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}

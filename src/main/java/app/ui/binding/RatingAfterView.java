package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewRatingAfterBinding;
import app.ui.dialog.contract.RatingAfterContract;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the rating-after dialog views. Call setView before bind and bind before getBinding, or the
 * getters throw.
 */
public final class RatingAfterView implements RatingAfterContract {

    public ViewGroup root;
    public View view;
    public ViewRatingAfterBinding binding;

    @Override
    public ViewGroup getRoot() {
       ViewGroup root = this.root;
         if (root == null) {
              Intrinsics.throwUninitializedPropertyAccessException("root");
              // Never reached, because the call above always throws; it only ends the branch for
              // the compiler.
              throw null;
         }
       return root;
    }

    @Override
    public void setRoot(ViewGroup root) {
        Intrinsics.checkNotNullParameter(root, "<set-?>");
        this.root = root;
    }

    @Override
    public void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    @Override
    public void bind(MainActivity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = getView();
        // Binds the view that already exists instead of inflating a new one; the layout id must
        // match ViewRatingAfterBinding for the cast to hold.
        ViewRatingAfterBinding binding = (ViewRatingAfterBinding)ViewDataBinding.bind(null, view, R.layout.view_rating_after);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewRatingAfterBinding.bind(view)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        // The holder itself is the view model, so the layout can call back into it.
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }
    public ViewRatingAfterBinding getBinding() {
        ViewRatingAfterBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        return binding;
    }

    @Override
    public View getView() {
        View view = this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
        return view;
    }

}

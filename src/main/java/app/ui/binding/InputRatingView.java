/*
 * Binds an inflated view to a RatingBaseBinding and can put that view back into its container.
 * setView and setRoot store the view and container, bind attaches the binding with this object and
 * the activity as layout variables, and resetAndAttach then clears the input field and re-adds the
 * view to the container. Every getter throws while its field is unset.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.RatingBaseBinding;
import app.ui.dialog.contract.InputRatingContract;

import kotlin.jvm.internal.Intrinsics;

public final class InputRatingView implements InputRatingContract {
    public RatingBaseBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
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
        // An existing binding on the view is returned rather than rebuilt.
        RatingBaseBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "RatingBaseBinding.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        // Stored before the getBinding calls on the next two lines, which would otherwise throw.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    public RatingBaseBinding getBinding() {
        RatingBaseBinding inputRatingBinding = this.binding;
        if (inputRatingBinding != null) {
            return inputRatingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The input text is emptied before the view is added to root. addView throws
     * IllegalStateException if the view already has a parent, so it is detached first.
     */
    public void resetAndAttach() {
        // Needs bind and setRoot to have run first, because getBinding and getRoot throw
        // otherwise.
        getBinding().edtInput.setText("");
        // Detaches the view only from root; removeView ignores a view that is not its child, so
        // before this call the view must have no parent, or root as its parent.
        getRoot().removeView(getView());
        getRoot().addView(getView());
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

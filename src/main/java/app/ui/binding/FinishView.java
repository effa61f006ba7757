/*
 * Ties one inflated dialog view to a FinishDialogBinding and exposes it through FinishContract.
 * The caller stores the view and container, then bind attaches the binding and sets this object
 * and the activity as layout variables; the getters throw for unset fields instead of returning
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.FinishDialogBinding;
import app.ui.dialog.contract.FinishContract;

import kotlin.jvm.internal.Intrinsics;

/**
 * Owns a FinishDialogBinding for the view passed to setView. setView must precede bind, and setRoot
 * must precede getRoot.
 */
public final class FinishView implements FinishContract {

    public FinishDialogBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        // Always throws, so control never reaches throw null.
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
        View view;
        view = getView();
        // Returns the binding already attached to the view when there is one, so repeating bind
        // does not create a second binding.
        FinishDialogBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "FinishDialogBinding.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        // getBinding on the next lines reads this field and would throw without it.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    /**
     * Throws UninitializedPropertyAccessException before bind.
     */
    public FinishDialogBinding getBinding() {
        FinishDialogBinding finishBinding = this.binding;
        if (finishBinding != null) {
            return finishBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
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

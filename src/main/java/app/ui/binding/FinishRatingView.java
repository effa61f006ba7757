/*
 * Gives an inflated view a ControlsBaseBinding: setView stores the view and setRoot its container,
 * and bind then attaches the binding and passes it this object as viewModel along with the
 * activity. Reading the root, view or binding before it is set throws
 * UninitializedPropertyAccessException, which fixes the call order: setView before bind, and
 * setRoot before getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.ControlsBaseBinding;
import app.ui.dialog.contract.FinishRatingContract;

import kotlin.jvm.internal.Intrinsics;

public final class FinishRatingView implements FinishRatingContract {
    public ControlsBaseBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        // Always throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("root");
        throw null;
    }

    @Override
    public void setRoot(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<set-?>");
        this.root = viewGroup;
    }

    @Override // app.ui.dialog.contract.FinishRatingContract
    public void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    @Override // app.ui.dialog.contract.FinishRatingContract
    public void bind(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = getView();
        // A view that already has a binding gets that same binding back; a null result fails the
        // check on the next line, with the expression text in its message.
        ControlsBaseBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "ControlsBaseBinding.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        // Must be set before getBinding is called on the next line.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    public ControlsBaseBinding getBinding() {
        ControlsBaseBinding finishRatingBinding = this.binding;
        if (finishRatingBinding != null) {
            return finishRatingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.ui.dialog.contract.FinishRatingContract
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}

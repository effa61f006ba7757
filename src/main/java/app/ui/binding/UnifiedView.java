/*
 * Attaches a NativeAdBinding to the inflated view and hands the layout this object as its ad
 * variable, along with the activity. setView and setRoot provide the view and its container; the
 * getters throw UninitializedPropertyAccessException for any field left unset, so setView must
 * precede bind and setRoot must precede getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.NativeAdBinding;
import app.ui.dialog.contract.NativeAdContract;

import kotlin.jvm.internal.Intrinsics;

public final class UnifiedView implements NativeAdContract {

    public NativeAdBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        // Always throws, so the throw null is not reached.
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
        // Returns the view's existing binding rather than making a second one.
        NativeAdBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "NativeAdBinding.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        // getBinding on the following lines depends on this assignment.
        this.binding = bound;
        getBinding().setAd(this);
        getBinding().setActivity(activity);
    }

    /**
     * Throws until bind has run.
     */
    public NativeAdBinding getBinding() {
        NativeAdBinding unifiedBinding = this.binding;
        if (unifiedBinding != null) {
            return unifiedBinding;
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

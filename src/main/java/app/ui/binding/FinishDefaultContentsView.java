/*
 * Connects an inflated view to a MainBaseBinding: setView and setRoot store the view and its
 * container, and bind attaches the binding, then gives the layout this object as its playlist
 * variable along with the activity. The getters throw UninitializedPropertyAccessException for any
 * field not yet set, so setView must come before bind and setRoot before getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.MainBaseBinding;
import app.ui.dialog.contract.FinishDefaultContentsContract;

import kotlin.jvm.internal.Intrinsics;

public final class FinishDefaultContentsView implements FinishDefaultContentsContract {
    public MainBaseBinding binding;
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

    @Override // app.ui.dialog.contract.FinishDefaultContentsContract
    public void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    @Override // app.ui.dialog.contract.FinishDefaultContentsContract
    public void bind(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = getView();
        // If the view already carries a binding, DataBindingUtil returns that one rather than
        // creating another.
        MainBaseBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "MainBaseBinding.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        // Stored before the two getBinding calls below, which would otherwise throw.
        this.binding = bound;
        getBinding().setPlaylist(this);
        getBinding().setActivity(activity);
    }

    /**
     * Throws until bind has run once.
     */
    public MainBaseBinding getBinding() {
        MainBaseBinding contentsBinding = this.binding;
        if (contentsBinding != null) {
            return contentsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // app.ui.dialog.contract.FinishDefaultContentsContract
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}

/*
 * Holds an inflated view, its container and the StatsBaseBinding that bind attaches to it; bind
 * also gives the layout this object as viewModel along with the activity. The view, root and
 * binding are read through getters that throw UninitializedPropertyAccessException while unset, so
 * setView must run before bind and setRoot before getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.StatsBaseBinding;
import app.ui.dialog.contract.InputAfterContract;

import kotlin.jvm.internal.Intrinsics;

public final class InputAfterView implements InputAfterContract {

    public StatsBaseBinding binding;
    public View view;
    public ViewGroup root;


    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        // Always throws; the throw null is not reached.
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
        // Gets the view's existing binding if one is attached, otherwise creates one for its
        // layout.
        StatsBaseBinding bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "StatsBaseBinding.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        this.binding = bound;
        // Set directly on the local binding; the field now holds the same object, which
        // setActivity reads next.
        bound.setViewModel(this);
        StatsBaseBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.setActivity(activity);
    }

    /**
     * Throws until bind has stored a binding.
     */
    public StatsBaseBinding getBinding() {
        StatsBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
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

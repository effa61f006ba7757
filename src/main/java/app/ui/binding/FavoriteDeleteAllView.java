/*
 * Wraps a data-binding layout: a caller supplies the inflated view with setView and its container
 * with setRoot, then bind attaches a MainActivityBinding2 to that view and hands the layout both
 * this object and the activity. Each accessor throws UninitializedPropertyAccessException instead
 * of returning null when its field was never set.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.MainActivityBinding2;
import app.ui.dialog.contract.FavoriteDeleteAllContract;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a MainActivityBinding2 over the view given to setView. setView must run before bind,
 * and setRoot before getRoot.
 */
public final class FavoriteDeleteAllView implements FavoriteDeleteAllContract {

    public MainActivityBinding2 binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        // Always throws and names the field, so the throw null after it is never reached.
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
        // DataBindingUtil.bind returns the binding already attached to this view if there is one,
        // so a second bind reuses it and only sets its variables again.
        MainActivityBinding2 bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "MainActivityBinding2.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        this.binding = bound;
        // The layout's expressions now see this object as viewModel; setActivity below goes
        // through the stored field.
        bound.setViewModel(this);
        MainActivityBinding2 current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.setActivity(activity);
    }

    /**
     * Valid only after bind has stored a binding; before that it throws.
     */
    public MainActivityBinding2 getBinding() {
        MainActivityBinding2 binding = this.binding;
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

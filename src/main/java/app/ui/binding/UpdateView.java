/*
 * Holds one dialog view and attaches its StatusBinding. Callers set root and view, then call bind.
 * Bind binds the view already present, stores the binding, and hands the layout this holder as
 * viewModel together with the activity. Each getter throws an uninitialized-property exception if
 * its field is unset, so setView must precede bind, getBinding works only after bind, and getRoot
 * only after setRoot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.StatusBinding;
import app.ui.dialog.contract.UpdateContract;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateView implements UpdateContract {

    public ViewGroup root;
    public View view;
    public StatusBinding binding;

    @Override
    public ViewGroup getRoot() {
       ViewGroup root = this.root;
         if (root == null) {
              // This library call always throws, so the throw null after it is never reached.
              Intrinsics.throwUninitializedPropertyAccessException("root");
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
        // Binds the view that already exists instead of inflating a new one; the view's layout
        // must map to StatusBinding for the assignment to hold.
        StatusBinding binding = DataBindingUtil.bind(view);
        // Throws if bind returned null, so the stored binding is never null.
        Intrinsics.checkNotNullExpressionValue(binding, "StatusBinding.bind(view)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        // The holder is exposed to the layout as viewModel so layout expressions can reach it, and
        // then the activity is set.
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }
    public StatusBinding getBinding() {
        StatusBinding binding = this.binding;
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

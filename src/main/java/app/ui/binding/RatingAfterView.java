/*
 * Holds one dialog view and attaches its SettingsBaseBinding. Callers set root and view first,
 * then call bind. Bind binds the view that is already there, stores the binding, and gives the
 * layout this holder as its viewModel and the activity. Each getter throws an
 * uninitialized-property exception if its field was never set, so setView must come before bind,
 * and getBinding only works after bind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.SettingsBaseBinding;
import app.ui.dialog.contract.RatingAfterContract;
import kotlin.jvm.internal.Intrinsics;

public final class RatingAfterView implements RatingAfterContract {

    public ViewGroup root;
    public View view;
    public SettingsBaseBinding binding;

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
        // must map to SettingsBaseBinding for the assignment to hold.
        SettingsBaseBinding binding = DataBindingUtil.bind(view);
        // Throws if bind returned null, so this.binding is never left null by a successful bind.
        Intrinsics.checkNotNullExpressionValue(binding, "SettingsBaseBinding.bind(view)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        // Passing this holder as viewModel lets layout expressions call back into it. The activity
        // is set as a second layout variable.
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }
    public SettingsBaseBinding getBinding() {
        SettingsBaseBinding binding = this.binding;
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

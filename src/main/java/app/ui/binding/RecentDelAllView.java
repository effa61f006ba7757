package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewRecentDelAllBinding;
import app.ui.dialog.contract.RecentDelAllContract;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the delete-all-recent dialog views. Call setView before bind, or getView throws.
 */
public final class RecentDelAllView implements RecentDelAllContract {

    public ViewGroup root;
    public View view;
    public ViewRecentDelAllBinding binding;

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
        // match ViewRecentDelAllBinding for the cast to hold.
        ViewRecentDelAllBinding binding = (ViewRecentDelAllBinding)ViewDataBinding.bind(null, view, R.layout.view_recent_del_all);
        Intrinsics.checkNotNullExpressionValue(binding, "ViewRecentDelAllBinding.bind(view)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        
        // This class has no getBinding accessor, so the binding is read through the public field.
        binding.setPresenter(this);
        binding.setActivity(activity);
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

/*
 * Attaches a RatingBaseBinding2 to the view given by setView and exposes this object to the layout
 * as viewModel, together with the activity. The container from setRoot, the view and the binding
 * are all read through getters that throw UninitializedPropertyAccessException while unset, so
 * calls must go setView before bind, and setRoot before getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.view.MainActivity;

import app.databinding.RatingBaseBinding2;
import app.ui.dialog.contract.NoticeContract;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeView implements NoticeContract {
    public RatingBaseBinding2 binding;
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
        // Reuses any binding already attached to the view.
        RatingBaseBinding2 bound = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bound, "RatingBaseBinding2.bind(view)");
        Intrinsics.checkNotNullParameter(bound, "<set-?>");
        // Stored before getBinding is used on the next two lines.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    public RatingBaseBinding2 getBinding() {
        RatingBaseBinding2 noticeBinding = this.binding;
        if (noticeBinding != null) {
            return noticeBinding;
        }
        // Always throws, so the throw null is never reached.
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

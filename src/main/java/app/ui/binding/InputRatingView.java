package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewInputRatingBinding;
import app.ui.binding.contract.InputRatingContract;

import q.p.c.h_2;

/**
 * Binds view_input_rating to the view from setView. resetAndAttach additionally needs setRoot and
 * a completed bind.
 */
public final class InputRatingView implements InputRatingContract {
    public ViewInputRatingBinding binding;
    public View view;
    public ViewGroup root;

    @Override
    public ViewGroup getRoot() {
        ViewGroup viewGroup = this.root;
        if (viewGroup != null) {
            return viewGroup;
        }
        h_2.j("root");
        throw null;
    }

    @Override
    public void setRoot(ViewGroup viewGroup) {
        h_2.e(viewGroup, "<set-?>");
        this.root = viewGroup;
    }

    @Override
    public void setView(View view) {
        h_2.e(view, "<set-?>");
        this.view = view;
    }

    @Override
    public void bind(MainActivity activity) {
        h_2.e(activity, "activity");
        h_2.e(activity, "activity");
        View view = getView();
        int i = ViewInputRatingBinding.sLayoutIndex;
        l.k.d component = l.k.f.a;
        ViewInputRatingBinding bound = (ViewInputRatingBinding) ViewDataBinding.e(null, view, R.layout.view_input_rating);
        h_2.d(bound, "ViewInputRatingBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Assigned ahead of the getBinding() calls below, which never return while the field is
        // unset.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    public ViewInputRatingBinding getBinding() {
        ViewInputRatingBinding inputRatingBinding = this.binding;
        if (inputRatingBinding != null) {
            return inputRatingBinding;
        }
        h_2.j("binding");
        throw null;
    }

    /**
     * The input text is emptied before the view is added to root. addView throws
     * IllegalStateException if the view already has a parent, so detach it first.
     */
    public void resetAndAttach() {
        getBinding().input.setText("");
        getRoot().addView(getView());
    }

    @Override
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        h_2.j("view");
        throw null;
    }
}

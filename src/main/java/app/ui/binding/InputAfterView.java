package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewInputAfterBinding;
import app.ui.binding.contract.InputAfterContract;

import q.p.c.h_2;

/**
 * Binds view_input_after over the view from setView and registers itself as the view model.
 * setView must run before bind.
 */
public final class InputAfterView implements InputAfterContract {

    public ViewInputAfterBinding binding;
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
        int i = ViewInputAfterBinding.sLayoutIndex;
        l.k.d component = l.k.f.a;
        ViewInputAfterBinding bound = (ViewInputAfterBinding) ViewDataBinding.e(null, view, R.layout.view_input_after);
        h_2.d(bound, "ViewInputAfterBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Stored before the read below, so the activity is set on this same binding.
        this.binding = bound;
        bound.setViewModel(this);
        ViewInputAfterBinding current = this.binding;
        if (current == null) {
            h_2.j("binding");
            throw null;
        }
        current.setActivity(activity);
    }

    @Override
    public View getView() {
        // Returns only after setView. Otherwise it never returns normally.
        View view = this.view;
        if (view != null) {
            return view;
        }
        h_2.j("view");
        throw null;
    }

}

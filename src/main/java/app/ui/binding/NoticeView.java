package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

import app.databinding.ViewNoticeBinding;
import app.ui.binding.contract.NoticeContract;

import q.p.c.h_2;

/**
 * Binds view_notice to the view given to setView and sets itself as view model. setView is
 * required before bind, and setRoot before getRoot.
 */
public final class NoticeView implements NoticeContract {
    public ViewNoticeBinding binding;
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
        int i = ViewNoticeBinding.LAYOUT_VERSION;
        l.k.d component = l.k.f.a;
        ViewNoticeBinding bound = (ViewNoticeBinding) ViewDataBinding.e(null, view, R.layout.view_notice);
        h_2.d(bound, "ViewNoticeBinding.bind(view)");
        h_2.e(bound, "<set-?>");
        // Must precede the getBinding() calls below, which never return while the field is unset.
        this.binding = bound;
        getBinding().setViewModel(this);
        getBinding().setActivity(activity);
    }

    public ViewNoticeBinding getBinding() {
        // Available only after bind has run. Before that it never returns normally.
        ViewNoticeBinding noticeBinding = this.binding;
        if (noticeBinding != null) {
            return noticeBinding;
        }
        h_2.j("binding");
        throw null;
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

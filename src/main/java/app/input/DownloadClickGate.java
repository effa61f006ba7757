package app.input;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.TopFragmentBinding;

import com.view.TopFragment;

import q.p.c.h_2;

public final class DownloadClickGate<T> implements o.a.v.d.b {
    public final TopFragment fragment;

    public void e(Object value) {
        // value must be a non-null Boolean; false does nothing.
        if ((Boolean) value) {
            TopFragment topFragment = fragment;

            TopFragmentBinding binding = topFragment.binding;
            // binding must exist by the time true arrives, else throw null.
            if (binding == null) {
                h_2.j("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = binding.ivDownload;
            h_2.d(appCompatImageView, "binding.ivDownload");

            // DownloadClickTask is handed to animateClick rather than run here.
            topFragment.animateClick(appCompatImageView, new DownloadClickTask(this));
        }
    }

    public DownloadClickGate(TopFragment topFragment) {
        this.fragment = topFragment;
    }

}

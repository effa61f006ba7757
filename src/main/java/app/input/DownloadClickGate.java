/*
 * Reacts to Boolean items from an Rx stream. On true it takes the fragment's download icon and
 * passes it, with a DownloadClickTask, to runWithAnimation. On false it does nothing.
 * DownloadClickTask later reaches the fragment again through this gate's field.
 */
package app.input;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.TopFragmentBinding;

import io.reactivex.functions.Consumer;

import com.view.TopFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickGate implements Consumer<Boolean> {
    public final TopFragment fragment;

    @Override
    public void accept(Boolean value) {
        if (value) {
            TopFragment topFragment = fragment;

            TopFragmentBinding binding = topFragment.binding;
            // The fragment's binding must be set before a true value arrives, or this throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView appCompatImageView = binding.ivDownload;
            // The icon is the view that runWithAnimation animates before the task runs.
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivDownload");

            // DownloadClickTask is handed to runWithAnimation rather than run here.
            topFragment.runWithAnimation(appCompatImageView, new DownloadClickTask(this));
        }
    }

    public DownloadClickGate(TopFragment topFragment) {
        this.fragment = topFragment;
    }

}

package app.input;

import android.content.Context;

import app.ui2.AppUtilsKt;

import com.view.PlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTask implements Runnable {
    public final PlayerFragment fragment;

    /**
     * shares the config's share message; the fragment must be attached, since requireContext throws
     * when detached.
     */
    public final void run() {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppUtilsKt.shareText(context, fragment.getFbHandler().info.shareMsg);
    }

    public ShareTask(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

}

package app.input;

import android.content.Context;

import app.ui2.AppUtilsKt;

import com.view.PlayerFragment;

import q.p.c.h_2;

public final class ShareTask implements Runnable {
    public final PlayerFragment fragment;

    /**
     * shares the current sharedText; the fragment must be attached, since requireContext throws
     * when detached.
     */
    public final void run() {
        Context context = fragment.requireContext();
        h_2.d(context, "requireContext()");
        AppUtilsKt.shareText(context, fragment.getPlayerViewModel().current.sharedText);
    }

    public ShareTask(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

}

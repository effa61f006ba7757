/*
 * Runnable that shares the share message from the fragment's remote config through
 * AppUtilsKt.shareText, using the fragment's context.
 */
package app.ui;

import android.content.Context;

import app.ui2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRunnable implements Runnable {

    public final ListFragment fragment;

    public ShareRunnable(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        Context fragmentContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(fragmentContext, "requireContext()");
        // getFbHandler throws if remoteConfig is unset.
        AppUtilsKt.shareText(fragmentContext, fragment.getFbHandler().info.shareMsg);
    }
}

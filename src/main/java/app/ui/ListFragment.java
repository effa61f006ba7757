/*
 * Base fragment for list screens that holds three late-set references and reads them through
 * getters that throw instead of returning null. setupAdapter creates the AsyncDiffer adapter,
 * gives it a Glide RequestManager and turns on stable IDs, so it must run before getAdapter.
 * Nothing in this class assigns remoteConfig or screenCallbacks, so they must be set from outside
 * before getFbHandler or getControlPanel is called. onStart forwards to the onFragmentStart hook,
 * which subclasses may override.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.diff.AsyncDiffer;
import app.firebase.RemoteConfigManager;
import app.ui.control.ControlPanel;
import app.ui2.AppUtilsKt;
import app.util2.Marker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public class ListFragment extends Fragment {

    public final long animDuration = 100L;
    public RemoteConfigManager remoteConfig;

    public ControlPanel screenCallbacks;
    public AsyncDiffer<Object> adapter;

    public ListFragment() {
        new Handler();
    }

    /**
     * The runnable goes to animateVisibility together with the view and animDuration, and when it
     * runs is decided there.
     */
    public final void runWithAnimation(View view, Runnable runnable) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        AppUtilsKt.animateVisibility(view, true, this.animDuration, 100L, runnable);
    }

    public final AsyncDiffer<Object> getAdapter() {
        AsyncDiffer<Object> adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // Only reached if that call returns; throwing null then raises NullPointerException, so
        // callers never get null.
        throw null;
    }

    public final RemoteConfigManager getFbHandler() {
        RemoteConfigManager remoteConfigManager = remoteConfig;
        if (remoteConfigManager != null) {
            return remoteConfigManager;
        }
        // Same pattern as getAdapter: an unset field ends in an exception, never in a null result.
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
        throw null;
    }

    public final ControlPanel getControlPanel() {
        ControlPanel controlPanel = screenCallbacks;
        if (controlPanel != null) {
            return controlPanel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screenCallbacks");
        throw null;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only while attached. i and marker pass unchanged to the AsyncDiffer constructor.
     */
    public void setupAdapter(int i, Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "onClick");
        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Context applicationContext = requireActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
        // The application context outlives the activity, so neither the adapter nor the Glide
        // loader keeps a reference to the activity itself.
        AsyncDiffer<Object> adapter = new AsyncDiffer<>(applicationContext, i, marker);
        this.adapter = adapter;
        Activity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        RequestManager imageLoader = Glide.with(requireActivity2.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(imageLoader, "Glide.with(requireActivity().applicationContext)");
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        adapter.requestManager = imageLoader;
        // RecyclerView refuses a change to setHasStableIds once the adapter has observers, so this
        // must happen before the adapter is set on a RecyclerView.
        RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.setHasStableIds(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    public void onFragmentStart() {}
}

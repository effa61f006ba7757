/*
 * Makes each ImageView added as a direct child of the watched ViewGroup adjust its bounds to keep
 * its drawable's aspect ratio. Other child types and removals are left unchanged.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/*
            i make added image views adjust their bounds
 */
public final class ImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewRemoved(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");


    }

    public ImageAdjustListener() {
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        // Only direct children reach this callback, so ImageViews nested inside an added layout
        // are not changed.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }

    }
}

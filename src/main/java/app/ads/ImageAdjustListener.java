package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import q.p.c.h_2;

/*
            i make added image views adjust their bounds
 */
public final class ImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewRemoved(View parent, View child) {
        h_2.e(parent, "parent");
        h_2.e(child, "child");


    }

    public ImageAdjustListener() {
    }

    /**
     * only ImageView children change; other children and all removals are left as they are.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        h_2.e(parent, "parent");
        h_2.e(child, "child");
        // adjusting bounds lets the view resize to keep its drawable's aspect ratio.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }

    }
}

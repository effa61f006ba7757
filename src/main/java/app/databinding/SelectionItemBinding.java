package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.input.FavoriteFragment;

/**
 * Keeps only the divider view. The fragment is looked up when a click happens.
 */
public abstract class SelectionItemBinding extends ViewDataBinding {

    public final View divider;
    public FavoriteFragment fragment;

    public SelectionItemBinding(Object obj, View view, int i2, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(obj, view, i2);
        this.divider = view2;
    }

    public abstract void setFragment(FavoriteFragment favoriteFragment);
}

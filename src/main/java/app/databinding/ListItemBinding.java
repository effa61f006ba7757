package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.input.FavoriteFragment;

/**
 * Keeps no views. Only the fragment setter is declared.
 */
public abstract class ListItemBinding extends ViewDataBinding {


    public ListItemBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setFragment(FavoriteFragment favoriteFragment);
}

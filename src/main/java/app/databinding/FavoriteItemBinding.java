/*
 * Declares the binding for a favorites screen layout. The constructor hands the root and
 * localFieldCount to ViewDataBinding and keeps each included binding and view (selection row,
 * empty view, loading view, icon, list, delete-all label, divider and footer) in a final field.
 * The view model and fragment variables stay in mutable fields. A subclass supplies them through
 * the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.input.FavoriteFragment;
import app.library.SongListViewModel;

public abstract class FavoriteItemBinding extends ViewDataBinding {

    public final SelectionItemBinding includeDelAll;
    public final ListItemBinding includeEmptyView;
    public final View includeLoading;
    public final AppCompatImageView iconView;
    public final RecyclerView rvList;
    public final TextView deleteAllText;
    public final View deleteAllDivider;
    public final View footerView;
    /**
     * Unlike the view fields it is not final, so it can be replaced after construction; it is null
     * until something assigns it.
     */
    public SongListViewModel favorite;
    public FavoriteFragment fragment;


    public FavoriteItemBinding(Object bindingComponent, View root, int localFieldCount,
                               SelectionItemBinding includeDelAll,
                               ListItemBinding includeEmptyView,
                               View includeLoading,
                               AppCompatImageView iconView,
                               RecyclerView rvList,
                               TextView deleteAllText,
                               TextView tvTitle,
                               View deleteAllDivider,
                               View footerView) {
        super(bindingComponent, root, localFieldCount);
        this.includeDelAll = includeDelAll;
        this.includeEmptyView = includeEmptyView;
        this.includeLoading = includeLoading;
        this.iconView = iconView;
        this.rvList = rvList;
        this.deleteAllText = deleteAllText;
        this.deleteAllDivider = deleteAllDivider;
        this.footerView = footerView;
    }

    /**
     * The implementation decides how a new fragment or view model reaches the views, for example
     * by marking itself dirty and requesting a rebind.
     */
    public abstract void setFragment(FavoriteFragment favoriteFragment);

    public abstract void setFavorite(SongListViewModel songListViewModel);
}

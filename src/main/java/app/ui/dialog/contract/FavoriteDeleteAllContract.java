package app.ui.dialog.contract;

/**
 * Marker contract of the favorite delete-all holder (view_favorite_del_all); it adds no members
 * to DialogViewHolder.
 */
public interface FavoriteDeleteAllContract extends DialogViewHolder {

}

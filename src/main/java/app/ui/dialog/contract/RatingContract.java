package app.ui.dialog.contract;

/**
 * Marker contract of the rating holder (view_rating); it adds no members to DialogViewHolder.
 */
public interface RatingContract extends DialogViewHolder {

}

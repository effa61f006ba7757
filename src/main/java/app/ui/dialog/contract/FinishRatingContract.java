package app.ui.dialog.contract;

/**
 * Marker contract of the finish-rating holder (view_finish_rating); it adds no members to
 * DialogViewHolder.
 */
public interface FinishRatingContract extends DialogViewHolder {

}

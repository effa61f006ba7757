package app.ui.dialog.contract;

/**
 * Marker contract of the feedback-input holder (view_input_rating); it adds no members to
 * DialogViewHolder.
 */
public interface InputRatingContract extends DialogViewHolder {

}

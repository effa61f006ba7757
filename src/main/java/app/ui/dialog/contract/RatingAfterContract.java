/*
 * Marker contract for RatingAfterView that adds nothing to DialogViewHolder.
 */
package app.ui.dialog.contract;

public interface RatingAfterContract extends DialogViewHolder {

}

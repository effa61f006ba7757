/*
 * Marker contract for UpdateView that adds nothing to DialogViewHolder.
 */
package app.ui.dialog.contract;

public interface UpdateContract extends DialogViewHolder {

}

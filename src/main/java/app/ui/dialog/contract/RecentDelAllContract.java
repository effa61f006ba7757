/*
 * Marker contract for RecentDelAllView that adds nothing to DialogViewHolder.
 */
package app.ui.dialog.contract;

public interface RecentDelAllContract extends DialogViewHolder {

}

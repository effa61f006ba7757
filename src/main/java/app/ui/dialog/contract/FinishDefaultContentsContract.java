package app.ui.dialog.contract;

/**
 * Marker contract of the finish-default holder (view_finish_default_contents); it adds no
 * members to DialogViewHolder.
 */
public interface FinishDefaultContentsContract extends DialogViewHolder {

}

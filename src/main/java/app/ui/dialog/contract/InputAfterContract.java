package app.ui.dialog.contract;

/**
 * Marker contract of the after-input holder (view_input_after); it adds no members to
 * DialogViewHolder.
 */
public interface InputAfterContract extends DialogViewHolder {

}

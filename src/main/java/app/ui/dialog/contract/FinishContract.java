package app.ui.dialog.contract;

/**
 * Marker contract of the finish holder (view_finish); it adds no members to DialogViewHolder.
 */
public interface FinishContract extends DialogViewHolder {

}

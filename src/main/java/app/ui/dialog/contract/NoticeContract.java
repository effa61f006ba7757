package app.ui.dialog.contract;

/**
 * Marker contract of the notice holder (view_notice); it adds no members to DialogViewHolder.
 */
public interface NoticeContract extends DialogViewHolder {

}

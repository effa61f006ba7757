package app.ui.dialog.contract;

/**
 * Marker contract of the unified native-ad holder (view_unified); it adds no members to
 * DialogViewHolder.
 */
public interface NativeAdContract extends DialogViewHolder {

}

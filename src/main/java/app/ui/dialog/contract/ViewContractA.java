package app.ui.dialog.contract;

/**
 * Marker contract that adds no members to DialogViewHolder.
 */
public interface ViewContractA extends DialogViewHolder {

}

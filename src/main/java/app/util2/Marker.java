package app.util2;

/**
 * Has no members; RowActions extends it, so row actions can also be typed as Marker.
 */
public interface Marker {
}

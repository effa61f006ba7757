package app.util2;

/**
 * Has no members; ListEditor extends it, so editors can also be typed as Marker.
 */
public interface Marker {
}

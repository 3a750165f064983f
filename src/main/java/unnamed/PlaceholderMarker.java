/*
 * Final implementation of Marker6 that declares no members at all.
 */
package unnamed;

public final class PlaceholderMarker implements Marker6 {
}

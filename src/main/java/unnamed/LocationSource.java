/*
 * Two location sources: the last location or the current location.
 */
package unnamed;

public enum LocationSource {
    LAST_LOCATION,
    CURRENT_LOCATION;

    LocationSource() {}
}

/*
 * Enum with a single constant, Location, and no fields or methods.
 */
package unnamed;

public enum LocationType {
    Location
}

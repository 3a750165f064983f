/*
 * A singleton value for the unavailable-location state with code 2: any instance equals any other,
 * and all share one fixed hash.
 */
package unnamed;

/**
 * Indicates that the current location information is unavailable.
 */
public final class LocationUnavailable extends ValueType {
    public static final LocationUnavailable INSTANCE = new LocationUnavailable();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationUnavailable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1252806531;
    }

    @Override
    public final String toString() {
        return "LocationUnavailable";
    }

    public static final int CODE = 2;

    @Override
    public final int getValue() {
        return CODE;
    }
}

/*
 * Immutable value pairing a location request with its location type and the location that answered
 * it. Equality, hashing and the readable string are all built from these three fields.
 */
package unnamed;

import android.location.Location;
import java.util.Objects;

public final class AppLocationResult {
    public final AppLocationRequest request;
    public final LocationType type;
    public final Location location;

    /**
     * Request and location must be non-null or construction throws; type is not checked here.
     */
    public AppLocationResult(AppLocationRequest request, LocationType type, Location location) {
        Objects.requireNonNull(request);
        Objects.requireNonNull(location);
        this.request = request;
        this.type = type;
        this.location = location;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLocationResult)) {
            return false;
        }
        // Request and location compare through ObjectUtils.areEqual, while type compares by
        // reference, so two results are equal only when all three match.
        return ObjectUtils.areEqual(this.request, ((AppLocationResult)(other)).request) && this.type == ((AppLocationResult)(other)).type && ObjectUtils.areEqual(this.location, ((AppLocationResult)(other)).location);
    }

    public final int hashCode() {
        // Folds the three hashes with multiplier 31: with request hash 1, type hash 2 and location
        // hash 3 the result is (1*31+2)*31+3 = 1026.
        return this.location.hashCode() + ((this.type.hashCode() + (this.request.hashCode() * 0x1F)) * 0x1F);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AppLocationResult(request=");
        stringBuilder.append(this.request);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", location=");
        stringBuilder.append(this.location);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

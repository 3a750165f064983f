/*
 * Holds an immutable location reading: position, altitude, heading, speed and their accuracies.
 * One constructor is for the serialization plugin and refuses input missing any of the seven
 * fields; the other takes the values directly. Equality and hashing compare the floating values
 * bit-exactly.
 */
package unnamed;

@Serializable
public final class Coordinates {

    public static final CoordinatesCompanion Companion = new CoordinatesCompanion();

    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final double altitude;
    public final float altitudeAccuracy;
    public final float heading;
    public final float speed;

    // Synthetic constructor used by the plugin
    public Coordinates(
            int seen1,
            double latitude,
            double longitude,
            float accuracy,
            double altitude,
            float altitudeAccuracy,
            float heading,
            float speed) {
        // Mask 127 has one bit for each of the seven fields, so all are required; for example
        // seen1 = 63 (speed absent) gives 63 & 127 = 63, not 127, and the missing-field exception
        // is raised.
        if (127 != (seen1 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen1,
                    127,
                    CoordsSerializer.INSTANCE.getDescriptor()
            );
            // The explicit throw ends the branch, so the compiler never sees the final fields left
            // unassigned after the helper call.
            throw null; // unreachable
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.altitudeAccuracy = altitudeAccuracy;
        this.heading = heading;
        this.speed = speed;
    }

    /**
     * Public constructor if you need to create instances manually.
     */
    public Coordinates(
            double latitude,
            double longitude,
            float accuracy,
            double altitude,
            float altitudeAccuracy,
            float heading,
            float speed) {
        // Unlike the plugin constructor, this one does no checks, so NaN or infinite values are
        // stored as given.
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.altitudeAccuracy = altitudeAccuracy;
        this.heading = heading;
        this.speed = speed;
    }

    // --- equals/hashCode/toString ---

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Coordinates)) return false;
        Coordinates other = (Coordinates) obj;
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, which keeps equals consistent with the hashCode below.
        return Double.compare(this.latitude, other.latitude) == 0 &&
               Double.compare(this.longitude, other.longitude) == 0 &&
               Float.compare(this.accuracy, other.accuracy) == 0 &&
               Double.compare(this.altitude, other.altitude) == 0 &&
               Float.compare(this.altitudeAccuracy, other.altitudeAccuracy) == 0 &&
               Float.compare(this.heading, other.heading) == 0 &&
               Float.compare(this.speed, other.speed) == 0;
    }

    @Override
    public int hashCode() {
        // The hash is seeded with latitude's hash rather than 0, then each later field is folded
        // in with the factor 31.
        int result = Double.hashCode(latitude);
        result = result * 31 + Double.hashCode(longitude);
        result = result * 31 + Float.hashCode(accuracy);
        result = result * 31 + Double.hashCode(altitude);
        result = result * 31 + Float.hashCode(altitudeAccuracy);
        result = result * 31 + Float.hashCode(heading);
        result = result * 31 + Float.hashCode(speed);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is "Coords", not the class name.
        return "Coords(latitude=" + latitude +
               ", longitude=" + longitude +
               ", accuracy=" + accuracy +
               ", altitude=" + altitude +
               ", altitudeAccuracy=" + altitudeAccuracy +
               ", heading=" + heading +
               ", speed=" + speed + ")";
    }
}

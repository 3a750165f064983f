/*
 * Abstract base for a type argument. Subclasses supply the type, the variance, the star flag and
 * transform; this class builds equality, hashing and text from those accessors.
 */
package unnamed;

public abstract class TypeProjection implements zdh {
    public abstract gta getType();

    public abstract huh getVariance();

    public abstract boolean isStarProjection();

    public abstract TypeProjection transform(mta argument);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two projections are equal when their star flag, variance and type all match.
            return (obj instanceof TypeProjection) && isStarProjection() == ((TypeProjection) obj).isStarProjection() && getVariance() == ((TypeProjection) obj).getVariance() && getType().equals(((TypeProjection) obj).getType());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = getVariance().hashCode();
        // This check runs before the star check, so when pfh.l is true the constant 19 is used
        // even for a star projection. Example: a variance hash h gives h * 31 + 19.
        if (pfh.l(getType())) {
            return (iHashCode * 31) + 19;
        }
        // A star projection contributes 17 in place of the type's hash.
        return (iHashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }

    @Override
    public final String toString() {
        // A star prints as "*" and an invariant projection prints as its type alone; any other
        // variance prints the variance, a space, then the type.
        if (isStarProjection()) {
            return "*";
        }
        if (getVariance() == huh.INVARIANT) {
            return getType().toString();
        }
        return getVariance() + " " + getType();
    }
}

/*
 * Holds a Java class together with its read-only and mutable Kotlin counterparts, each as a
 * Scope2, and compares by value. equals, hashCode and toString all use the three fields in the
 * same order, so two mappings are equal exactly when all three parts are equal, and equal mappings
 * produce equal hash codes. All three fields must be non-null, because equals and hashCode call
 * methods on them.
 */
package unnamed;

public final class PlatformMutabilityMapping {

    public final Scope2 javaClass;
    public final Scope2 kotlinReadOnly;
    public final Scope2 kotlinMutable;

    public PlatformMutabilityMapping(Scope2 javaClass, Scope2 kotlinReadOnly, Scope2 kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlatformMutabilityMapping)) return false;

        PlatformMutabilityMapping other = (PlatformMutabilityMapping) o;
        return javaClass.equals(other.javaClass)
                && kotlinReadOnly.equals(other.kotlinReadOnly)
                && kotlinMutable.equals(other.kotlinMutable);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with a multiplier of 31; for example, field hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        int result = javaClass.hashCode();
        result = 31 * result + kotlinReadOnly.hashCode();
        result = 31 * result + kotlinMutable.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(" +
                "javaClass=" + javaClass +
                ", kotlinReadOnly=" + kotlinReadOnly +
                ", kotlinMutable=" + kotlinMutable +
                ")";
    }
}

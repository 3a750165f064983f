/*
 * An immutable triple of ints that is equal only when all three fields match and prints with dots
 * between them. For example, 1, 2 and 3 give "1.2.3".
 */
package unnamed;

/**
 * Version number printed as major.minor.patch.
 */
public final class SemanticVersion {
    public final int major;
    public final int minor;
    public final int patch;

    public SemanticVersion(int n, int n2, int n3) {
        this.major = n;
        this.minor = n2;
        this.patch = n3;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion other = (SemanticVersion)object;
        // Fields are compared major first, so a differing major returns false without checking the
        // rest.
        if (this.major != other.major) {
            return false;
        }
        if (this.minor != other.minor) {
            return false;
        }
        return this.patch == other.patch;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.major) * 31;
        // The hash starts from major times 31, mixes in minor through CodeHelpers.hashStep with
        // factor 31, then adds patch.
        int combined = CodeHelpers.hashStep(this.minor, hash, 31);
        return Integer.hashCode(this.patch) + combined;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}

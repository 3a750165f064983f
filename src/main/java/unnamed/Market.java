/*
 * Value type naming a market by its package name; equality, hash and text all come only from that
 * name.
 */
package unnamed;

public final class Market extends BaseMarket {
    public final String packageName;

    public Market(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Market)) {
            return false;
        }
        // packageName must be non-null, because equals and hashCode dereference it; two
        // Market("a") instances are equal and share a hash.
        return this.packageName.equals(((Market) obj).packageName);
    }

    @Override
    public final int hashCode() {
        return this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concatThree("Market(packageName=", this.packageName, ")");
    }
}

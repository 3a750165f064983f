/*
 * Key built from two non-null strings. equals and hashCode both use the two parts; describe joins
 * them.
 */
package unnamed;

public final class PairKey extends HomeFeedComponents2 {
    public final String first;
    public final String second;

    public PairKey(String str, String str2) {
        // Throws NullPointerException when either string is null.
        str.getClass();
        str2.getClass();
        this.first = str;
        this.second = str2;
    }

    @Override
    public final String describe() {
        // Example: ("a", "bc") and ("ab", "c") both describe as "abc" but are not equal.
        return this.first + this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        return UiComposablesKt.areEqual(this.first, pairKey.first) && UiComposablesKt.areEqual(this.second, pairKey.second);
    }

    @Override
    public final int hashCode() {
        // Example: first "a" (hash 97) and second "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}

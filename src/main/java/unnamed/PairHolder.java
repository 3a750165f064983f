/*
 * Holds a Key and a ContentBody side by side as an immutable pair with no other behavior.
 */
package unnamed;

public final class PairHolder {
    public final Key first;
    public final ContentBody second;

    public PairHolder(Key first, ContentBody second) {
        this.first = first;
        this.second = second;
    }
}

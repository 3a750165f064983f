/*
 * Wraps a LinkTarget as an event value that equals any other LinkKey holding an equal key and
 * shares its hash; toString gives Link(key=...).
 */
package unnamed;

public final class LinkKey implements TrackEvent {
    public final LinkTarget key;

    public LinkKey(LinkTarget key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true.
        if (this != obj) {
            return (obj instanceof LinkKey) && this.key.equals(((LinkKey) obj).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Link(key=" + this.key + ")";
    }
}

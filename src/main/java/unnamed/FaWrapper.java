/*
 * Holds a TriFunction and presents it as a ListenerHost without adding behavior.
 */
package unnamed;

public final class FaWrapper implements ListenerHost {
    public final TriFunction source;

    public FaWrapper(TriFunction source) {
        super();
        this.source = source;
    }
}

/*
 * Holds one Clock, set at construction and never reassigned.
 */
package unnamed;

public final class ParamsHolder2 {
    public final Clock source;

    public ParamsHolder2(Clock clock) {
        this.source = clock;
    }
}

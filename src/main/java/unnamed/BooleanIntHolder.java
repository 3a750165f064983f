/*
 * Mutable pair of a flag and a count, with no behaviour of its own.
 */
package unnamed;

public final class BooleanIntHolder {
    public boolean enabled;
    public int count;
}

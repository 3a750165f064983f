/*
 * A mutable holder that pairs a name with a float weight, starting as null and 0.
 */
package unnamed;

public final class StringFloatHolder {
    public String name;
    public float weight;
}

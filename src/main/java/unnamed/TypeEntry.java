/*
 * Immutable record pairing an integer code and a name with a Java class.
 */
package unnamed;

public final class TypeEntry {
    public final int code;
    public final String name;
    public final Class type;

    public TypeEntry(int i, Class type, String label) {
        this.name = label;
        this.type = type;
        this.code = i;
    }
}

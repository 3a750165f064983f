/*
 * Holds one static IntCell built from 0, shared by all code that reads defaultValue.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final IntCell defaultValue = IntCells.of(0);
}

/*
 * Holds one shared DefaultHolderFactory, created when the class loads.
 */
package unnamed;

public abstract class DefaultHolder2 {

    public static final DefaultHolderFactory DEFAULT = new DefaultHolderFactory();
}

/*
 * Abstract base that gives all its subclasses one shared IndexedProvider, built with the argument
 * 4.
 */
package unnamed;

public abstract class AbstractSharedPool extends AdapterBase {
    public static final IndexedProvider PROVIDER = new IndexedProvider(4);
}

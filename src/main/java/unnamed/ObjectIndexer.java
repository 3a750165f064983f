/*
 * Maps an object to an int index through its single method.
 */
package unnamed;

public interface ObjectIndexer {
    int indexOf(Object obj);
}

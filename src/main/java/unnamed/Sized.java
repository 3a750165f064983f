/*
 * Declares one method, size(), returning an int, and nothing else.
 */
package unnamed;

public interface Sized {
    int size();
}

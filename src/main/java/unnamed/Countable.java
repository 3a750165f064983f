/*
 * Anything that can report how many elements it holds through size().
 */
package unnamed;

public interface Countable {
    int size();
}

/*
 * Gives objects a string identifier, read through getId.
 */
package unnamed;

public interface Identifiable {
    String getId();
}

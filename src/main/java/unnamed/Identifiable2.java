/*
 * Contract for objects exposing a String identifier through getId.
 */
package unnamed;

public interface Identifiable2 {
    String getId();
}

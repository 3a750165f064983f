/*
 * Declares no methods, so implementing it adds a type tag and no behaviour.
 */
package unnamed;

public interface Marker5 {
}

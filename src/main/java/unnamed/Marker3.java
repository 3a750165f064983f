/*
 * Marker interface that extends ValueProvider10 without adding any members.
 */
package unnamed;

public interface Marker3 extends ValueProvider10 {
}

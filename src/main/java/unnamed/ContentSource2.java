/*
 * Memberless interface that only names a subtype of MarkerInterface.
 */
package unnamed;

public interface ContentSource2 extends MarkerInterface {
}

/*
 * Marker interface that adds no members to HostElement.
 */
package unnamed;

public interface DisplayHost extends HostElement {
}

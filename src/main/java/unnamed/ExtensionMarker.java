/*
 * Adds no members of its own, so implementers are simply LinkTarget instances.
 */
package unnamed;

public interface ExtensionMarker extends LinkTarget {}

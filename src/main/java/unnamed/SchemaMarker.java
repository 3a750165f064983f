/*
 * Empty marker interface extending MarkerBase; declares no members of its own.
 */
package unnamed;

public interface SchemaMarker extends MarkerBase {}

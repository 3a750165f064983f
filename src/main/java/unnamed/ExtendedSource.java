/*
 * Marker subtype of BaseSource that adds no members of its own.
 */
package unnamed;

public interface ExtendedSource extends BaseSource {}

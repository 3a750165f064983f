/*
 * Declares a JsonArrayUtils implementation that adds no fields or methods of its own.
 */
package unnamed;

public final class NoOpHandler implements JsonArrayUtils {}

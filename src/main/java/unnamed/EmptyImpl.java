/*
 * Marker implementation carrying no fields, state or behaviour of its own.
 */
package unnamed;

public final class EmptyImpl implements Marker {
}

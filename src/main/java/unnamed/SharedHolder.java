/*
 * Holds one process-wide EmptyMarker, built with 22, for shared use.
 */
package unnamed;

public final class SharedHolder {
    public static final EmptyMarker shared = new EmptyMarker(22);
}

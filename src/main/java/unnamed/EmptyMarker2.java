/*
 * Implements EmptyMarker with no members; INSTANCE holds one shared instance.
 */
package unnamed;

public final class EmptyMarker2 implements EmptyMarker {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}

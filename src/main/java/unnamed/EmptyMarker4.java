/*
 * AdEvent with one shared instance and no data of its own.
 */
package unnamed;

public final class EmptyMarker4 implements AdEvent {

    public static final EmptyMarker4 INSTANCE = new EmptyMarker4();
}

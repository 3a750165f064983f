/*
 * Holds nine shared ByteSeq constants, each built once by TrackingEvents.create when the class
 * initializes.
 */
package unnamed;

public abstract class DefaultValues4 {
    public static final ByteSeq emptyStringA;
    public static final ByteSeq emptyStringB;
    public static final ByteSeq emptyStringC;
    public static final ByteSeq emptyStringD;
    public static final ByteSeq emptyStringE;
    public static final ByteSeq emptyStringF;
    public static final ByteSeq emptyStringG;
    public static final ByteSeq emptyStringH;
    public static final ByteSeq emptyStringI;

    static {
        ByteSeq c = ByteSeq.EMPTY;
        // Each field is assigned exactly once here during static initialization, so every reader
        // sees the same instance and no field is ever reassigned.
        emptyStringA = TrackingEvents.create("");
        emptyStringB = TrackingEvents.create("");
        emptyStringC = TrackingEvents.create("");
        emptyStringD = TrackingEvents.create("");
        emptyStringE = TrackingEvents.create("");
        emptyStringF = TrackingEvents.create("");
        emptyStringG = TrackingEvents.create("");
        emptyStringH = TrackingEvents.create("");
        emptyStringI = TrackingEvents.create("");
    }
}

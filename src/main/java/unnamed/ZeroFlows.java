/*
 * Holds two distinct IntHolder instances, both created with 0 and shared statically.
 */
package unnamed;

public abstract class ZeroFlows {
    public static final IntHolder zeroFlowFirst;
    public static final IntHolder zeroFlowSecond;

    static {
        zeroFlowFirst = TypefaceCallback2.createIntHolder(0);
        zeroFlowSecond = TypefaceCallback2.createIntHolder(0);
    }
}

/*
 * A SlotBoundsBase fixed to SlotOrientation.VERTICAL, forwarding the other four arguments
 * unchanged.
 */
package unnamed;

public class VerticalBoundsConfig extends SlotBoundsBase {
    public VerticalBoundsConfig(float f, float f2, int i, boolean z) {
        super(SlotOrientation.VERTICAL, f, f2, i, z);
    }
}

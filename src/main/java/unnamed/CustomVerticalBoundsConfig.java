/*
 * Fixes the per-index hooks of VerticalBoundsConfig: valueFor gives 3 at index 0 and 1 at every
 * other index, and flagAt is true only at index 1.
 */
package unnamed;

public final class CustomVerticalBoundsConfig extends VerticalBoundsConfig {
    @Override
    public final int valueFor(int i) {
        return i == 0 ? 3 : 1;
    }

    @Override
    public final boolean flagAt(int i) {
        return i == 1;
    }

    public CustomVerticalBoundsConfig(float first, float second, int mode, boolean flag) {
        super(first, second, mode, flag);
    }
}

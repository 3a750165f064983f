/*
 * Computes child positions along one axis. Alignment 0 packs the sizes against the end of
 * totalSize, and any other value packs them from 0. toString names the two modes Bottom and Top.
 */
package unnamed;

public final class VerticalArrangement implements ya0 {
    public final int alignment;

    public VerticalArrangement(int alignment) {
        this.alignment = alignment;
    }

    @Override
    public final void E(ej5 density, int totalSize, int[] sizes, int[] outPositions) {
        switch (alignment) {
            case 0: {
                int consumedSize = 0;
                for (int size : sizes) {
                    consumedSize += size;
                }
                // Free space comes first: with totalSize 100 and sizes 20 and 30, current starts
                // at 50, so the positions are 50 and 70.
                int current = totalSize - consumedSize;
                int count = sizes.length;
                for (int i = 0; i < count; i++) {
                    int size = sizes[i];
                    outPositions[i] = current;
                    current += size;
                }
                break;
            }
            default: {
                // Packing from the start, sizes 20 and 30 give positions 0 and 20.
                int current = 0;
                int count = sizes.length;
                for (int i = 0; i < count; i++) {
                    int size = sizes[i];
                    outPositions[i] = current;
                    current += size;
                }
                break;
            }
        }
    }

    @Override
    public final String toString() {
        switch (alignment) {
            case 0: return "Arrangement#Bottom";
            default: return "Arrangement#Top";
        }
    }
}

/*
 * Packs two ints into one long, the first in the upper 32 bits and the second in the lower 32, and
 * hands it to the inherited b0 at construction. kind is kept for later, but the packing and the
 * alignment answer are the same for every kind. P returns Integer.MIN_VALUE for any alignment
 * line, and Z reads kind without acting on it.
 */
package unnamed;

public final class PackedIntSize extends lad {

    public final int kind;

    public PackedIntSize(int i, int low, int kind) {
        super();
        this.kind = kind;
        long packed;
        switch (kind) {
            case 1: {
                long height = ((long) i << 32);
                // The mask keeps a negative low from sign-extending over the upper half. For i=1
                // and low=-1 the result is 0x00000001FFFFFFFF; without the mask, the OR would give
                // 0xFFFFFFFFFFFFFFFF.
                long width = (long) low & 0xFFFFFFFFL;
                packed = height | width;
                this.b0(packed);
                break;
            }
            case 2: {
                long height = ((long) i << 32);
                long width = (long) low & 0xFFFFFFFFL;
                packed = height | width;
                this.b0(packed);
                break;
            }
            default: {
                long height = ((long) i << 32);
                long width = (long) low & 0xFFFFFFFFL;
                packed = height | width;
                this.b0(packed);
                break;
            }
        }
    }

    private final void updateBounds(long j, float f, s97 function1) {
    }

    @Override
    public final int P(ek9 alignmentLine) {
        switch (kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    private final void updateAlpha(long j, float f, s97 function1) {
    }

    private final void updateOffset(long j, float f, s97 function1) {
    }

    @Override
    public final void Z(long j, float f, s97 function1) {
        int kind = this.kind;
    }
}

/*
 * Carries an owner, a packed position, a line index and a spacing, and uses them to decide whether
 * the next item fits on the current line. breakLine compares an item's packed size with the packed
 * space left, splitting both into a high and a low 32-bit half, and can retry once on a fresh
 * line.
 */
package unnamed;

public final class LineState {
    public Object owner;
    public long position;
    public int lineIndex;
    public int spacing;

    /**
     * Yields (true, true) when there is no item, when i2 is at Integer.MAX_VALUE, or when the
     * item's low half exceeds j's. A nonzero i that fails the high-half check stops if z2 is set.
     * Otherwise it retries once with i = 0 on adjusted sizes and keeps that retry's
     * lastInContainer.
     */
    public WrapResult breakLine(boolean z, int i, long j, IntPair3 intPair3, int i2, int i3, int i4, boolean z2, boolean z3) {
        int i5 = this.lineIndex;
        int i6 = this.spacing;
        long j2 = this.position;
        rw6 overflowState = (rw6) this.owner;
        int i7 = i3 + i4;
        if (intPair3 == null) {
            return new WrapResult(true, true);
        }
        long j3 = intPair3.packed;
        overflowState.getClass();
        if (i2 >= Integer.MAX_VALUE || ((int) (j & 4294967295L)) - ((int) (4294967295L & j3)) < 0) {
            return new WrapResult(true, true);
        }
        if (i != 0 && (i >= Integer.MAX_VALUE || ((int) (j >> 32)) - ((int) (j3 >> 32)) < 0)) {
            if (z2) {
                return new WrapResult(true, true);
            }
            return new WrapResult(true, breakLine(z, 0, IntPair3.pack(ee4.h(j2), ((int) (j & 4294967295L)) - i6 - i4), new IntPair3(IntPair3.pack(((int) (j3 >> 32)) - i5, (int) (j3 & 4294967295L))), i2 + 1, i7, 0, true, false).lastInContainer);
        }
        Math.max(i4, (int) (4294967295L & j3));
        return new WrapResult(false, false);
    }

    public LineState(r3m registry) {
        registry.getClass();
    }

    public LineState(rw6 overflowState, long j, int i, int i2) {
        this.owner = overflowState;
        this.position = j;
        this.lineIndex = i;
        this.spacing = i2;
    }

    public OverflowInfo prepareLine(WrapResult wrapResult, boolean z, int i, int i2, int i3, int i4) {
        if (wrapResult.lastInContainer) {
            ((rw6) this.owner).getClass();
            return null;
        }
        return null;
    }

    public LineState() {}
}

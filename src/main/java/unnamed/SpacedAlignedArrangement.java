/*
 * Lays children out along one axis with a fixed dp gap, clamping each so its end never passes
 * totalSize. It can then shift the whole group by an amount computed from the leftover space.
 * arrange always uses left-to-right order, while arrangeWithDirection fills from the last child
 * when relative is set and the direction is Rtl. equals and hashCode both cover spacingDp,
 * relative and overflowFunction.
 */
package unnamed;

public final class SpacedAlignedArrangement implements SpacedArrangement, ArrangementSpec {
    public final float spacingDp;
    public final boolean relative;
    public final Function2 overflowFunction;
    public final float spacing;

    public SpacedAlignedArrangement(float spacingDp, boolean relative, Function2 overflowFunction) {
        this.spacingDp = spacingDp;
        this.relative = relative;
        this.overflowFunction = overflowFunction;
        // spacing repeats spacingDp and is the value getSpacingDp returns.
        this.spacing = spacingDp;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        this.arrangeWithDirection(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedAlignedArrangement)) {
            return false;
        }
        return DpUtils.compareDp(this.spacingDp, ((SpacedAlignedArrangement) other).spacingDp) && this.relative == ((SpacedAlignedArrangement) other).relative && Intrinsics.areEqual(this.overflowFunction, ((SpacedAlignedArrangement) other).overflowFunction);
    }

    @Override
    public float getSpacingDp() {
        return this.spacing;
    }

    @Override
    public int hashCode() {
        // Folds spacingDp and relative through HashHelper.combine, then adds the function's hash,
        // or 0 when it is null. This covers the same three fields that equals compares.
        final int hash = HashHelper.combine(Float.hashCode(this.spacingDp) * 31, 31, this.relative);
        final Function2 overflowFunction = this.overflowFunction;
        int hashCode;
        if (overflowFunction != null) {
            hashCode = overflowFunction.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hash + hashCode;
    }

    @Override
    public void arrangeWithDirection(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int index = 0;
        // With no children, outPositions is left as it was and the overflow function is never
        // called.
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(this.spacingDp);
        int occupied;
        int lastSpace;
        // Mirrored arrangements place the children from the last one when the direction is RTL
        if (this.relative && layoutDirection == LayoutDirection.Rtl) {
            occupied = 0;
            lastSpace = 0;
            // Walking from the last index gives the last child position 0, and earlier children
            // follow it.
            for (int i = sizes.length - 1; i >= 0; i--) {
                int size = sizes[i];
                int position = Math.min(occupied, totalSize - size);
                outPositions[i] = position;
                lastSpace = Math.min(spacePx, (totalSize - position) - size);
                occupied = outPositions[i] + size + lastSpace;
            }
        } else {
            occupied = 0;
            lastSpace = 0;
            for (int size : sizes) {
                // Each child sits at the running offset but no later than totalSize - size.
                // Example: with totalSize 100, sizes 30, 30, 30 and a 10px gap, the positions are
                // 0, 40 and then min(80, 70) = 70, and the last gap shrinks to 0.
                int position = Math.min(occupied, totalSize - size);
                outPositions[index] = position;
                // The gap after a child shrinks to whatever room is left behind it, so occupied
                // never exceeds totalSize while each size fits.
                lastSpace = Math.min(spacePx, (totalSize - position) - size);
                occupied = outPositions[index] + size + lastSpace;
                index++;
            }
        }
        // The space after the last child does not count as occupied
        int consumed = occupied - lastSpace;
        Function2 overflow = this.overflowFunction;
        // The function is called only when space is left. With sizes 20, 20, totalSize 100 and a
        // 10px gap, consumed is 50, so it receives 50 and the direction.
        if (overflow != null && consumed < totalSize) {
            // Its Number result, converted to int, is added to every position, moving the whole
            // group together.
            int intValue = ((Number) overflow.invoke(Integer.valueOf(totalSize - consumed), layoutDirection)).intValue();
            int length = outPositions.length;
            for (int i = 0; i < length; i++) {
                outPositions[i] = outPositions[i] + intValue;
            }
        }
    }

    @Override
    public String toString() {
        // The dp value is printed through DpUtils.dpToString, and a null function appears as null.
        return (this.relative ? "" : "Absolute") + "Arrangement#spacedAligned(" + DpUtils.dpToString(this.spacingDp) + ", " + this.overflowFunction + ')';
    }
}

/*
 * Stores up to nine InsetsUtil values in slots picked by bit flags, and later passes them to the
 * subclass setters. setCorner must run before applyCorners, because applyCorners does nothing
 * while the slot array is still null. applyCorners combines slots 0 and 1 into setTop, using the
 * style's source insets for either slot that is empty. It then forwards the slots for 16, 32 and
 * 64 only when they are filled.
 */
package unnamed;

public abstract class AbstractCornerDrawer {

    /**
     * Null until the first setCorner call, which creates nine slots, one for each flag bit from 1
     * to 256.
     */
    public InsetsUtil[] corners;

    /**
     * Assigned once in the constructor; the no-arg constructor supplies a CornerStyle built from a
     * null CornerStyle.
     */
    public final CornerStyle style;

    public AbstractCornerDrawer() {
        this(new CornerStyle((CornerStyle) null));
    }

    // Slots 0 and 1 fall back to the style's values and are combined; the slots for 16, 32 and 64 are applied when set.
    public final void applyCorners() {
        InsetsUtil[] insetsUtilArr = this.corners;
        // With no stored corners, no setter is called at all, not even setTop with the style
        // defaults.
        if (insetsUtilArr != null) {
            InsetsUtil insetsUtil = insetsUtilArr[0];
            InsetsUtil insetsUtil2 = insetsUtilArr[1];
            CornerStyle cornerStyle = this.style;
            if (insetsUtil2 == null) {
                // Slot 1 falls back to source insets 2, and slot 0 falls back to insets 1, so
                // setTop always gets two non-empty operands from this code.
                insetsUtil2 = cornerStyle.source.getInsets(2);
            }
            if (insetsUtil == null) {
                insetsUtil = cornerStyle.source.getInsets(1);
            }
            setTop(InsetsUtil.combine(insetsUtil, insetsUtil2));
            InsetsUtil insetsUtil3 = this.corners[CornerIndex.indexOf(16)];
            if (insetsUtil3 != null) {
                setLeft(insetsUtil3);
            }
            InsetsUtil insetsUtil4 = this.corners[CornerIndex.indexOf(32)];
            if (insetsUtil4 != null) {
                setRight(insetsUtil4);
            }
            InsetsUtil insetsUtil5 = this.corners[CornerIndex.indexOf(64)];
            if (insetsUtil5 != null) {
                setCenter(insetsUtil5);
            }
        }
    }

    public abstract CornerStyle getStyle();


    public AbstractCornerDrawer(CornerStyle cornerStyle) {
        this.style = cornerStyle;
    }


    public abstract void setBottom(InsetsUtil InsetsUtil);

    public abstract void setCenter(InsetsUtil InsetsUtil);

    public abstract void setLeft(InsetsUtil InsetsUtil);

    public abstract void setRight(InsetsUtil InsetsUtil);

    public abstract void setTop(InsetsUtil InsetsUtil);

    /**
     * Stores the insets in every slot whose bit is set in {@code value}.
     */
    public void setCorner(
            int value,
            final InsetsUtil insets) {
        if (corners == null) {
            corners = new InsetsUtil[9];
        }

        // Visits the nine powers of two from 1 to 256; for example, value 48 (16|32) stores the
        // same insets in the slots for 16 and 32, and bits above 256 are ignored.
        for (int corner = 1; corner <= 256; corner <<= 1) {
            if ((value & (corner)) != 0) {
                int index = CornerIndex.indexOf(corner);
                corners[index] = insets;
            }
        }
    }

}

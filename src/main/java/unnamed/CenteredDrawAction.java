/*
 * A one-argument callback whose action is fixed at construction by an integer opcode. Opcodes 0
 * and 2 place the payload at (width, height), and opcode 1 centres it inside a width-by-height
 * box. Opcode 3 hands the payload, width and height to placeWith. Any other opcode treats the
 * argument as a text selection target and clamps both numbers into a range derived from the text
 * length. Every branch returns the unit instance.
 */
package unnamed;

public final class CenteredDrawAction extends FunctionImpl implements Function1 {
    public final int opcode;

    public final Object payload;

    public final int width;

    public final int height;


    @Override public final Object invoke(Object p0) {
        int opcode = this.opcode;
        int height = (int) this.height;

        int width = (int) this.width;

        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object payload = this.payload;
        // The opcode selects whether this places the payload or updates a text selection.
        switch (opcode) {
            case 0:
                Placement.placeAt((Placement) p0, (Placeable) payload, width, height);
                return unit;
            case 1:

                    Placement placement = (Placement) p0;
                    Placeable element = ((Placeable) payload);
                    // Half of the leftover space is used on each axis, rounded to the nearest int:
                    // a box width of 100 and an element width of 40 give an x of 30. An element
                    // wider than the box gets a negative offset, for example a box width of 30 and
                    // an element width of 40 give -5.
                    Placement.placeAt(placement, element, MathUtils.roundToInt((width - element.width) / 2.0F), MathUtils.roundToInt((height - element.height) / 2.0F));
                    return unit;
            case 2:

                    Placement.placeAt((Placement) p0, (Placeable) payload, width, height);
                    return unit;
            case 3:

                Placement.placeWith((Placement) p0, ((Placeable) payload), this.width, this.height, null, 12);

                    return unit;
            default:

                    TextSelectionTarget target = (TextSelectionTarget) p0;
                    TimeScale scale = ((TimeScale) payload);
                    // Both width and height are clamped against the same pair of bounds, read from
                    // the converted range, so together they form a start and end that lie inside
                    // it. If the bounds are 0 and 5, a width of 8 becomes 5 and a height of -2
                    // becomes 0.
                    long range = scale.toNanos(ModifierHelper.packRange(0, target.text.length()));
                    int minX = FlagUtils.getStart(range);
                    int maxX = FlagUtils.getEnd(range);
                    if (width < minX) {
                        width = minX;
                    }

                    if (width > maxX) {
                        width = maxX;
                    }

                    int minY = FlagUtils.getStart(range);
                    int maxY = FlagUtils.getEnd(range);
                    if (height < minY) {
                        height = minY;
                    }

                    if (height > maxY) {
                        height = maxY;
                    }

                    // The clamped pair is packed and converted back with fromNanos before it is
                    // stored as the selection.
                    long selection = scale.fromNanos(ModifierHelper.packRange(width, height));
                    target.setSelection(selection);

                    return unit;
        }

    }

    /**
     * Always sets opcode 1, so instances built this way centre the placeable.
     */
    public CenteredDrawAction(int width, int height, Placeable payload) {
        super(1);
        this.opcode = 1;
        this.width = width;
        this.payload = payload;
        this.height = height;
    }

    /**
     * General constructor: the opcode decides how invoke casts the payload and its argument, so
     * the payload's type must match that opcode.
     */
    public CenteredDrawAction(int width, int height, int opcode, Object payload) {
        super(1);
        this.opcode = (int) opcode;
        this.payload = payload;
        this.width = width;
        this.height = height;
    }
}

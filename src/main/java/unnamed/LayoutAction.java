/*
 * Callback that either places measured elements or draws a scroll thumb, and the constructor used
 * fixes mode. Mode 0 receives a Placement and places a content element plus an optional overlay.
 * Mode 1 receives a DrawScope and draws the thumb from two observed states. The three Object
 * fields hold differently typed values in each mode and are cast back inside place or draw.
 */
package unnamed;

public final class LayoutAction implements Function1 {
    public final int mode;
    public final int size;
    public final Object primary;
    public final int extent;
    public final int position;
    public final Object secondary;
    public final Object target;

    /**
     * Drawing constructor: primary holds the thumb, secondary the float state, and target the
     * render-info state.
     */
    public LayoutAction(int size, ScrollThumb primary, float unusedFloat, int extent, int position, State secondary, State target) {
        this.mode = 1;
        this.size = size;
        this.primary = primary;
        this.extent = extent;
        this.position = position;
        this.secondary = secondary;
        this.target = target;
    }

    /**
     * Placing constructor: primary holds the content, secondary the optional overlay, and target
     * the measure scope that supplies the layout direction.
     */
    public LayoutAction(ListElement primary, int size, ListElement secondary, int extent, int position, MeasureScope target) {
        this.mode = 0;
        this.primary = primary;
        this.size = size;
        this.secondary = secondary;
        this.extent = extent;
        this.position = position;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.mode) {
            case 0:
                return place(this, (Placement) receiver);
            default:
                return draw(this, (DrawScope) receiver);
        }
    }

    /**
     * Places content unconditionally, then places the overlay only when one exists.
     */
    public static final KotlinUnit place(LayoutAction action, Placement placementScope) {
        ListElement content = (ListElement) action.primary;
        ListElement overlay = (ListElement) action.secondary;
        MeasureScope measureScope = (MeasureScope) action.target;
        int size = action.size;
        int extent = action.extent;
        int position = action.position;

        KotlinUnit unit = KotlinUnit.INSTANCE;
        placementScope.getClass();
        placementScope.placeAlpha(content, 0, size, 0.0f);
        if (overlay != null) {
            int px = placementScope.toPx(480.0f);
            // margin is half of whatever extent exceeds 480 converted by toPx, and 0 when extent
            // fits. For example, extent 1200 with px 960 gives (1200 - 960) / 2 = 120.
            int margin = (extent - (extent <= px ? extent : px)) / 2;

            long overlaySize = (long) overlay.width << 32 | overlay.height & 0xFFFFFFFFL;
            long boxSize = (long) extent << 32 | position & 0xFFFFFFFFL;
            LayoutDirection direction = measureScope.getLayoutDirection();

            // centerX and centerY are half the free space between box and overlay on each axis.
            // centerY is multiplied by 0 below, so the vertical base is always 0.
            float centerX = ((int) (boxSize >> 32) - (int) (overlaySize >> 32)) / 2.0f;
            float centerY = ((int) (boxSize & 0xFFFFFFFFL) - (int) (overlaySize & 0xFFFFFFFFL)) / 2.0f;
            float sign = direction == LayoutDirection.Ltr ? 1.0f : -1.0f;
            float y = 0.0f * centerY;
            // In left-to-right layout, x is twice centerX, which is the full free width. In
            // right-to-left, sign is -1, so x is 0. For example, box width 1000 and overlay width
            // 200 give x 800 in LTR and 0 in RTL.
            int x = Math.round((1.0f + sign) * centerX);
            long packed = Math.round(y) & 0xFFFFFFFFL | (long) x << 32;

            int px2 = placementScope.toPx(20.0f);
            // The overlay is pulled left by the larger of margin and 20 converted by toPx. Its y
            // is size minus 9 converted by toPx.
            int offsetX = -(margin < px2 ? px2 : margin);
            long shift = (long) offsetX << 32 | size - placementScope.toPx(9.0f) & 0xFFFFFFFFL;

            Placement.placeAtOffset(placementScope, overlay, Offset2.plus(packed, shift));
        }

        return unit;
    }

    /**
     * Draws only when size is positive, so position / size never divides by zero.
     */
    public static final KotlinUnit draw(LayoutAction action, DrawScope drawScope) {
        ScrollThumb thumb = (ScrollThumb) action.primary;
        State floatState = (State) action.secondary;
        State infoState = (State) action.target;
        int extent = action.extent;
        int size = action.size;
        int position = action.position;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        drawScope.getClass();

        if (size > 0) {
            // Orientation is Vertical when the packed size's low half (height) exceeds its high
            // half (width), read as float bits, and Horizontal otherwise.
            Orientation orientation = Float.intBitsToFloat((int) (0xFFFFFFFFL & drawScope.getSize()))
                    > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) ? Orientation.Vertical : Orientation.Horizontal;
            ((Number) floatState.getValue()).floatValue();
            thumb.getClass();
            // The thumb gets the render info's start as a fraction of extent, position as a
            // fraction of size, and the float state's current value. For example, start 50 with
            // extent 200 gives 0.25.
            thumb.drawThumb(drawScope, orientation, (float) ((ThumbRenderInfo) infoState.getValue()).start / extent,
                    (float) position / size, ((Number) floatState.getValue()).floatValue());
        }

        return unit;
    }
}

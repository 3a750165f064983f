/*
 * Defines a drawing surface whose primitives take points and sizes packed as two floats in one
 * long, with the first (x or width) component in the high 32 bits. The static helpers fill in
 * defaults for the arguments marked in a bitmask and forward the call to the matching abstract
 * primitive. The surface size and center come from the draw context. When a helper's size is left
 * at its default, it becomes the space from the top-left offset to the far edge of the surface,
 * computed with subtractPacked. drawContentIntoLayer records a drawing block into a layer sized to
 * the surface in whole pixels.
 */
package unnamed;

// In the static helpers, bits of mask mark arguments that take their default value.
public interface DrawScope extends Density {
    static void drawArcDefaults(DrawScope drawScope, long color, long start, long end, float strokeWidth, int cap, float alpha, int mask) {
        // Bit 0x10 resets cap to 0 and bit 0x40 sets alpha to 1; other mask bits are ignored here.
        drawScope.drawLine(color, start, end, strokeWidth, (mask & 0x10) != 0 ? 0 : cap, (mask & 0x40) != 0 ? 1.0f : alpha);
    }

    static void drawArcWithCenterDefaults(DrawScope drawScope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, ShapeStyle style, int mask) {
        // topLeft is reset before size is worked out, so a default size spans the whole surface
        // from the origin.
        if ((mask & 0x10) != 0) {
            topLeft = 0L;
        }
        // With the default bits set, size (0x20) is the surface minus topLeft, alpha (0x40) is 1,
        // and style (0x80) is DrawStyles.DEFAULT; e.g. a 200x100 surface with topLeft (50,20)
        // gives a size of 150x80.
        drawScope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, (mask & 0x20) != 0 ? subtractPacked(drawScope.getSize(), topLeft) : size, (mask & 0x40) != 0 ? 1.0f : alpha, (mask & 0x80) != 0 ? DrawStyles.DEFAULT : style);
    }

    static void drawBorderDefaults(NodeDrawScope nodeScope, AccountUiUtils brush, long topLeft, long size, long cornerRadius, DialogUtils style, int mask) {
        // Bit 2 places the shape at the origin, bit 4 sizes it to what remains of the canvas past
        // that offset, and alpha is fixed at 1.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        nodeScope.drawBrushRoundRect(brush, offset, (mask & 4) != 0 ? subtractPacked(nodeScope.canvasScope.getSize(), offset) : size, cornerRadius, 1.0f, (mask & 0x20) != 0 ? DrawStyles.DEFAULT : style);
    }

    static void drawBrushRectDefaults(DrawScope drawScope, PathBuilder pathBuilder, AccountUiUtils brush, float alpha, ShapeStyle style, int mask) {
        // Bit 0x20 selects blend mode 3; otherwise 0 is passed.
        drawScope.drawBrushRect(pathBuilder, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? DrawStyles.DEFAULT : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawCircleDefaults(DrawScope drawScope, long color, long size, float alpha, int mask) {
        // The offset is always 0, so a default size (bit 4) is the full surface size.
        drawScope.drawCircle(color, 0L, (mask & 4) != 0 ? subtractPacked(drawScope.getSize(), 0L) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawContentIntoLayer(NodeDrawScope nodeScope, DrawLayer layer, DrawBlock block) {
        // Each float component of the size is truncated toward zero to an int and repacked; e.g.
        // 100.7x50.2 becomes 100x50.
        long size = nodeScope.canvasScope.getSize();
        // The float size packed as two ints.
        long intSize = (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32
                | (int) Float.intBitsToFloat((int) (size & 0xffffffffL)) & 0xffffffffL;
        DrawNode drawNode = nodeScope.drawNode;
        layer.record(nodeScope, nodeScope.getLayoutDirection(), intSize, new DrawLambda(nodeScope, 16, drawNode, block));
    }

    static void drawImageDefaults(DrawScope drawScope, ImageSource image, long srcSize, long dstSize, float alpha, ColorAlpha colorAlpha, int filterQuality, int mask) {
        // A default destination size (bit 0x10) equals the source size, so the image is drawn at
        // its source size; bit 0x200 sets filter quality 1, and the source offset is always 0.
        drawScope.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0f : alpha, colorAlpha, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawOvalDefaults(DrawScope drawScope, long color, float radius, long center, ShapeStyle style, int mask) {
        // A default radius (bit 2) is half of Dimension.minDimension of the surface size, and a
        // default center (bit 4) is the surface center.
        drawScope.drawOval(color, (mask & 2) != 0 ? Dimension.minDimension(drawScope.getSize()) / 2.0f : radius, (mask & 4) != 0 ? drawScope.getCenter() : center, (mask & 0x10) != 0 ? DrawStyles.DEFAULT : style, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawPathDefaults(DrawScope drawScope, PathBuilder pathBuilder, long color, float alpha, ShapeStyle style, int mask) {
        // Bits 4 and 8 set alpha to 1 and style to DrawStyles.DEFAULT.
        drawScope.drawPath(pathBuilder, color, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? DrawStyles.DEFAULT : style);
    }

    static void drawRectDefaults(DrawScope drawScope, AccountUiUtils brush, long topLeft, long size, float alpha, DialogUtils style, int mask) {
        // Unlike the other helpers, the blend mode here is 6 unless bit 0x40 selects 3.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        drawScope.drawRect(brush, offset, (mask & 4) != 0 ? subtractPacked(drawScope.getSize(), offset) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 0x10) != 0 ? DrawStyles.DEFAULT : style, (mask & 0x40) != 0 ? 3 : 6);
    }

    static void drawRoundRectDefaults(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius, DialogUtils style, float alpha, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        drawScope.drawRoundRect(color, topLeft, (mask & 4) != 0 ? subtractPacked(drawScope.getSize(), topLeft) : size, cornerRadius, (mask & 0x10) != 0 ? DrawStyles.DEFAULT : style, (mask & 0x20) != 0 ? 1.0f : alpha);
    }

    // Subtracts two packed float pairs component by component.
    static long subtractPacked(long first, long second) {
        // Each half is read back as float bits, subtracted, and repacked; e.g. (200,100) minus
        // (50,20) gives (150,80). Masking the low half keeps the sign bit of a negative y out of
        // the high 32 bits.
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    void drawImage(ImageSource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorAlpha colorAlpha, int filterQuality);

    /**
     * getSize returns the draw context's getDuration() value as the packed size, and getCenter
     * derives the center from that same value.
     */
    default long getCenter() {
        return CameraFactory.center(getDrawContext().getDuration());
    }

    LayoutDirection getLayoutDirection();

    default long getSize() {
        return getDrawContext().getDuration();
    }

    TaggedHolder getDrawContext();

    void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DialogUtils style);

    void drawBrushRect(PathBuilder pathBuilder, AccountUiUtils brush, float alpha, DialogUtils style, int blendMode);

    void drawCircle(long color, long topLeft, long size, float alpha, int blendMode);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha);

    void drawOval(long color, float radius, long center, DialogUtils style, int blendMode);

    void drawPath(PathBuilder pathBuilder, long color, float alpha, DialogUtils style);

    void drawRect(AccountUiUtils brush, long topLeft, long size, float alpha, DialogUtils style, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DialogUtils style, float alpha);
}

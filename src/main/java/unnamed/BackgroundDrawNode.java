/*
 * Paints a background of a solid color, a brush, or both behind a node's content, then draws the
 * content on top. For the ScopeListener.RECTANGLE shape it fills the whole area directly. For any
 * other shape it builds an outline and fills that. The outline is cached with the size, layout
 * direction and shape it was built for, and is rebuilt only when one of them changes, through an
 * observed call that passes its result back in tmpOutline. onReset clears that cache and asks for
 * a redraw.
 */
package unnamed;

public final class BackgroundDrawNode extends ModifierNodeBase implements DrawingNode, ReadObserverNode {
    /**
     * Color2.UNSPECIFIED means no color fill; the color is drawn without alpha.
     */
    public long color;
    /**
     * Optional brush fill, skipped when null; it is painted after the color, so it lands on top,
     * and alpha applies only to it.
     */
    public AccountUiUtils brush;
    public float alpha;
    public ShapeSpec shape;
    public long lastSize;
    public LayoutDir lastLayoutDirection;
    /**
     * Outline built for lastSize, lastLayoutDirection and lastShape; it is reused while all three
     * still match the current draw.
     */
    public GfpSdkConfig lastOutline;
    public ShapeSpec lastShape;
    /**
     * Hand-off slot: draw reads the new outline from here right after the observed rebuild call
     * and sets the field back to null.
     */
    public GfpSdkConfig tmpOutline;

    @Override
    public final void draw(ContentDrawingScope scope) {
        DrawingScope drawingScope = scope.drawingScope;
        if (this.shape == ScopeListener.RECTANGLE) {
            if (!Color2.equalsColor(this.color, Color2.UNSPECIFIED)) {
                DrawingScope.drawCircleDefaults$default(scope, this.color, 0L, 0.0f, 126);
            }
            AccountUiUtils accountUiUtilsA = this.brush;
            if (accountUiUtilsA != null) {
                DrawingScope.drawRectDefaults$default(scope, accountUiUtilsA, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            GfpSdkConfig gfpSdkConfigE;
            // The cache counts as a hit only when size, layout direction and shape all equal the
            // values stored by the previous draw.
            if (Dimension.sizeEquals(drawingScope.getSize(), this.lastSize) && scope.getLayoutDirection() == this.lastLayoutDirection && UiComposablesKt.areEqual(this.lastShape, this.shape)) {
                gfpSdkConfigE = this.lastOutline;
                gfpSdkConfigE.getClass();
            } else {
                // Rebuilds the outline under observeDraw with this node as observer; the result is
                // taken from tmpOutline just below.
                ComposeHelpers3.observeDraw(this, new ViewModelFactory4(5, this, scope));
                gfpSdkConfigE = this.tmpOutline;
                this.tmpOutline = null;
            }
            // Stores the outline with its keys, so the next draw with the same size, direction and
            // shape skips the rebuild.
            this.lastOutline = gfpSdkConfigE;
            this.lastSize = drawingScope.getSize();
            this.lastLayoutDirection = scope.getLayoutDirection();
            this.lastShape = this.shape;
            gfpSdkConfigE.getClass();
            if (!Color2.equalsColor(this.color, Color2.UNSPECIFIED)) {
                OutlineDrawing.drawOutline(scope, gfpSdkConfigE, this.color);
            }
            AccountUiUtils accountUiUtils = this.brush;
            if (accountUiUtils != null) {
                float f = this.alpha;
                // offsets, sizes and radii are two floats packed into one long, first value in the high bits
                if (gfpSdkConfigE instanceof SourceWrapper) {
                    ActionParams actionParams = ((SourceWrapper) gfpSdkConfigE).rect;
                    // Example: left 10 and top 20 give the raw bits of 10f in the high half and
                    // the raw bits of 20f in the low half.
                    scope.drawRect(accountUiUtils, (Float.floatToRawIntBits(actionParams.top) & 4294967295L) | (((long) Float.floatToRawIntBits(actionParams.left)) << 32), OutlineDrawing.sizeOf(actionParams), f, DrawFill.INSTANCE, 3);
                } else if (gfpSdkConfigE instanceof RoundRectOutline) {
                    RoundRectOutline roundRectOutline = (RoundRectOutline) gfpSdkConfigE;
                    GraphicsPath graphicsPath = roundRectOutline.path;
                    if (graphicsPath == null) {
                        RoundRectRadii roundRectRadii = roundRectOutline.roundRect;
                        // Takes the first radius from the high half of cornerRadius and packs it
                        // into both halves, so each corner is drawn with equal x and y radii.
                        float f2 = Float.intBitsToFloat((int) (roundRectRadii.cornerRadius >> 32));
                        scope.drawRoundRect(accountUiUtils, (Float.floatToRawIntBits(roundRectRadii.top) & 4294967295L) | (((long) Float.floatToRawIntBits(roundRectRadii.left)) << 32), (4294967295L & Float.floatToRawIntBits(roundRectRadii.height())) | (((long) Float.floatToRawIntBits(roundRectRadii.width())) << 32), (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L), f, DrawFill.INSTANCE);
                    } else {
                        scope.drawPath(graphicsPath, accountUiUtils, f, DrawFill.INSTANCE, 3);
                    }
                } else if (gfpSdkConfigE instanceof ProgressStateWrapper) {
                    scope.drawPath(((ProgressStateWrapper) gfpSdkConfigE).path, accountUiUtils, f, DrawFill.INSTANCE, 3);
                } else {
                    ErrorLogger.unreachable();
                    return;
                }
            }
        }
        // Content is drawn last so it sits above both background fills.
        scope.drawContent();
    }

    @Override
    public final void onReset() {
        // packed NaN width and height
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.lastOutline = null;
        this.lastShape = null;
        // The cleared keys no longer match what the next draw sees, so that draw rebuilds the
        // outline; invalidateDraw asks for it.
        DrawNodes.invalidateDraw(this);
    }
}

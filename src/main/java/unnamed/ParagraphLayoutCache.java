/*
 * Measures the height a text paragraph needs at a given width and remembers the last width and
 * result, so a repeated query at that width skips layout. The paragraph input is built lazily from
 * the text, resolved style, font resolver and density, and is reused until the layout direction
 * changes. A change of density or font scale through setDensity clears the cached values via
 * reset. setDensity must supply a non-null density before height is called, because building the
 * input dereferences it.
 */
package unnamed;

public final class ParagraphLayoutCache {
    public FontFamilyResolver fontFamilyResolver;
    public int minLines;
    /**
     * cachedWidth and cachedMinWidth use -1 to mean not computed; cachedMinWidth holds the height
     * last returned for cachedWidth.
     */
    public int cachedMinWidth = -1;
    public boolean softWrap;
    public Density density;
    public int cachedWidth = -1;
    public LayoutDirection layoutDirection;
    public int overflow;
    public Sizeable layoutInput;
    public String text;
    public int maxLines;
    public TextStyle textStyle;
    public TextMeasurer intrinsics;
    public Paragraph paragraph;
    public boolean dirty;
    /**
     * Density and font scale packed as two floats in one long; toString reads density from the
     * high 32 bits.
     */
    public long lastDensity = FloatPairPacker.UNSPECIFIED;
    public long constraints = ConstraintsUtils.createConstraints(0, 0, 0, 0);
    public long lastIntrinsicSize = 0;

    public ParagraphLayoutCache(String text, TextStyle textStyle, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    /**
     * Replaces the stored measurer with one built from the previous measurer and the current
     * direction, style, density and fonts. It then asks that measurer for constraints adjusted to
     * minLines.
     */
    public static final long access$measureWithIntrinsics(ParagraphLayoutCache paragraphLayoutCache, long j, LayoutDirection layoutDirection) {
        TextMeasurer textMeasurer = paragraphLayoutCache.intrinsics;
        Density density = paragraphLayoutCache.density;
        density.getClass();
        paragraphLayoutCache.intrinsics = TextMeasurerFactory.create(textMeasurer, layoutDirection, paragraphLayoutCache.textStyle, density, paragraphLayoutCache.fontFamilyResolver);
        return paragraphLayoutCache.intrinsics.toConstraints(paragraphLayoutCache.minLines, j);
    }

    public final int height(int width, LayoutDirection layoutDirection) {
        Paragraph paragraph;
        int minWidth = this.cachedWidth;
        int i = this.cachedMinWidth;
        // A cache hit needs a computed entry. Even a query for width -1 misses while cachedWidth
        // is still -1.
        if (width == minWidth && minWidth != -1) {
            return i;
        }
        // Width is bounded to 0..width and height is unbounded, so the paragraph takes its natural
        // height.
        long constraints = ConstraintsUtils.fromBounds(0, width, 0, Integer.MAX_VALUE);
        // Only a minimum line count above one needs the extra intrinsic measurement.
        if (this.minLines > 1) {
            constraints = access$measureWithIntrinsics(this, constraints, layoutDirection);
        }
        Sizeable paragraphInput = getOrCreateLayoutInput(layoutDirection);
        long j = LayoutSizeCalculator.calculate(constraints, this.softWrap, this.overflow, paragraphInput.getWidth());
        int maxLines = 1;
        // Lines are capped at 1 when soft wrap is off and overflow is 2, 4 or 5, or when maxLines
        // is below 1. For example, maxLines 0 with soft wrap on still yields 1.
        if ((!this.softWrap && (this.overflow == 2 || this.overflow == 4 || this.overflow == 5)) || this.maxLines < 1) {
            maxLines = 1;
        } else {
            maxLines = this.maxLines;
        }
        paragraph = new Paragraph((ParagraphInput) paragraphInput, maxLines, this.overflow, j);
        int i2 = ItemMapper2.toHeight(
                paragraph.getHeight());
        int i3 = Constraints.minHeight(constraints);
        // The result is never below the constraints' minimum height, which the minLines step can
        // raise.
        if (i2 >= i3) {
            i3 = i2;
        }
        this.cachedWidth = width;
        this.cachedMinWidth = i3;
        return i3;
    }

    public final void reset() {
        Paragraph paragraph;
        Sizeable layoutInput;
        LayoutDirection layoutDirection;
        paragraph = null;
        this.paragraph = paragraph;
        layoutInput = null;
        this.layoutInput = layoutInput;
        layoutDirection = null;
        this.layoutDirection = layoutDirection;
        this.cachedWidth = -1;
        this.cachedMinWidth = -1;
        this.constraints = ConstraintsUtils.createConstraints(0, 0, 0, 0);
        this.lastIntrinsicSize = 0;
        this.dirty = false;
    }

    public final void setDensity(Density density) {
        long packed;
        Density density2 = this.density;
        if (density != null) {
            packed = FloatPairPacker.packFloats(density.getDensity(), density.getFontScale());
        } else {
            packed = FloatPairPacker.UNSPECIFIED;
        }
        // The first density assigned is stored without a reset. After that, only a null density or
        // a changed density or font scale triggers reset: density 2 with font scale 1 replaced by
        // density 2 with font scale 1.5 resets.
        if (density2 == null) {
            this.density = density;
            this.lastDensity = packed;
            return;
        }
        if (density != null && this.lastDensity == packed) {
            return;
        }
        this.density = density;
        this.lastDensity = packed;
        reset();
    }

    public final Sizeable getOrCreateLayoutInput(LayoutDirection layoutDirection) {
        Sizeable sizeable = this.layoutInput;
        // Rebuild when missing, when the direction changed, or when the cached input went stale
        if (sizeable == null || layoutDirection != this.layoutDirection || sizeable.isVisible()) {
            this.layoutDirection = layoutDirection;
            String text = this.text;
            TextStyle resolvedStyle = TextStyleResolver.resolve(this.textStyle, layoutDirection);
            Density density = this.density;
            density.getClass();
            FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
            EmptyList empty;
            sizeable = new ParagraphInput(text, resolvedStyle, empty = EmptyList.INSTANCE, empty, fontFamilyResolver, density);
        }
        this.layoutInput = sizeable;
        return sizeable;
    }

    public String toString() {
        String paragraph;
        if (this.paragraph != null) {
            paragraph = "<paragraph>";
        } else {
            paragraph = "null";
        }
        StringBuilder builder = new StringBuilder("ParagraphLayoutCache(paragraph=").append(paragraph).append(", lastDensity=");
        long lastDensity = this.lastDensity;
        StringBuilder builder2 = new StringBuilder("InlineDensity(density=")
                .append(Float.intBitsToFloat((int) (lastDensity >> 32)))
                .append(", fontScale=")
                .append(Float.intBitsToFloat((int) (lastDensity & 0xffffffffL)))
                .append(')');
        return builder
                .append(builder2.toString())
                .append(')')
                .toString();
    }
}

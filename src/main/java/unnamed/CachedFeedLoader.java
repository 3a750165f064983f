/*
 * Lays out a plain or annotated string and caches the result, keyed on every layout input. load
 * fills in defaults and hands off to loadCached. loadCached tries the cache, which is either an
 * LRU or a single key/result slot in ServiceHub, and on a miss measures, lays out and stores a new
 * result. The fallback font resolver, density and layout direction come from the instance, and the
 * cache is shared by every call on that instance.
 */
package unnamed;

/**
 * Instances hold the defaults applied when a mask bit asks for them, plus the optional cache that
 * all calls on the instance share.
 */
public final class CachedFeedLoader {
    public final FontFamilyResolver config;
    public final Density scope;
    public final LayoutDirection options;
    /**
     * Null when the constructor received a cacheSize of zero or less; every call then lays out
     * from scratch.
     */
    public final ServiceHub cache;

    public CachedFeedLoader(FontFamilyResolver config, Density density, LayoutDirection options, int cacheSize) {
        this.config = config;
        this.scope = density;
        this.options = options;
        ServiceHub cache = null;
        if (cacheSize > 0) {
            ServiceHub layoutCache = new ServiceHub();
            // A size of 1 keeps a single entry in the key/result slots instead of an LRU cache.
            layoutCache.state = cacheSize != 1 ? new TextLayoutLruCache(cacheSize) : null;
            cache = layoutCache;
        }
        this.cache = cache;
    }

    /**
     * Each bit of mask replaces one argument with a default: 4 forces overflow 1 (otherwise 2), 16
     * lifts the line limit, 32 resets constraints and 128 uses the instance density. Layout
     * direction and font resolver always come from the instance. The call passes mask 32 to
     * loadCached, which tests none of that bit, so every value resolved here is used as given.
     */
    public static Value2 load(CachedFeedLoader cacheLoader, String str, TextStyle textStyle, int maxLines, long constraints, Density density, int mask) {
        int overflow = (mask & 4) != 0 ? 1 : 2;
        int resolvedMaxLines = (mask & 16) != 0 ? Integer.MAX_VALUE : maxLines;
        if ((mask & 32) != 0) {
            constraints = ConstraintsUtils.create(0, 0, 0, 15);
        }
        LayoutDirection layoutDirection = cacheLoader.options;
        if ((mask & 128) != 0) {
            density = cacheLoader.scope;
        }
        FontFamilyResolver fontFamilyResolver = cacheLoader.config;
        cacheLoader.getClass();
        return loadCached(cacheLoader, new AnnotatedString(str), textStyle, overflow,
                true, resolvedMaxLines, constraints, layoutDirection, density, fontFamilyResolver, 32);
    }

    /**
     * In mask, bit 4 sets overflow to 1, 8 turns soft wrap on, 16 lifts the line limit, 64 resets
     * constraints, 128 takes the instance direction, 256 the instance density and 512 the instance
     * font resolver. Any other bit has no effect.
     */
    public static Value2 loadCached(
        CachedFeedLoader cacheLoader,
        AnnotatedString annotatedString, TextStyle textStyle, int overflow, boolean softWrap,
        int maxLines, long constraints,
        LayoutDirection layoutDirection, Density density, FontFamilyResolver fontFamilyResolver, int mask
    ) {
        int resolvedOverflow;
        if ((mask & 4) != 0) {
            resolvedOverflow = 1;
        } else {
            resolvedOverflow = overflow;
        }
        boolean resolvedSoftWrap;
        if ((mask & 8) != 0) {
            resolvedSoftWrap = true;
        } else {
            resolvedSoftWrap = softWrap;
        }
        int resolvedMaxLines = maxLines;
        if ((mask & 16) != 0) {
            resolvedMaxLines = Integer.MAX_VALUE;
        }
        long resolvedConstraints = constraints;
        if ((mask & 64) != 0) {
            resolvedConstraints = ConstraintsUtils.create(0, 0, 0, 15);
        }
        LayoutDirection layoutDirection2 = layoutDirection;
        if ((mask & 128) != 0) {
            layoutDirection2 = cacheLoader.options;
        }
        Density density2 = density;
        if ((mask & 256) != 0) {
            density2 = cacheLoader.scope;
        }
        FontFamilyResolver fontFamilyResolver2 = fontFamilyResolver;
        if ((mask & 512) != 0) {
            fontFamilyResolver2 = cacheLoader.config;
        }
        ServiceHub cache = cacheLoader.cache;
        // This input is both the cache key source and the input recorded in the returned result,
        // so it must be built from the already-resolved values.
        TextLayoutInput textLayoutInput = new TextLayoutInput(
                annotatedString, textStyle,
                EmptyList.INSTANCE, resolvedMaxLines, resolvedSoftWrap, resolvedOverflow, density2,
                layoutDirection2, fontFamilyResolver2, resolvedConstraints
        );
        Value2 textLayoutResult = null;
        if (cache != null) {
            TextLayoutCacheKey key = new TextLayoutCacheKey(textLayoutInput);
            Value2 cached = null;
            Object obj = cache.state;
            // With an LRU present the lookup goes through it. Otherwise the single slot matches
            // only when its stored key equals this key.
            if (obj != null) {
                TextLayoutLruCache lruCache = (TextLayoutLruCache) obj;
                cached =
                        (Value2) lruCache.get(key);
            } else if (UiComposablesKt.areEqual(
                    (TextLayoutCacheKey) cache.listeners, key)) {
                cached =
                        (Value2) cache.session;
            }
            // A cached layout whose fonts have since resolved differently is ignored and laid out
            // again, but it stays in the cache until it is overwritten.
            if (cached != null && !cached.layout.intrinsics.hasStaleResolvedFonts()) {
                textLayoutResult = cached;
            }
        }
        if (textLayoutResult != null) {
            MultiParagraphLayout textLayout = textLayoutResult.layout;
            // On a hit the stored layout is reused, but the result gets the new input and its size
            // is re-constrained. For example, a 120.2 by 39.5 layout becomes 121 by 40, and that
            // size is then clamped to the current constraints.
            int ceil = (int) (float) Math.ceil(
                    (double) textLayout
                            .width);
            return new Value2(textLayoutInput,
                    textLayout,
                    ConstraintsUtils.constrain(
                            resolvedConstraints,
                            (((long) ceil) << 32) | (((long) ((int) (float) Math.ceil(
                                    (double) textLayout.height)))
                                    & 4294967295L)
                    ));
        }

        // The style is resolved against the chosen layout direction before measuring, so identical
        // text in LTR and RTL is measured separately.
        TextStyle createdTextStyle = TextStyleResolver.resolveDefaults(textStyle, layoutDirection2);

        TextIntrinsics paragraphIntrinsics =
                new TextIntrinsics(
                        annotatedString, createdTextStyle,
                        EmptyList.INSTANCE,
                        density2,
                        fontFamilyResolver2
                );

        int minWidth = Constraints.getMinWidth(resolvedConstraints);
        // Width is capped only when the text can wrap or one of the ellipsis-style overflows 2, 4
        // or 5 needs a limit, and the constraints are bounded. Otherwise the text may measure as
        // wide as it likes.
        int maxWidth =
                ((resolvedSoftWrap || resolvedOverflow == 2 || resolvedOverflow == 4 || resolvedOverflow == 5) &&
                        Constraints.hasBoundedWidth(resolvedConstraints))
                        ? Constraints.getMaxWidth(resolvedConstraints)
                        : Integer.MAX_VALUE;

        // Without soft wrap, ellipsis overflow limits the text to one line.
        if (!resolvedSoftWrap && (resolvedOverflow == 2 || resolvedOverflow == 4 || resolvedOverflow == 5)) {
            resolvedMaxLines = 1;
        }

        int minSize = 0;
        // When the width isn't fixed, the intrinsic width, rounded up, is clamped into [minWidth,
        // maxWidth]. For example, min 0, max 300 and intrinsic 120.4 give 121, so the paragraph is
        // laid out no wider than its content.
        if (minWidth != maxWidth) {
            maxWidth =
                    MathUtil.coerceIn((int) (float) Math.ceil(
                            (double) paragraphIntrinsics.getWidth()), minWidth, maxWidth);
        }
        int maxHeight = Constraints.getMaxHeight(resolvedConstraints);

        // The layout receives zero minimums together with the chosen maxWidth and the incoming max
        // height, along with the final line limit and overflow.
        MultiParagraphLayout textLayout =
                new MultiParagraphLayout(paragraphIntrinsics,
                        UrlBuilderFactory.packDimensionsSwapped(minSize, maxWidth, minSize, maxHeight),
                        resolvedMaxLines,
                        resolvedOverflow
                );

        int ceil2 = (int) (float) Math.ceil(
                (double) textLayout.width);
        // Width goes in the high 32 bits and height in the low 32, so width 121 and height 40 pack
        // to (121 << 32) | 40. The mask keeps the height from sign-extending over the width.
        long size =
                (((long) ceil2) << 32) |
                        (((long) ((int) (float) Math.ceil(
                                (double) textLayout.height)))
                                & 4294967295L);

        Value2 textLayoutResult2 =
                new Value2(
                        textLayoutInput,
                        textLayout,
                        ConstraintsUtils.constrain(resolvedConstraints, size)
                );

        // The new result is stored under a key built from the same input. In single-slot mode this
        // replaces whatever entry the slot held before.
        if (cache != null) {
            Object obj2 = cache.state;
            if (obj2 != null) {
                TextLayoutLruCache lruCache = (TextLayoutLruCache) obj2;
                lruCache.put(
                        new TextLayoutCacheKey(textLayoutInput),
                        textLayoutResult2
                );
            } else {
                cache.listeners =
                        new TextLayoutCacheKey(textLayoutInput);
                cache.session = textLayoutResult2;
            }
        }
        return textLayoutResult2;
    }
}

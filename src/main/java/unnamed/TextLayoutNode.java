/*
 * Measures, lays out and paints a single text string through a p5d paragraph layout cache, and
 * publishes the text to semantics. Every measuring method and A0 first choose a cache. They take
 * the textSubstitution cache when its c flag is true and its d cache is non-null; otherwise they
 * use the node's own cache, which ensureLayoutCache creates lazily from the current text and style
 * fields. f either reuses the cache's stored rt paragraph or builds a new one. When it builds one,
 * it records first-line and last-line values in alignmentLines; it then measures the child at the
 * size packed in the cache's l field. A0 draws that stored paragraph, so f must have run on the
 * chosen cache first. f0 exposes the text, the substitution state and four action lambdas.
 */
package unnamed;

import java.util.HashMap;

public final class TextLayoutNode extends f2c implements yua, pv5, rff {
    public String text;
    public f0h style;
    public b47 fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public f23 color;
    /**
     * Created on first use by ensureLayoutCache and reused after that. The text and style fields
     * are read only at that moment.
     */
    public p5d layoutCache;
    /**
     * When non-null with c true, its d cache takes the place of layoutCache, falling back to
     * layoutCache if d is null. Its c flag and b string are also published in f0.
     */
    public c0h textSubstitution;
    /**
     * Allocated with capacity 2 the first time f builds a new paragraph. It is refilled only on
     * those rebuilds.
     */
    public HashMap alignmentLines;
    /**
     * Created on the first semantics pass and reused by later passes.
     */
    public d0h semanticsAction;

    @Override
    public final boolean M0() {
        return false;
    }

    @Override
    public final int U(jfb intrinsicMeasureScope, zpb measurable, int i) {
        c0h textSubstitutionInfo = this.textSubstitution;
        p5d paragraphLayoutCache;
        if (textSubstitutionInfo != null && textSubstitutionInfo.c) {
             paragraphLayoutCache = textSubstitutionInfo.d;
        } else {
             paragraphLayoutCache = null;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = ensureLayoutCache();
        }
        paragraphLayoutCache.c(intrinsicMeasureScope);
        return pim.d(paragraphLayoutCache.d(intrinsicMeasureScope.getLayoutDirection()).f());
    }

    @Override
    public final int K(jfb intrinsicMeasureScope, zpb measurable, int i) {
        c0h textSubstitutionInfo = this.textSubstitution;
        p5d paragraphLayoutCache;
        if (textSubstitutionInfo != null && textSubstitutionInfo.c) {
             paragraphLayoutCache = textSubstitutionInfo.d;
        } else {
             paragraphLayoutCache = null;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = ensureLayoutCache();
        }
        paragraphLayoutCache.c(intrinsicMeasureScope);
        return paragraphLayoutCache.a(i, intrinsicMeasureScope.getLayoutDirection());
    }

    @Override
    public final int j(jfb intrinsicMeasureScope, zpb measurable, int i) {
        c0h textSubstitutionInfo = this.textSubstitution;
        p5d paragraphLayoutCache;
        if (textSubstitutionInfo != null && textSubstitutionInfo.c) {
             paragraphLayoutCache = textSubstitutionInfo.d;
        } else {
             paragraphLayoutCache = null;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = ensureLayoutCache();
        }
        paragraphLayoutCache.c(intrinsicMeasureScope);
        return pim.d(paragraphLayoutCache.d(intrinsicMeasureScope.getLayoutDirection()).c());
    }

    @Override
    public final int u0(jfb intrinsicMeasureScope, zpb measurable, int i) {
        c0h textSubstitutionInfo = this.textSubstitution;
        p5d paragraphLayoutCache;
        if (textSubstitutionInfo != null && textSubstitutionInfo.c) {
             paragraphLayoutCache = textSubstitutionInfo.d;
        } else {
             paragraphLayoutCache = null;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = ensureLayoutCache();
        }
        paragraphLayoutCache.c(intrinsicMeasureScope);
        return paragraphLayoutCache.a(i, intrinsicMeasureScope.getLayoutDirection());
    }

    @Override
    public final fqb f(gqb measureScope, zpb measurable, long j) {
        c0h textSubstitutionInfo = this.textSubstitution;
        p5d paragraphLayoutCache;
        if (textSubstitutionInfo != null && textSubstitutionInfo.c) {
             paragraphLayoutCache = textSubstitutionInfo.d;
        } else {
             paragraphLayoutCache = null;
        }
        if (paragraphLayoutCache == null) {
            paragraphLayoutCache = ensureLayoutCache();
        }
        paragraphLayoutCache.c(measureScope);
        rua layoutDirection = measureScope.getLayoutDirection();
        // When the cache's g value is above 1, p5d.e adjusts the constraints j for the layout
        // direction before anything else uses them.
        if (paragraphLayoutCache.g > 1) {
            j = p5d.e(paragraphLayoutCache, j, layoutDirection);
        }
        rt paragraphOriginal2 = paragraphLayoutCache.j;
        o5d layoutInput;
        boolean changed;
        // Reuse needs all of the following: a stored paragraph; an n input whose a() is false; the
        // same direction as last time; and either identical constraints, or an equal ee4.h value
        // with ee4.g not below the paragraph's b() and its d.d flag false. When reuse fails, a new
        // paragraph is built.
        if (paragraphOriginal2 != null && (layoutInput = paragraphLayoutCache.n) != null && !layoutInput.a() && layoutDirection == paragraphLayoutCache.o
                && (ee4.b(j, paragraphLayoutCache.p) || ee4.h(j) == ee4.h(paragraphLayoutCache.p) && !(ee4.g(j) < paragraphOriginal2.b()) && !paragraphOriginal2.d.d)) {
            // The existing paragraph is reused; only its size is recomputed for the new constraints.
            if (!ee4.b(j, paragraphLayoutCache.p)) {
                rt paragraph = paragraphLayoutCache.j;
                paragraph.getClass();
                // Width is the smaller of h0.c() and the paragraph's d(), passed through pim.d.
                int width = pim.d(Math.min(paragraph.a.h0.c(), paragraph.d()));
                // Packs the width into the high 32 bits and pim.d(b()) into the low 32, then
                // combines the result with j through he4.d. For example, width 120 and height 40
                // pack to 515396075560. The mask stops a negative low value from spilling into the
                // width half.
                long d2 = he4.d(j, pim.d(paragraph.b()) & 4294967295L | (long) width << 32);
                paragraphLayoutCache.l = d2;
                // k becomes true when the d mode is not 3 and the packed size is narrower or
                // shorter than the paragraph. For example, a size of 100×40 against a paragraph
                // width d() of 120 gives true. A0 reads k.
                paragraphLayoutCache.k = paragraphLayoutCache.d != 3 && (((int) (d2 >> 32)) < paragraph.d() || ((int) (d2 & 4294967295L)) < paragraph.b());
                paragraphLayoutCache.p = j;
            }
            // No rebuild happened, so alignmentLines keeps the values from the last rebuild.
            changed = false;
        } else {
            o5d intrinsics = paragraphLayoutCache.d(layoutDirection);
            // q4n.c derives the constraints for the new paragraph from j, the e flag, the d mode
            // and the intrinsics' c().
            long paragraphConstraints = q4n.c(j, paragraphLayoutCache.e, paragraphLayoutCache.d, intrinsics.c());
            boolean softWrapEnabled = paragraphLayoutCache.e;
            int overflowMode = paragraphLayoutCache.d;
            int maxLineCount = paragraphLayoutCache.f;
            // The line count is forced to 1 when the e flag is false and the d mode is 2, 4 or 5,
            // or when f is below 1; otherwise it is f. For example, f = 0 gives 1, and e true with
            // f = 3 gives 3.
            int lineCount = !softWrapEnabled && (overflowMode == 2 || overflowMode == 4 || overflowMode == 5) || maxLineCount < 1 ? 1 : maxLineCount;
            rt paragraph = new rt((vt) intrinsics, lineCount, overflowMode, paragraphConstraints);
            // Storing j in p lets the next call compare the new constraints against it in the
            // reuse test.
            paragraphLayoutCache.p = j;
            int width = pim.d(paragraph.d());
            long d3 = he4.d(j, pim.d(paragraph.b()) & 4294967295L | (long) width << 32);
            paragraphLayoutCache.l = d3;
            paragraphLayoutCache.k = paragraphLayoutCache.d != 3 && (((int) (d3 >> 32)) < paragraph.d() || ((int) (d3 & 4294967295L)) < paragraph.b());
            paragraphLayoutCache.j = paragraph;
            changed = true;
        }
        o5d layoutInput2 = paragraphLayoutCache.n;
        if (layoutInput2 != null) {
            layoutInput2.a();
        }
        rt paragraphOriginal = paragraphLayoutCache.j;
        paragraphOriginal.getClass();
        lzg lineMetrics = paragraphOriginal.d;
        long j4 = paragraphLayoutCache.l;
        if (changed) {
            // i3n.g(this, 2).f1() runs only when a new paragraph was built.
            i3n.g(this, 2).f1();
            HashMap hashMap = this.alignmentLines;
            if (hashMap == null) {
                hashMap = new HashMap(2);
                this.alignmentLines = hashMap;
            }
            hashMap.put(bl.a, Math.round(lineMetrics.d(0)));
            hashMap.put(bl.b, Math.round(lineMetrics.d(lineMetrics.g - 1)));
        }
        // Unpacks l into the width (high 32 bits) and the height (low 32 bits); tmm.d receives
        // each value twice.
        int i = (int) (j4 >> 32);
        int i2 = (int) (4294967295L & j4);
        lad placeable = measurable.G(tmm.d(i, i, i2, i2));
        HashMap hashMap2 = this.alignmentLines;
        hashMap2.getClass();
        return measureScope.N(i, i2, hashMap2, new ku(placeable, 16));
    }

    /**
     * Builds the cache only when none exists, from the fields as they stand at that moment; later
     * calls return the same object.
     */
    public final p5d ensureLayoutCache() {
        if (this.layoutCache == null) {
            this.layoutCache = new p5d(this.text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines);
        }
        p5d paragraphLayoutCache = this.layoutCache;
        paragraphLayoutCache.getClass();
        return paragraphLayoutCache;
    }


   @Override
   public final void A0(iva drawScope) {
        // Returns without drawing while the inherited m0 flag is false.
        if (!m0) {
            return;
        }
        p5d paragraphLayoutCache;
        c0h textSubstitutionInfo = this.textSubstitution;
        if (textSubstitutionInfo != null) {
            if (!textSubstitutionInfo.c) {
                textSubstitutionInfo = null;
            }
            if (textSubstitutionInfo != null) {
                p5d paragraphLayoutCache2 = textSubstitutionInfo.d;
                // An active substitution whose d cache is null falls back to the node's own cache,
                // as the measuring methods do.
                if (paragraphLayoutCache2 == null) {
                    paragraphLayoutCache = ensureLayoutCache();
                } else {
                    paragraphLayoutCache = paragraphLayoutCache2;
                }
            } else {
                paragraphLayoutCache = ensureLayoutCache();
            }
        } else {
            paragraphLayoutCache = ensureLayoutCache();
        }
        rt paragraphOriginal = paragraphLayoutCache.j;
        // No paragraph is stored in this cache. Instead of drawing, it passes a message naming
        // both cache objects to ay9.b and then calls gyi.b.
        if (paragraphOriginal == null) {
            ay9.b("no paragraph (layoutCache=" + this.layoutCache + ", textSubstitution=" + this.textSubstitution + ")");
            gyi.b();
        } else {
            ap2 canvas = drawScope.Z.a0.C();
            boolean dirty = paragraphLayoutCache.k;
            // When f set k, the canvas gets n() and d(0, 0, width, height, 1), using the size
            // packed in l. The finally block calls f() even if drawing throws, so each n() is
            // matched by an f().
            if (dirty) {
                long j = paragraphLayoutCache.l;
                canvas.n();
                canvas.d(0.0f, 0.0f, (int) (j >> 32), (int) (j & 4294967295L), 1);
            }
            try {
                f0h textStyle = this.style;
                a6g spanStyle = textStyle.a;
                mvg fontWeight = spanStyle.m;
                // A null weight, font style or decoration on the span style is replaced by the
                // defaults mvg.b, iqf.d and yo6.a.
                if (fontWeight == null) {
                    fontWeight = mvg.b;
                }
                iqf fontStyle = spanStyle.n;
                if (fontStyle == null) {
                    fontStyle = iqf.d;
                }
                b6n textDecorationValue = spanStyle.o;
                if (textDecorationValue == null) {
                    textDecorationValue = yo6.a;
                }
                r17 b = textStyle.b();
                // A non-null b() from the style is drawn together with a.a.c(); otherwise a single
                // long color is chosen below.
                if (b != null) {
                    paragraphOriginal.g(canvas, b, this.style.a.a.c(), fontStyle, fontWeight, textDecorationValue);
                } else {
                    f23 colorProducer = this.color;
                    long color;
                    if (colorProducer != null) {
                        color = colorProducer.M();
                    } else {
                        color = x13.i;
                    }
                    // A color equal to 16L, whether from the producer or the x13.i default, is
                    // replaced by style.c(). If that is also 16L, x13.b is used instead.
                    if (color == 16L) {
                        if (this.style.c() != 16L) {
                            color = this.style.c();
                        } else {
                            color = x13.b;
                        }
                    }
                    paragraphOriginal.f(canvas, color, fontStyle, fontWeight, textDecorationValue, 3);
                }
            } finally {
                if (dirty) {
                    canvas.f();
                }
            }
        }
    }

    @Override
    public final void f0(off semanticsPropertyReceiver) {
        d0h onClick;

        onClick = this.semanticsAction;
        if (onClick == null) {
            onClick = new d0h(this, 0);
            this.semanticsAction = onClick;
        }

        pz annotatedString = new pz(this.text);
        hia[] kPropertyArr = zff.a;
        semanticsPropertyReceiver.e(xff.A, u13.m(annotatedString));
        c0h textSubstitutionInfo = this.textSubstitution;
        if (textSubstitutionInfo != null) {
            hia kProperty = kPropertyArr[16];
            semanticsPropertyReceiver.e(xff.C, textSubstitutionInfo.c);
            pz annotatedString2 = new pz(textSubstitutionInfo.b);
            hia kProperty2 = kPropertyArr[15];
            semanticsPropertyReceiver.e(xff.B, annotatedString2);
        }
        d0h itemUpdateLambda = new d0h(this, 1);
        semanticsPropertyReceiver.e(nff.k, new b4(null, itemUpdateLambda));
        d0h itemUpdateLambda2 = new d0h(this, 2);
        semanticsPropertyReceiver.e(nff.l, new b4(null, itemUpdateLambda2));
        byf switchLambda2 = new byf(this, 10);
        semanticsPropertyReceiver.e(nff.m, new b4(null, switchLambda2));
        zff.a(semanticsPropertyReceiver, onClick);
    }
}

/*
 * Renders a piece of resolved content in a Compose-style composer, hands each content kind to a
 * text, image or surface renderer, and adds geometry, text and browser helpers. RenderContent is
 * the entry point: it applies defaulted arguments, then dispatches on the runtime subtype to one
 * of three renderers. Each renderer folds the caller's change flags into its own mask, skips work
 * when nothing changed, and resolves the content into a state before drawing it. Path arcs are
 * turned into cubic Bezier segments, and text is cut around a selection. A static field caches the
 * package picked for Custom Tabs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class CustomTabsHelper {
    public static final ObjectPool2 cache = new ObjectPool2(15);
    /**
     * Holds the last result of findPreferredPackage; null means either not yet computed or no
     * match, so the lookup runs again on every call in both cases.
     */
    public static String preferredPackage = null;

    /**
     * Draws theme image content as text or as a vector image, depending on what
     * ViewUtils.resolveState yields, and calls function0 when nothing resolves.
     */
    public static final void LabelContent(DefaultThemeImages defaultThemeImages, Function0 function0, Modifier2 modifier2, PositionMapper positionMapper, Shape shape, Function0 function02, Composer composer, int i) {
        int n;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1753342498);
        // Each parameter owns a three-bit slot in the flags; when the caller left a slot empty,
        // the slot gets 4 for changed or 2 for unchanged, e.g. slot 1 uses 32 or 16.
        if ((i & 6) == 0) {
            n = (composerImpl.changed(defaultThemeImages) ? 4 : 2) | i;
        } else {
            n = i;
        }
        if ((i & 48) == 0) {
            n |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            n |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            n |= composerImpl.changed(positionMapper) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            n |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            n |= composerImpl.changedInstance(function02) ? 131072 : 65536;
        }
        int i7 = n;
        // 74898 is the sum of the six unchanged flags 2+16+128+1024+8192+65536, and mask 74899
        // adds bit 0, so the body is skipped only when every argument is reported unchanged and
        // bit 0 is clear.
        if (!composerImpl.shouldExecute(i7 & 1, (i7 & 74899) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            // With no resolved state, the fallback runs and the restart group is still closed, so
            // the composer's groups stay balanced and a listener is set up to call back with the
            // same arguments.
            ResolvedValue resolveState = ViewUtils.resolveState(defaultThemeImages, composerImpl);
            if (resolveState == null) {
                function0.invoke();
                RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new LabelContentRestart(defaultThemeImages, function0, modifier2, positionMapper, shape, function02, i, 0);
                    return;
                }
                return;
            }
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            if (resolveState instanceof StringState) {
                composerImpl.startReplaceGroup(-1565432954);
                String str = ((StringState) resolveState).value;
                // The change flags already tell whether the lambdas changed
                boolean changed = (i7 & 458752) == 131072;
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == emptyMarker3) {
                    rememberedValue = new LambdaWrapper(3, function02);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                // Slot 1 holds function0; 32 inside mask 112 means the caller reported it changed,
                // so its wrapper must be rebuilt.
                boolean changed2 = (i7 & 112) == 32;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker3) {
                    rememberedValue2 = new LambdaWrapper(4, function0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                // The flag words are built from i7 so the Text renderer learns which forwarded
                // arguments the caller already knows are unchanged.
                TextComposables.Text(str, null, modifier2, null, null, null, function1, (Function1) rememberedValue2, positionMapper, shape, 0.0f, null, 0, composerImpl, (i7 & 896) | 48 | ((i7 << 18) & 1879048192), (i7 >> 12) & 14, 14456);
                composerImpl.endReplaceGroup(false);
            } else if (resolveState instanceof ResourceState) {
                composerImpl.startReplaceGroup(-1565024560);
                int i8 = ((ResourceState) resolveState).resId;
                // The resource id from the state is loaded as a vector painter and drawn with the
                // same modifier, alignment and shape flags this call received.
                ComposeComponentsKt.ImageFromPainter(HomeFeedWidgets.loadVectorResource(i8, 0, composerImpl), null, modifier2, positionMapper, shape, 0.0f, null, composerImpl, (i7 & 896) | 48 | (i7 & 7168) | (i7 & 57344), 96);
                boolean changed3 = (i7 & 458752) == 131072;
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == emptyMarker3) {
                    rememberedValue3 = new EffectBlock(function02, null, 1);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // The resource id is passed as the effect key next to the remembered block that
                // wraps function02.
                EffectHelper.runEffect(composerImpl, (BinaryInvoker) rememberedValue3, Integer.valueOf(i8));
                composerImpl.endReplaceGroup(false);
            } else {
                // Any other resolved state opens and closes an empty replace group and leaves
                // without drawing or calling the fallback.
                composerImpl.startReplaceGroup(-1564652126);
                composerImpl.endReplaceGroup(false);
                RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new LabelContentRestart(defaultThemeImages, function0, modifier2, positionMapper, shape, function02, i, 1);
                    return;
                }
                return;
            }
        }
        // Reached after a skip or after a normal draw; every path that draws ends the restart
        // group here.
        RecomposeScopeImpl endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.listener = new LabelContentRestart(defaultThemeImages, function0, modifier2, positionMapper, shape, function02, i, 2);
        }
    }

    /**
     * Same flow as LabelContent for a GIF image, except only a string state is drawn; any other
     * non-null state ends with nothing drawn.
     */
    public static final void RenderTextContent(GifImage gifImage, Function0 function0, Modifier2 modifier2, PositionMapper positionMapper, Shape shape, Function0 function02, Composer composer, int i) {
        int n;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(810617986);
        if ((i & 6) == 0) {
            n = (composerImpl.changed(gifImage) ? 4 : 2) | i;
        } else {
            n = i;
        }
        if ((i & 48) == 0) {
            n |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            n |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            n |= composerImpl.changed(positionMapper) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            n |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            n |= composerImpl.changedInstance(function02) ? 131072 : 65536;
        }
        int i7 = n;
        if (!composerImpl.shouldExecute(i7 & 1, (i7 & 74899) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            ResolvedValue resolveState = ViewUtils.resolveState(gifImage, composerImpl);
            if (resolveState == null) {
                function0.invoke();
                RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new SuspendWrapperB(gifImage, function0, modifier2, positionMapper, shape, function02, i, 0);
                    return;
                }
                return;
            }
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            if (resolveState instanceof StringState) {
                composerImpl.startReplaceGroup(-1480229338);
                String str = ((StringState) resolveState).value;
                // Slot 5 holds function02; the wrapper that turns it into a Function1 is rebuilt
                // only when that slot says changed or the slot is still empty.
                boolean changed = (i7 & 458752) == 131072;
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == emptyMarker3) {
                    rememberedValue = new LambdaWrapper(5, function02);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                boolean changed2 = (i7 & 112) == 32;
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker3) {
                    rememberedValue2 = new LambdaWrapper(6, function0);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                TextComposables.Text(str, null, modifier2, null, null, null, function1, (Function1) rememberedValue2, positionMapper, shape, 0.0f, null, 0, composerImpl, (i7 & 896) | 48 | ((i7 << 18) & 1879048192), (i7 >> 12) & 14, 14456);
                composerImpl.endReplaceGroup(false);
            } else {
                // A non-string state leaves an empty group and returns without calling function0.
                composerImpl.startReplaceGroup(-1479868126);
                composerImpl.endReplaceGroup(false);
                RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new SuspendWrapperB(gifImage, function0, modifier2, positionMapper, shape, function02, i, 1);
                    return;
                }
                return;
            }
        }
        RecomposeScopeImpl endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.listener = new SuspendWrapperB(gifImage, function0, modifier2, positionMapper, shape, function02, i, 2);
        }
    }

    /**
     * Dispatches content to the renderer for its runtime type; i carries per-argument change flags
     * and i2 marks which arguments were defaulted.
     */
    public static final void RenderContent(final ValidityPair contentInfo, Function0 onFallback, Modifier2 modifier, PositionMapper contentAlignment, Shape shape, final boolean z, Function0 onClick, Composer composer, final int i, final int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1444852940);
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(contentInfo) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(onFallback) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Bits 8 and 16 of i2 mark the alignment and the shape as defaulted
        PositionMapper positionMapper = contentAlignment;
        // Setting both bits of the slot (3072, or 24576 for shape) keeps the change check off the
        // placeholder argument; the real default replaces it only once the body runs.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(contentAlignment) ? 2048 : 1024;
        }
        Shape shape2 = shape;
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 599186 is 74898 plus 524288, the unchanged flag of onClick, the seventh slot; mask
        // 599187 adds bit 0.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 599187) != 599186)) {
            if ((i2 & 8) != 0) {
                positionMapper = WebViewHelper.CENTER;
            }
            if ((i2 & 16) != 0) {
                shape2 = SurfaceDefaults.defaultShape;
            }
            // Null content ends the group without drawing or calling onFallback; the listener gets
            // the original i and i2, so defaults apply again on restart.
            if (contentInfo == null) {
                RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new RenderContentRestart(contentInfo, onFallback, modifier, positionMapper, shape2, z, onClick, i, i2, 0);
                    return;
                }
                return;
            } else if (contentInfo instanceof GifImage) {
                composerImpl.startReplaceGroup(-547906775);
                // The callee has no boolean, so slots 0 to 4 are kept (65534) and onClick's slot
                // is moved down three bits into slot 5 (458752), dropping the flags of z.
                RenderTextContent((GifImage) contentInfo, onFallback, modifier, positionMapper, shape2, onClick, composerImpl, (i3 >> 3) & 458752 | (i3 & 65534));
                composerImpl.endReplaceGroup(false);
            } else if (contentInfo instanceof IconResource) {
                composerImpl.startReplaceGroup(-547565651);
                // 4194302 keeps slots 0 to 6 unchanged and only clears bit 0, because
                // StringContent takes the same arguments in the same order.
                StringContent((IconResource) contentInfo, onFallback, modifier, positionMapper, shape2, z, onClick, composerImpl, i3 & 4194302);
                composerImpl.endReplaceGroup(false);
            } else if (contentInfo instanceof DefaultThemeImages) {
                composerImpl.startReplaceGroup(-547167611);
                LabelContent((DefaultThemeImages) contentInfo, onFallback, modifier, positionMapper, shape2, onClick, composerImpl, (i3 >> 3) & 458752 | (i3 & 65534));
                composerImpl.endReplaceGroup(false);
            } else {
                // Any other ValidityPair subtype raises an error from the composer instead of
                // drawing nothing.
                throw ComposerErrors.unmatchedBranch(composerImpl, 1229250751, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.listener = new RenderContentRestart(contentInfo, onFallback, modifier, positionMapper, shape2, z, onClick, i, i2, 1);
        }
    }

    /**
     * Draws icon content as a surface built from its resolved string, and calls onFallback when
     * the state is not a string.
     */
    public static final void StringContent(IconResource iconInfo, Function0 onFallback, Modifier2 modifier, PositionMapper contentAlignment, Shape shape, boolean z, Function0 onClick, Composer composer, int i) {
        int n;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(15770070);
        if ((i & 6) == 0) {
            n = (composerImpl.changed(iconInfo) ? 4 : 2) | i;
        } else {
            n = i;
        }
        if ((i & 48) == 0) {
            n |= composerImpl.changedInstance(onFallback) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            n |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            n |= composerImpl.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            n |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            n |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            n |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        int i7 = n;
        if (!composerImpl.shouldExecute(i7 & 1, (i7 & 599187) != 599186)) {
            composerImpl.skipToGroupEnd();
        } else {
            ResolvedValue resolveState = ViewUtils.resolveState(iconInfo, composerImpl);
            // A null state fails this check too, so it also triggers the fallback.
            if (!(resolveState instanceof StringState)) {
                onFallback.invoke();
                RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new StringContentRestart(iconInfo, onFallback, modifier, contentAlignment, shape, z, onClick, i, 0);
                    return;
                }
                return;
            }
            // The surface gets the string wrapped in a UrlReader plus the icon's own resId, not a
            // value from the resolved state.
            UrlReader urlReader = new UrlReader(((StringState) resolveState).value);
            int i8 = iconInfo.resId;
            // The wrapper around onFallback is rebuilt only when slot 1 reports a changed instance
            // or the remembered slot is empty.
            boolean changed = (i7 & 112) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == SharedHolder.shared) {
                rememberedValue = new BoundLambda(19, onFallback);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The flag word moves this call's slots to the positions of the matching arguments in
            // Surface's parameter order.
            Surface2.Surface(modifier, urlReader, i8, z, contentAlignment, shape, (Function0) rememberedValue, onClick, composerImpl, ((i7 >> 6) & 7182) | ((i7 << 3) & 57344) | ((i7 << 3) & 458752) | ((i7 << 3) & 29360128), 0);
        }
        RecomposeScopeImpl endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.listener = new StringContentRestart(iconInfo, onFallback, modifier, contentAlignment, shape, z, onClick, i, 1);
        }
    }

    // Appends an elliptical arc to the path as a series of cubic Bezier segments
    public static void arcTo(Path path, float f, float f2, float f3, float f4, float f5, float f6, float f7, boolean z, boolean z6) {
        // f and f2 are the start point, f3 and f4 the end point, f5 and f6 the radii, f7 the
        // rotation in degrees, and z and z6 pick the arc and the sweep direction.
        double toRadians = Math.toRadians(f7);
        double cos = Math.cos(toRadians);
        double sin = Math.sin(toRadians);
        double d1 = f;
        double d2 = f2;
        double d3 = f5;
        // Both endpoints are rotated by minus the angle and divided by the radii, which turns the
        // ellipse into a unit circle: d4,d6 is the start and d8,d9 the end.
        double d4 = (d2 * sin + d1 * cos) / d3;
        double d5 = f6;
        double d6 = (d2 * cos + -f * sin) / d5;
        double d7 = f4;
        double d8 = (d7 * sin + f3 * cos) / d3;
        double d9 = (d7 * cos + -f3 * sin) / d5;
        double d10 = d4 - d8;
        double d11 = d6 - d9;
        double d12 = (d4 + d8) / 2.0;
        double d13 = (d6 + d9) / 2.0;
        // d14 is the squared chord length in unit-circle space; zero means start and end coincide,
        // so no arc can be placed.
        double d14 = d11 * d11 + d10 * d10;
        if (d14 == 0.0) {
            BookmarkFragmentFactory.warn("Points are coincident", null);
            return;
        }
        // 1/d14 - 0.25 stays non-negative only while the chord is at most 2, the circle's
        // diameter; otherwise the radii are too small to span the points.
        double d15 = 1.0 / d14 - 0.25;
        if (d15 < 0.0) {
            BookmarkFragmentFactory.warn("Points are too far apart " + d14, null);
            // Radii are scaled by the chord length over 1.99999, leaving the new chord just under
            // 2 so the recursive call takes the normal path. For example, d14 = 16 gives a chord
            // of 4, so the radii are multiplied by about 2.00001.
            float scale = (float) (Math.sqrt(d14) / 1.99999);
            arcTo(path, f, f2, f3, f4, f5 * scale, scale * f6, f7, z, z6);
            return;
        }
        double sqrt = Math.sqrt(d15);
        double d16 = sqrt * d10;
        double d17 = sqrt * d11;
        double d18;
        double d19;
        // Two unit circles pass through both points; equal flags choose the center on one side of
        // the chord, unequal flags the other, by offsetting the midpoint perpendicular to it.
        if (z == z6) {
            d18 = d12 - d17;
            d19 = d13 + d16;
        } else {
            d18 = d12 + d17;
            d19 = d13 - d16;
        }
        double atan2 = Math.atan2(d6 - d19, d4 - d18);
        double d20 = Math.atan2(d9 - d19, d8 - d18) - atan2;
        // When the sign of the sweep disagrees with z6, a full turn is added or removed; e.g. a
        // sweep of -π/2 with z6 true becomes 3π/2.
        if (z6 != (d20 >= 0.0)) {
            if (d20 > 0.0) {
                d20 -= 6.283185307179586;
            } else {
                d20 += 6.283185307179586;
            }
        }
        // The center is scaled back by the radii and rotated forward into path coordinates.
        double d21 = d18 * d3;
        double d22 = d19 * d5;
        double d23 = d21 * cos - d22 * sin;
        double d24 = d22 * cos + d21 * sin;
        // The sweep is split into segments of about π/4 each; a sweep of π gives 4. A zero sweep
        // gives 0 segments, so no curve is added.
        int abs = Math.abs((int) Math.ceil(d20 * 4.0 / 3.141592653589793));
        double cos1 = Math.cos(toRadians);
        double sin1 = Math.sin(toRadians);
        double cos2 = Math.cos(atan2);
        double sin2 = Math.sin(atan2);
        // d28 and d32 are the ellipse's derivative at the start angle; they set the direction of
        // the first control point.
        double d25 = -d3;
        double d26 = d25 * cos1;
        double d27 = d5 * sin1;
        double d28 = d26 * sin2 - d27 * cos2;
        double d29 = d25 * sin1;
        double d30 = d5 * cos1;
        double d31 = d20 / abs;
        double d32 = cos2 * d30 + sin2 * d29;
        int i = 0;
        while (i < abs) {
            double d33 = atan2 + d31;
            double sin3 = Math.sin(d33);
            double cos3 = Math.cos(d33);
            // d34,d35 is the segment's end point on the ellipse and d36,d37 the derivative there.
            double d34 = d3 * cos1 * cos3 + d23 - d27 * sin3;
            double d35 = d30 * sin3 + (d3 * sin1 * cos3 + d24);
            double d36 = d26 * sin3 - d27 * cos3;
            double d37 = cos3 * d30 + sin3 * d29;
            double d38 = d33 - atan2;
            double tan = Math.tan(d38 / 2.0);
            double sin4 = Math.sin(d38);
            // Control-point factor for a segment of angle d38, e.g. d38 = π/2 gives tan = 1, sin =
            // 1 and (√7 - 1)/3 ≈ 0.549.
            double d39 = (Math.sqrt(3.0 * tan * tan + 4.0) - 1.0) * sin4 / 3.0;
            // The first control point leaves the start along the start derivative; the second
            // comes back from the end along the end derivative, both scaled by the same factor.
            path.cubicTo((float) (d28 * d39 + d1), (float) (d32 * d39 + d2), (float) (d34 - d39 * d36),
                    (float) (d35 - d39 * d37), (float) d34, (float) d35);
            i++;
            // The end point, angle and derivative become the start of the next segment, so
            // consecutive segments join smoothly.
            d1 = d34;
            d2 = d35;
            atan2 = d33;
            d32 = d37;
            d28 = d36;
        }
    }

    /**
     * Returns up to i characters from the selection start, cut off at the text end; e.g. length
     * 10, start 7 and i = 5 give the range 7 to 10.
     */
    public static final AnnotatedString takeFromSelectionStart(Model2 takeFromSelectionStart, int i) {
        return takeFromSelectionStart.annotatedText.subSequence(FlagUtils.getStart(takeFromSelectionStart.selection), Math.min(FlagUtils.getStart(takeFromSelectionStart.selection) + i, takeFromSelectionStart.annotatedText.text.length()));
    }

    /**
     * Returns up to i characters ending at the selection end, clamped at 0; e.g. end 3 and i = 5
     * give the range 0 to 3.
     */
    public static final AnnotatedString takeBeforeSelectionEnd(Model2 takeBeforeSelectionEnd, int i) {
        AnnotatedString annotatedString = takeBeforeSelectionEnd.annotatedText;
        return annotatedString.subSequence(Math.max(0, FlagUtils.getEnd(takeBeforeSelectionEnd.selection) - i), FlagUtils.getEnd(takeBeforeSelectionEnd.selection));
    }

    /**
     * Bit 1 of i7 defaults f to 0; bit 2 takes the second value from the theme's typography font
     * size, and without it that value is 0.
     */
    public static final AppFeatureHub rememberAnimatedValue(float f, Composer composer, int i, int i7) {
        float f6;
        if ((i7 & 1) != 0) {
            f = 0.0f;
        }
        if ((i7 & 2) != 0) {
            CompositionLocalKey compositionLocalKey = CompositionLocals.density;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Density density = (Density) composerImpl.consume(compositionLocalKey);
            composerImpl.startReplaceGroup(728052083);
            WeakHashMap weakHashMap = ViewCache.viewCache;
            f6 = ThemeReader.read(composerImpl).theme.getTypography().fontSize;
            composerImpl.endReplaceGroup(false);
        } else {
            f6 = 0.0f;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // Remembered slots are read by position with no key, so these reads must keep the same
        // order on every call.
        Object rememberedValue = composerImpl2.rememberedValue();
        EmptyMarker3 emptyMarker3 = SharedHolder.shared;
        if (rememberedValue == emptyMarker3) {
            // The stretch state is created once with 0 and then kept across calls.
            rememberedValue = androidx.compose.runtime.d.e(0.0f);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        final StretchState stretchState = (StretchState) rememberedValue;
        // The current f and f6 are handed to the composer on every call, while the derived state
        // below is built only once and reads them through these holders.
        final MutableState valueState = androidx.compose.runtime.d.k(f, composerImpl2);
        final MutableState defaultState = androidx.compose.runtime.d.k(f6, composerImpl2);
        Object rememberedValue2 = composerImpl2.rememberedValue();
        if (rememberedValue2 == emptyMarker3) {
            // The derived state combines both values with the stretch state; its current value
            // becomes the hub's params.
            rememberedValue2 = androidx.compose.runtime.d.c(new DispatchingLambda4(valueState, 7, defaultState, stretchState));
            composerImpl2.updateRememberedValue(rememberedValue2);
        }
        final State state = (State) rememberedValue2;
        Object rememberedValue3 = composerImpl2.rememberedValue();
        if (rememberedValue3 == emptyMarker3) {
            // The layout modifier is built once around the same stretch state, so it and the
            // derived state share one stretch value.
            rememberedValue3 = androidx.compose.ui.layout.a.d(ColorValue.Companion, new StretchLayoutLambda(stretchState, 1));
            composerImpl2.updateRememberedValue(rememberedValue3);
        }
        Modifier2 modifier2 = (Modifier2) rememberedValue3;
        Object companion = AppFeatureHub.Companion;
        // A new hub is made on every call; only its params and modifier come from remembered
        // values.
        ActionParams value = (ActionParams) state.getValue();
        AppFeatureHub appFeatureHub = new AppFeatureHub();
        appFeatureHub.params = value;
        appFeatureHub.modifier = modifier2;
        return appFeatureHub;
    }

    // Picks a Custom Tabs capable package: the only one, the default browser
    // unless specialized handlers exist, or else a Chrome channel
    public static String findPreferredPackage(Context context) {
        // A non-null cached package is returned without querying the package manager again.
        if (preferredPackage != null) {
            return preferredPackage;
        } else {
            PackageManager pm = context.getPackageManager();
            // A VIEW intent for a sample http URL is used only to find which activities handle web
            // links and which is the default.
            Intent serviceIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
            ResolveInfo resolveInfo = pm.resolveActivity(serviceIntent, 0);
            String defaultViewHandlerPackageName = null;
            if (resolveInfo != null) {
                defaultViewHandlerPackageName = resolveInfo.activityInfo.packageName;
            }

            // Every activity that can handle the intent is listed, not only the default one.
            List resolvedActivityList = pm.queryIntentActivities(serviceIntent, 0);
            ArrayList packagesSupportingCustomTabs = new ArrayList();
            Iterator activityIterator = resolvedActivityList.iterator();

            ResolveInfo info;
            while (activityIterator.hasNext()) {
                info = (ResolveInfo) activityIterator.next();
                // A package supports Custom Tabs when it exposes a service for the Custom Tabs
                // action.
                Intent serviceIntent1 = new Intent();
                serviceIntent1.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent1.setPackage(info.activityInfo.packageName);
                if (pm.resolveService(serviceIntent1, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                }
            }

            // With no supporting package the result stays null, so the next call searches again.
            if (packagesSupportingCustomTabs.isEmpty()) {
                preferredPackage = null;
            } else if (packagesSupportingCustomTabs.size() == 1) {
                preferredPackage = (String) packagesSupportingCustomTabs.get(0);
            } else {
                // The default handler is preferred only when it exists, supports Custom Tabs, and
                // no specialized handler was found.
                if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                    boolean hasSpecializedHandler = false;
                    try {
                        // A handler counts as specialized when its filter names both data
                        // authorities and data paths, i.e. it claims specific sites rather than
                        // all web links.
                        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(serviceIntent, PackageManager.GET_RESOLVED_FILTER);
                        if (handlers != null && handlers.size() != 0) {
                            for (ResolveInfo handler : handlers) {
                                IntentFilter filter = handler.filter;
                                if (filter != null && filter.countDataAuthorities() != 0
                                        && filter.countDataPaths() != 0 && handler.activityInfo != null) {
                                    hasSpecializedHandler = true;
                                    break;
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // The error is only logged; the search goes on as if no specialized
                        // handler exists.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                    }
                    if (!hasSpecializedHandler && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
                        preferredPackage = defaultViewHandlerPackageName;
                        return preferredPackage;
                    }
                }
                // The Chrome channels are tried in fixed order: stable, then beta, then dev. If
                // none is present, the result stays null.
                if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    preferredPackage = "com.android.chrome";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    preferredPackage = "com.chrome.beta";
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    preferredPackage = "com.chrome.dev";
                }
            }

            return preferredPackage;
        }
    }

}

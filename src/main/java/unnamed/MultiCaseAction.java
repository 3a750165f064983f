/*
 * Packs many small callbacks into one function type: the variant picks one of 29 numbered cases or
 * the default branch. The branches negate or halve a size to give slide offsets, build enter and
 * exit transition pairs, set indicator styles, set semantics roles and content descriptions, draw
 * gradient edges, tear down a WebView, or return a key or class name. Each branch casts the
 * argument to the type it expects, so a caller must pass the matching object or get a
 * ClassCastException. Many branches return UnitResult.INSTANCE because they only have a side
 * effect.
 */
package unnamed;

import android.webkit.WebView;

import java.util.List;

import net.daum.android.daum.R;

public final class MultiCaseAction implements ObjectFunction {
    /**
     * Fixed at construction; any value outside 0 to 28 falls to the default branch, which treats
     * the argument as a KeyedElement.
     */
    public final int variant;

    public MultiCaseAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        IndicatorOrientation vertical = IndicatorOrientation.Vertical;
        UnitResult unit = UnitResult.INSTANCE;
        switch (variant) {
            case 0:
                // Negates the full size, so 300 becomes -300.
                return -((Integer) obj).intValue();
            case 1:
                // Passes a slide-in built from IndexedFunction(26) and a slide-out whose offset
                // comes from variant 2, which negates the size, to androidx.compose.animation.a.l.
                return androidx.compose.animation.a.l(TransitionBuilders.slideIn(new IndexedFunction(26)), TransitionBuilders.slideOut(new MultiCaseAction(2)));
            case 2:
                return -((Integer) obj).intValue();
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return androidx.compose.animation.a.l(TransitionPresets.forwardEnter, TransitionPresets.forwardExit);
            case 6: {
                IndicatorSettings settings = (IndicatorSettings) obj;
                // Replaces the whole style object with a vertical, end-placed style built from 8.0
                // and 50.0; case 15 differs only in Auto placement and 4.0.
                settings.style = new IndicatorStyle(vertical, IndicatorPlacement.End, 8.0F, 50.0F);
                return unit;
            }
            case 7:
                return -((Integer) obj).intValue();
            case 8:
                return androidx.compose.animation.a.l(TransitionPresets.backwardEnter, TransitionPresets.backwardExit);
            case 9:
                // Integer division truncates toward zero, so 300 gives -150 and 301 also gives
                // -150; case 10 gives the positive half.
                return -((Integer) obj).intValue() / 2;
            case 10:
                return ((Integer) obj).intValue() / 2;
            // The exit slides by variant 9's negative half size and fades out, while the enter
            // slides by variant 10's positive half and fades in; the exit tweens are built with
            // (400, 0) and the enter tweens with (400, 400).
            case 11: {
                TweenAnimationSpec exitSpec = AnimationSpecs.tween(400, 0, null, 6);
                MultiCaseAction exitOffset = new MultiCaseAction(9);
                AnimationSpecBase defaultSpec = TransitionBuilders.defaultSpec;
                SlideOffset exitSlide = new SlideOffset(3, exitOffset);
                ExitTransitionData exit = new ExitTransitionData(new TransitionProperties(null, new SlideProperties(exitSlide, exitSpec), null, null, null, 61))
                        .plus(TransitionBuilders.fadeOut(AnimationSpecs.tween(400, 0, null, 6), 2));
                TweenAnimationSpec enterSpec = AnimationSpecs.tween(400, 400, null, 4);
                MultiCaseAction enterOffset = new MultiCaseAction(10);
                SlideOffset enterSlide = new SlideOffset(1, enterOffset);
                return androidx.compose.animation.a.l(new EnterTransitionData(new TransitionProperties(null, new SlideProperties(enterSlide, enterSpec), null, null, null, 61))
                        .plus(TransitionBuilders.fadeIn(AnimationSpecs.tween(400, 400, null, 4), 2)), exit);
            }
            case 12: {
                SemanticsScope scope = (SemanticsScope) obj;
                SemanticsSetters.setRole(scope, 0);
                return unit;
            }
            case 13:
                return unit;
            case 14: {
                DrawContentScope drawScope = (DrawContentScope) obj;
                ValuePair[] stops = new ValuePair[2];
                Float startFraction = 0.75F;
                long edgeColor = ColorValue.EDGE_COLOR;
                stops[0] = new ValuePair(startFraction, new ColorValue(edgeColor));
                Float endFraction = 1.0F;
                long baseColor = ColorValue.BASE_COLOR;
                stops[1] = new ValuePair(endFraction, new ColorValue(baseColor));
                // Paints the gradient first and then the content, so the content sits above it;
                // the stops run from the edge color at 0.75 to the base color at 1.0.
                CanvasDrawer.drawRect(drawScope, GradientBrushes.gradientFromStops(stops), 0L, 0L, 0.0F, null, 126);
                drawScope.drawContent();
                return unit;
            }
            case 15: {
                IndicatorSettings settings = (IndicatorSettings) obj;
                settings.style = new IndicatorStyle(vertical, IndicatorPlacement.Auto, 8.0F, 4.0F);
                return unit;
            }
            case 16: {
                SemanticsScope scope = (SemanticsScope) obj;
                SemanticsSetters.setRole(scope, 0);
                return unit;
            }
            case 17: {
                SemanticsScope scope = (SemanticsScope) obj;
                SemanticsSetters.setRole(scope, 0);
                return unit;
            }
            case 18:
                return unit;
            case 19: {
                // Detaches the controller and clears its listener before stopping the load,
                // switching to a blank page and clearing history, so the controller is already
                // gone when the page changes.
                WebView view = (AppWebView) obj;
                WebViewController controller = WebViewControllers.getController(view);
                if (controller != null) {
                    controller.detach();
                    controller.listener = null;
                }
                view.stopLoading();
                view.loadUrl("about:blank");
                view.clearHistory();
                return unit;
            }
            case 20: {
                // Releases the controller and then clears the R.id.webView tag on the view.
                AppWebView webView = (AppWebView) obj;
                ReleasableController controller = WebViewControllers.getController(webView);
                if (controller != null) {
                    controller.release();
                }
                webView.setTag(R.id.webView, null);
                return unit;
            }
            case 21: {
                SemanticsScope scope = (SemanticsScope) obj;
                SemanticsSetters.setRole(scope, 0);
                return unit;
            }
            case 22: {
                SemanticsScope scope = (SemanticsScope) obj;
                SemanticsSetters.setContentDescription(scope, "");
                return unit;
            }
            case 23: {
                SemanticsScope scope = (SemanticsScope) obj;
                SemanticsSetters.setRole(scope, 0);
                return unit;
            }
            case 24: {
                SemanticsScope scope = (SemanticsScope) obj;
                SemanticsSetters.setRole(scope, 0);
                // Sets the role and then a fixed content description.
                SemanticsSetters.setContentDescription(scope, "QR \ucf54\ub4dc \uac80\uc0c9 \ubc14\ub85c\uac00\uae30");
                return unit;
            }
            case 25:
                return unit;
            case 26: {
                ModeTarget target = (ModeTarget) obj;
                target.setMode(1);
                return unit;
            }
            case 27: {
                DrawContentScope drawScope = (DrawContentScope) obj;
                drawScope.drawContent();
                // Converts 24 to pixels for the current density; at a density of 3 that is 72, so
                // on a 1080-pixel-wide surface the gradient runs from 1008 to 1080 over content
                // already drawn.
                float edgeWidth = drawScope.toPx(24.0F);
                ColorValue[] colors = new ColorValue[2];
                long baseColor = ColorValue.BASE_COLOR;
                colors[0] = new ColorValue(baseColor);
                long edgeColor = ColorValue.EDGE_COLOR;
                colors[1] = new ColorValue(edgeColor);
                List list = ListFactory.listOf(colors);
                CanvasDrawer canvas = drawScope.canvasScope;
                // The packed size keeps the width in its upper 32 bits.
                CanvasDrawer.drawRect(drawScope,
                        GradientBrushes.horizontalGradient(list, Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - edgeWidth,
                                Float.intBitsToFloat((int) (canvas.getSize() >> 32)), 8), 0L, 0L, 0.0F, null, 62);
                return unit;
            }
            case 28: {
                KeyedElement element = (KeyedElement) obj;
                // Returns the element's key as text; a null key throws a NullPointerException
                // here.
                return element.getKey().toString();
            }
            // Returns the simple name of the element's runtime class, looked up through
            // ClassLookup.
            default: {
                KeyedElement element = (KeyedElement) obj;
                Class elementClass = element.getClass();
                return ClassLookup.INSTANCE.lookup(elementClass).getSimpleName();
            }
        }
    }
}

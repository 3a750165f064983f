/*
 * Groups unrelated static helpers: three functions driven by a composer that render a screen,
 * column-index lookups on a statement by name, fading edge shadows on a Canvas, and adjustment of
 * a packed range after another range is removed. renderScreen reads the ScreenState from state. It
 * passes the banner to renderSurface and the effects queue to renderPopup, together with callbacks
 * built around onIntent, and then shows the toast. Each composable folds per-parameter change bits
 * into $dirty_incr and passes shifted slices of them down. getColumnIndexOrThrow builds on
 * getColumnIndex, and drawEdgeShadows builds on drawGradientRect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

public abstract class ComposeUtils4 {
    public static final int NONE = 0;

    /**
     * Each parameter gets a three-bit group in $dirty_incr starting at bit 1 (state 14, onIntent
     * 112, onEvent 896, view 7168, modifier 57344), and f's result picks the higher or lower value
     * for that group. Unlike the callees, every parameter is checked here whatever $changed holds.
     */
    public static final void renderScreen(final jbg state, final ActionHandler2 onIntent, final ActionHandler onEvent, final ComposeHostFragment view, final Modifier2 modifier, j84 composer, final int $changed) {
        q84 $composer = (q84) composer;
        int $dirty = $changed;
        $composer.a0(-1555963727);
        int $dirty_incr = $dirty;
        $dirty_incr |= $composer.f(state) ? 4 : 2;
        $dirty_incr |= $composer.f(onIntent) ? 32 : 16;
        $dirty_incr |= $composer.f(onEvent) ? 256 : 128;
        $dirty_incr |= $composer.f(view) ? 2048 : 1024;
        $dirty_incr |= $composer.f(modifier) ? 16384 : 8192;
        // 9362 is the sum of every group's lower value (2+16+128+1024+8192), so the second
        // argument is false only when each f call chose the lower value.
        if ($composer.P($dirty_incr & 1, ($dirty_incr & 9363) != 9362)) {
            BannerState banner = ((ScreenState) state.getValue()).banner;
            // The shifts hand down only what renderSurface's slots expect: onIntent stays at 112,
            // view's 7168 >> 3 lands in 896 and modifier's 57344 >> 3 lands in 7168. Banner's slot
            // is left zero, so renderSurface checks it itself.
            renderSurface(banner, onIntent, view, modifier, $composer, (($dirty_incr >> 3) & 896) | ($dirty_incr & 112) | (($dirty_incr >> 3) & 7168));
            EffectQueue effects = ((ScreenState) state.getValue()).effects;
            // The callbacks are remembered and rebuilt only when onIntent changes
            Object rememberedAccept = $composer.M();
            x4c empty = i84.a;
            // The group equals 32 only when f(onIntent) picked the higher value, so the callback
            // is rebuilt then or when M yields i84.a. The integers 0, 1 and 2 given to
            // ActionCallback2 separate the three callbacks built from the same onIntent.
            if (($dirty_incr & 112) == 32 || rememberedAccept == empty) {
                rememberedAccept = new ActionCallback2(onIntent, 0);
                $composer.i0(rememberedAccept);
            }
            p97 onAccept = (p97) rememberedAccept;
            Object rememberedCancel = $composer.M();
            if (($dirty_incr & 112) == 32 || rememberedCancel == empty) {
                rememberedCancel = new ActionCallback2(onIntent, 1);
                $composer.i0(rememberedCancel);
            }
            // 1008 spans two groups: onEvent's 896 >> 3 fills renderPopup's 112 slot and view's
            // 7168 >> 3 fills its 896 slot. Effects, onAccept and onCancel get zero, so
            // renderPopup checks them itself.
            renderPopup(effects, onEvent, view, onAccept, (p97) rememberedCancel, $composer, ($dirty_incr >> 3) & 1008);
            ToastState toast = ((ScreenState) state.getValue()).toast;
            Object rememberedDismiss = $composer.M();
            if (($dirty_incr & 112) == 32 || rememberedDismiss == empty) {
                rememberedDismiss = new ActionCallback2(onIntent, 2);
                $composer.i0(rememberedDismiss);
            }
            EmptyMarker3.DecoratedContainer(toast, (p97) rememberedDismiss, null, null, $composer, 8, 12);
        } else {
            $composer.S();
        }
        gje scope = $composer.s();
        {
            // When s returns a non-null scope, its d field receives a lambda capturing the same
            // five arguments and the caller's original $changed, not $dirty_incr.
            if (scope != null) {
                scope.d = new HistoryDialogLambda(state, onIntent, onEvent, view, modifier, $changed, 1);
            }
            return;
        }
    }

    public static final void renderSurface(final BannerState banner, final ActionHandler2 onIntent, final ComposeHostFragment view, final Modifier2 modifier, j84 composer, final int $changed) {
        q84 $composer = (q84) composer;
        int $dirty = $changed;
        $composer.a0(1815653394);
        int $dirty_incr = $dirty;
        // A group already nonzero in $changed is kept as the caller set it, and only zero groups
        // are filled from f. So the bits forwarded by renderScreen skip this check for onIntent,
        // view and modifier.
        if (($changed & 6) == 0) {
            $dirty_incr |= $composer.f(banner) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty_incr |= $composer.f(onIntent) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty_incr |= $composer.f(view) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty_incr |= $composer.f(modifier) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the lower value of all four groups.
        if ($composer.P($dirty_incr & 1, ($dirty_incr & 1171) != 1170)) {
            long surfaceColor = ThemeHolder.palette($composer).surface;
            long onSurfaceColor = ThemeHolder.palette($composer).onSurface;
            MainBottomSheetColors colors = new MainBottomSheetColors(surfaceColor, onSurfaceColor);
            Object rememberedDismiss = $composer.M();
            // View's group is 256 only when f(view) chose the higher value or the caller passed
            // 256 there. Only then, or when M yields i84.a, is the CameraQuirksFactory built from
            // view replaced.
            if (($dirty_incr & 896) == 256 || rememberedDismiss == i84.a) {
                rememberedDismiss = new CameraQuirksFactory(view, 7);
                $composer.i0(rememberedDismiss);
            }
            // The modifier group 7168 shifted right by three becomes 896 and is ORed into the
            // fixed bits passed to DialogContent.
            ComposeUiHelpers.DialogContent(null, (p97) rememberedDismiss, modifier, null, HomeScreenComposables.rememberUpdatedEffect(-818411844, new ComposableSwitchLambda(colors, 2, onIntent, banner), $composer), 0.0f, false, 0.0f, colors, $composer, 14183430 | (($dirty_incr >> 3) & 896), 32);
        } else {
            $composer.S();
        }
        gje scope = $composer.s();
        {
            if (scope != null) {
                scope.d = new BannerBuilder(banner, onIntent, view, modifier, $changed, 1);
            }
            return;
        }
    }

    public static final void renderPopup(final EffectQueue effect, final ActionHandler onEvent, final ComposeHostFragment view, final p97 onAccept, final p97 onCancel, j84 composer, final int $changed) {
        q84 $composer = (q84) composer;
        int $dirty = $changed;
        $composer.a0(1188917148);
        int $dirty_incr = $dirty;
        if (($changed & 6) == 0) {
            $dirty_incr |= $composer.f(effect) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty_incr |= $composer.f(onEvent) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty_incr |= $composer.f(view) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // The two function parameters are checked with h rather than f.
            $dirty_incr |= $composer.h(onAccept) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty_incr |= $composer.h(onCancel) ? 16384 : 8192;
        }
        if ($composer.P($dirty_incr & 1, ($dirty_incr & 9363) != 9362)) {
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.LocalContext);
            // Reference to onEvent.consume, rebuilt only when onEvent changes
            Object rememberedConsume = $composer.M();
            x4c empty = i84.a;
            if (($dirty_incr & 112) == 32 || rememberedConsume == empty) {
                ActionDispatcher3 consumeReference = new ActionDispatcher3(1, onEvent, ActionHandler.class, "consume", "consume(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 5);
                $composer.i0(consumeReference);
                rememberedConsume = consumeReference;
            }
            s97 onConsume = (s97) rememberedConsume;
            // Non-short-circuit | evaluates every term, so h(context) runs each time. The
            // UiEventHandler is rebuilt if view, onAccept or onCancel picked its higher value or
            // h(context) is true.
            boolean invalid = ($dirty_incr & 896) == 256 | ($dirty_incr & 7168) == 2048 | $composer.h(context)
                    | (57344 & $dirty_incr) == 16384;
            Object rememberedHandler = $composer.M();
            if (invalid || rememberedHandler == empty) {
                rememberedHandler = new UiEventHandler(view, onAccept, context, onCancel);
                $composer.i0(rememberedHandler);
            }
            // Shifting left by six moves effect's group 14 up to 896, the third slot of observe's
            // change bits.
            effect.observe(onConsume, (s97) rememberedHandler, $composer, ($dirty_incr << 6) & 896);
        } else {
            $composer.S();
        }
        gje scope = $composer.s();
        {
            if (scope != null) {
                scope.d = new PopupRecomposer(effect, onEvent, view, onAccept, onCancel, $changed, 1);
            }
            return;
        }
    }

    /**
     * Returns the first index whose name equals name exactly. Only when none does is a second pass
     * made for the backtick-wrapped form, and -1 is returned when both miss, including when there
     * are no columns. With duplicate names the lowest index wins.
     */
    public static final int getColumnIndex(sqliteStatement receiver, String name) {
        // getClass throws NullPointerException for a null receiver before any lookup.
        receiver.getClass();
        int columnCount = receiver.getColumnCount();
        int quotedIndex = 0;
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (name.equals(receiver.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // Retry with the name wrapped in backticks
        String quotedName = SharedHolderKt.wrap('`', "`", name);
        int quotedColumnCount = receiver.getColumnCount();
        while (true) {
            if (quotedIndex >= quotedColumnCount) {
                quotedIndex = -1;
                break;
            }
            if (quotedName.equals(receiver.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        return -1;
    }

    /**
     * Top and bottom bands are 15% of the rect's height and side bands are 15% of its width, so a
     * rect 200 high and 100 wide gets bands 30 high and 15 wide. A side is drawn only when its
     * argument exceeds 1.0, and bands overlap at the corners.
     */
    public static final void drawEdgeShadows(Canvas canvas, RectF rect, float left, float top, float right, float bottom, int color, Paint shadowPaint) {
        float shadowSize;
        rect.getClass();
        shadowPaint.getClass();
        float l = rect.left;
        float t = rect.top;
        float r = rect.right;
        float b = rect.bottom;
        shadowSize = (b - t) * 0.15f;
        float shadowSizeH = (r - l) * 0.15f;
        if (top > 1.0f) {
            // isStart true puts the full color at the top or left edge and fades inward, while the
            // bottom and right calls pass false so the color sits at b or r.
            drawGradientRect(canvas, l, t, r, t + shadowSize, color, true, true, shadowPaint);
        }
        if (bottom > 1.0f) {
            drawGradientRect(canvas, l, b - shadowSize, r, b, color, true, false, shadowPaint);
        }
        if (left > 1.0f) {
            drawGradientRect(canvas, l, t, l + shadowSizeH, b, color, false, true, shadowPaint);
        }
        if (right > 1.0f) {
            drawGradientRect(canvas, r - shadowSizeH, t, r, b, color, false, false, shadowPaint);
        }
    }

    public static final void drawGradientRect(Canvas canvas, float left, float top, float right, float bottom, int color, boolean isVertical, boolean isStart, Paint shadowPaint) {
        // A rectangle with zero or negative width or height draws nothing.
        if (!(right <= left) && !(bottom <= top)) {
            // Same color with zero alpha
            int transparent = color & 16777215;
            // Masking keeps RGB and clears alpha, e.g. 0x80FF0000 becomes 0x00FF0000, so the
            // gradient fades the same hue to invisible.
            int startColor = isStart ? color : transparent;
            int endColor = isStart ? transparent : color;
            // A vertical gradient runs along y from top to bottom and a horizontal one along x,
            // and CLAMP holds the end colors beyond the band.
            Shader shader = isVertical ?
                    new LinearGradient(0.0F, top, 0.0F, bottom, startColor, endColor, Shader.TileMode.CLAMP) :
                    new LinearGradient(left, 0.0F, right, 0.0F, startColor, endColor, Shader.TileMode.CLAMP);
            shadowPaint.setShader(shader);
            canvas.drawRect(left, top, right, bottom, shadowPaint);
            // The shader is cleared after drawing so the shared shadowPaint is not left carrying
            // it.
            shadowPaint.setShader(null);
        }
    }

    /**
     * When getColumnIndex misses, this collects every column name in order and passes them,
     * joined, with the missing name to ErrorHelper.throwIllegalArgument.
     */
    public static final int getColumnIndexOrThrow(sqliteStatement receiver, String name) {
        receiver.getClass();
        int index = getColumnIndex(receiver, name);
        if (index >= 0) {
            return index;
        }
        int columnCount = receiver.getColumnCount();
        ArrayList columnNames = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(receiver.getColumnName(i));
        }
        ErrorHelper.throwIllegalArgument("Column '", name, "' does not exist. Available columns: [", ListUtils.joinToString(columnNames, null, null, null, null, 63), 93);
        return 0;
    }

    /**
     * Adjusts a range for the removal of another range
     * @param a The range to adjust
     * @param b The range that is removed
     * @return The adjusted range
     */
    public static final long intersectRange(long a, long b) {
        // start and end are unpacked from a, updated case by case, then packed again with
        // ModifierHelper.pack.
        int start = SchemaField.startOf(a);
        int end = SchemaField.endOf(a);
        int length;
        // Both tests must hold for b to overlap a: b starts before a ends and a starts before b
        // ends. With a=[10,20), b=[15,25) overlaps but b=[0,5) does not.
        if (((SchemaField.startOf(b) < SchemaField.endOf(a) ? 1 : 0) & (SchemaField.startOf(a) < SchemaField.endOf(b) ? 1 : 0)) != 0) {
            // When covers(b, a) holds, a collapses to an empty range at b's start.
            if (SchemaField.covers(b, a)) {
                start = SchemaField.startOf(b);
                end = start;
            } else if (SchemaField.covers(a, b)) {
                length = SchemaField.lengthOf(b);
                end -= length;
            } else {
                int removedStart = SchemaField.startOf(b);
                // With a=[10,20) and b=[15,25), b starts after a, so a is cut at b's start to
                // [10,15). With b=[5,15), start moves to 5 and end drops by lengthOf(b), giving
                // [5,10) when that length is 10.
                if (start >= SchemaField.endOf(b) || removedStart > start) {
                    end = SchemaField.startOf(b);
                } else {
                    start = SchemaField.startOf(b);
                    length = SchemaField.lengthOf(b);
                    end -= length;
                }
            }
        } else if (end > SchemaField.startOf(b)) {
            start -= SchemaField.lengthOf(b);
            length = SchemaField.lengthOf(b);
            end -= length;
        }
        return ModifierHelper.pack(start, end);
    }

}

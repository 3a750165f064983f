/*
 * Compose helpers plus three plain utilities. DialogSurface sizes a dialog from screen metrics and
 * dialog dimension resources. LazyListPager remembers an item provider, a target selector, a
 * coroutine scope and a layout binding, each keyed on the parameters it depends on. Both
 * composables compute per-parameter change bits, skip their body when nothing changed, and
 * register a restart listener built from their arguments. The other functions build and test
 * uniform corner radii and XOR a segmented buffer with a repeating key.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

import net.daum.android.daum.R;

public abstract class DialogUtils {
    /**
     * Width is the larger of the preferred dialog width and an orientation-dependent fraction of
     * the screen width, minus the start and end insets. Height is the screen height minus the top
     * and bottom insets and, from API 35, a system-bar amount. If the minimum width can't be read
     * as a fraction, nothing is shown.
     */
    public static final void DialogSurface(final Function0 onDismissRequest, Modifier modifier, DialogProperties properties, final ComposableLambdaImpl content, Composer composer, final int changed, final int defaults) {
        onDismissRequest.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(820600051);
        // Each parameter has a three-bit slot starting at bit 1: onDismissRequest (mask 6),
        // modifier (48), properties (384), content (3072). The pair's higher bit (4, 32, 256,
        // 2048) means changed and its lower bit (2, 16, 128, 1024) means unchanged. A slot the
        // caller already filled is not re-queried.
        int dirty = (changed & 6) == 0 ? (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed : changed;
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(properties) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and each slot's lower bit; 1170 is that pattern with all four slots
        // unchanged. A defaulted modifier's 48 still leaves bit 16 set, so it reads as unchanged.
        // A changed content gives 2048, which leaves bit 1024 clear, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            if (defaultModifier != 0) {
                modifier = ColorValue.INSTANCE;
            }
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; portrait uses the minor
            // minimum-width resource and landscape the major one.
            boolean isPortrait = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).orientation == 1;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            float screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
            float screenHeightDp = context.getResources().getConfiguration().screenHeightDp;
            float insetStart = DimensionResolver.resolveDimen(R.dimen.mtrl_alert_dialog_background_inset_start, composerImpl);
            float insetTop = DimensionResolver.resolveDimen(R.dimen.mtrl_alert_dialog_background_inset_top, composerImpl);
            float insetEnd = DimensionResolver.resolveDimen(R.dimen.mtrl_alert_dialog_background_inset_end, composerImpl);
            float insetBottom = DimensionResolver.resolveDimen(R.dimen.mtrl_alert_dialog_background_inset_bottom, composerImpl);
            int minWidthRes = isPortrait ? R.dimen.abc_dialog_min_width_minor : R.dimen.abc_dialog_min_width_major;
            DimensionValue dimensionValue = null;
            Object result;
            resolve:
            {
                // Both catches turn any Throwable into a Failure, and a Failure ends as a null
                // minWidth, the same as a non-fraction value.
                try {
                    Resources resources = context.getResources();
                    resources.getClass();
                    Object fraction;
                    try {
                        TypedValue value = new TypedValue();
                        resources.getValue(minWidthRes, value, true);
                        // 6 is TypedValue.TYPE_FRACTION; the fraction is taken of the screen width
                        if (value.type != 6) {
                            result = null;
                            break resolve;
                        }
                        // For example, a 65% fraction on a 360dp-wide screen gives a 234dp
                        // minimum.
                        fraction = new DimensionValue(screenWidthDp * TypedValue.complexToFraction(value.data, 1.0f, 1.0f));
                    } catch (Throwable th) {
                        fraction = new Failure(th);
                    }
                    result = (DimensionValue) (fraction instanceof Failure ? null : fraction);
                } catch (Throwable th) {
                    result = new Failure(th);
                }
            }
            DimensionValue minWidth = (DimensionValue) (!(result instanceof Failure) ? result : dimensionValue);
            // With no minimum width no dialog is shown, but the restart group is still closed and
            // a listener with the same arguments is registered; its final argument is 0, not 1.
            if (minWidth == null) {
                RecomposeScopeImpl scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.listener = new DialogContentUpdate(onDismissRequest, modifier, properties, content, changed, defaults, 0);
                    return;
                }
                return;
            }
            float minWidthDp = minWidth.value;
            float prefWidth = DimensionResolver.resolveDimen(R.dimen.abc_config_prefDialogWidth, composerImpl);
            float width = prefWidth;
            // With prefWidth 320, a minimum of 234 and insets of 16 on each side, the width is 320
            // and dialogWidth is 288.
            if (prefWidth < minWidthDp) {
                width = minWidthDp;
            }
            float dialogWidth = (width - insetStart) - insetEnd;
            float systemBarsInset = 0.0f;
            // Each API branch opens its own replaceable group with a distinct key, so both paths
            // keep a consistent group structure. On API 35+, the left and right side values are
            // summed in pixels and converted with the current Density.
            if (Build.VERSION.SDK_INT >= 35) {
                composerImpl.startReplaceableGroup(-456369767);
                Density density = (Density) composerImpl.consume(CompositionLocalsKt.h);
                WeakHashMap weakHashMap = ViewCache.cache;
                BoundBindingState read = ThemeReader.read(composerImpl);
                SideValues sideValues = read.values;
                // Both (48 & 16) and (48 & 32) are non-zero, so the left and right values are
                // always included.
                int insetLeft = (48 & 16) != 0 ? sideValues.calculateInsetLeft(density) : 0;
                systemBarsInset = density.toDp(((48 & 32) != 0 ? sideValues.calculateInsetRight(density) : 0) + insetLeft);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-456157541);
                composerImpl.endGroup(false);
            }
            float availableHeight = (screenHeightDp - insetTop) - insetBottom;
            float dialogHeight = availableHeight - systemBarsInset;
            // Only dismissOnBack and dismissOnClickOutside are copied from properties; the secure
            // policy is forced to Inherit and the last flag to false. (dirty & 14) forwards only
            // onDismissRequest's change bits.
            ComposeHeaderRenderer.show(onDismissRequest, new DialogProperties(properties.dismissOnBack, properties.dismissOnClickOutside, SecureFlagPolicy.Inherit, false), HomeScreenComposables.rememberUpdatedEffect(-1265743286, new DialogContentLambda(modifier, dialogWidth, dialogHeight, content), composerImpl), composerImpl, (dirty & 14) | 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.listener = new DialogContentUpdate(onDismissRequest, modifier, properties, content, changed, defaults, 1);
    }

    /**
     * dirty's slots, in order, are: modifier, modifier2, paddingValues, a constant false,
     * vertical, suspendInvoker2, scrollEnabled, flingBehavior, a fixed slot 8, and alignment2.
     * dirty1 holds arrangement, bias1D, scrollEffect and function1. Defaults bits 512, 1024, 2048
     * and 4096 turn alignment2, arrangement, bias1D and scrollEffect into null.
     */
    public static final void LazyListPager(Modifier modifier, Modifier2 modifier2, PaddingValues paddingValues, boolean vertical, SuspendInvoker2 suspendInvoker2, boolean scrollEnabled, FlingBehavior flingBehavior, Alignment2 alignment2, Arrangement arrangement, Bias1D bias1D, ScrollEffect scrollEffect, Function1 function1, Composer composer, int changed, int changed1, int defaults) {
        Alignment2 alignment2Copy;
        Arrangement arrangement2 = arrangement;
        Bias1D biasCopy;
        ScrollEffect scrollEffectCopy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(924924659);
        int baseDirty = (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            baseDirty |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            baseDirty |= composerImpl.changed(paddingValues) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            baseDirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            baseDirty |= composerImpl.changed(vertical) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            baseDirty |= composerImpl.changed(suspendInvoker2) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            baseDirty |= composerImpl.changed(scrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            baseDirty |= composerImpl.changed(flingBehavior) ? 8388608 : 4194304;
        }
        // Slot 8 (bits 25-27) always gets the fixed pattern 100663296. A defaulted alignment2 adds
        // the same pattern in slot 9 (805306368), giving 905969664.
        int dirty = baseDirty | 100663296;
        int defaultAlignment = defaults & 512;
        if (defaultAlignment != 0) {
            dirty = baseDirty | 905969664;
        } else if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changed(alignment2) ? 536870912 : 268435456;
        }
        int defaultArrangement = defaults & 1024;
        int dirty1;
        if (defaultArrangement != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(arrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultBias = defaults & 2048;
        if (defaultBias != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changed(bias1D) ? 32 : 16;
        }
        int defaultScrollEffect = defaults & 4096;
        if (defaultScrollEffect != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.changed(scrollEffect) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.changedInstance(function1) ? 2048 : 1024;
        }
        // 306783378 places 2 in each of dirty's ten slots (the sum of 2·8^i for i from 0 to 9),
        // and 1170 does the same for dirty1's four slots. The body runs if bit 0 is set or any
        // slot reads as changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170)) {
            if (defaultAlignment == 0) {
                alignment2Copy = alignment2;
            } else {
                alignment2Copy = null;
            }
            if (defaultArrangement != 0) {
                arrangement2 = null;
            }
            if (defaultBias == 0) {
                biasCopy = bias1D;
            } else {
                biasCopy = null;
            }
            if (defaultScrollEffect == 0) {
                scrollEffectCopy = scrollEffect;
            } else {
                scrollEffectCopy = null;
            }
            // stateFlags moves modifier2's slot (bits 4-6) down to the first slot, so the remember
            // checks can test it with masks 14 and 6.
            int stateFlags = (dirty >> 3) & 14;
            int providerFlags = stateFlags | ((dirty1 >> 6) & 112);
            UpdatedState latestContent = androidx.compose.runtime.d.k(function1, composerImpl);
            // ((x & 14) ^ 6) > 4 queries the composer only when the slot is neither unchanged (2)
            // nor fixed (6). A slot already marked changed (4) counts as changed without a query.
            // Every later key check uses this guard, scaled to its own slot.
            boolean providerChanged = (((providerFlags & 14) ^ 6) > 4 && composerImpl.changed(modifier2)) || (providerFlags & 6) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            // Each rememberedValue call reads the next remembered slot, so these blocks must keep
            // their order. The provider is rebuilt only when modifier2 changes or nothing is
            // stored yet; function1 reaches it only through latestContent.
            if (providerChanged || rememberedValue == empty) {
                ItemScope itemScope = new ItemScope();
                itemScope.maxWidth = androidx.compose.runtime.d.f(Integer.MAX_VALUE);
                itemScope.maxHeight = androidx.compose.runtime.d.f(Integer.MAX_VALUE);
                EqualityPolicy policy = EqualityPolicy.INSTANCE;
                ComputedState contentState = androidx.compose.runtime.d.d(new DerivedLambda(latestContent, 4), policy);
                ComputedState providerState = androidx.compose.runtime.d.d(new ItemProviderBuilder(contentState, 5, modifier2, itemScope), policy);
                // The stored object is a property reference to providerState's value getter; it is
                // what gets cast to LazyListItemProvider.
                rememberedValue = new PropertyReference(0, 2, State.class, providerState, "value", "getValue()Ljava/lang/Object;");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            LazyListItemProvider lazyListItemProvider = (LazyListItemProvider) rememberedValue;
            int shiftedDirty = dirty >> 9;
            // shiftedDirty brings vertical's slot (bits 13-15) into the second slot, so the
            // selector is rebuilt when modifier2 or vertical changes.
            int selectorFlags = stateFlags | (shiftedDirty & 112);
            boolean selectorStateChanged = (((selectorFlags & 14) ^ 6) > 4 && composerImpl.changed(modifier2)) || (selectorFlags & 6) == 4;
            boolean changedInstance = ((((selectorFlags & 112) ^ 48) > 32 && composerImpl.changed(vertical)) || (selectorFlags & 48) == 32) | selectorStateChanged;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                rememberedValue2 = new TargetSelector(modifier2, vertical, 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            AdMediaSource adMediaSource = (AdMediaSource) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = EffectHelper.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue3;
            NotificationCollector2 notificationCollector = (NotificationCollector2) composerImpl.consume(CompositionLocalsKt.g);
            // appGestureHandler is DEFAULT_LOCK when the consumed Boolean is false, and null when
            // it is true.
            AppUtilityHelper appGestureHandler = !((Boolean) composerImpl.consume(CompositionLocalsKt.v)).booleanValue() ? ConfigHolder6.DEFAULT_LOCK : null;
            int shiftedDirty1 = dirty1 << 18;
            // bindingFlags realigns the slots to the key order of the check below. dirty's slots
            // 1-4 stay where they are, slot 8 moves to 5, and alignment2 moves to 6. dirty1's
            // bias1D, scrollEffect and arrangement move to 7, 8 and 9.
            int bindingFlags = (dirty & 65520) | (shiftedDirty & 458752) | (shiftedDirty & 3670016) | (shiftedDirty1 & 29360128) | (shiftedDirty1 & 234881024) | ((dirty1 << 27) & 1879048192);
            // The terms use non-short-circuit |, so one changed key doesn't stop the later
            // comparisons. notificationCollector and appGestureHandler have no slot and are always
            // compared.
            boolean changed2 = ((((bindingFlags & 112) ^ 48) > 32 && composerImpl.changed(modifier2)) || (bindingFlags & 48) == 32)
                    | ((((bindingFlags & 896) ^ 384) > 256 && composerImpl.changed(paddingValues)) || (bindingFlags & 384) == 256)
                    | ((((bindingFlags & 7168) ^ 3072) > 2048 && composerImpl.changed(false)) || (bindingFlags & 3072) == 2048)
                    | ((((bindingFlags & 57344) ^ 24576) > 16384 && composerImpl.changed(vertical)) || (bindingFlags & 24576) == 16384)
                    | ((((bindingFlags & 3670016) ^ 1572864) > 1048576 && composerImpl.changed(alignment2Copy)) || (bindingFlags & 1572864) == 1048576)
                    | ((((bindingFlags & 29360128) ^ 12582912) > 8388608 && composerImpl.changed(biasCopy)) || (bindingFlags & 12582912) == 8388608)
                    | ((((bindingFlags & 234881024) ^ 100663296) > 67108864 && composerImpl.changed(scrollEffectCopy)) || (bindingFlags & 100663296) == 67108864)
                    | ((((bindingFlags & 1879048192) ^ 805306368) > 536870912 && composerImpl.changed(arrangement2)) || (bindingFlags & 805306368) == 536870912)
                    | composerImpl.changed(notificationCollector) | composerImpl.changed(appGestureHandler);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new LazyPagerBinding(modifier2, vertical, paddingValues, lazyListItemProvider, arrangement2, scrollEffectCopy, coroutineScope, notificationCollector, appGestureHandler, alignment2Copy, biasCopy);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            BinaryInvoker binaryInvoker = (BinaryInvoker) rememberedValue4;
            Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
            Modifier beyondBoundsModifier;
            // When scrolling is disabled, an empty replaceable group is still opened so the group
            // structure matches, and ColorValue.INSTANCE replaces the beyond-bounds modifier.
            if (scrollEnabled) {
                composerImpl.startReplaceableGroup(-1513147781);
                int handlerFlags = stateFlags | ((dirty >> 21) & 112);
                boolean changed3 = ((((handlerFlags & 14) ^ 6) > 4 && composerImpl.changed(modifier2)) || (handlerFlags & 6) == 4)
                        | (((handlerFlags & 112) ^ 48) > 32 && composerImpl.changed(0));
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue5 == empty) {
                    rememberedValue5 = new LazyStateHandler(modifier2);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.b.d((LazyStateHandler) rememberedValue5, modifier2.listState, orientation);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1512720880);
                composerImpl.endGroup(false);
                beyondBoundsModifier = ColorValue.INSTANCE;
            }
            // The caller's modifier comes first, followed by modifier2's start and end modifiers,
            // the provider and selector layer, the beyond-bounds modifier and the inner modifier.
            // That chain is then wrapped with the scroll and fling settings.
            ViewUtils2.ContentHost(lazyListItemProvider, androidx.compose.foundation.a.l(androidx.compose.foundation.lazy.layout.b.e(modifier.then(modifier2.startModifier).then(modifier2.endModifier), lazyListItemProvider, adMediaSource, orientation, scrollEnabled).then(beyondBoundsModifier).then(modifier2.innerConfig.innerModifier), modifier2, orientation, scrollEnabled, suspendInvoker2, modifier2.overscrollEnabled, false, flingBehavior, null), modifier2.contentSpec, binaryInvoker, composerImpl, 0);
        } else {
            // On a skip the caller's original values are kept, so the restart listener gets them
            // rather than nulls.
            composerImpl.skipToGroupEnd();
            alignment2Copy = alignment2;
            scrollEffectCopy = scrollEffect;
            biasCopy = bias1D;
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.listener = new LazyPagerUpdate(modifier, modifier2, paddingValues, vertical, suspendInvoker2, scrollEnabled, flingBehavior, alignment2Copy, arrangement2, biasCopy, scrollEffectCopy, function1, changed, changed1, defaults);
    }

    /**
     * Splits radius into high-half x and low-half y floats and repacks them, then uses that one
     * value for all four corners. The low half is masked so a negative bit pattern can't
     * sign-extend into x.
     */
    public static final RoundRectRadii cornerRadii(float left, float top, float right, float bottom, long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 4294967295L));
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (4294967295L & Float.floatToRawIntBits(y));
        return new RoundRectRadii(left, top, right, bottom, packed, packed, packed, packed);
    }

    /**
     * Passes only when topLeft's two halves are bitwise equal and the other three corners match it
     * exactly. So (8, 8) on every corner passes and (8, 4) fails; 0.0 and -0.0 differ.
     */
    public static final boolean hasUniformCorners(RoundRectRadii roundRectRadii) {
        long radius = roundRectRadii.topLeft;
        return (radius >>> 32) == (4294967295L & radius) && radius == roundRectRadii.topRight && radius == roundRectRadii.bottomRight && radius == roundRectRadii.bottomLeft;
    }

    // Applies the key cyclically to every byte from the cursor position to the end of the buffer
    public static void xorBytes(BufferSource bufferSource, byte[] key) {
        // A null argument fails here, before any byte changes.
        bufferSource.getClass();
        key.getClass();
        int length = key.length;
        int keyIndex = 0;
        long totalBytes;
        do {
            byte[] data = bufferSource.data;
            int pos = bufferSource.pos;
            int limit = bufferSource.limit;
            if (data != null) {
                while (pos < limit) {
                    data[pos] = (byte) (data[pos] ^ key[keyIndex % length]);
                    pos++;
                    // keyIndex stays within 1..length and carries across segments, so the key
                    // stays in phase; a 3-byte key uses 0, 1, 2, 0, 1 and so on. An empty key
                    // makes the modulo throw ArithmeticException at the first byte.
                    keyIndex = keyIndex % length + 1;
                }
            }
            Buffer2 buffer2 = bufferSource.segment;
            buffer2.getClass();
            // An offset equal to the buffer size means nothing is left: throwIllegalState is
            // called with "no more bytes" and the method returns.
            if (bufferSource.totalBytes == buffer2.size) {
                CoroutineErrors.throwIllegalState("no more bytes");
                return;
            }
            // The next fill targets just past this segment, since only the local pos advanced and
            // so limit - pos is the segment length. An unpositioned offset of -1 starts from 0
            // instead. The loop stops when fill returns -1.
            totalBytes = bufferSource.totalBytes;
        } while (bufferSource.fill(totalBytes == -1 ? 0L : totalBytes + (bufferSource.limit - bufferSource.pos)) != -1);
    }
}

/*
 * Unrelated static helpers. Several composable functions follow one pattern: they merge caller
 * change bits into 3-bit slots per parameter, run their body only when P returns true (otherwise
 * they call S), and then attach a restart lambda carrying their arguments to the group returned by
 * s(). TextFieldWithDecoration builds a background box and hands two header contents to
 * PersistentEffect. RenderLeadingContent chooses an attachment renderer by PostType ordinal. The
 * remaining helpers paint a rounded bar, hook a view to an activity lifecycle, pair type
 * parameters with type arguments, and test a byte against the UTF-8 continuation range.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.ui.DaumLoginBridgeActivity;

public abstract class ComposeUiUtil
{

    /**
     * Default bits in $default are: 8 for modifier, 0x10 for enabled, 0x20 for resourceUrl, 0x40
     * for onAnimationEnd, 0x80 for width and 0x100 for lifecycleOwner. lottieState, gravity and
     * onValueChange have no default, and getClass() throws NullPointerException if lottieState or
     * onValueChange is null.
     */
    public static final void TextFieldWithDecoration(final MediaAttachment lottieState, final int gravity, final s97 onValueChange, g2c modifier, boolean enabled, p97 resourceUrl, boolean onAnimationEnd, long width, fa7 lifecycleOwner, j84 $composer, final int $changed, final int $default) {
        lottieState.getClass();
        onValueChange.getClass();
        q84 composerImpl = (q84) $composer;
        composerImpl.a0(-679521219);
        int $changed2;
        // Each parameter owns a 3-bit slot: lottieState uses bits 1-3, gravity bits 4-6,
        // onValueChange bits 7-9, and so on up to lifecycleOwner at bits 25-27. A slot the caller
        // left at 0 gets its higher value (4, 32, 256, ...) when the composer check returns true,
        // and its lower value (2, 16, 128, ...) otherwise.
        if (($changed & 6) == 0) {
            $changed2 = (composerImpl.f(lottieState) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $changed2 |= composerImpl.d(gravity) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $changed2 |= composerImpl.h(onValueChange) ? 256 : 128;
        }

        int modifierDefault = $default & 8;
        // A defaulted parameter gets its whole slot set; here 0xc00 turns on bit 10. That is the
        // bit the skip test looks for, so a defaulted parameter never blocks skipping.
        if (modifierDefault != 0) {
            $changed2 |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $changed2 |= composerImpl.f(modifier) ? 2048 : 1024;
        }

        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            $changed2 |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $changed2 |= composerImpl.g(enabled) ? 16384 : 8192;
        }

        int resourceUrlDefault = $default & 0x20;
        if (resourceUrlDefault != 0) {
            $changed2 |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $changed2 |= composerImpl.h(resourceUrl) ? 131072 : 65536;
        }

        int onAnimationEndDefault = $default & 0x40;
        if (onAnimationEndDefault != 0) {
            $changed2 |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            $changed2 |= composerImpl.g(onAnimationEnd) ? 1048576 : 524288;
        }

        if ((0xc00000 & $changed) == 0) {
            int widthChanged;
            // width's slot becomes 8388608 (bit 23) only when width is not defaulted and e(width)
            // is true. Otherwise it becomes 4194304 (bit 22), which satisfies the skip test.
            if (($default & 0x80) == 0 && composerImpl.e(width)) {
                widthChanged = 8388608;
            } else {
                widthChanged = 4194304;
            }
            $changed2 |= widthChanged;
        }

        int lifecycleOwnerDefault = $default & 0x100;
        if (lifecycleOwnerDefault != 0) {
            $changed2 |= 0x6000000;
        } else if ((0x6000000 & $changed) == 0) {
            $changed2 |= composerImpl.h(lifecycleOwner) ? 67108864 : 33554432;
        }
        // 0x2492493 masks bit 0 plus the low bit of all nine slots, and 38347922 is 0x2492492. The
        // body is therefore skipped only when every slot holds its lower value and bit 0 is clear.
        if (composerImpl.P($changed2 & 1, ($changed2 & 0x2492493) != 38347922)) {
            composerImpl.U();
            d2c companion = d2c.Z;
            // When bit 0 of $changed is set and z() is false, the incoming arguments are kept as
            // they are. Every other pass fills each defaulted parameter below.
            if (($changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
                if (($default & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, which is width's slot.
                    $changed2 &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (resourceUrlDefault != 0) {
                    // The default StateFactory(7) is created only when M() returns i84.a, and it
                    // is then stored with i0. Later passes read the same instance back.
                    Object remembered = composerImpl.M();
                    if (remembered == i84.a) {
                        remembered = new StateFactory(7);
                        composerImpl.i0(remembered);
                    }
                    resourceUrl = (p97) remembered;
                }
                if (onAnimationEndDefault != 0) {
                    onAnimationEnd = false;
                }
                if (($default & 0x80) != 0) {
                    // A defaulted width takes the theme's surface value, and its slot bits are
                    // then cleared.
                    width = ThemeHolder.colors(composerImpl).surface;
                    $changed2 &= 0xfe3fffff;
                }
                if (lifecycleOwnerDefault != 0) {
                    lifecycleOwner = SearchSuggestItemsKt.suggestionLambda;
                } 
            }
            composerImpl.q();

            // The background call receives the long named width together with
            // ScopeListener.surfaceColor.
            g2c backgroundModifier = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.b(
                            androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                            0.0F, 52.0F, 1),
                    width, ScopeListener.surfaceColor);
            eqb measurePolicy = xx1.d(iz5.Z, false);
            int compositeKeyHash = okm.h(composerImpl);
            m9d localMap = composerImpl.l();

            g2c materializedModifier = vlm.g(composerImpl, backgroundModifier);
            g84.Z2.getClass();
            bn4 factory = f84.b;
            composerImpl.c0();
            // These node steps run in a fixed order. First c0(), then k(factory) or l0() depending
            // on composerImpl.S. After that h0n.m writes the measure policy, the local map, the
            // key hash (only if needed) and the materialized modifier.
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.l0();
            }

            h0n.m(composerImpl, f84.f, measurePolicy);

            h0n.m(composerImpl, f84.e, localMap);

            kw setCompositeKeyHash = f84.g;

            // The key hash is written only when S is true or when the value read from M() differs
            // from compositeKeyHash.
            if (composerImpl.S || !d5a.k(composerImpl.M(), compositeKeyHash)) {
                Hashing.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            h0n.m(composerImpl, f84.d, materializedModifier);

            // A null lifecycleOwner only opens and closes an empty group. Otherwise its slot (bits
            // 25-27) is shifted right by 21 into bits 4-6 and 6 is added. For example, slot value
            // 0x2000000 becomes 16 | 6 = 22.
            if (lifecycleOwner == null) {
                composerImpl.Y(450936126);
            } else {
                composerImpl.Y(430188323);
                Integer boxContentChanged = $changed2 >> 21 & 0x70 | 6;
                lifecycleOwner.invoke(androidx.compose.foundation.layout.b.a, composerImpl, boxContentChanged);
            }
            composerImpl.p(false);

            g2c fillWidthModifier = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            // Both header contents are wrapped by lkm.i under fixed keys. 438 is 6 + 0x30 + 0x180,
            // which fills the low two bits of each of the first three argument slots.
            PersistentEffect(
                    lkm.i(994919387, new HeaderStartContent(lottieState, gravity, enabled, onValueChange), composerImpl),
                    lkm.i(-1532771528, new HeaderEndContent(gravity, resourceUrl, onAnimationEnd), composerImpl),
                    fillWidthModifier,
                    composerImpl,
                    438);
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }

        gje endRestartGroup = composerImpl.s();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda receives the resolved modifier, enabled, resourceUrl, onAnimationEnd,
        // width and lifecycleOwner. It also receives the caller's original $changed and $default.
        endRestartGroup.d = new HeaderRestartLambda(
                lottieState,
                gravity,
                onValueChange,
                modifier,
                enabled,
                resourceUrl,
                onAnimationEnd,
                width,
                lifecycleOwner,
                $changed,
                $default);
    }

    /**
     * Draws one attachment body selected by position.ordinal(). Each case passes the matching
     * attachment field, or null when attachment is null, along with backgroundColor. item and
     * position are required; getClass() throws on null.
     */
    public static final void RenderLeadingContent(
            final String item,
            final PostType position,
            final BuildInfo attachment,
            g2c backgroundColor,
            j84 $composer,
            final int $changed) {

        item.getClass();
        position.getClass();

        q84 composerImpl = (q84) $composer;
        composerImpl.a0(-1632537367);

        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composerImpl.f(item) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.d(position.ordinal()) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            // When bit 9 (0x200) of $changed is set, attachment's slot is tested with h instead of
            // f.
            dirty |= (($changed & 0x200) == 0 ? composerImpl.f(attachment) : composerImpl.h(attachment)) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            dirty |= composerImpl.f(backgroundColor) ? 2048 : 1024;
        }

        // 0x493 masks bits 0, 1, 4, 7 and 10, and 1170 is 0x492. The body is skipped only when all
        // four slots hold their lower value and bit 0 is clear.
        if (composerImpl.P(dirty & 1, (dirty & 0x493) != 1170)) {
            int ordinal = position.ordinal();

            // Each case opens a Y group with its own key and closes it with p(false). Ordinal 0
            // does this while drawing nothing.
            switch (ordinal) {
                case 0:
                    composerImpl.Y(1289181693);
                    composerImpl.p(false);
                    break;
                case 1:
                    composerImpl.Y(1289704198);

                    // dirty >> 3 & 0x380 moves backgroundColor's slot from bits 10-12 to bits 7-9,
                    // because it is PollContent's third argument. dirty & 0xe keeps item's slot.
                    PollUiUtils.PollContent(item, attachment != null ? attachment.poll : null, backgroundColor, null, composerImpl,
                            dirty >> 3 & 0x380 | dirty & 0xe,
                            8);

                    composerImpl.p(false);
                    break;
                case 2:
                    composerImpl.Y(1289433351);

                    // backgroundColor is the fourth argument here, so its slot stays at bits
                    // 10-12. 0x180 marks the constant 40.0F in the third slot.
                    MediaAttachmentKt.HomeFeedAttachments(item, attachment != null ? attachment.media : null, 40.0F, backgroundColor, null,
                            composerImpl, dirty & 0xe | 0x180 | dirty & 0x1c00,
                            16);

                    composerImpl.p(false);
                    break;
                case 3:
                    composerImpl.Y(1289914843);

                    SlotComponentsKt.TitledSlot(
                            item,
                            attachment != null ? attachment.titledSlot : null,
                            backgroundColor,
                            null,
                            composerImpl,
                            dirty >> 3 & 0x380 | dirty & 0xe,
                            8);

                    composerImpl.p(false);
                    break;
                case 4:
                    composerImpl.Y(1290138167);

                    // backgroundColor is the second argument here, so its slot moves down 6 bits
                    // into 0x70.
                    MediaUtils.renderVideoThumbnail(
                            attachment != null ? attachment.video : null,
                            backgroundColor,
                            composerImpl,
                            dirty >> 6 & 0x70);

                    composerImpl.p(false);
                    break;
                case 5:
                    composerImpl.Y(1290338613);

                    SlotComponentsKt.ClickableSlot(
                            item,
                            attachment != null ? attachment.clickableSlot : null,
                            true,
                            backgroundColor,
                            null,
                            composerImpl,
                            dirty & 0xe | 0x180 | dirty & 0x1c00,
                            16);

                    composerImpl.p(false);
                    break;
                case 6:
                    {
                        composerImpl.Y(1290597990);

                        QuotePost quotePost = attachment != null ? attachment.quote : null;

                        QuoteComposables.QuoteContent(quotePost, backgroundColor, composerImpl,
                                dirty >> 6 & 0x70, 0);

                        composerImpl.p(false);
                        break;
                    }
                case 7:
                    composerImpl.Y(1289254698);

                    // backgroundColor's slot moves from bits 10-12 to bits 1-3 (>> 9 & 0xe), and
                    // 0x30 covers the constant false.
                    ContentHost.Render(backgroundColor, false, composerImpl,
                            dirty >> 9 & 0xe | 0x30, 0);

                    composerImpl.p(false);
                    break;
                default:
                    // Any ordinal above 7 throws the error returned by Hashing.unexpectedBranch.
                    throw Hashing.unexpectedBranch(composerImpl, -1205339577, false);
            }
        } else {
            composerImpl.S();
        }

        gje endRestartGroup = composerImpl.s();

        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.d =
                new RestartGroupLambda(item, position, attachment, backgroundColor, $changed, 22);
    }

    /**
     * Draws an indicator for section at index. On every pass that does not take the S() path,
     * toDisplayableString is replaced by 2.0F and orientation by the theme's indicator value.
     */
    public static final void PagedItemsRow(List section, int index, p97 toUiModel, boolean getIndexOfFirstSlotWithType, float toDisplayableString, long orientation, j84 $composer, int $changed) {
        q84 composerImpl = (q84) $composer;
        composerImpl.a0(-2113410401);
        int dirty;
        if (($changed & 6) == 0) {
            // When bit 3 of $changed is set, section's slot is tested with h instead of f.
            dirty = ((($changed & 8) == 0 ? composerImpl.f(section) : composerImpl.h(section)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.d(index) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.h(toUiModel) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composerImpl.g(getIndexOfFirstSlotWithType) ? 2048 : 1024;
        }
        // 0x6000 fills the toDisplayableString slot. When the caller left bits 16-17 empty,
        // 0x10000 is added for orientation, so neither slot can block skipping.
        int dirtyWithDefaults = dirty | 0x6000;
        if ((0x30000 & $changed) == 0) {
            dirtyWithDefaults = 0x16000 | dirty;
        }
        gje endRestartGroup;
        IndicatorRestartLambda restartLambda;
        // 74898 is 0x12492. Skipping requires the low bit of all six slots (bits 1, 4, 7, 10, 13
        // and 16) with bit 0 clear.
        if (composerImpl.P(dirtyWithDefaults & 1, (0x12493 & dirtyWithDefaults) != 74898)) {
            composerImpl.U();
            int resolvedDirty;
            if (($changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
                // ~0x70000 clears orientation's slot at bits 16-18.
                resolvedDirty = dirtyWithDefaults & ~0x70000;
            } else {
                orientation = ThemeHolder.colors(composerImpl).indicator;
                resolvedDirty = dirtyWithDefaults & ~0x70000;
                toDisplayableString = 2.0F;
            }
            composerImpl.q();
            // An empty list draws nothing. It still attaches a restart lambda before returning,
            // with final argument 0; the normal path passes 1.
            if (section.isEmpty()) {
                endRestartGroup = composerImpl.s();
                if (endRestartGroup != null) {
                    restartLambda = new IndicatorRestartLambda(section, index, toUiModel, getIndexOfFirstSlotWithType, toDisplayableString, orientation, $changed, 0);
                    endRestartGroup.d = restartLambda;
                    return;
                }
                return;
            }
            // Keep the selected position inside the list bounds.
            int selectedIndex = m1n.d(index, 0, section.size() - 1);
            g2c indicatorModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(d2c.Z,
                    1.0F), iz5.k0, 2), toDisplayableString);
            // The non-short-circuit | makes e(orientation) and d(selectedIndex) run on every pass.
            // invalid is true when toUiModel's slot is 256, the float slot is 16384, the boolean
            // slot is 2048, section's slot is 4 (or bit 3 is set and h returns true), or either
            // call returns true.
            boolean invalid = (resolvedDirty & 0x380) == 256 | composerImpl.e(orientation) | (0xe000 & resolvedDirty) == 16384 | composerImpl.d(selectedIndex)
                    | ((resolvedDirty & 0xe) == 4 || (resolvedDirty & 8) != 0 && composerImpl.h(section)) | (resolvedDirty & 0x1c00) == 2048;
            Object drawLambda = composerImpl.M();
            // A new IndicatorDrawLambda is built and stored with i0 when invalid is true or M()
            // returns i84.a. Otherwise the cached lambda is reused.
            if (invalid || drawLambda == i84.a) {
                IndicatorDrawLambda created = new IndicatorDrawLambda(toUiModel, selectedIndex, section, getIndexOfFirstSlotWithType, orientation, toDisplayableString);
                composerImpl.i0(created);
                drawLambda = created;
            }
            s8m.a(indicatorModifier, (s97) drawLambda, composerImpl, 0);
        } else {
            composerImpl.S();
        }
        endRestartGroup = composerImpl.s();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new IndicatorRestartLambda(section, index, toUiModel, getIndexOfFirstSlotWithType, toDisplayableString, orientation, $changed, 1);
        endRestartGroup.d = restartLambda;
    }

    /**
     * Paints a rounded rectangle. Its first coordinate is s0(startPx) and its second is 0, its
     * size is length by s0(width), and both corner radii are s0(width) / 2. A zero or negative
     * length, including endPx below startPx, draws nothing. For example, startPx 10, endPx 50 and
     * width 4, with s0 returning its input, give size 40 by 4 and radius 2.
     */
    public static final void drawRangeLine(qv5 drawScope, long color, float width, float startPx, float endPx) {
        float length = drawScope.s0(endPx - startPx);
        if (length <= 0.0F) {
            return;
        }
        // Offsets, sizes and corner radii are two floats packed into one long.
        long topLeft = (long) Float.floatToRawIntBits(drawScope.s0(startPx)) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float strokeWidth = drawScope.s0(width);
        long size = (long) Float.floatToRawIntBits(length) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
        float radius = drawScope.s0(width) / 2.0F;
        qv5.i0(drawScope, color, topLeft, size, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                null, 0.0F, 240);
    }

    /**
     * Passes observer and a LayoutMeasurer built from the two contents to sig.a.
     */
    public static final void PersistentEffect(final o64 onSwipeDismiss, final o64 onByteArrayFileReadFailed, g2c observer, j84 $composer, final int $changed) {

        q84 composerImpl = (q84) $composer;
        composerImpl.a0(221756604);

        // 0x93 masks bits 0, 1, 4 and 7, and 146 is 0x92. The body is skipped only when all three
        // slots hold their lower value and bit 0 is clear.
        if (composerImpl.P($changed & 1, ($changed & 0x93) != 146)) {
            Object measurePolicy = composerImpl.M();

            // The measurer is created only when M() returns i84.a and is then stored with i0.
            // Later passes reuse the first instance without comparing onSwipeDismiss or
            // onByteArrayFileReadFailed.
            if (measurePolicy == i84.a) {
                measurePolicy = new LayoutMeasurer(onSwipeDismiss, onByteArrayFileReadFailed, 0);

                composerImpl.i0(measurePolicy);
            }

            sig.a(observer, (da7) measurePolicy, composerImpl, 6, 0);
        } else {
            composerImpl.S();
        }

        gje endRestartGroup = composerImpl.s();

        if (endRestartGroup == null) {
            return;
        }

        endRestartGroup.d = new LambdaDispatcher(onSwipeDismiss, onByteArrayFileReadFailed, observer, $changed, 2);
    }

    /**
     * Adds a ClickListenerBinder2 built from view and callback to the activity's lifecycle. If the
     * lifecycle's d field already equals DESTROYED, nothing is added.
     */
    public static void bindToLifecycle(final View view, DaumLoginBridgeActivity activity, final p97 callback) {
        b3b lifecycle = activity.getLifecycle();

        if (((a4b) lifecycle).d == z2b.DESTROYED) {
            return;
        }

        lifecycle.a(new ClickListenerBinder2(2, view, callback));
    }

    /**
     * Builds a ria from type. The nullable flag comes from f1.A(), the parameters are read through
     * r1n.k0, and the arguments come from type.C(). Mismatched counts throw IllegalStateException.
     * With no parameters, ria.c.a(markedNullable) is returned instead of a new instance.
     */
    public static ria normalizeType(jia type) {
        f1 simpleType;
        if (type instanceof f1) {
            simpleType = (f1) type;
        } else {
            simpleType = null;
        }

        int index = 0;
        boolean markedNullable;
        // A type that is not an f1 is never marked nullable.
        if (simpleType != null && simpleType.A()) {
            markedNullable = true;
        } else {
            markedNullable = false;
        }

        if (markedNullable) {
            // Once marked nullable, type is replaced by k1n.d(type, type) before its parameters
            // are read. The (f1) cast below throws ClassCastException for any type that is not an
            // f1 at that point.
            type = k1n.d(type, type);
        }

        r1n context = r1n.k0;

        feh typeParameters = context.l0((f1) type);
        int paramCount = context.C(typeParameters);
        ArrayList parameters = new ArrayList<>(paramCount);

        for (; index < paramCount; index++) {
            parameters.add((mia) context.L(typeParameters, index));
        }

        // For example, 2 parameters against 3 arguments throws with "Params vs args count mismatch
        // (2 != 3) for type '...'".
        if (parameters.size() != type.C().size()) {
            String message = "Params vs args count mismatch (" + parameters.size() + " != " + type.C().size() + ") for type '"
                    + type + "'";
            throw new IllegalStateException(message.toString());
        }

        if (parameters.isEmpty()) {
            return ria.c.a(markedNullable);
        }

        // At this point both lists are non-empty and of equal size when they are passed to t13.F0.
        return new ria(markedNullable, eob.n(t13.F0(parameters, (Iterable) type.C())));
    }

    /**
     * Bytes are signed. Values above -65 are 0x00-0x7F and 0xC0-0xFF, while 0x80-0xBF (-128 to
     * -65) return false. For example, 0xBF is -65 and returns false, and 0xC0 is -64 and returns
     * true.
     */
    public static boolean isNotUtf8Continuation(byte b) {
        if (b > -65) {
            return true;
        } else {
            return false;
        }
    }
}

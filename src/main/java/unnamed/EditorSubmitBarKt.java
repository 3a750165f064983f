/*
 * Lays out a submit bar as a row 56 high that fills the width and has a g05.a background. The row
 * holds the animated content with 4 start padding, then a weight-1 filler, then an inner row
 * spaced 20. The inner row holds a box with the 24-size more icon and the c1n.a call, followed by
 * a 76 by 36 click area. Change flags for each parameter are packed into $dirty bit slots, and
 * these slots decide whether the body runs and which cached callbacks are rebuilt.
 * EditorSubmitBarRestartLambda then receives the values from this call.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

public abstract class EditorSubmitBarKt {

    public static final int NoFlags = 0;

    // 12 in the high 32 bits and 4 in the low 32 bits, each as raw float bits.
    public static final long ContentPadding;

    static {
        // Masking the low word with 0xffffffffL keeps a negative int's sign extension out of the
        // high half. For 12 and 4, each half is just that float's bit pattern.
        ContentPadding = (long) Float.floatToRawIntBits(12.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL;
    }

    /**
     * bodyText is the composer and changed carries the caller's per-slot flags. In defaults, bits
     * 0x80, 0x100, 0x200 and 0x400 ask for the default of enabled, title, submitAfterApproval and
     * text.
     */
    public static final void EditorSubmitBar(boolean modifierPrecomputed, UiState uiStatePrecomputed, boolean modifier,
            p97 mode, p97 animated, s97 expanded, g2c showTitle, EditorMode enabled, boolean title,
            boolean submitAfterApproval, boolean text, j84 bodyText, int changed, int defaults) {
        // These getClass calls throw NullPointerException at once if mode, animated or expanded is
        // null.
        mode.getClass();
        animated.getClass();
        expanded.getClass();
        q84 composer = (q84) bodyText;
        composer.a0(2125830133);
        int $dirty;
        // Slot n takes three bits starting at bit 3n+1. When the caller left a slot at zero, the
        // g, f or h result picks changed or unchanged: 4 or 2 for slot 0, 32 or 16 for slot 1, and
        // up by eight per slot.
        if ((changed & 6) == 0) {
            $dirty = (composer.g(modifierPrecomputed) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= composer.f(uiStatePrecomputed) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= composer.h(mode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= composer.h(animated) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= composer.h(expanded) ? 131072 : 65536;
        }
        // The modifier slot is always marked as static.
        int dirtyWithModifier = 0x180000 | $dirty;
        int defaultEnabled = defaults & 0x80;
        int dirtyWithEnabled;
        EditorMode currentEnabled;
        if (defaultEnabled != 0) {
            // A defaulted enabled gets 6 in its slot (0xc00000), so it never reads as changed.
            // 0xd80000 also carries the static modifier slot.
            dirtyWithEnabled = $dirty | 0xd80000;
            currentEnabled = enabled;
        } else {
            currentEnabled = enabled;
            dirtyWithEnabled = dirtyWithModifier | (composer.f(enabled) ? 8388608 : 4194304);
        }
        int defaultTitle = defaults & 0x100;
        int dirtyWithTitle;
        if (defaultTitle != 0) {
            dirtyWithTitle = dirtyWithEnabled | 0x6000000;
        } else {
            dirtyWithTitle = dirtyWithEnabled | (composer.g(title) ? 67108864 : 33554432);
        }
        int defaultSubmitAfterApproval = defaults & 0x200;
        int dirtyAll;
        if (defaultSubmitAfterApproval != 0) {
            dirtyAll = dirtyWithTitle | 0x30000000;
        } else {
            dirtyAll = dirtyWithTitle | (composer.g(submitAfterApproval) ? 536870912 : 268435456);
        }
        int defaultText = defaults & 0x400;
        int $dirty1;
        if (defaultText != 0) {
            // text is the eleventh slot and does not fit in the 32-bit $dirty, so its flags sit in
            // bits 1 to 3 of $dirty1; 6 marks a default.
            $dirty1 = 6;
        } else if (composer.g(text)) {
            $dirty1 = 4;
        } else {
            $dirty1 = 2;
        }
        g2c restartModifier;
        // 0x12492493 selects bit 0 plus the low bit of each of the ten slots, and 306783378 is
        // that mask without bit 0. The body therefore runs when bit 0 is set, when any slot holds
        // 4, or when text is not 2. With every slot at 2 or 6 and text at 2, the body is skipped.
        if (composer.P(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            // Defaults are applied only on this path. The restart lambda gets defaults again, so
            // they are reapplied on its next call.
            if (defaultEnabled != 0) {
                currentEnabled = EditorModeDefault.INSTANCE;
            }
            if (defaultTitle != 0) {
                title = false;
            }
            if (defaultSubmitAfterApproval != 0) {
                submitAfterApproval = false;
            }
            if (defaultText != 0) {
                text = false;
            }
            // Both holders are built from the first submitAfterApproval and text values and are
            // then reused. Later flag values are not written into them here; instead they go, with
            // the holders, to FlagUpdateCoroutine.
            Object submitAfterApprovalValue = composer.M();
            x4c empty = i84.a;
            if (submitAfterApprovalValue == empty) {
                submitAfterApprovalValue = androidx.compose.runtime.d.i(submitAfterApproval);
                composer.i0(submitAfterApprovalValue);
            }
            p8c submitAfterApprovalState = (p8c) submitAfterApprovalValue;
            Object textValue = composer.M();
            if (textValue == empty) {
                textValue = androidx.compose.runtime.d.i(text);
                composer.i0(textValue);
            }
            p8c textState = (p8c) textValue;
            Boolean titleKey = title;
            // keysChanged is set when the title slot equals 4<<24, the submitAfterApproval slot
            // equals 4<<27, or the text slot equals 4. Any of these forces a new
            // FlagUpdateCoroutine.
            int keysChanged = ((0xe000000 & dirtyAll) == 67108864 ? 1 : 0) | ((0x70000000 & dirtyAll) == 536870912 ? 1 : 0)
                    | (($dirty1 & 0xe) == 4 ? 1 : 0);
            Object effectValue = composer.M();
            if (keysChanged != 0 || effectValue == empty) {
                effectValue = new FlagUpdateCoroutine(title, submitAfterApproval, text, submitAfterApprovalState, textState, null);
                composer.i0(effectValue);
            }
            da7 effectBlock = (da7) effectValue;
            // A shift of 24 moves the title slot (bits 25 to 27) into the first slot of c1n.a's
            // flags. A changed title, 0x4000000, becomes 4.
            int titleChanged = dirtyAll >> 24 & 0xe;
            e1m.h(composer, effectBlock, titleKey);
            z31 centerVertically = iz5.j0;
            d2c modifierCompanion = d2c.Z;
            g2c rowModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifierCompanion,
                    1.0F), 56.0F), g05.a(composer).b, dcm.a_4);
            b1f rowMeasurePolicy = z0f.a(za0.a, centerVertically, composer, 48);
            int compositeKeyHash = okm.h(composer);
            m9d localMap = composer.l();
            g2c materializedRow = vlm.g(composer, rowModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            // Four nodes are emitted with the same sequence: the outer row, the actions row, the
            // icon box and the button. Each calls c0, then k with the shared constructor when
            // composer.S is set or l0 otherwise, then the four f84 setters.
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composer, setMeasurePolicy, rowMeasurePolicy);
            kw setCompositionLocalMap = f84.e;
            h0n.m(composer, setCompositionLocalMap, localMap);
            kw setCompositeKeyHash = f84.g;
            if (composer.S || !d5a.k(composer.M(), compositeKeyHash)) {
                sm4.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composer, setModifier, materializedRow);
            // dirtyAll >> 12 & 0xe moves the animated slot into the first slot, so a changed
            // animated (16384) arrives as 4.
            hnm.c(animated, androidx.compose.foundation.layout.a.q(modifierCompanion, 4.0F, 0.0F, 0.0F, 0.0F, 14), false, null, yrj.a, composer,
                    dirtyAll >> 12 & 0xe | 0x30030, 28);
            a9m.a(composer, new LayoutWeightElement(1.0F, true));
            b1f actionsMeasurePolicy = z0f.a(new xa0(20.0F, true, kw.o0), centerVertically, composer, 54);
            int actionsKeyHash = okm.h(composer);
            m9d actionsLocalMap = composer.l();
            g2c materializedActions = vlm.g(composer, modifierCompanion);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            h0n.m(composer, setMeasurePolicy, actionsMeasurePolicy);
            h0n.m(composer, setCompositionLocalMap, actionsLocalMap);
            if (composer.S || !d5a.k(composer.M(), actionsKeyHash)) {
                sm4.x(actionsKeyHash, composer, actionsKeyHash, setCompositeKeyHash);
            }
            h0n.m(composer, setModifier, materializedActions);
            eqb menuBoxMeasurePolicy = xx1.d(iz5.Z, false);
            int menuBoxKeyHash = okm.h(composer);
            m9d menuBoxLocalMap = composer.l();
            g2c materializedMenuBox = vlm.g(composer, modifierCompanion);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            h0n.m(composer, setMeasurePolicy, menuBoxMeasurePolicy);
            h0n.m(composer, setCompositionLocalMap, menuBoxLocalMap);
            if (composer.S || !d5a.k(composer.M(), menuBoxKeyHash)) {
                sm4.x(menuBoxKeyHash, composer, menuBoxKeyHash, setCompositeKeyHash);
            }
            h0n.m(composer, setModifier, materializedMenuBox);
            d5d morePainter = wim.r(R.drawable.more, 0, composer);
            long iconTint = g05.b(composer).d;
            g2c iconModifier = androidx.compose.foundation.layout.d.k(modifierCompanion, 24.0F);
            int expandedBits = dirtyAll & 0x70000;
            // An expanded slot equal to 131072 (4<<15) means expanded changed. In that case both
            // ScreenContentLambda7 objects, selector 4 for the click and selector 5 for the
            // dismiss, are rebuilt around the new expanded.
            int expandedChanged = expandedBits == 131072 ? 1 : 0;
            Object moreClick = composer.M();
            if (expandedChanged != 0 || moreClick == empty) {
                moreClick = new ScreenContentLambda7(4, expanded);
                composer.i0(moreClick);
            }
            stl.b(3120, 96, iconTint, composer, (p97) moreClick, iconModifier, null, morePainter, null, false);
            int expandedChanged2 = expandedBits == 131072 ? 1 : 0;
            Object dismissValue = composer.M();
            if (expandedChanged2 != 0 || dismissValue == empty) {
                dismissValue = new ScreenContentLambda7(5, expanded);
                composer.i0(dismissValue);
            }
            p97 onDismiss = (p97) dismissValue;
            o64 menuContent = lkm.i(-86135318, new ComposableSwitchLambda(expanded, textState, submitAfterApprovalState, 5), composer);
            c1n.a(title, onDismiss, null, ContentPadding, null, menuContent, composer, titleChanged | 0x30c00);
            composer.p(true);
            a41 center = iz5.d0;
            g2c buttonSize = androidx.compose.foundation.layout.d.a(modifierCompanion, 76.0F, 36.0F);
            j0f buttonShape = n0f.a;
            g2c buttonBackground = androidx.compose.foundation.a.b(acm.b(buttonSize, buttonShape), e05.Q, buttonShape);
            // The area accepts clicks only when modifier is false and either modifierPrecomputed
            // is true or uiStatePrecomputed is non-null. For example, false, null and false give
            // no click.
            boolean clickable = !modifier && (modifierPrecomputed || uiStatePrecomputed != null);
            // A mode slot equal to 2048 (4<<9) rebuilds the IndexedFunctionLambda, so the click
            // always uses the current mode.
            int modeChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object submitClick = composer.M();
            if (modeChanged != 0 || submitClick == empty) {
                submitClick = new IndexedFunctionLambda(11, mode);
                composer.i0(submitClick);
            }
            g2c buttonModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(buttonBackground, clickable, null, null,
                    (p97) submitClick, 6), 12.0F, 8.0F);
            eqb buttonMeasurePolicy = xx1.d(center, false);
            int buttonKeyHash = okm.h(composer);
            m9d buttonLocalMap = composer.l();
            g2c materializedButton = vlm.g(composer, buttonModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            h0n.m(composer, setMeasurePolicy, buttonMeasurePolicy);
            h0n.m(composer, setCompositionLocalMap, buttonLocalMap);
            if (composer.S || !d5a.k(composer.M(), buttonKeyHash)) {
                sm4.x(buttonKeyHash, composer, buttonKeyHash, setCompositeKeyHash);
            }
            h0n.m(composer, setModifier, materializedButton);
            // When modifier is true, the label is replaced by e2n.a drawn with 15, 2 and color n
            // of g05.b.
            if (modifier) {
                composer.Y(-1178607697);
                e2n.a(null, 15.0F, 2.0F, g05.b(composer).n, 0L, 0, composer, 432, 49);
                composer.p(false);
            } else {
                composer.Y(-1178383939);
                // The label is editor_edit when currentEnabled, after any defaulting, is a
                // ContentTitle, and editor_submit for any other EditorMode.
                String label = rdm.g(currentEnabled instanceof ContentTitle ? R.string.editor_edit : R.string.editor_submit, composer);
                f0h textStyle = z65.j;
                long textColor;
                // modifierPrecomputed picks the label color: field i of g05.d(composer) when true,
                // field l when false.
                if (modifierPrecomputed) {
                    composer.Y(-1177939151);
                    textColor = g05.d(composer).i;
                    composer.p(false);
                } else {
                    composer.Y(-1177846926);
                    textColor = g05.d(composer).l;
                    composer.p(false);
                }
                izg.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(textStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            y8m.a(16.0F, composer, 6);
            composer.p(true);
            // When the body ran, d2c.Z goes to the restart lambda. A skipped call passes the
            // caller's showTitle on unchanged.
            restartModifier = modifierCompanion;
        } else {
            composer.S();
            restartModifier = showTitle;
        }
        gje compositionScopeAfterRecompose = composer.s();
        if (compositionScopeAfterRecompose != null) {
            // The lambda gets the original changed and defaults, not the computed dirty bits,
            // together with the values as they stand after defaulting.
            compositionScopeAfterRecompose.d = new EditorSubmitBarRestartLambda(modifierPrecomputed, uiStatePrecomputed, modifier, mode,
                    animated, expanded, restartModifier, currentEnabled, title, submitAfterApproval, text, changed, defaults);
        }
    }
}

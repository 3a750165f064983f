/*
 * Composable text that turns URLs into styled, annotated links. It builds an annotated string from
 * an optional inline-content prefix followed by the text. The whole text gets the given style, and
 * each URL match gets the theme link color plus a "URL" annotation. A remembered state slot
 * receives the text layout through the layout callback. When clickable, a pointer handler built
 * from that state, the annotated string and onClick is attached to the modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;

public abstract class LinkTextKt {
    /**
     * Built once from UrlPatterns.webUrl and shared by every call; it decides which spans become
     * links.
     */
    public static final vne urlPattern = new vne(UrlPatterns.webUrl());

    public static final void LinkText(String text, f0h textStyle, s97 onClick, g2c modifier, String inlineContentId,
            Map inlineContent, int minLines, int maxLines, int overflow, boolean clickable, j84 composer,
            int changedFlags, int defaultFlags) {
        text.getClass();
        textStyle.getClass();
        onClick.getClass();
        q84 startRestartGroup = (q84) composer;
        startRestartGroup.a0(2101723628);
        int dirty;
        // Each parameter owns a slice of dirty: text uses mask 6 (4 changed, 2 same), textStyle
        // 0x30 (32/16), onClick 0x180 (256/128), and so on in three-bit steps. A slice the caller
        // already filled is kept as given.
        if ((changedFlags & 6) == 0) {
            dirty = (startRestartGroup.f(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= startRestartGroup.f(textStyle) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= startRestartGroup.h(onClick) ? 256 : 128;
        }
        // defaultFlags marks parameters the caller omitted. Their dirty slice is set to the fixed
        // pattern, and the real default value is substituted inside the body.
        int modifierDefault = defaultFlags & 8;
        g2c currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changedFlags & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.f(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int inlineIdDefault = defaultFlags & 0x10;
        String currentInlineId;
        if (inlineIdDefault != 0) {
            dirty |= 0x6000;
            currentInlineId = inlineContentId;
        } else if ((changedFlags & 0x6000) == 0) {
            currentInlineId = inlineContentId;
            dirty |= startRestartGroup.f(inlineContentId) ? 16384 : 8192;
        } else {
            currentInlineId = inlineContentId;
        }
        int inlineContentDefault = defaultFlags & 0x20;
        int inlineContentBits = 196608;
        if (inlineContentDefault == 0) {
            // Caller bit 0x40000 selects comparison with h instead of f for the map.
            if ((0x30000 & changedFlags) == 0) {
                inlineContentBits = ((0x40000 & changedFlags) == 0
                        ? startRestartGroup.f(inlineContent)
                        : startRestartGroup.h(inlineContent)) ? 131072 : 65536;
                dirty |= inlineContentBits;
            }
        } else {
            dirty |= inlineContentBits;
        }
        int minLinesDefault = defaultFlags & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changedFlags & 0x180000) == 0) {
            dirty |= startRestartGroup.d(minLines) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaultFlags & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changedFlags & 0xc00000) == 0) {
            dirty |= startRestartGroup.d(maxLines) ? 8388608 : 4194304;
        }
        int overflowDefault = defaultFlags & 0x100;
        if (overflowDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= startRestartGroup.d(overflow) ? 67108864 : 33554432;
        }
        int clickableDefault = defaultFlags & 0x200;
        if (clickableDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changedFlags & 0x30000000) == 0) {
            dirty |= startRestartGroup.g(clickable) ? 536870912 : 268435456;
        }
        Map currentInlineContent;
        // Skips the body when none of the inputs changed since the last composition
        if (startRestartGroup.P(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (modifierDefault != 0) {
                currentModifier = d2c.Z;
            }
            if (inlineIdDefault != 0) {
                currentInlineId = null;
            }
            if (inlineContentDefault != 0) {
                currentInlineContent = null;
            } else {
                currentInlineContent = inlineContent;
            }
            // Omitted values become: at least one line, unlimited maximum lines, overflow code 1,
            // and clickable true.
            minLines = minLinesDefault != 0 ? 1 : minLines;
            maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
            overflow = overflowDefault != 0 ? 1 : overflow;
            if (clickableDefault != 0) {
                clickable = true;
            }
            long linkColor = ThemeLocals.getDimens(startRestartGroup).colorValue;
            nz annotatedStringBuilder = new nz();
            int length;
            if (currentInlineId != null) {
                length = currentInlineId.length();
            } else {
                length = 0;
            }
            // The prefix is appended ahead of the text and counted as length characters, so every
            // range below is shifted by length.
            if (currentInlineId != null && currentInlineId.length() != 0) {
                exm.b(annotatedStringBuilder, currentInlineId, currentInlineId);
            }
            annotatedStringBuilder.c(text);
            annotatedStringBuilder.a(textStyle.a, length, text.length() + length);
            nr5 matches = vne.b(LinkTextKt.urlPattern, text);
            bd7 iterator = new bd7(matches, (byte) 0);
            while (iterator.hasNext()) {
                pob result = (pob) iterator.next();
                annotatedStringBuilder.a(
                        f0h.a(textStyle, linkColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214).a,
                        length + result.b().Z, length + result.b().a0 + 1);
                String group = result.a.group();
                group.getClass();
                int start = length + result.b().Z;
                int end = length + result.b().a0 + 1;
                mz linkRange = new mz(new eeg(group), "URL", start, end);
                annotatedStringBuilder.b0.add(linkRange);
            }
            pz build = annotatedStringBuilder.h();
            // The layout state is recreated whenever text changed, so the click handler never
            // works from a layout built for older text.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = startRestartGroup.M();
            x4c empty = i84.a;
            if (textChanged != 0 || rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.d.i(null);
                startRestartGroup.i0(rememberedValue);
            }
            p8c mutableState = (p8c) rememberedValue;
            Map resolvedInlineContent = currentInlineContent == null ? n76.Z : currentInlineContent;
            g2c finalModifier;
            if (clickable) {
                startRestartGroup.Y(416291964);
                // The handler is rebuilt when the state, the annotated string or onClick (slot
                // 0x380 equal to 256) changed; otherwise the remembered one is reused. Y and p
                // bracket each branch in its own group key.
                boolean handlerChanged = startRestartGroup.f(mutableState) | startRestartGroup.f(build)
                        | (dirty & 0x380) == 256;
                Object rememberedHandler = startRestartGroup.M();
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new LambdaStateSetter(mutableState, build, onClick);
                    startRestartGroup.i0(rememberedHandler);
                }
                finalModifier = xng.b(currentModifier, build, (PointerInputEventHandler) rememberedHandler);
                startRestartGroup.p(false);
            } else {
                startRestartGroup.Y(417123446);
                startRestartGroup.p(false);
                finalModifier = currentModifier;
            }
            boolean stateChanged = startRestartGroup.f(mutableState);
            Object rememberedCallback = startRestartGroup.M();
            if (stateChanged || rememberedCallback == empty) {
                // Layout callback that writes into mutableState, the same state handed to the
                // click handler.
                rememberedCallback = new StateSetter(mutableState, 1);
                startRestartGroup.i0(rememberedCallback);
            }
            s97 onTextLayout = (s97) rememberedCallback;
            // Re-packs dirty slots into the positions k6n.a expects for its style, overflow,
            // max-lines and min-lines parameters.
            int shiftedDirty = dirty << 3;
            k6n.a(build, finalModifier, textStyle, onTextLayout, overflow, false, maxLines, minLines,
                    resolvedInlineContent, startRestartGroup,
                    shiftedDirty & 0x380 | dirty >> 12 & 0xe000 | 0x380000 & dirty >> 3 | shiftedDirty & 0x1c00000,
                    1568);
        } else {
            startRestartGroup.S();
            currentInlineContent = inlineContent;
        }
        // s returns null when nothing can trigger recomposition. Otherwise the scope keeps a
        // CompositionInvoker holding the resolved arguments and the original flags.
        gje endRestartGroup = startRestartGroup.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new CompositionInvoker(text, textStyle, onClick, currentModifier, currentInlineId,
                    currentInlineContent, minLines, maxLines, overflow, clickable, changedFlags, defaultFlags);
        }
    }
}

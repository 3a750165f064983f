/*
 * Compose UI pieces written directly against the composer protocol. Each composable works out
 * change bits for its parameters and skips its body when nothing changed. Otherwise it emits or
 * updates a layout node, and it always ends by registering a restart lambda that re-invokes it
 * with the captured arguments. ImageFromPainter draws a painter with optional content-description
 * semantics. TextParagraphs stacks strings in a column. MarkdownText normalizes its fontFamily
 * argument, splits the result into paragraphs and renders them, optionally inside an input field.
 * ContentBlock hands a cached policy to a subcompose layout. copyChars is a plain character copy.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ComposeComponentsKt {

    /**
     * When a parameter's bit group in inputFlags is empty, the composer compares it with the
     * stored value. It sets the group's higher bit if the value differs (for example 4 for
     * painter) or the lower bit if it does not (2). A set bit in defaults (4, 8, 16 or 64) means
     * the matching parameter was omitted, and its group gets both bits.
     */
    public static final void ImageFromPainter(PainterResource painter, String contentDescription, Modifier2 modifier, PositionMapper alignment, ContentScale scale, float alpha, ColorAlpha colorFilter, Composer composer, int inputFlags, int defaults) {
        Modifier2 modifier2 = modifier;
        PositionMapper alignment2 = alignment;
        ContentScale scale2 = scale;
        ColorAlpha colorFilter2 = colorFilter;
        ComposerImpl txParams = (ComposerImpl) composer;
        txParams.a0(1142754848);
        int inputFlags2 = (inputFlags & 6) == 0 ? (txParams.h(painter) ? 4 : 2) | inputFlags : inputFlags;
        if ((inputFlags & 48) == 0) {
            inputFlags2 |= txParams.f(contentDescription) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            inputFlags2 |= 384;
        } else if ((inputFlags & 384) == 0) {
            inputFlags2 |= txParams.f(modifier2) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            inputFlags2 |= 3072;
        } else if ((inputFlags & 3072) == 0) {
            inputFlags2 |= txParams.f(alignment2) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            inputFlags2 |= 24576;
        } else if ((inputFlags & 24576) == 0) {
            inputFlags2 |= txParams.f(scale2) ? 16384 : 8192;
        }
        // alpha is never compared; its bits are always marked as unchanged
        inputFlags2 |= 196608;
        if ((defaults & 64) != 0) {
            inputFlags2 |= 1769472;
        } else if ((inputFlags & 1572864) == 0) {
            inputFlags2 |= txParams.f(colorFilter2) ? 1048576 : 524288;
        }
        // 599187 masks bit 0 plus the lower ("same") bit of each checked group. A result of 599186
        // means every group reported unchanged and no recomposition was forced, so P may decline
        // and S skips the body.
        if (txParams.P(inputFlags2 & 1, (599187 & inputFlags2) != 599186)) {
            Modifier2 semanticsMod = ModifierCompanion.INSTANCE;
            if ((defaults & 4) != 0) {
                modifier2 = semanticsMod;
            }
            if ((defaults & 8) != 0) {
                alignment2 = Alignments.defaultAlignment;
            }
            if ((defaults & 16) != 0) {
                scale2 = ContentScaleDefaults.defaultScale;
            }
            if ((defaults & 64) != 0) {
                colorFilter2 = null;
            }

            final int i = inputFlags2;
            if (contentDescription != null) {
                txParams.Y(1040425059);
                // True only when contentDescription was reported changed, which builds a new
                // semantics lambda. Otherwise the value remembered in the slot is reused.
                boolean changed = (i & 112) == 32;
                Object next = txParams.M();
                if (changed || next == ComposerCompanion.EMPTY) {
                    next = new StringCapturingLambda(contentDescription, 3);
                    txParams.i0(next);
                }
                semanticsMod = SemanticsHelper.withSemantics(semanticsMod, false, (UnaryInvoker) next);
                txParams.p(false);
            } else {
                txParams.Y(1040583841);
                txParams.p(false);
            }
            Modifier2 sizeMod = ModifierWrappers.wrap(modifier2.then(semanticsMod));

            // Alpha is passed as 1.0f here regardless of the alpha argument.
            Modifier2 painterMod = androidx.compose.ui.draw.a.d(sizeMod, painter, alignment2, scale2, 1.0f, colorFilter2, 2);

            IndexedMeasurePolicy nearBy = IndexedMeasurePolicy.SHEET;
            int a = SearchBoxComposables.currentCompositionKey(txParams);
            Modifier2 b = ModifierHelper.materialize(txParams, painterMod);

            CompositionLocalMap d = txParams.l();

            SharedConfigHolder sharedConfigHolder = SharedConfigHolder.SHARED_INSTANCE;
            sharedConfigHolder.getClass();
            Applier f = Keys.createNode;
            // S is true while inserting. In that case a new node is created through the createNode
            // factory; otherwise the existing node is reused.
            txParams.c0();
            if (txParams.S) {
                txParams.k(f);
            } else {
                txParams.l0();
            }
            JsonErrorsKt.updateState(txParams, Keys.measurePolicy, nearBy);
            JsonErrorsKt.updateState(txParams, Keys.localMap, d);
            JsonErrorsKt.updateState(txParams, Keys.modifier, b);
            SharedLambda keyVal = Keys.compositeKeyHash;
            // The key hash is written only on insert or when the stored slot value differs from
            // the current key.
            if (txParams.S || !UiComposablesKt.areEqual(txParams.M(), (Object) Integer.valueOf(a))) {
                Hashing.updateKeyHash(a, txParams, a, keyVal);
            }
            txParams.p(true);
            // Overwrites alpha before the restart lambda captures it, so later recompositions run
            // with 1.0f.
            alpha = 1.0f;
        } else {
            txParams.S();
        }
        ScopeUpdate scopeUpdate = txParams.s();
        if (scopeUpdate != null) {
            // Captures the resolved defaults for modifier, alignment, scale and filter, together
            // with the original inputFlags and defaults.
            scopeUpdate.block = new ContentInvokeLambda(painter, contentDescription, modifier2, alignment2, scale2, alpha, colorFilter2, inputFlags, defaults);
        }
    }

    public static final int ZERO_INT = 0;
    public static final ServiceFactory DefaultZero = new ServiceFactory(0);

    public static final void TextParagraphs(ItemList2 paragraphs, String sectionTitle, TextStyle style, Map clickableSpans, UnaryInvoker onSpanClick, Modifier2 modifier, float horizontalPadding, Composer composer, int inputFlags) {
        ComposerImpl txParams = (ComposerImpl) composer;
        txParams.a0(451227578);
        int flags = (inputFlags & 6) == 0 ? (txParams.f(paragraphs) ? 4 : 2) | inputFlags : inputFlags;
        if ((inputFlags & 48) == 0) {
            flags |= txParams.f(sectionTitle) ? 32 : 16;
        }
        if ((inputFlags & 384) == 0) {
            flags |= txParams.f(style) ? 256 : 128;
        }
        if ((inputFlags & 3072) == 0) {
            // Bit 4096 of inputFlags chooses which composer check, h or f, compares
            // clickableSpans.
            flags |= ((inputFlags & 4096) == 0 ? txParams.f(clickableSpans) : txParams.h(clickableSpans)) ? 2048 : 1024;
        }
        if ((inputFlags & 24576) == 0) {
            flags |= txParams.h(onSpanClick) ? 16384 : 8192;
        }
        if ((inputFlags & 196608) == 0) {
            flags |= txParams.f(modifier) ? 131072 : 65536;
        }
        if ((inputFlags & 1572864) == 0) {
            flags |= txParams.c(horizontalPadding) ? 1048576 : 524288;
        }

        if (!txParams.P(flags & 1, (599187 & flags) != 599186)) {
            txParams.S();
        } else {
            // Spacing between stacked paragraphs is horizontalPadding, applied through a column
            // measure policy.
            SpacedArrangement params = new SpacedArrangement(horizontalPadding, true, SharedLambda.spacingAlign);
            ColumnLayoutPolicy p = ColumnPolicies.create(params, Alignments.defaultHorizontal, txParams, 0);
            int i = SearchBoxComposables.currentCompositionKey(txParams);
            CompositionLocalMap currentCompositionLocalMap = txParams.l();
            Modifier2 composed = ModifierHelper.materialize(txParams, modifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            Applier f = Keys.createNode;
            txParams.c0();
            if (txParams.S) {
                txParams.k(f);
            } else {
                txParams.l0();
            }
            JsonErrorsKt.updateState(txParams, Keys.measurePolicy, p);
            JsonErrorsKt.updateState(txParams, Keys.localMap, currentCompositionLocalMap);
            SharedLambda alignment = Keys.compositeKeyHash;
            if (txParams.S || !UiComposablesKt.areEqual(txParams.M(), (Object) i)) {
                Hashing.updateKeyHash(i, txParams, i, alignment);
            }
            JsonErrorsKt.updateState(txParams, Keys.modifier, composed);

            txParams.Y(-268244405);
            int index = 0;
            Iterator it = paragraphs.items.iterator();
            while (it.hasNext()) {
                Object itemVal = it.next();
                int idx = index + 1;
                // The index turns negative only after overflowing past Integer.MAX_VALUE items,
                // and the helper throws before such an index is used.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }

                // only the first paragraph carries the title and the clickable spans
                Map linkMap = EmptyMap.INSTANCE;
                if (index == 0) {
                    linkMap = clickableSpans;
                }

                Map spanLinks = linkMap;
                String titleLabel = index == 0 ? sectionTitle : null;

                // Realigns the bit groups for ParagraphText. (flags >> 3) & 112 moves style's
                // group from bits 7–8 to bits 4–5, and (flags >> 6) & 896 moves onSpanClick's
                // group from bits 13–14 to bits 7–8. The value 3072 sets both bits of the modifier
                // group, as is done above for omitted parameters.
                int spreadFlags = (flags >> 6) & 896;
                HomeScreenComposables.ParagraphText((String) itemVal, style, onSpanClick, ModifierCompanion.INSTANCE, titleLabel, spanLinks, 0, 0, 0, false, txParams, 3072 | ((flags >> 3) & 112) | spreadFlags, 960);
                index = idx;
            }
            // Closes the group opened for the paragraph loop first, then the column node.
            txParams.p(false);
            txParams.p(true);
        }
        ScopeUpdate scopeUpdate = txParams.s();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TextParagraphsRestartLambda(paragraphs, sectionTitle, style, clickableSpans, onSpanClick, modifier, horizontalPadding, inputFlags);
        }
    }

    public static final void MarkdownText(String text, String label, String fontFamily, Modifier2 modifier, float iconSize, boolean edit, UnaryInvoker onSubmit, Composer txParams, int inputFlags, int defaults) {
        // Both text and fontFamily must be non-null; label may be null.
        text.getClass();
        fontFamily.getClass();
        final ComposerImpl txParams1 = (ComposerImpl) txParams;
        txParams1.a0(-904788166);
        int flags = inputFlags;
        if ((inputFlags & 6) == 0) {
            flags = inputFlags | (txParams1.f(text) ? 4 : 2);
        }
        if ((inputFlags & 48) == 0) {
            flags |= txParams1.f(label) ? 32 : 16;
        }
        if ((inputFlags & 384) == 0) {
            flags |= txParams1.f(fontFamily) ? 256 : 128;
        }
        if ((inputFlags & 3072) == 0) {
            flags |= txParams1.f(modifier) ? 2048 : 1024;
        }
        // Both bits of iconSize's group are always set, so iconSize is never compared.
        flags |= 24576;
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((inputFlags & 196608) == 0) {
            flags |= txParams1.g(edit) ? 131072 : 65536;
        }
        if ((inputFlags & 1572864) == 0) {
            flags |= txParams1.h(onSubmit) ? 1048576 : 524288;
        }

        if (txParams1.P(flags & 1, (599187 & flags) != 599186)) {
            if ((defaults & 32) != 0) {
                edit = false;
            }

            int flags1 = flags;
            // True only when fontFamily was reported changed, which recomputes the normalized
            // text. Otherwise the cached value from the slot is reused.
            boolean invalidate = (flags1 & 896) == 256;

            Object next = txParams1.M();
            if (invalidate || next == ComposerCompanion.EMPTY) {
                next = TextNormalizer.normalize(fontFamily);
                txParams1.i0(next);
            }

            String paragraph = (String) next;
            // Empty normalized text with no label renders nothing. The restart lambda is
            // registered with 22.0f and variant 0, and the method returns before the shared
            // restart step.
            if (paragraph.length() == 0 && label == null) {
                ScopeUpdate scopeUpdate = txParams1.s();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new MarkdownTextRestartLambda(text, label, fontFamily, modifier, 22.0f, edit, onSubmit, inputFlags, defaults, 0);
                    return;
                }
                return;
            }

            // Paragraphs are separated by a blank line, "\n\n".
            List list = StringUtils2.split(paragraph, new String[]{"\n\n"}, 0);

            final float paragraphSpacing = 22.0f;
            ItemList2 paragraphs = new ItemList2(list);
            TextStyle textStyle = Fonts.baseStyle;

            long color = ThemeColors.read(txParams1, -1242048178, txParams1, 1764285).contentColor;

            txParams1.p(false);
            int colorValue = Color2.defaultValue;
            // The base style is copied with only the theme's content color passed in.
            TextStyle textStyle1 = TextStyle.a(textStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            txParams1.p(false);

            ComposableBlock kVar2 = ComposableLambdas.remember(-230773317, new MarkdownParagraphsContent(paragraphSpacing, onSubmit, paragraphs, modifier, textStyle1, label, text), txParams1);

            // In edit mode the paragraph content is wrapped by ShowInputField; otherwise the
            // remembered block is invoked directly with flags 6.
            if (edit) {
                txParams1.Y(672948740);
                ComposableBlock inn = ComposableLambdas.remember(2069879471, new ContentWrapperLambda(kVar2, 2, (byte) 0), txParams1);

                ZzimComposables.ShowInputField(48, 1, inn, txParams1, null);
                txParams1.p(false);
            } else {
                txParams1.Y(673020815);
                kVar2.invoke((Object) txParams1, Integer.valueOf(6));
                txParams1.p(false);
            }
            // Overwrites iconSize before capture, so recompositions use 22.0f rather than the
            // argument passed in.
            iconSize = 22.0f;
        } else {
            txParams1.S();
        }
        ScopeUpdate scopeUpdate = txParams1.s();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MarkdownTextRestartLambda(text, label, fontFamily, modifier, iconSize, edit, onSubmit, inputFlags, defaults, 1);
        }
    }

    public static final void ContentBlock(String accentColor, TextStyle label, TextStyle value, UnaryInvoker testTag, boolean style, Modifier2 modifier, ComposableBlock sectionIndex, Composer composer, int inputFlags, int defaults) {
        // Null checks on accentColor, value and testTag; label may be null.
        accentColor.getClass();
        value.getClass();
        final UnaryInvoker function12 = testTag;
        function12.getClass();
        final ComposerImpl txParams = (ComposerImpl) composer;
        txParams.a0(-642137355);
        int flags = (inputFlags & 6) == 0 ? (txParams.f(accentColor) ? 4 : 2) | inputFlags : inputFlags;
        if ((inputFlags & 48) == 0) {
            flags |= txParams.f(label) ? 32 : 16;
        }
        if ((inputFlags & 384) == 0) {
            flags |= txParams.f(value) ? 256 : 128;
        }
        if ((inputFlags & 3072) == 0) {
            flags |= txParams.h(function12) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((inputFlags & 24576) == 0) {
            flags |= txParams.g(style) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((inputFlags & 196608) == 0) {
            flags |= txParams.f(modifier) ? 131072 : 65536;
        }
        if ((inputFlags & 1572864) == 0) {
            flags |= txParams.h(sectionIndex) ? 1048576 : 524288;
        }
        if (txParams.P(flags & 1, (599187 & flags) != 599186)) {
            if ((defaults & 16) != 0) {
                style = true;
            }
            if ((defaults & 32) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Density density = (Density) txParams.j(CompositionLocals.localDensity);
            // The cached policy is rebuilt when any input it captures is reported changed or the
            // density differs. Each test checks a group's "changed" bit, for example (flags & 14)
            // == 4 for accentColor and (flags & 57344) == 16384 for style.
            boolean changed = (flags & 14) == 4 | (flags & 112) == 32 | txParams.f(density) | (flags & 896) == 256
                    | (flags & 57344) == 16384 | (flags & 7168) == 2048 | (flags & 3670016) == 1048576;

            Object next = txParams.M();
            Object cacheEntry = next;
            if (changed || cacheEntry == ComposerCompanion.EMPTY) {
                ContentBlockPolicy lVar = new ContentBlockPolicy(accentColor, density, label, value, style, testTag, sectionIndex);
                txParams.i0(lVar);
                cacheEntry = lVar;
            }

            final Modifier2 fill = modifier;

            // (flags >> 15) & 14 moves modifier's group from bits 16–17 to bits 1–2, the first
            // parameter slot of layout.
            SubcomposeLayouts.layout(fill, (BinaryInvoker) cacheEntry, txParams, (flags >> 15) & 14, 0);
        } else {
            txParams.S();
        }
        ScopeUpdate scopeUpdate = txParams.s();
        if (scopeUpdate != null) {
            // Captures the resolved style and modifier, so defaults applied in this pass are
            // carried forward.
            scopeUpdate.block = new ContentBlockRestartLambda(accentColor, label, value, testTag, style, modifier, sectionIndex, inputFlags, defaults);
        }
    }

    /**
     * Copies source[start, end) into target beginning at offset. A WrappedCharSequence is
     * unwrapped by recursion so its inner text is read directly. With start 2, end 5 and offset 0,
     * three chars land in target[0..2]; start >= end copies nothing. Out-of-range indices throw
     * from charAt or the array store.
     */
    public static final void copyChars(CharSequence source, char[] target, int offset, int start, int end) {
        if (source instanceof WrappedCharSequence) {
            copyChars(((WrappedCharSequence) source).text, target, offset, start, end);
            return;
        }

        int index = start;
        int writePos = offset;

        while (index < end) {
            char ch = source.charAt(index);

            target[writePos] = ch;
            index++;
            writePos++;
        }
    }
}

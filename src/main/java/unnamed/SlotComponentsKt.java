/*
 * Composable building blocks for feed slots, plus string helpers that need no composer. TitledSlot
 * and ClickableSlot turn a LinkPreview into a ClickableContainer aimed at its target, and draw
 * nothing for a null preview. ImageWithCaption and IconTextRow pair a remote image with text from
 * TitleWithSubtitle or StyledLabel, and drop the image once a saved per-URL flag turns true. Each
 * composable starts a restart group, packs a three-bit change slot per parameter into an int, runs
 * or skips its body, then ends the group and stores a restart block that replays the call with the
 * caller's raw flags.
 */
package unnamed;

import androidx.compose.foundation.layout.VerticalAlignElement;

public abstract class SlotComponentsKt {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ColorUtils.fromArgb(4290624957L);
    }

    /**
     * Draws nothing when linkPreview is null. Otherwise it shows a ClickableContainer aimed at
     * linkPreview.target, with the boolean argument fixed to false and content built by
     * ComposeLambda6 from the preview. Slots in i: title bits 1-3, linkPreview bits 4-6, modifier2
     * bits 7-9, function1 bits 10-12. Bit 8 of i2 marks function1 as omitted, and a remembered
     * RetryEvent(29) then stands in.
     */
    public static final void TitledSlot(String title, LinkPreview linkPreview, Modifier2 modifier2, Function1 function1, Composer composer, int i, int i2) {
        RuntimeComposer C = (RuntimeComposer) composer;
        C.startRestartGroup(1681962645);
        int i3;
        // A zero slot means the caller did not report whether title changed, so it is compared
        // here: 4 records a change, 2 no change. A nonzero slot from the caller is kept as given.
        if ((i & 6) == 0) {
            i3 = (C.changed(title) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of the caller's flags switches linkPreview to an identity test through
            // changedInstance instead of changed. Either way, 32 means changed and 16 means
            // unchanged.
            i3 |= ((i & 64) == 0 ? C.changed(linkPreview) : C.changedInstance(linkPreview)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= C.changed(modifier2) ? 256 : 128;
        }
        int defaultClick = i2 & 8;
        // A defaulted callback gets both low bits of its slot set (3072). Masked with 1171 this
        // leaves 1024, the same bit the all-unchanged value expects, so the remembered default
        // never forces the body to run.
        if (defaultClick != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= C.changedInstance(function1) ? 2048 : 1024;
        }
        RestartScope souPlaybackTimeSynchronizer;
        Function1 function12;
        // 1170 is 2+16+128+1024, every slot reading unchanged. Masking with 1171 also keeps bit 0,
        // so the second argument is false only when all four slots read unchanged and bit 0 is
        // clear.
        if (C.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if (defaultClick != 0) {
                // The default callback is created once and kept in the composer's remembered slot,
                // so later passes reuse the same instance. EMPTY marks a slot that was never
                // written.
                Object nVar = C.rememberedValue();
                if (nVar == ComposerDefaults.EMPTY) {
                    nVar = new RetryEvent(29);
                    C.updateRememberedValue(nVar);
                }
                function1 = (Function1) nVar;
            }
            function12 = function1;
            // With no preview nothing is emitted, but the restart group must still be ended on
            // this early exit. Its restart block carries the final tag 0 instead of 1.
            if (linkPreview == null) {
                souPlaybackTimeSynchronizer = C.endRestartGroup();
                if (souPlaybackTimeSynchronizer != null) {
                    souPlaybackTimeSynchronizer.block = new TitledSlotRestart(title, linkPreview, modifier2, function12, i, i2, 0);
                    return;
                }
                return;
            }
            // Flags are remapped to ClickableContainer's slots. Title stays in 14. 196992 is 384
            // plus 196608, which pre-sets slot 2 for the constant false and slot 5 for the content
            // lambda. The callback stays in 7168. Modifier bits 7-9 shifted left 6 land in 57344,
            // slot 4. The target slot stays 0 because it is read from linkPreview.
            ClickableContainer(title, linkPreview.target, false, function12, modifier2, HomeScreenComposables.rememberUpdatedEffect(-194618703, new ComposeLambda6(linkPreview, 0), C), C, (i3 & 14) | 196992 | (i3 & 7168) | ((i3 << 6) & 57344));
        } else {
            // The restart block receives the raw function1 together with i2, so a defaulted
            // callback is substituted again when the call is replayed.
            C.skipToGroupEnd();
            function12 = function1;
        }
        // Replays use the caller's original i and i2 rather than the computed i3, so change
        // detection starts again from what the caller knew.
        souPlaybackTimeSynchronizer = C.endRestartGroup();
        if (souPlaybackTimeSynchronizer == null) {
            return;
        }
        souPlaybackTimeSynchronizer.block = new TitledSlotRestart(title, linkPreview, modifier2, function12, i, i2, 1);
    }

    /**
     * Column that shows an image above TitleWithSubtitle. The image is drawn only while imageUrl
     * is non-empty and a saved Boolean, keyed by imageUrl, is false. The defaults are marked in
     * i2: bit 16 means f falls back to 0.
     */
    public static final void ImageWithCaption(String title, String subtitle, String imageUrl, Modifier2 modifier2, float f, Composer composer, int i, int i2) {
        RuntimeComposer C = (RuntimeComposer) composer;
        C.startRestartGroup(633461983);
        // The three strings are compared here and OR-ed with the caller's bits. The next line
        // pre-sets the modifier slot to 3072, so modifier2 never makes the body run.
        int i4 = (C.changed(title) ? 4 : 2) | i | (C.changed(subtitle) ? 32 : 16) | (C.changed(imageUrl) ? 256 : 128);
        int i5 = i4 | 3072;
        int defaultPadding = i2 & 16;
        if (defaultPadding != 0) {
            // A defaulted f makes 27648, which is 3072 + 24576 and pre-sets both the modifier and
            // f slots. Otherwise f is compared only if the caller left its slot zero.
            i5 = i4 | 27648;
        } else if ((i & 24576) == 0) {
            i5 |= C.changedFloat(f) ? 16384 : 8192;
        }
        Modifier2 r20;
        // 9362 is 2+16+128+1024+8192, so the body is skipped only when all five slots read
        // unchanged and bit 0 is clear.
        if (C.shouldExecute(i5 & 1, (i5 & 9363) != 9362)) {
            if (defaultPadding != 0) {
                // The default is applied only on the executing path. The restart block captures f
                // after this assignment, and i2 re-applies the default on replay anyway.
                f = 0.0f;
            }
            Object[] objArr = {imageUrl};
            Object nVar = C.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (nVar == empty) {
                nVar = new SaveableStateInit(5);
                C.updateRememberedValue(nVar);
            }
            // The flag holder is created by the remembered SaveableStateInit(5) initializer and is
            // tied to imageUrl through objArr.
            Imago cheeta = (Imago) RememberSaveable.rememberSaveable(objArr, (Function0) nVar, C, 48);
            // Example: a null or empty imageUrl gives false, so only text is shown. A non-empty
            // URL shows the image until the saved flag becomes true, after which only the text
            // remains.
            final boolean z = imageUrl != null && imageUrl.length() != 0 && !((Boolean) cheeta.getValue());
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 c = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f);
            ColumnPolicy rowMeasurementHelper = RememberCache.rememberArgs(Arrangements.VERTICAL, Alignments.COLUMN, C, 0);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(C);
            ScopeHolder3 currentCompositionCache = C.currentLocals();
            Modifier2 inspectionModifier = ModifierChain.materialize(C, c);
            NodeFactory constructor = UiNodeCompanion.constructor;
            // A layout node is created when the composer is inserting and reused otherwise. It
            // then receives, in order, its measure policy, the current locals, the composite key
            // hash and the materialized modifier.
            C.startReusableNode();
            if (C.inserting) {
                C.createNode(constructor);
            } else {
                C.useNode();
            }
            NodeUpdater.update(C, UiNodeCompanion.setMeasurePolicy, rowMeasurementHelper);
            NodeUpdater.update(C, UiNodeCompanion.setLocalMap, currentCompositionCache);
            NodeSetter hashKey = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is rewritten only when inserting, or when the remembered key differs
            // from the current one.
            if (C.inserting || !Equality.areEqual(C.rememberedValue(), currentCompositionKey)) {
                BooleanStringHelper.updateCompositeKeyHash(currentCompositionKey, C, currentCompositionKey, hashKey);
            }
            NodeUpdater.update(C, UiNodeCompanion.setModifier, inspectionModifier);
            // The image branch and the empty branch open groups with different keys. The composer
            // therefore sees a structural change when the image appears or disappears, instead of
            // matching one branch's slots against the other's.
            if (z) {
                C.startReplaceGroup(-1286441121);
                Modifier2 aspectRatioModifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), 1.7777778f);
                // The error callback is rebuilt whenever the flag holder instance changes, so it
                // is always bound to the current holder.
                boolean isLoaded = C.changed(cheeta);
                Object nV = C.rememberedValue();
                if (isLoaded || nV == empty) {
                    nV = new ErrorFlagSetter(cheeta, 1);
                    C.updateRememberedValue(nV);
                }
                // Flags: imageUrl's slot, bits 7-9, shifted right 6 lands in slot 0. 432 is 48 +
                // 384 and pre-sets slots 1 and 2 for the null argument and the modifier.
                ComposeHelpers.asyncImage(imageUrl, null, aspectRatioModifier, null, null, null, null, (Function1) nV, null, ImageDefaults.SCALE, 0.0f, null, 0, C, ((i5 >> 6) & 14) | 432, 6, 15096);
                C.endGroup(false);
            } else {
                C.startReplaceGroup(-1286098695);
                C.endGroup(false);
            }
            float f3;
            // With an image shown, the text gets 0 in place of f. For example, f = 8 passes 8 when
            // there is no image and 0 when the image is visible.
            if (z) {
                f3 = 0.0f;
            } else {
                f3 = f;
            }
            // The title and subtitle slots, 14 and 112, pass through. 384 pre-sets the modifier
            // slot. The f3 slot is left 0, so TitleWithSubtitle compares it itself.
            TitleWithSubtitle(title, subtitle, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), f3, C, (i5 & 14) | 384 | (i5 & 112));
            C.endGroup(true);
            r20 = modifierCompanion;
        } else {
            C.skipToGroupEnd();
            r20 = modifier2;
        }
        RestartScope souPlaybackTimeSynchronizer = C.endRestartGroup();
        if (souPlaybackTimeSynchronizer != null) {
            souPlaybackTimeSynchronizer.block = new ImageCaptionRestart(title, subtitle, imageUrl, r20, f, i, i2);
        }
    }

    /**
     * Padded column with an optional title line followed by the subtitle. A title that
     * StringUtils.isBlank accepts is skipped along with the 6-unit spacer after it. The float f
     * goes to the title when there is one and to the subtitle otherwise, so exactly one line
     * carries it.
     */
    public static final void TitleWithSubtitle(String title, String subtitle, Modifier2 modifier2, float f, Composer composer, int i) {
        RuntimeComposer C = (RuntimeComposer) composer;
        C.startRestartGroup(-309882736);
        int i2;
        if ((i & 6) == 0) {
            i2 = (C.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= C.changed(subtitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= C.changed(modifier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= C.changedFloat(f) ? 2048 : 1024;
        }
        // 1170 is the four parameter slots all reading unchanged, as in TitledSlot.
        if (C.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            boolean titleBlank = StringUtils.isBlank(title);
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.n(modifier2, 16.0f, 12.0f);
            ColumnPolicy rowMeasurementHelper = RememberCache.rememberArgs(Arrangements.VERTICAL, Alignments.COLUMN, C, 0);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(C);
            ScopeHolder3 currentCompositionCache = C.currentLocals();
            Modifier2 inspectionModifier = ModifierChain.materialize(C, paddedModifier);
            NodeFactory constructor = UiNodeCompanion.constructor;
            C.startReusableNode();
            if (C.inserting) {
                C.createNode(constructor);
            } else {
                C.useNode();
            }
            NodeUpdater.update(C, UiNodeCompanion.setMeasurePolicy, rowMeasurementHelper);
            NodeUpdater.update(C, UiNodeCompanion.setLocalMap, currentCompositionCache);
            NodeSetter hashKey = UiNodeCompanion.setCompositeKeyHash;
            if (C.inserting || !Equality.areEqual(C.rememberedValue(), currentCompositionKey)) {
                BooleanStringHelper.updateCompositeKeyHash(currentCompositionKey, C, currentCompositionKey, hashKey);
            }
            NodeUpdater.update(C, UiNodeCompanion.setModifier, inspectionModifier);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A distinct group key for each branch keeps the slot layout consistent when the title
            // switches between blank and non-blank.
            if (!titleBlank) {
                C.startReplaceGroup(-757473482);
                // Title style: Fonts.TITLE is resolved against the composer and copied with the
                // theme's titleColor as the first value.
                Color2 titleStyle = Color2.copy(ComposeImageRenderer.textStyle(Fonts.TITLE, C), ThemeColors.textColors(C).titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                Text.render(title, androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), 0.0f, 0.0f, f, 0.0f, 11), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, C, i2 & 14, 3120, 55292);
                SpacerKt.spacerWithMargin(6.0f, C, 6);
                C.endGroup(false);
            } else {
                C.startReplaceGroup(-757056408);
                C.endGroup(false);
            }
            Color2 subtitleStyle = Color2.copy(ComposeImageRenderer.textStyle(Fonts.SUBTITLE, C), ThemeColors.textColors(C).subtitleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // The subtitle takes f only when the title is blank. For example, an empty title with
            // f = 8 gives the subtitle 8, while the title "News" gives it 0. Shifting right 3
            // moves the subtitle slot, bits 4-6, into slot 0.
            Text.render(subtitle, androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), 0.0f, 0.0f, !titleBlank ? 0.0f : f, 0.0f, 11), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, C, (i2 >> 3) & 14, 3120, 55292);
            C.endGroup(true);
        } else {
            C.skipToGroupEnd();
        }
        RestartScope souPlaybackTimeSynchronizer = C.endRestartGroup();
        if (souPlaybackTimeSynchronizer != null) {
            souPlaybackTimeSynchronizer.block = new TextPairRestart(title, subtitle, modifier2, f, i, 5);
        }
    }

    /**
     * Box around the caller's modifier that holds a clipped, bordered, clickable column sized
     * through SlotDimens.HEIGHT. The content lambda is invoked inside that column. A click runs a
     * remembered SlotClickAction built from onClick, title, target and z.
     */
    public static final void ClickableContainer(String title, String target, boolean z, Function1 onClick, Modifier2 modifier2, ComposableLambda composableLambda, Composer composer, int i) {
        RuntimeComposer C = (RuntimeComposer) composer;
        C.startRestartGroup(1411051023);
        int i2;
        if ((i & 6) == 0) {
            i2 = (C.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= C.changed(target) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= C.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= C.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= C.changed(modifier2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= C.changedInstance(composableLambda) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536: all six slots unchanged with bit 0 clear skips the
        // body.
        if (C.shouldExecute(i2 & 1, (i2 & 74899) != 74898)) {
            Modifier2 fillMaxWidthModifier = androidx.compose.foundation.layout.d.c(modifier2, 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.BOX, false);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(C);
            ScopeHolder3 currentCompositionCache = C.currentLocals();
            Modifier2 inspectionModifier = ModifierChain.materialize(C, fillMaxWidthModifier);
            NodeFactory constructor = UiNodeCompanion.constructor;
            C.startReusableNode();
            if (C.inserting) {
                C.createNode(constructor);
            } else {
                C.useNode();
            }
            // The setters are kept in locals because the inner column node reuses them, together
            // with the same node constructor.
            NodeSetter measurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdater.update(C, measurePolicy, boxMeasurePolicy);
            NodeSetter localMap = UiNodeCompanion.setLocalMap;
            NodeUpdater.update(C, localMap, currentCompositionCache);
            NodeSetter hashKey = UiNodeCompanion.setCompositeKeyHash;
            if (C.inserting || !Equality.areEqual(C.rememberedValue(), currentCompositionKey)) {
                BooleanStringHelper.updateCompositeKeyHash(currentCompositionKey, C, currentCompositionKey, hashKey);
            }
            NodeSetter modifier = UiNodeCompanion.setModifier;
            NodeUpdater.update(C, modifier, inspectionModifier);
            Modifier2 modifierFillMaxWidth = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(ModifierCompanion.INSTANCE, 0.0f, SlotDimens.HEIGHT, 1), 1.0f);
            RoundedShape shape = SlotDimens.SHAPE;
            // Clip and border share SlotDimens.SHAPE. The border is 1.0 wide and uses the color
            // scheme's outline colour.
            Modifier2 borderModifier = Borders.border(Clips.clip(modifierFillMaxWidth, shape), 1.0f, ThemeColors.colorScheme(C).outline, shape);
            // The click action is recreated when title, target, flag or callback change.
            boolean argsChanged = (i2 & 14) == 4 | (i2 & 7168) == 2048 | (i2 & 112) == 32 | (i2 & 896) == 256;
            // A slot counts as changed only when it reads exactly 4, 2048, 32 or 256. Pre-set
            // slots do not count, such as the 384 that TitledSlot gives z, which never equals 256.
            Object nV = C.rememberedValue();
            if (argsChanged || nV == ComposerDefaults.EMPTY) {
                nV = new SlotClickAction(onClick, title, target, z);
                C.updateRememberedValue(nV);
            }
            Modifier2 clickableModifier = androidx.compose.foundation.a.e(borderModifier, false, null, null, (Function0) nV, 7);
            // Worked trace: the content lambda's slot 5, bits 16-18, shifted right 6 sits in bits
            // 10-12. The next flag computation shifts it right another 6 into bits 4-6 (112),
            // which is slot 1 of the lambda's own flags.
            int i6 = (i2 >> 6) & 7168;
            ColumnPolicy rowMeasurementHelper = RememberCache.rememberArgs(Arrangements.VERTICAL, Alignments.COLUMN, C, 0);
            int currentCompositionKey2 = SearchBoxComposables.currentCompositionKey(C);
            ScopeHolder3 currentCompositionCache2 = C.currentLocals();
            Modifier2 inspectionModifier2 = ModifierChain.materialize(C, clickableModifier);
            C.startReusableNode();
            if (C.inserting) {
                C.createNode(constructor);
            } else {
                C.useNode();
            }
            NodeUpdater.update(C, measurePolicy, rowMeasurementHelper);
            NodeUpdater.update(C, localMap, currentCompositionCache2);
            if (C.inserting || !Equality.areEqual(C.rememberedValue(), currentCompositionKey2)) {
                BooleanStringHelper.updateCompositeKeyHash(currentCompositionKey2, C, currentCompositionKey2, hashKey);
            }
            NodeUpdater.update(C, modifier, inspectionModifier2);
            // OR-ing in 6 pre-sets slot 0 for the ColumnScopeHolder receiver. The value is boxed
            // because invoke takes Objects.
            Integer i7 = ((i6 >> 6) & 112) | 6;
            composableLambda.invoke(ColumnScopeHolder.INSTANCE, C, i7);
            // The first endGroup closes the inner column node and the second closes the outer box
            // node.
            C.endGroup(true);
            C.endGroup(true);
        } else {
            C.skipToGroupEnd();
        }
        RestartScope souPlaybackTimeSynchronizer = C.endRestartGroup();
        if (souPlaybackTimeSynchronizer != null) {
            souPlaybackTimeSynchronizer.block = new ClickableContainerRestart(title, target, z, onClick, modifier2, composableLambda, i);
        }
    }

    /**
     * Works like TitledSlot, but forwards z to ClickableContainer. When bit 16 of i2 marks
     * function1 as defaulted, a remembered StyleTransformer(0) is used instead. The slots in i
     * cover five parameters, with function1 in bits 13-15.
     */
    public static final void ClickableSlot(String title, LinkPreview linkPreview, boolean z, Modifier2 modifier2, Function1 function1, Composer composer, int i, int i2) {
        RuntimeComposer C = (RuntimeComposer) composer;
        C.startRestartGroup(-2101432947);
        int i3;
        if ((i & 6) == 0) {
            i3 = (C.changed(title) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? C.changed(linkPreview) : C.changedInstance(linkPreview)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= C.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= C.changed(modifier2) ? 2048 : 1024;
        }
        int defaultClick = i2 & 16;
        if (defaultClick != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= C.changedInstance(function1) ? 16384 : 8192;
        }
        RestartScope souPlaybackTimeSynchronizer;
        Function1 function12;
        // 9362 is the five slots all reading unchanged.
        if (C.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            if (defaultClick != 0) {
                Object nVar = C.rememberedValue();
                if (nVar == ComposerDefaults.EMPTY) {
                    nVar = new StyleTransformer(0);
                    C.updateRememberedValue(nVar);
                }
                function12 = (Function1) nVar;
            } else {
                function12 = function1;
            }
            // As in TitledSlot, a null preview emits nothing, ends the group early and uses
            // restart tag 0.
            if (linkPreview == null) {
                souPlaybackTimeSynchronizer = C.endRestartGroup();
                if (souPlaybackTimeSynchronizer != null) {
                    souPlaybackTimeSynchronizer.block = new ClickableSlotRestart(title, linkPreview, z, modifier2, function12, i, i2, 0);
                    return;
                }
                return;
            }
            // (i3 & 896) keeps z in slot 2. function1, bits 13-15, shifted right 3 becomes slot 3
            // (7168). modifier2, bits 10-12, shifted left 3 becomes slot 4 (57344). 196608
            // pre-sets the content lambda's slot.
            ClickableContainer(title, linkPreview.target, z, function12, modifier2, HomeScreenComposables.rememberUpdatedEffect(207188465, new ComposeLambda6(linkPreview, 1), C), C, (i3 & 14) | 196608 | (i3 & 896) | ((i3 >> 3) & 7168) | ((i3 << 3) & 57344));
        } else {
            C.skipToGroupEnd();
            function12 = function1;
        }
        souPlaybackTimeSynchronizer = C.endRestartGroup();
        if (souPlaybackTimeSynchronizer == null) {
            return;
        }
        souPlaybackTimeSynchronizer.block = new ClickableSlotRestart(title, linkPreview, z, modifier2, function12, i, i2, 1);
    }

    /**
     * Row with StyledLabel taking weight 1, followed by a 64-unit image while the image is usable.
     * The image is dimmed to alpha 0.6 when z is true. Bits 16 and 32 of i2 default z to false and
     * f to 0.
     */
    public static final void IconTextRow(String title, String subtitle, String imageUrl, Modifier2 modifier2, boolean z, float f, Composer composer, int i, int i2) {
        RuntimeComposer AV = (RuntimeComposer) composer;
        AV.startRestartGroup(1336227799);
        // The strings are always compared and OR-ed with i, and i4 pre-sets the modifier slot to
        // 3072.
        int i3 = i | (AV.changed(title) ? 4 : 2) | (AV.changed(subtitle) ? 32 : 16) | (AV.changed(imageUrl) ? 256 : 128);
        int i4 = i3 | 3072;
        int defaultSelected = i2 & 16;
        int i5;
        // A defaulted z makes i3 | 27648, pre-setting both the modifier and z slots. Otherwise z
        // is compared whatever the caller put in its slot.
        if (defaultSelected != 0) {
            i5 = i3 | 27648;
        } else {
            i5 = i4 | (AV.changedBoolean(z) ? 16384 : 8192);
        }
        int defaultPadding = i2 & 32;
        if (defaultPadding != 0) {
            i5 |= 196608;
        } else if ((i & 196608) == 0) {
            i5 |= AV.changedFloat(f) ? 131072 : 65536;
        }
        Modifier2 modifier3;
        // 74898 means all six slots read unchanged with bit 0 clear.
        if (AV.shouldExecute(i5 & 1, (i5 & 74899) != 74898)) {
            if (defaultSelected != 0) {
                z = false;
            }
            if (defaultPadding != 0) {
                f = 0.0f;
            }
            Object[] objArr = {imageUrl};
            Object nVar = AV.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (nVar == empty) {
                nVar = new SaveableStateInit(6);
                AV.updateRememberedValue(nVar);
            }
            Imago cheeta = (Imago) RememberSaveable.rememberSaveable(objArr, (Function0) nVar, AV, 48);
            // Same usability rule as ImageWithCaption, but with its own flag holder from
            // SaveableStateInit(6).
            final boolean z3 = imageUrl != null && imageUrl.length() != 0 && !((Boolean) cheeta.getValue());
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row's padding gets f only when no image is drawn. For example, f = 8 gives 8
            // without an image and 0 with one.
            Modifier2 paddedStart = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), 0.0f, 0.0f, z3 ? 0.0f : f, 0.0f, 11);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.HORIZONTAL, Alignments.ROW, AV, 0);
            int helper$iv = SearchBoxComposables.currentCompositionKey(AV);
            ScopeHolder3 aKeyFactory$iv = AV.currentLocals();
            Modifier2 aPathComponent$iv = ModifierChain.materialize(AV, paddedStart);
            NodeFactory aKey$iv = UiNodeCompanion.constructor;
            AV.startReusableNode();
            if (AV.inserting) {
                AV.createNode(aKey$iv);
            } else {
                AV.useNode();
            }
            NodeUpdater.update(AV, UiNodeCompanion.setMeasurePolicy, rowPolicy);
            NodeUpdater.update(AV, UiNodeCompanion.setLocalMap, aKeyFactory$iv);
            NodeSetter component$iv = UiNodeCompanion.setCompositeKeyHash;
            if (AV.inserting || !Equality.areEqual(AV.rememberedValue(), helper$iv)) {
                BooleanStringHelper.updateCompositeKeyHash(helper$iv, AV, helper$iv, component$iv);
            }
            // RowScopeHelper.weighted receives the row's materialized modifier, the modifier
            // setter, weight 1.0 and true. Its result is the base for StyledLabel's modifier.
            Modifier2 weighted = RowScopeHelper.weighted(AV, aPathComponent$iv, UiNodeCompanion.setModifier, 1.0f, true);
            VerticalAlignmentValue verticalAlignment = Alignments.VERTICAL;
            // 126 covers bits 1-6, so the title and subtitle slots pass through. z's slot, bits
            // 13-15, shifted right 3 becomes slot 3. The modifier slot stays 0 because the
            // modifier is built here.
            StyledLabel(title, subtitle, androidx.compose.foundation.layout.a.n(weighted.then(new VerticalAlignElement(verticalAlignment)), 16.0f, 12.0f), z, AV, (i5 & 126) | ((i5 >> 3) & 7168));
            if (z3) {
                AV.startReplaceGroup(913793884);
                Modifier2 avatarModifier = androidx.compose.foundation.layout.d.k(modifierCompanion, 64.0f).then(z ? WindowScrimHelper.withAlpha(modifierCompanion, 0.6f) : modifierCompanion);
                boolean isLoaded = AV.changed(cheeta);
                Object nV = AV.rememberedValue();
                if (isLoaded || nV == empty) {
                    nV = new ErrorFlagSetter(cheeta, 2);
                    AV.updateRememberedValue(nV);
                }
                // OR-ing in 48 pre-sets slot 1 for the null argument. Unlike ImageWithCaption's
                // 432, the modifier slot is left 0 here.
                ComposeHelpers.asyncImage(imageUrl, null, avatarModifier, null, null, null, null, (Function1) nV, null, ImageDefaults.SCALE, 0.0f, null, 0, AV, ((i5 >> 6) & 14) | 48, 6, 15096);
                AV.endGroup(false);
            } else {
                AV.startReplaceGroup(914183399);
                AV.endGroup(false);
            }
            AV.endGroup(true);
            modifier3 = modifierCompanion;
        } else {
            AV.skipToGroupEnd();
            modifier3 = modifier2;
        }
        RestartScope souPlaybackTimeSynchronizer = AV.endRestartGroup();
        if (souPlaybackTimeSynchronizer != null) {
            souPlaybackTimeSynchronizer.block = new IconTextRowRestart(title, subtitle, imageUrl, modifier3, z, f, i, i2);
        }
    }

    /**
     * Two-part label. The title uses the selected colour when z is true and the title colour
     * otherwise, and the subtitle switches between the selected and subtitle colours the same way.
     * A third span style, always in the selected colour, is passed along with a text measurer to
     * ContentsComposableLambda, which CeaUtil.showDialog hosts inside modifier2.
     */
    public static final void StyledLabel(String title, String subtitle, Modifier2 modifier2, boolean z, Composer composer, int i) {
        RuntimeComposer C = (RuntimeComposer) composer;
        C.startRestartGroup(-325236123);
        int i2;
        if ((i & 6) == 0) {
            i2 = (C.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= C.changed(subtitle) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= C.changed(modifier2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= C.changedBoolean(z) ? 2048 : 1024;
        }
        if (C.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            Color2 baseTitleStyle = ComposeImageRenderer.textStyle(Fonts.LABEL, C);
            long titleColor;
            if (z) {
                // Each colour branch opens its own replace group, which the single endGroup after
                // the if closes. Toggling z therefore changes the group key instead of reusing the
                // other branch's slots.
                C.startReplaceGroup(980706411);
                titleColor = ThemeColors.textColors(C).selectedColor;
            } else {
                C.startReplaceGroup(980707147);
                titleColor = ThemeColors.textColors(C).titleColor;
            }
            C.endGroup(false);
            Color2 titleStyle = Color2.copy(baseTitleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            Color2 subtitleFont = Fonts.SUBTITLE;
            TextSpanStyle spanStyle = Color2.copy(ComposeImageRenderer.textStyle(subtitleFont, C), ThemeColors.textColors(C).selectedColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214).spanStyle;
            Color2 highlightStyle2 = ComposeImageRenderer.textStyle(subtitleFont, C);
            long highlightTextColor2;
            if (z) {
                C.startReplaceGroup(980715147);
                highlightTextColor2 = ThemeColors.textColors(C).selectedColor;
            } else {
                C.startReplaceGroup(980715883);
                highlightTextColor2 = ThemeColors.textColors(C).subtitleColor;
            }
            C.endGroup(false);
            TextSpanStyle subtitleSpanStyle = Color2.copy(highlightStyle2, highlightTextColor2, 0L, null, null, 0L, 0, 0L, null, null, 16777214).spanStyle;
            TextMeasureHelper textMeasurer = ComposeHelpers.textMeasurer(C);
            // Flags: modifier2's slot, bits 7-9, shifted right 6 becomes slot 0. 3072 pre-sets
            // slot 3 for the content lambda.
            CeaUtil.showDialog(modifier2, null, false, HomeScreenComposables.rememberUpdatedEffect(1026242107, new ContentsComposableLambda(title, subtitle, titleStyle, spanStyle, subtitleSpanStyle, textMeasurer), C), C, ((i2 >> 6) & 14) | 3072, 6);
        } else {
            C.skipToGroupEnd();
        }
        RestartScope souPlaybackTimeSynchronizer = C.endRestartGroup();
        if (souPlaybackTimeSynchronizer != null) {
            souPlaybackTimeSynchronizer.block = new LabelRestart(title, subtitle, modifier2, z, i, 5);
        }
    }

    /**
     * Returns str unchanged when it fits within i chars. Otherwise the head is cut at i chars,
     * passed through StringUtils.trimEnd and followed by U+2026, so the result can be i + 1 chars
     * long. Example: i = 5 cuts "Hello world" to "Hello" before the ellipsis is added. A negative
     * i makes substring throw StringIndexOutOfBoundsException, and a null str throws
     * NullPointerException.
     */
    public static final String truncateWithEllipsis(int i, String str) {
        if (str.length() <= i) {
            return str;
        }
        int i2 = i;
        // Avoid cutting a surrogate pair in half.
        if (i2 > 0 && Character.isHighSurrogate(str.charAt(i2 - 1))) {
            // Example: limit 3 on "ab" followed by a two-char emoji puts a high surrogate at index
            // 2, so the cut moves back to 2 and keeps "ab".
            i2--;
        }
        return StringConcat.concat(StringUtils.trimEnd(str.substring(0, i2)).toString(), "\u2026");
    }

    /**
     * With an empty prefix, the result is primaryText in primaryStyle, or empty if primaryText is
     * empty too. Otherwise the prefix is appended unstyled, and buildPipeSeparated adds " | " in
     * highlightStyle and primaryText in primaryStyle. For example, prefix "A" with text "B" yields
     * "A | B", while an empty text leaves just "A".
     */
    public static final AnnotatedString buildStyledText(String primaryText, TextSpanStyle primaryStyle, TextSpanStyle highlightStyle, String prefix) {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        if (prefix.length() == 0) {
            if (primaryText.length() > 0) {
                // Each push is paired with a pop in finally, so the builder's style stack stays
                // balanced even if append throws.
                int pushStyle = builder.pushStyle(primaryStyle);
                try {
                    builder.append(primaryText);
                } finally {
                    builder.pop(pushStyle);
                }
            }
        } else {
            builder.append(prefix);
            builder.appendAnnotated(buildPipeSeparated(primaryText, highlightStyle, primaryStyle));
        }
        return builder.toAnnotatedString();
    }

    /**
     * Empty text returns an empty annotated string without the separator. Otherwise the separator
     * and the text are pushed and popped separately, so each keeps its own style.
     */
    public static final AnnotatedString buildPipeSeparated(String text, TextSpanStyle separatorStyle, TextSpanStyle textStyle) {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        if (text.length() != 0) {
            int pushStyle = builder.pushStyle(separatorStyle);
            try {
                builder.append(" | ");
            } finally {
                builder.pop(pushStyle);
            }
            int textPushStyle = builder.pushStyle(textStyle);
            try {
                builder.append(text);
            } finally {
                builder.pop(textPushStyle);
            }
        }
        return builder.toAnnotatedString();
    }
}

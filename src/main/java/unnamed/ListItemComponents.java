/*
 * Compose functions that draw a topic either as a list row or as a compact chip. ListItemWithStyle
 * fills in defaults for omitted arguments and, by the style's ordinal, hands off to
 * ListItemContent (background, optional image box, title, new-topic badge, trailing content) or
 * ChipLabel (styled text plus optional trailing content). Each function follows the composer
 * protocol in the same order: open a restart group, fold per-argument change flags into one int,
 * skip the body when nothing changed, emit layout nodes, then register a listener that re-runs it
 * with the same arguments. The static block only builds a sample topic list.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

public abstract class ListItemComponents {

    static {
        // Sample topics; the built list is not kept
        CollectionBuilders.listOf(new Topic3[]{new Topic3(null, "대한민국", null,
                "https://www.djtimes.co.kr/news/photo/201706/68380_45077_4110.jpg", null, false, 53),
                new Topic3(null, "코스피", null, null, null, false, 61),
                new Topic3(null, "코스피 5000", null, null, null, false, 61),
                new Topic3(null, "방탄소년단", null,
                "https://mir-s3-cdn-cf.behance.net/projects/404/5b99b555324473.Y3JvcCw4MTAsNjM0LDAsMA.jpg", null, true,
                21),
                new Topic3(null, "유머를 잃으면 다 잃는거야", null, null, null, true, 29)});
    }

    /**
     * Draws one topic as a row. z picks the selected background and title colour, a non-null
     * callback makes the row clickable, f is passed into the row's layout modifier, and
     * suspendFunction2 is optional trailing content. i carries the caller's change flags in 3-bit
     * slots above bit 0, one slot per argument in declaration order.
     */
    public static final void ListItemContent(Topic3 topic3, Modifier2 modifier2, boolean z, Callback callback, SpacingStyle spacingStyle, float f, SuspendFunction2 suspendFunction2, ComposerHandle composer, int i) {
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(1792634777);
        // Collect which parameters changed since the last composition
        int i2;
        // Slot 0 (mask 6) is zero when the caller has no information about topic3; the composer
        // then compares it, by identity when bit 8 is set, and records 4 for changed or 2 for
        // unchanged. For example, i = 0 with a changed topic3 gives i2 = 4.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(topic3) : composerImpl.changedInstance(topic3)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Each later argument uses the next slot with the same encoding shifted by three bits:
        // modifier2 32/16, z 256/128, callback 2048/1024, spacingStyle 16384/8192, f 131072/65536,
        // suspendFunction2 1048576/524288.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(spacingStyle) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(f) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changedInstance(suspendFunction2) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven unchanged values 2+16+128+1024+8192+65536+524288, and the
        // mask adds bit 0. The test is false only when every slot reports unchanged and bit 0 is
        // clear; a single changed argument sets its slot's upper bit instead of the lower one and
        // breaks the equality, so the body runs.
        if (composerImpl.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            long j;
            // Selected rows use the fixed Surface colour; unselected rows take chipBackground from
            // the current theme colours.
            if (z) {
                composerImpl.startReplaceableGroup(440145120);
                composerImpl.endGroup(false);
                j = SchemeColors.Surface;
            } else {
                composerImpl.startReplaceableGroup(440146081);
                j = ThemeColors.getColors(composerImpl).chipBackground;
                composerImpl.endGroup(false);
            }
            AlignmentKey centerBias = Alignments.CENTER_VERTICALLY;
            Modifier2 k = androidx.compose.foundation.layout.d.f(modifier2, 36.0f, 0.0f, 2);
            ComposeColor shape = CornerSpecs.DEFAULT_CORNER;
            k = ClipUtils.clip(androidx.compose.foundation.a.b(k, j, shape), shape);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 clickModifier;
            // Only a non-null callback adds a click modifier; with null the plain
            // ModifierCompanion is used and the row gets no click handling.
            if (callback != null) {
                composerImpl.startReplaceableGroup(759950389);
                // The remembered click wrapper is rebuilt only when callback's slot equals 2048
                // (changed) or nothing has been remembered yet, so an unchanged callback reuses
                // the same object across recompositions.
                int changed = (i2 & 7168) == 2048 ? 1 : 0;
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed != 0 || rememberedValue == ComposerConstants.Empty) {
                    rememberedValue = new ActionDispatcher(17, callback);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                clickModifier = androidx.compose.foundation.a.e(modifierCompanion, false, null, null, (Callback) rememberedValue, 7);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(760069305);
                composerImpl.endGroup(false);
                clickModifier = modifierCompanion;
            }
            k = androidx.compose.foundation.layout.a.q(k.then(clickModifier), 0.0f, 0.0f, f, 0.0f, 11);
            // Row measure policy with a centred horizontal arrangement and vertically centred
            // children.
            TextStyleHolder rememberValue = RememberCache2.rememberValue(ArrangementUtils.CENTER, centerBias, composerImpl, 48);
            int currentCompositeKeyHash = CompositeKeys.currentKeyHash(composerImpl);
            LocalValueMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialize = ModifierChain.materialize(composerImpl, k);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeParams.APPLIER;
            // Emits the row's layout node: a new one when the composer is inserting, otherwise the
            // existing node is reused; the updates that follow then set measure policy,
            // composition locals, key hash and modifier on it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.SET_POLICY;
            ComposeUpdater.updateState(composerImpl, setMeasurePolicy, rememberValue);
            ComposeNodeKey setLocalMap = ComposeNodeParams.SET_LOCAL_MAP;
            ComposeUpdater.updateState(composerImpl, setLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY;
            // The composite key hash is rewritten only on insert or when it differs from the
            // remembered value, avoiding a redundant update on each recomposition.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.reconcileCompositeKey(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.SET_MODIFIER;
            ComposeUpdater.updateState(composerImpl, setModifier, materialize);
            String imageUrl = topic3.imageUrl;
            // A null or blank imageUrl skips the image box and puts a 16 spacer in place of the
            // box plus its 14 spacer.
            if (!(imageUrl == null || BlankChecks.isBlank(imageUrl))) {
                composerImpl.startReplaceableGroup(-1220814667);
                BoxAlignment center = Alignments.CENTER;
                // BackgroundUtils.background gets width 1.0, the theme's outline colour and the
                // row's corner shape for the image frame.
                Modifier2 k2 = BackgroundUtils.background(androidx.compose.foundation.layout.d.k(modifierCompanion, 34.0f), 1.0f, ThemeColors.getShapes(composerImpl).outline, shape);
                BoxPolicy boxPolicy = BoxMeasure.measurePolicy(center, false);
                int currentCompositeKeyHash2 = CompositeKeys.currentKeyHash(composerImpl);
                LocalValueMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier2 materialize2 = ModifierChain.materialize(composerImpl, k2);
                // Nested box node for the image, emitted with the same insert-or-reuse sequence as
                // the row.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.updateState(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeUpdater.updateState(composerImpl, setLocalMap, currentCompositionLocalMap2);
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash2)) {
                    BooleanStringHelper.reconcileCompositeKey(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash);
                }
                ComposeUpdater.updateState(composerImpl, setModifier, materialize2);
                // The image URL is handed to EffectHelper.renderText with a modifier clipped to
                // the row's corner shape.
                EffectHelper.renderText(topic3.imageUrl, null, ClipUtils.clip(androidx.compose.foundation.layout.d.k(modifierCompanion, 32.0f), shape), SurfaceDefaults.DEFAULT, composerImpl, 1572912,
                        1976);
                // true closes the image box's node opened above; the row's node stays open until
                // the endGroup(true) after the trailing content.
                composerImpl.endGroup(true);
                Spacers.spacerWithPadding(14.0f, composerImpl, 6);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1220115338);
                Spacers.spacerWithPadding(16.0f, composerImpl, 6);
                composerImpl.endGroup(false);
            }
            String str2 = topic3.title;
            TextAppearance textStyle = Fonts.TITLE_STYLE;
            ColorPair colors = StringUtil.colorsOf(composerImpl, -1242048178, composerImpl, 638093714);
            // Title colour follows selection: z picks selectedColor, otherwise defaultColor.
            long j2 = z ? colors.selectedColor : colors.defaultColor;
            composerImpl.endGroup(false);
            int defaultLineHeight = TextDefaults.DefaultLineHeight;
            TextAppearance withColor = TextAppearance.withColor(textStyle, j2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endGroup(false);
            // With trailing content the title gets a weight of 1 with fill false, so it takes the
            // width left after the other children; without trailing content it uses the plain
            // companion modifier.
            TextButton.text(str2, suspendFunction2 != null ? new LayoutWeightElement(1.0f, false) : modifierCompanion, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L,
                    2, false, 1, 0, null, withColor, composerImpl, 0, 3120, 54780);
            boolean isNew = topic3.isNew;
            float f3 = 4.0f;
            // New topics get a 4 spacer and a badge icon whose drawable depends on night mode; the
            // empty replaceable group in the other branch lets the composer tell the two cases
            // apart.
            if (isNew) {
                composerImpl.startReplaceableGroup(-1219629382);
                Spacers.spacerWithPadding(4.0f, composerImpl, 6);
                Icon2.ImageFromPainter(PainterResources.loadVectorResource(ComposeUtils2.isNightMode(composerImpl) ? R.drawable.ico_topic_new_black : R.drawable.ico_topic_new_white, 0, composerImpl), null,
                        null, null, null, 0.0f, null, composerImpl, 48, 124);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1219249787);
                composerImpl.endGroup(false);
            }
            if (suspendFunction2 != null) {
                composerImpl.startReplaceableGroup(-1219208216);
                // The gap before trailing content is spacingStyle.spacing, or 4 when spacingStyle
                // is null.
                Spacers.spacerWithPadding(spacingStyle != null ? spacingStyle.spacing : f3, composerImpl, 0);
                // (i2 >> 18) & 14 moves suspendFunction2's slot down to slot 0 for the lambda:
                // 1048576 >> 18 = 4 (changed), 524288 >> 18 = 2 (unchanged).
                suspendFunction2.invoke(composerImpl, Integer.valueOf((i2 >> 18) & 14));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1219118843);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            // Nothing changed: the composer jumps over the stored group without emitting any node
            // again.
            composerImpl.skipToGroupEnd();
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        // Null when the group cannot be restarted; otherwise the listener keeps the same arguments
        // and flags so the row can recompose on its own.
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ListItemContentUpdate(topic3, modifier2, z, callback, spacingStyle, f, suspendFunction2, i);
        }
    }

    /**
     * Draws a text chip. homeFeedMode selects text style and colour by ordinal; i holds change
     * flags as in ListItemContent, and i2 marks omitted arguments: 4 modifier2, 8 callback, 16
     * spacingStyle, 32 suspendFunction2.
     */
    public static final void ChipLabel(String str, HomeFeedMode homeFeedMode, Modifier2 modifier2, Callback callback, SpacingStyle spacingStyle, SuspendFunction2 suspendFunction2, ComposerHandle composer, int i, int i2) {
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(625895231);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // homeFeedMode is compared through its ordinal, so a null mode fails here.
            i3 |= composerImpl.changed(homeFeedMode.ordinal()) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier2 modifier22;
        // An omitted argument has its slot forced to 384 (both bits set), so no comparison is
        // made; its real default is substituted in the body below.
        if (i4 != 0) {
            i3 |= 384;
            modifier22 = modifier2;
        } else if ((i & 384) == 0) {
            modifier22 = modifier2;
            i3 |= composerImpl.changed(modifier2) ? 256 : 128;
        } else {
            modifier22 = modifier2;
        }
        int i5 = i2 & 8;
        Callback callback2;
        if (i5 != 0) {
            i3 |= 3072;
            callback2 = callback;
        } else if ((i & 3072) == 0) {
            callback2 = callback;
            i3 |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        } else {
            callback2 = callback;
        }
        int i6 = i2 & 16;
        SpacingStyle spacingStyle2;
        if (i6 != 0) {
            i3 |= 24576;
            spacingStyle2 = spacingStyle;
        } else if ((i & 24576) == 0) {
            spacingStyle2 = spacingStyle;
            i3 |= composerImpl.changed(spacingStyle) ? 16384 : 8192;
        } else {
            spacingStyle2 = spacingStyle;
        }
        int i7 = i2 & 32;
        SuspendFunction2 suspendFunction22;
        if (i7 != 0) {
            i3 |= 196608;
            suspendFunction22 = suspendFunction2;
        } else if ((196608 & i) == 0) {
            suspendFunction22 = suspendFunction2;
            i3 |= composerImpl.changedInstance(suspendFunction2) ? 131072 : 65536;
        } else {
            suspendFunction22 = suspendFunction2;
        }
        SuspendFunction2 suspendFunction23;
        // 74898 sums the six unchanged values 2+16+128+1024+8192+65536; as in ListItemContent, any
        // changed slot or a set bit 0 lets the body run.
        if (composerImpl.shouldExecute(i3 & 1, (74899 & i3) != 74898)) {
            Modifier2 modifierCompanion = ModifierCompanion.INSTANCE;
            if (i4 != 0) {
                modifier22 = modifierCompanion;
            }
            // suspendFunction23 starts null and takes the caller's value only when bit 32 of i2 is
            // clear.
            suspendFunction23 = null;
            if (i5 != 0) {
                callback2 = null;
            }
            if (i6 != 0) {
                spacingStyle2 = null;
            }
            if (i7 == 0) {
                suspendFunction23 = suspendFunction22;
            }
            // Ordinals 0 and 2 both give the title style in titleColor, and 1 gives the subtitle
            // style in subtitleColor; any other ordinal throws through whenBranchError.
            int ordinal = homeFeedMode.ordinal();
            TextAppearance withColor;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composerImpl.startReplaceableGroup(189911619);
                    withColor = TextAppearance.withColor(Fonts.SUBTITLE_STYLE, ThemeColors.getDimens(composerImpl).subtitleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.endGroup(false);
                } else {
                    if (ordinal != 2) {
                        throw BooleanStringHelper.whenBranchError(composerImpl, 189903968, false);
                    }
                    composerImpl.startReplaceableGroup(189908163);
                    withColor = TextAppearance.withColor(Fonts.TITLE_STYLE, ThemeColors.getDimens(composerImpl).titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.startReplaceableGroup(189908163);
                withColor = TextAppearance.withColor(Fonts.TITLE_STYLE, ThemeColors.getDimens(composerImpl).titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endGroup(false);
            }
            // Unlike ListItemContent, the chip background is chipBackground whatever the mode or
            // selection.
            long j = ThemeColors.getColors(composerImpl).chipBackground;
            ComposeColor shape = CornerSpecs.DEFAULT_CORNER;
            // Background and clip share the default corner shape; a click modifier is added only
            // for a non-null callback2 and is built anew each time the body runs, without
            // remember.
            Modifier2 k = androidx.compose.foundation.layout.a.n(ClipUtils.clip(androidx.compose.foundation.a.b(modifier22, j, shape), shape)
                    .then(callback2 != null ? androidx.compose.foundation.a.e(modifierCompanion, false, null, null, callback2, 7) : modifierCompanion), 8.0f, 3.0f);
            AlignmentKey centerBias = Alignments.CENTER_VERTICALLY;
            TextStyleHolder rememberValue = RememberCache2.rememberValue(ArrangementUtils.CENTER, centerBias, composerImpl, 48);
            int currentCompositeKeyHash = CompositeKeys.currentKeyHash(composerImpl);
            LocalValueMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialize = ModifierChain.materialize(composerImpl, k);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeParams.APPLIER;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.updateState(composerImpl, ComposeNodeParams.SET_POLICY, rememberValue);
            ComposeUpdater.updateState(composerImpl, ComposeNodeParams.SET_LOCAL_MAP, currentCompositionLocalMap);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.reconcileCompositeKey(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.updateState(composerImpl, ComposeNodeParams.SET_MODIFIER, materialize);
            // i3 & 14 passes only str's slot, so the text can skip when str is unchanged.
            TextButton.text(str, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, withColor, composerImpl, i3 & 14, 3120, 55294);
            if (suspendFunction23 != null) {
                composerImpl.startReplaceableGroup(-291422422);
                // The default gap here is 2, smaller than the 4 used by ListItemContent.
                Spacers.spacerWithPadding(spacingStyle2 != null ? spacingStyle2.spacing : 2.0f, composerImpl, 0);
                // (i3 >> 15) & 14 shifts suspendFunction2's slot (65536/131072) to slot 0: 131072
                // >> 15 = 4, 65536 >> 15 = 2.
                suspendFunction23.invoke(composerImpl, Integer.valueOf((i3 >> 15) & 14));
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-291333049);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the holders keep the caller's raw values, including nulls for omitted
            // arguments; the restart listener also receives i2, so defaults are applied again when
            // it re-runs.
            suspendFunction23 = suspendFunction22;
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ChipLabelUpdate(str, homeFeedMode, modifier22, callback2, spacingStyle2, suspendFunction23, i, i2);
        }
    }

    /**
     * Applies defaults for omitted arguments (bits 2 to 128 of i2, in parameter order from
     * modifier2 onward), then renders through ListItemContent or ChipLabel according to the
     * style's ordinal.
     */
    public static final void ListItemWithStyle(Topic3 topic3, Modifier2 modifier2, ListItemStyle listItemStyle, boolean z, Callback callback, SpacingStyle spacingStyle, float f, SuspendFunction2 suspendFunction2, ComposerHandle composer, int i, int i2) {
        // getClass() makes a null topic3 fail at once with NullPointerException.
        topic3.getClass();
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        composerImpl.startRestartGroup(1489295914);
        int i3;
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl.changed(topic3) : composerImpl.changedInstance(topic3)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            // The style is compared by ordinal, and a null style counts as -1.
            i3 |= composerImpl.changed(listItemStyle == null ? -1 : listItemStyle.ordinal()) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        int i7 = i2 & 16;
        Callback callback2;
        if (i7 != 0) {
            i3 |= 24576;
            callback2 = callback;
        } else if ((i & 24576) == 0) {
            callback2 = callback;
            i3 |= composerImpl.changedInstance(callback) ? 16384 : 8192;
        } else {
            callback2 = callback;
        }
        int i8 = i2 & 32;
        SpacingStyle spacingStyle2;
        if (i8 != 0) {
            i3 |= 196608;
            spacingStyle2 = spacingStyle;
        } else if ((196608 & i) == 0) {
            spacingStyle2 = spacingStyle;
            i3 |= composerImpl.changed(spacingStyle) ? 131072 : 65536;
        } else {
            spacingStyle2 = spacingStyle;
        }
        int i9 = i2 & 64;
        if (i9 != 0) {
            i3 |= 1572864;
        } else if ((1572864 & i) == 0) {
            i3 |= composerImpl.changed(f) ? 1048576 : 524288;
        }
        int i10 = i2 & 128;
        if (i10 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composerImpl.changedInstance(suspendFunction2) ? 8388608 : 4194304;
        }
        SuspendFunction2 suspendFunction22;
        Modifier2 modifier22;
        ListItemStyle listItemStyle2;
        // 4793490 sums the eight unchanged values from 2 up to 4194304; any changed slot or a set
        // bit 0 lets the body run.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 4793491) != 4793490)) {
            // Defaults: ModifierCompanion, Large style, unselected, no callback, no spacingStyle,
            // f of 16 and no trailing content.
            if (i4 != 0) {
                modifier22 = ModifierCompanion.INSTANCE;
            } else {
                modifier22 = modifier2;
            }
            if (i5 != 0) {
                listItemStyle2 = ListItemStyle.Large;
            } else {
                listItemStyle2 = listItemStyle;
            }
            if (i6 != 0) {
                z = false;
            }
            if (i7 != 0) {
                callback2 = null;
            }
            if (i8 != 0) {
                spacingStyle2 = null;
            }
            if (i9 != 0) {
                f = 16.0f;
            }
            if (i10 != 0) {
                suspendFunction22 = null;
            } else {
                suspendFunction22 = suspendFunction2;
            }
            // Ordinal 1 renders a chip and ordinal 0 a full row; any other ordinal throws.
            int ordinal = listItemStyle2.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw BooleanStringHelper.whenBranchError(composerImpl, 989274428, false);
                }
                composerImpl.startReplaceableGroup(989279940);
                String str = topic3.title;
                // The chip mode follows selection, Default when z and Disabled otherwise; the chip
                // path passes on neither topic3's image or new flag nor f.
                HomeFeedMode homeFeedMode = z ? HomeFeedMode.Default : HomeFeedMode.Disabled;
                int i11 = i3 >> 3;
                // Flags are remapped to ChipLabel's slots: modifier 48 << 3 becomes 384, callback
                // 24576 >> 3 becomes 3072, spacingStyle 196608 >> 3 becomes 24576, and
                // suspendFunction2 12582912 >> 6 becomes 196608. Slots 0 and 1 stay zero, so
                // ChipLabel compares str and homeFeedMode itself; defaults are already applied, so
                // its i2 is 0.
                ChipLabel(str, homeFeedMode, modifier22, callback2, spacingStyle2, suspendFunction22, composerImpl, i11 & 57344 | (i11 & 7168 | i3 << 3 & 896) | i3 >> 6 & 458752,
                        0);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(989275471);
                int i11 = i3 >> 3;
                // i3 & 126 keeps the topic3 and modifier2 slots; each slot after listItemStyle
                // moves down three bits because ListItemContent has no style argument, so z's 2048
                // becomes 256.
                ListItemContent(topic3, modifier22, z, callback2, spacingStyle2, f, suspendFunction22, composerImpl,
                        i3 & 126 | i11 & 896 | i11 & 7168 | i11 & 57344 | i11 & 458752 | i11 & 3670016);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            modifier22 = modifier2;
            listItemStyle2 = listItemStyle;
            suspendFunction22 = suspendFunction2;
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener gets resolved values when the body ran and raw values when it was
            // skipped, together with the original i and i2, so a re-run resolves defaults again.
            endRestartGroup.listener = new ComposeLambda4(topic3, modifier22, listItemStyle2, z, callback2, spacingStyle2, f, suspendFunction22, i, i2);
        }
    }
}

/*
 * Compose pieces for feed UI: a themed card, a header layout node, a dialog for feed items, and
 * styled text elements. Each function follows one protocol. It opens a restart group and folds
 * per-argument change checks into a flags int. shouldExecute then chooses between running the body
 * and skipping to the group end. Finally the function closes the group and gives the restart scope
 * a lambda that calls it again with the same arguments. FeedCard and FeedItemContent also resolve
 * default arguments between startDefaults and endDefaults. Remembered values are created only
 * while their slot still holds SharedHolder.shared.
 */
package unnamed;

public abstract class HomeFeedComposablesKt {

    /**
     * Spacing values packed from 24 and 16 by DimensionUtils.packDimension; SpacingLarge also
     * seeds FeedLabel's font-size state.
     */
    public static final long SpacingLarge = DimensionUtils.packDimension(24);
    public static final long SpacingMedium = DimensionUtils.packDimension(16);

    /**
     * Draws a Card with the feed shape, border and theme background. Its content is built from
     * highlightType and the five click callbacks. i10 carries the caller's flags.
     */
    public static final void FeedCard(final UiModifier modifier, final FeedAction onActionCellDynamic, final FeedAction onClickThumbnail, final FeedAction onClickVideo, final FeedAction onClickText, final FeedAction onClickCover, final ContextKey highlightType, Composer composer, final int i10) {
        ComposerImpl h10 = (ComposerImpl) composer;
        h10.startRestartGroup(-2025685498);
        // Each argument owns a three-bit slot in the flags. The slot gets the higher value when
        // the composer reports a change (32 for onActionCellDynamic) and the lower value otherwise
        // (16). highlightType is compared by instance. The 6 is written into the modifier's slot
        // without any check.
        int i12 = i10 | 6 | (h10.changed(onActionCellDynamic) ? 32 : 16) | (h10.changed(onClickThumbnail) ? 256 : 128) | (h10.changed(onClickVideo) ? 2048 : 1024) | (h10.changed(onClickText) ? 16384 : 8192) | (h10.changed(onClickCover) ? 131072 : 65536) | (h10.changedInstance(highlightType) ? 1048576 : 524288);
        UiModifier modifier2;
        // shouldExecute reads the low bit and the masked comparison. It either runs the body or
        // skips to the group end, which keeps the previous output.
        if (h10.shouldExecute(i12 & 1, (599187 & i12) != 599186)) {
            h10.startDefaults();
            // A set low bit with valid defaults means the defaults block is skipped and the passed
            // modifier is kept; otherwise ModifierCompanion.INSTANCE replaces it.
            if ((i10 & 1) != 0 && !h10.getDefaultsInvalid()) {
                h10.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            h10.endDefaults();
            CardComposables.Card(modifier2, FeedCardDefaults.shape, ThemeHolder.current(h10).background, 0L, FeedCardDefaults.border, 0.0f, null, HomeScreenComposables.rememberUpdatedEffect(2114013515, new FeedCardContent(highlightType, onActionCellDynamic, onClickThumbnail, onClickVideo, onClickText, onClickCover, 0), h10), h10, 12582918, 104);
        } else {
            h10.skipToGroupEnd();
            modifier2 = modifier;
        }
        // When the composer returns a restart scope, the listener captures the resolved modifier
        // and the original i10. A later recomposition can then call FeedCard again with the same
        // inputs.
        BindingState endRestartGroup = h10.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new FeedCardUpdate(modifier2, onActionCellDynamic, onClickThumbnail, onClickVideo, onClickText, onClickCover, highlightType, i10, 0);
        }
    }

    /**
     * Emits a single layout node and runs composableLambda2 as its content. The node's measure
     * policy, local map, key and modifier are all written before the content runs.
     */
    public static final void FeedHeader(ComposableLambda2 composableLambda2, Composer composer, int i10) {
        ComposerImpl h10 = (ComposerImpl) composer;
        h10.startRestartGroup(1891336856);
        if (h10.shouldExecute(i10 & 1, (i10 & 147) != 146)) {
            Object rememberedValue = h10.rememberedValue();
            // On the first composition IndexedMeasurePolicy(15) is created and stored; later
            // passes get the same instance back.
            if (rememberedValue == SharedHolder.shared) {
                rememberedValue = new IndexedMeasurePolicy(15);
                h10.updateRememberedValue(rememberedValue);
            }
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) rememberedValue;
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(h10);
            ScopeHolder3 currentCompositionLocalMap = h10.currentCompositionLocalMap();
            UiModifier materializeModifier = ModifierHelper.materializeModifier(h10, ModifierCompanion.INSTANCE);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 providerFactory2 = Keys.NODE_FACTORY;
            h10.startNode();
            // A node is created from the factory only while inserting; on later passes the
            // existing node is reused and only its state is updated.
            if (h10.inserting) {
                h10.createNode(providerFactory2);
            } else {
                h10.useNode();
            }
            ComposeNodeUpdates.updateState(h10, Keys.MEASURE_POLICY, intrinsicMeasurePolicy);
            ComposeNodeUpdates.updateState(h10, Keys.LOCAL_MAP, currentCompositionLocalMap);
            NodeUpdater key = Keys.KEY;
            // The composition key is written only when inserting or when it differs from the
            // remembered value, so an unchanged key is not rewritten.
            if (h10.inserting || !UiComposablesKt.areEqual(h10.rememberedValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.updateNodeKey(currentCompositionKey, h10, currentCompositionKey, key);
            }
            ComposeNodeUpdates.updateState(h10, Keys.MODIFIER, materializeModifier);
            MiscUtils.invokeAndSetFlag(6, composableLambda2, h10, true);
        } else {
            h10.skipToGroupEnd();
        }
        BindingState endRestartGroup = h10.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new FeedHeaderUpdate(composableLambda2, i10);
        }
    }

    /**
     * Shows feed as a dialog surface. onConfirm, modifier and properties go to
     * DialogUtils.DialogSurface, and the content is built from feed, highlightType and
     * onItemClick. i10 holds the caller's flags, and i11 marks which optional arguments were
     * omitted.
     */
    public static final void FeedItemContent(final AlertModel feed, final Function0 onConfirm, final UiModifier modifier, final DialogProperties properties, final ContextKey highlightType, Function1 onItemClick, Composer composer, final int i10, final int i11) {
        // Dereferences feed and onConfirm so a null for either fails on entry.
        feed.getClass();
        onConfirm.getClass();
        ComposerImpl h10 = (ComposerImpl) composer;
        h10.startRestartGroup(1694899461);
        int i12;
        // A slot the caller already filled in i10 is left as is. The 8 bit of i10 chooses changed
        // over changedInstance for feed.
        if ((i10 & 6) == 0) {
            i12 = (((i10 & 8) == 0 ? h10.changedInstance(feed) : h10.changed(feed)) ? 4 : 2) | i10;
        } else {
            i12 = i10;
        }
        if ((i10 & 48) == 0) {
            i12 |= h10.changed(onConfirm) ? 32 : 16;
        }
        int i14 = i12 | 384;
        // In i11, 8 marks properties as omitted, 16 marks highlightType and 32 marks onItemClick.
        // An omitted argument's slot is set without a check; onItemClick, for example, gets
        // 196608.
        int propertiesDefault = i11 & 8;
        DialogProperties properties1;
        if (propertiesDefault != 0) {
            i14 = i12 | 3456;
            properties1 = properties;
        } else if ((i10 & 3072) == 0) {
            properties1 = properties;
            i14 |= h10.changedInstance(properties) ? 2048 : 1024;
        } else {
            properties1 = properties;
        }
        ContextKey highlightType1 = highlightType;
        if ((i10 & 24576) == 0) {
            int i15;
            if ((i11 & 16) == 0) {
                i15 = h10.changedInstance(highlightType) ? 16384 : 8192;
            } else {
                i15 = 8192;
            }
            i14 |= i15;
        }
        int onItemClickDefault = i11 & 32;
        Function1 onItemClick1 = onItemClick;
        if (onItemClickDefault != 0) {
            i14 |= 196608;
        } else if ((i10 & 196608) == 0) {
            i14 |= h10.changed(onItemClick) ? 131072 : 65536;
        }
        UiModifier modifier1;
        BindingState endRestartGroup;
        if (h10.shouldExecute(i14 & 1, (74899 & i14) != 74898)) {
            h10.startDefaults();
            // The -57345 mask clears highlightType's slot bits (8192 times 7) when highlightType
            // was omitted.
            if ((i10 & 1) != 0 && !h10.getDefaultsInvalid()) {
                h10.skipToGroupEnd();
                if ((i11 & 16) != 0) {
                    i14 &= -57345;
                }
                modifier1 = modifier;
            } else {
                // Each omitted argument gets its default here. onItemClick's DefaultFunction(4) is
                // remembered, so the same instance survives recomposition. In this branch the
                // modifier becomes ModifierCompanion.INSTANCE even if one was passed.
                if (propertiesDefault != 0) {
                    properties1 = new DialogProperties(7);
                }
                if ((i11 & 16) != 0) {
                    highlightType1 = new ContextKey(65535);
                    i14 &= -57345;
                }
                modifier1 = ModifierCompanion.INSTANCE;
                if (onItemClickDefault != 0) {
                    Object rememberedValue = h10.rememberedValue();
                    if (rememberedValue == SharedHolder.shared) {
                        rememberedValue = new DefaultFunction(4);
                        h10.updateRememberedValue(rememberedValue);
                    }
                    onItemClick1 = (Function1) rememberedValue;
                }
            }
            h10.endDefaults();
            // Each branch opens a replaceable group under its own key, so the composer can tell
            // the null-title and present-title shapes apart between passes. Every start is matched
            // by endReplaceableGroup(false).
            h10.startReplaceableGroup(1005789740);
            LocalizedText localizedText = feed.title;
            String message = null;
            String string;
            if (localizedText == null) {
                h10.startReplaceableGroup(1114722866);
                h10.endReplaceableGroup(false);
                string = null;
            } else {
                h10.startReplaceableGroup(1005790127);
                string = StringResources.getString(localizedText, h10);
                h10.endReplaceableGroup(false);
            }
            // A null or blank title counts as blank, and only then is the message resolved.
            // hasText is true if the title, or failing that the message, has non-blank text; a
            // blank title with message "Hi" gives true.
            boolean titleBlank = string == null || StringUtils2.isBlank(string);
            h10.endReplaceableGroup(false);
            boolean hasText;
            if (!titleBlank) {
                h10.startReplaceableGroup(1114680386);
                h10.endReplaceableGroup(false);
                hasText = true;
            } else {
                h10.startReplaceableGroup(1005791502);
                LocalizedText localizedText2 = feed.message;
                if (localizedText2 == null) {
                    h10.startReplaceableGroup(1114779410);
                } else {
                    h10.startReplaceableGroup(1005791951);
                    message = StringResources.getString(localizedText2, h10);
                }
                h10.endReplaceableGroup(false);
                hasText = !(message == null || StringUtils2.isBlank(message));
                h10.endReplaceableGroup(false);
            }
            // Nothing to show: skip the dialog entirely
            if (!hasText && feed.items.values.isEmpty() && feed.confirmButton == null && feed.dismissButton == null) {
                // This path closes the restart group itself and registers ComposableLambda5
                // variant 0, then returns before the method's closing steps.
                endRestartGroup = h10.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new ComposableLambda5(feed, onConfirm, modifier1, properties1, highlightType1, onItemClick1, i10, i11, 0);
                }
                return;
            }
            ComposableLambda2 rememberUpdatedEffect = HomeScreenComposables.rememberUpdatedEffect(1100612736, new LambdaDispatcher(highlightType1, 16, feed, onItemClick1), h10);
            // Shifting right by 3 moves the onConfirm, modifier and properties slots down to
            // DialogSurface's positions 0 to 2. 3072 fills the content lambda's slot.
            int i18 = i14 >> 3;
            DialogUtils.DialogSurface(onConfirm, modifier1, properties1, rememberUpdatedEffect, h10, (i18 & 14) | 3072 | (i18 & 112) | (i18 & 896), 0);
        } else {
            h10.skipToGroupEnd();
            modifier1 = modifier;
        }
        endRestartGroup = h10.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // After a normal run or a skip, ComposableLambda5 variant 1 is registered with the
        // resolved arguments and the original flags.
        endRestartGroup.listener = new ComposableLambda5(feed, onConfirm, modifier1, properties1, highlightType1, onItemClick1, i10, i11, 1);
    }

    /**
     * Shows resource's text in a clickable row that runs onClickContent, using the theme text
     * color at packed size 14. When the body runs, the listener receives
     * ModifierCompanion.INSTANCE; the passed modifier is kept only on a skip.
     */
    public static final void FeedTitleText(final Resource resource, final Function0 onClickContent, final UiModifier modifier, Composer composer, final int i10) {
        ComposerImpl h10 = (ComposerImpl) composer;
        h10.startRestartGroup(1580292196);
        // The modifier slot gets 384 without a check; resource is compared by instance and
        // onClickContent with changed.
        int i11 = i10 | (h10.changedInstance(resource) ? 4 : 2) | (h10.changed(onClickContent) ? 32 : 16) | 384;
        UiModifier modifier2;
        if (h10.shouldExecute(i11 & 1, (i11 & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier le2 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.c(companion, 1.0f), 0.0f, 48.0f, 1), false, null, null, onClickContent, 7), WebViewHelper.CENTER_BIAS, 2), 24.0f, 10.0f);
            // Text receives 2 and 1 in two positional slots. Its style is TextStyle.DEFAULT copied
            // with the theme color, size 14 and 5 in another slot, then run through
            // StringUtils.applyStyle.
            TextComposables.Text(StringResources.getString(resource, h10), le2, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, StringUtils.applyStyle(TextStyle.copy(TextStyle.DEFAULT, ThemeHolder.current(h10).textColor, DimensionUtils.packDimension(14), null, null, 0L, 5, 0L, null, null, 16744444), false), h10, 0, 3120, 55292);
            modifier2 = companion;
        } else {
            h10.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState endRestartGroup = h10.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new TitleTextUpdate(resource, onClickContent, modifier2, i10, 1);
        }
    }

    /**
     * Shows label with weight 400, a font size read from remembered state, and a line count taken
     * from a remembered holder. The parameter order differs from the other functions: flags come
     * first, then composer, modifier and label.
     */
    public static final void FeedLabel(final int i10, Composer composer, UiModifier modifier, final String label) {
        ComposerImpl h10 = (ComposerImpl) composer;
        h10.startRestartGroup(269627283);
        int i11 = (h10.changedInstance(label) ? 4 : 2) | i10 | (h10.changedInt(2) ? 32 : 16);
        UiModifier modifier2;
        if (h10.shouldExecute(i11 & 1, (i11 & 19) != 18)) {
            // Two values are remembered, each created once while its slot is empty. The first
            // comes from androidx.compose.runtime.d.f(1), and the second is a mutable state seeded
            // with LongBits(SpacingLarge).
            Object rememberedValue = h10.rememberedValue();
            EmptyMarker shared = SharedHolder.shared;
            if (rememberedValue == shared) {
                rememberedValue = androidx.compose.runtime.d.f(1);
                h10.updateRememberedValue(rememberedValue);
            }
            ListStateHolder listStateHolder = (ListStateHolder) rememberedValue;
            Object rememberedValue2 = h10.rememberedValue();
            if (rememberedValue2 == shared) {
                rememberedValue2 = androidx.compose.runtime.d.i(new LongBits(SpacingLarge));
                h10.updateRememberedValue(rememberedValue2);
            }
            ValueState mutableState = (MutableValueState) rememberedValue2;
            TextStyle baseStyle = TextStyle.DEFAULT;
            // The size is read from the state on every run, so the value it currently holds is
            // used, not the seed.
            long fontSize = ((LongBits) mutableState.getValue()).packed;
            FontWeight fontWeight = new FontWeight(400);
            TextStyle applyStyle = StringUtils.applyStyle(TextStyle.copy(baseStyle, ThemeHolder.current(h10).textColor, fontSize, fontWeight, null, 0L, 0, 0L, null, null, 16777208), false);
            int count = listStateHolder.getCount();
            // MultiLambda2 is rebuilt when slot 1 holds 32, which happens when changedInt(2)
            // reported a change, or when its slot is empty. Otherwise the remembered one is
            // reused.
            boolean changed = (i11 & 112) == 32;
            Object rememberedValue3 = h10.rememberedValue();
            if (changed || rememberedValue3 == shared) {
                rememberedValue3 = new MultiLambda2(7, listStateHolder, mutableState);
                h10.updateRememberedValue(rememberedValue3);
            }
            TextComposables.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, count, 0, (Function1) rememberedValue3, applyStyle, h10, i11 & 14, 48, 22526);
            modifier2 = ModifierCompanion.INSTANCE;
        } else {
            h10.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState endRestartGroup = h10.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ScopedCommandTask(label, modifier2, i10, 5);
        }
    }

    /**
     * Shows button.title inside a centered shape clipped to 50 percent corners that runs
     * button.onClick when tapped. The text uses the theme subtitle color at size 14, weight 500.
     */
    public static final void FeedThumbnail(final DialogButton button, final UiModifier modifier, Composer composer, final int i10) {
        ComposerImpl h10 = (ComposerImpl) composer;
        h10.startRestartGroup(-1341985488);
        // The modifier slot is set to 48 without a check; button is compared by instance.
        int i11 = (h10.changedInstance(button) ? 4 : 2) | i10 | 48;
        UiModifier modifier2;
        if (h10.shouldExecute(i11 & 1, (i11 & 19) != 18)) {
            Alignment center = WebViewHelper.CENTER;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier le2 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(ClipHelper.clip(androidx.compose.foundation.layout.d.u(companion, center, 2), CornerSpecs.percentCorner(50)), false, null, new ClickConfig(0), button.onClick, 3).then(companion), 12.0f, 10.0f);
            TextComposables.Text(StringResources.getString(button.title, h10), le2, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, StringUtils.applyStyle(TextStyle.copy(TextStyle.DEFAULT, ThemeHolder.current(h10).subtitleColor, DimensionUtils.packDimension(14), new FontWeight(500), null, 0L, 0, 0L, null, null, 16777208), false), h10, 0, 0, 65532);
            modifier2 = companion;
        } else {
            h10.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState endRestartGroup = h10.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new SwitchLambda(button, modifier2, i10, 22);
        }
    }
}

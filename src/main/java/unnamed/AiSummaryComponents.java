/*
 * Builds an AI summary card with Compose-style composer calls, and also holds three converters:
 * one from feed result to loop slot model, one from splash DTO to model, and one null-element
 * check. SummaryContent lays out a header, the summary text and, when excerpts exist, a bordered
 * excerpt box. That box delegates to excerptList and ends with a clickable opinion row.
 * excerptList either shows every excerpt in a fixed 136 dp column or, when collapsed with several
 * excerpts, composes only those that fit around the current index. In that rolling mode it shares
 * a size map, an index state and an animatable with a launched effect and with per-item layer
 * lambdas. Each composable follows the same restart-group protocol: compute dirty bits, skip when
 * nothing changed, and register a restart lambda holding the original arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.daum.android.daum.R;

public abstract class AiSummaryComponents {

    /**
     * Shared event singletons, each built once from a string label; the three above are
     * DebouncedEvent, the two below ActionEvent.
     */
    public static final DebouncedEvent SCROLL_EVENT = new DebouncedEvent("SCROLL");
    public static final DebouncedEvent VISIBILITY_CHANGED_EVENT = new DebouncedEvent("VISIBILITY_CHANGED");
    public static final DebouncedEvent VIDEO_PROGRESS_EVENT = new DebouncedEvent("VIDEO_PROGRESS");
    public static final ActionEvent CLICK_EVENT = new ActionEvent("CLICK");
    public static final ActionEvent VIDEO_ENDED_EVENT = new ActionEvent("VIDEO_ENDED");
    /**
     * One shared VideoPlayBackStateChangedEvent built with the no-argument constructor, exposed
     * under the name defaultInstance.
     */
    public static final VideoPlayBackStateChangedEvent defaultInstance = new VideoPlayBackStateChangedEvent();

    /**
     * Composes the summary card as a vertical column: header surface, the summary banner with a
     * "show more" label, and an optional excerpt box. The excerpt box holds its header, the
     * excerpt list, a divider and an opinion row. resolverType is handed to the opinion row's
     * modifier; isChannel picks a channel avatar (channelName, channelIconUrl) or the bundled
     * logo. subscriberCount is formatted into the opinion text.
     */
    public static final void SummaryContent(CommunityAiSummaryUiModel summaryModel, Modifier modifier, String subscriberCount, boolean isChannel, String channelName, String channelIconUrl, Function0 resolverType, Composer composer, int changed) {
        // Forces a NullPointerException right away if summaryModel is null, before any composer
        // group is opened.
        summaryModel.getClass();
        ItemList2 excerpts = summaryModel.excerpts;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2038646741);
        // Packs one change flag per parameter into its own 3-bit slot, starting at bit 1: 2 means
        // unchanged, 4 means changed. For example summaryModel uses bits 1–3 and channelName bits
        // 13–15. resolverType is compared by instance because it is a lambda.
        int dirty = changed | (impl.changed(summaryModel) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | (impl.changed(subscriberCount) ? 256 : 128) | (impl.changed(isChannel) ? 2048 : 1024)
                | (impl.changed(channelName) ? 16384 : 8192) | (impl.changed(channelIconUrl) ? 131072 : 65536) | (impl.changedInstance(resolverType) ? 1048576 : 524288);
        // The mask 0x92493 keeps bit 0 plus the low bit of each of the seven slots. The comparison
        // value 0x92492 is what you get when every slot reports 2 (unchanged) and bit 0 is clear,
        // so only that case skips. Any changed argument, or a forced bit 0, recomposes the body.
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier fillModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            long backgroundColor = ThemeLocals.getColors(impl).surface;
            Shape defaultShape = ScopeListener.DEFAULT_SHAPE;
            // Card modifier: full width, surface background with the default shape, then padding
            // of 16 on the top three values and 20 on the last.
            Modifier cardModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.b(fillModifier, backgroundColor, defaultShape), 16.0F,
                    16.0F, 16.0F, 20.0F);
            Bias1DHalf startAlignment = WebViewHelper.START_HALF_BIAS;
            VerticalArrangement topArrangement = ArrangementUtils.spaceBetweenArranger;
            LayoutPolicy columnPolicy = RememberCache.columnMeasurePolicy(topArrangement, startAlignment, impl, 0);
            int compositionKey = ListItemHolder0.currentCompositionKey(impl);
            ScopeHolder3 localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(impl, cardModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            // Node protocol used for every layout below: start a node, create it on first
            // insertion or reuse the existing one, then push measure policy, local map,
            // composition key and modifier in this order. Skipping a step would leave the node
            // with stale state from an earlier composition.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Alignment setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(impl, setMeasurePolicy, columnPolicy);
            Alignment setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(impl, setLocalMap, localMap);
            Alignment setVersion = Keys.SET_VERSION;
            // The composition key is only written when inserting or when the remembered key
            // differs, which avoids an update on every recomposition.
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositionKey)) {
                Hashing.updateNodeInt(compositionKey, impl, compositionKey, setVersion);
            }
            Alignment setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(impl, setModifier, materialized);
            ColorValue colorValue = ColorValue.INSTANCE;
            Modifier headerModifier = androidx.compose.foundation.layout.d.c(colorValue, 1.0F);
            // The header content lambda captures summaryModel and is given a fixed key so it stays
            // the same across recompositions.
            ComposableContent headerContent = ComposableTargetMarker.HomeScreenComposables(348144292, new ComposeLambda7(summaryModel, 8), impl);
            SurfaceBoxes.surface(headerModifier, null, null, 6.0F, ContentAlignment.Center, 4.0F, null, 0, headerContent, impl, 100887558, 198);
            SpacerKt.spacerWithMargin(10.0F, impl, 6);
            String summary = summaryModel.summary;
            TextStyle titleStyle = Fonts.TITLE;
            long titleColor = ThemeBridge0.rememberColors(impl, -1242048178, impl, -828308885).primaryText;
            // Each rememberColors call here is followed by two endReplaceGroup(false) calls around
            // the copy. Keeping those pairs intact keeps the group nesting balanced; dropping one
            // would shift every later group.
            impl.endReplaceGroup(false);
            int titleStable = Color.$stable;
            // Copies the title style with only the color replaced by the theme's primary text
            // color; the other arguments are the defaults the copy mask 16777214 leaves untouched.
            TextStyle summaryStyle = TextStyle.copy$default(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endReplaceGroup(false);
            String showMore = ComposeHelpers3.getStringResource(R.string.show_more, impl);
            TextStyle showMoreBaseStyle = Fonts.SHOW_MORE;
            long showMoreColor = ThemeBridge0.rememberColors(impl, -1242048178, impl, -721591464).secondaryText;
            impl.endReplaceGroup(false);
            int showMoreStable = Color.$stable;
            TextStyle showMoreStyle = TextStyle.copy$default(showMoreBaseStyle, showMoreColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endReplaceGroup(false);
            FeedUiUtils.ShowBanner(summary, androidx.compose.foundation.layout.d.c(colorValue, 1.0F), summaryStyle, showMore, showMoreStyle, impl, 432);
            // The excerpt box is composed only when the excerpt list is non-null and has at least
            // one item. Otherwise an empty replace group with a different key is emitted, so
            // switching between the two cases replaces rather than reuses slots.
            if (excerpts != null && !excerpts.items.isEmpty()) {
                impl.startReplaceGroup(1306168728);
                SpacerKt.spacerWithMargin(10.0F, impl, 6);
                // Full-width box with a 1-unit border in the divider color, clipped to a 12-unit
                // start-offset shape. The same shape is used for border and clip so the border
                // follows the clipped corners.
                Modifier excerptBoxModifier = ModifierUtils.clipToShape(BorderModifiers.border(androidx.compose.foundation.layout.d.c(colorValue, 1.0F), 1.0F, ThemeLocals.getShapes(impl).divider,
                        ComposeUiHelpers.startOffset(12.0F)), ComposeUiHelpers.startOffset(12.0F));
                LayoutPolicy excerptColumnPolicy = RememberCache.columnMeasurePolicy(topArrangement, startAlignment, impl, 0);
                int excerptKey = ListItemHolder0.currentCompositionKey(impl);
                ScopeHolder3 excerptLocalMap = impl.currentCompositionLocalMap();
                Modifier excerptMaterialized = ModifierHelper.materialize(impl, excerptBoxModifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                JsonErrorsKt.updateState(impl, setMeasurePolicy, excerptColumnPolicy);
                JsonErrorsKt.updateState(impl, setLocalMap, excerptLocalMap);
                if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), excerptKey)) {
                    Hashing.updateNodeInt(excerptKey, impl, excerptKey, setVersion);
                }
                JsonErrorsKt.updateState(impl, setModifier, excerptMaterialized);
                String excerptHeader = ComposeHelpers3.getStringResource(R.string.ai_summary_excerpt_header, impl);
                TextStyle headerBaseStyle = ModelCopier.resolveStyle(Fonts.EXCERPT_HEADER, impl);
                long headerColor = ThemeBridge0.rememberColors(impl, -1242048178, impl, 191713001).primaryText;
                impl.endReplaceGroup(false);
                int headerStable = Color.$stable;
                TextStyle headerStyle = TextStyle.copy$default(headerBaseStyle, headerColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                impl.endReplaceGroup(false);
                HomeFeedWidgets.HomeFeedText(excerptHeader,
                        androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.n(colorValue, 12.0F,
                        14.0F), 1.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, impl, 48, 0, 65532);
                // excerptList receives the same non-empty excerpts with a null modifier; it
                // substitutes its own base modifier.
                excerptList(excerpts, null, impl, 0);
                // One-unit-high, full-width spacer filled with the divider color, separating the
                // excerpt list from the opinion row.
                SpacerBox.spacer(impl, androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(colorValue,
                        1.0F), 1.0F), ThemeLocals.getShapes(impl).divider, defaultShape));
                // The opinion row gets full width, then the clickable modifier carrying a fresh
                // ClickSource and resolverType, then 12 units of horizontal and vertical padding.
                Modifier opinionRowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.c(colorValue,
                        1.0F), false, null, new ClickSource(0), resolverType, 3), 12.0F, 12.0F);
                Bias1D centerAlignment = WebViewHelper.CENTER_BIAS;
                TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerAlignment, impl, 48);
                int rowKey = ListItemHolder0.currentCompositionKey(impl);
                ScopeHolder3 rowLocalMap = impl.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierHelper.materialize(impl, opinionRowModifier);
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                JsonErrorsKt.updateState(impl, setMeasurePolicy, rowPolicy);
                JsonErrorsKt.updateState(impl, setLocalMap, rowLocalMap);
                if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), rowKey)) {
                    Hashing.updateNodeInt(rowKey, impl, rowKey, setVersion);
                }
                JsonErrorsKt.updateState(impl, setModifier, rowMaterialized);
                // Separate replace groups for the avatar and logo branches, so toggling isChannel
                // swaps the subtree instead of reusing the other branch's slots.
                if (isChannel) {
                    impl.startReplaceGroup(141121187);
                    // Shifting dirty right by 12 moves channelName's slot (bits 13–15) to bits 1–3
                    // and channelIconUrl's slot (bits 16–18) to bits 4–6. The masks 0xe and 0x70
                    // then forward exactly those two change flags to drawProfileAvatar.
                    int shifted = dirty >> 12;
                    ProfileLocalizationProvider.drawProfileAvatar(channelName, channelIconUrl, null, 24.0F, impl, shifted & 0xe | 0xc00 | shifted & 0x70, 4);
                    impl.endReplaceGroup(false);
                } else {
                    impl.startReplaceGroup(141380440);
                    HomeFeedCacheHelpers.image(VectorResources.loadVectorResource(R.drawable.service_logo, 0, impl), null,
                            androidx.compose.foundation.layout.d.k(colorValue, 24.0F), null, null, 0.0F, null, impl, 432, 120);
                    impl.endReplaceGroup(false);
                }
                SpacerKt.spacerWithPadding(8.0F, impl, 6);
                // subscriberCount is the single format argument of the opinion string resource.
                String formattedString = ComposeHelpers3.getFormattedString(R.string.ai_summary_write_opinion, new Object[]{subscriberCount}, impl);
                TextStyle opinionBaseStyle = ModelCopier.resolveStyle(Fonts.OPINION, impl);
                long opinionColor = ThemeBridge0.rememberColors(impl, -1242048178, impl, 1203546238).tertiaryText;
                impl.endReplaceGroup(false);
                int opinionStable = Color.$stable;
                TextStyle opinionStyle = TextStyle.copy$default(opinionBaseStyle, opinionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                impl.endReplaceGroup(false);
                HomeFeedWidgets.HomeFeedText(formattedString, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, opinionStyle, impl, 0, 0, 65534);
                // Closes the opinion row node and the excerpt box node opened above.
                HashUtils.endLayout(impl, true, true, false);
            } else {
                impl.startReplaceGroup(1308443415);
                impl.endReplaceGroup(false);
            }
            // Closes the card column opened at the start of the body.
            impl.endReplaceGroup(true);
        } else {
            // Nothing changed, so the whole group is skipped and the previous output is kept.
            impl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted alone. The listener re-invokes
        // SummaryContent with the captured arguments and the original changed value, not the
        // computed dirty bits.
        BindingState restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new SummaryLambda(summaryModel, modifier, subscriberCount, isChannel, channelName, channelIconUrl, resolverType, changed);
        }
    }

    /**
     * Composes one excerpt as a chip: a row with clipped 8-unit corners, surfaceVariant
     * background, 12 by 10 padding and the excerpt content text. The modifier is optional and
     * selected by bit 1 of defaults.
     */
    public static final void ItemText(Excerpt excerpt, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(944124812);
        int flags = (impl.changed(excerpt) ? 4 : 2) | changed;
        // Bit 1 of defaults set means the caller omitted modifier. Slot bits 0x30 are then forced
        // so the omitted argument never counts as changed.
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = flags | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = flags | (impl.changed(modifier) ? 32 : 16);
        }
        // Mask 0x13 keeps bit 0 and the low bits of both slots; 18 means both slots report
        // unchanged, which is the only case that skips.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                // The default modifier is resolved only inside the executing branch, so a skipped
                // composition keeps whatever modifier2 held.
                modifier2 = ColorValue.INSTANCE;
            }
            // The 44 here matches the 44 used as the fallback item size in excerptList, so
            // unmeasured items are assumed to be this high.
            Modifier chipModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(ModifierUtils.clipToShape(androidx.compose.foundation.layout.d.f(modifier2,
                    44.0F, 0.0F, 2), ComposeUiHelpers.startOffset(8.0F)), ThemeLocals.getColors(impl).surfaceVariant, ScopeListener.DEFAULT_SHAPE), 12.0F, 10.0F);
            Bias1D centerAlignment = WebViewHelper.CENTER_BIAS;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerAlignment, impl, 48);
            int compositionKey = ListItemHolder0.currentCompositionKey(impl);
            ScopeHolder3 localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(impl, chipModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, Keys.SET_MEASURE_POLICY, rowPolicy);
            JsonErrorsKt.updateState(impl, Keys.SET_LOCAL_MAP, localMap);
            Alignment setVersion = Keys.SET_VERSION;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositionKey)) {
                Hashing.updateNodeInt(compositionKey, impl, compositionKey, setVersion);
            }
            JsonErrorsKt.updateState(impl, Keys.SET_MODIFIER, materialized);
            String content = excerpt.content;
            TextStyle labelStyle = ModelCopier.resolveStyle(Fonts.LABEL, impl);
            long labelColor = ThemeBridge0.rememberColors(impl, -1242048178, impl, 1658239677).primaryText;
            impl.endReplaceGroup(false);
            int labelStable = Color.$stable;
            TextStyle textStyle = TextStyle.copy$default(labelStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endReplaceGroup(false);
            HomeFeedWidgets.HomeFeedText(content, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 4, 0, null, textStyle, impl, 0, 3120, 55294);
            impl.endReplaceGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        BindingState restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures modifier2, so a restart after defaulting reuses the
            // resolved modifier together with the original defaults bits.
            restartScope.listener = new ComposableLambda(excerpt, modifier2, changed, defaults);
        }
    }

    /**
     * Renders the excerpt list in a box 136 units high. With at most one excerpt, or when the
     * remembered expanded state is true, every excerpt is laid out in a static column. Otherwise
     * only the excerpts whose accumulated heights reach past the window are composed, ending at
     * the current index. Those are offset by a shared animatable and drawn through per-item
     * graphics-layer lambdas.
     */
    public static final void excerptList(ItemList2 excerpts, Modifier modifier, Composer composer, int changed) {
        Bias1DHalf startAlignment = WebViewHelper.START_HALF_BIAS;
        Alignment centerVertical = Alignment.CENTER_VERTICAL;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1191181541);
        // The modifier slot is always forced to 0x30 because the incoming modifier is never read
        // when the body runs; ColorValue.INSTANCE is used instead.
        int dirty = changed | (impl.changed(excerpts) ? 4 : 2) | 0x30;
        Modifier modifier2;
        BindingState restartScope;
        BinaryInvoker restartLambda;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            State expandedState = ExpandedStateHelper.rememberExpandedState(impl);
            List list = excerpts.items;
            int size = list.size();
            modifier2 = ColorValue.INSTANCE;
            // A single excerpt never rolls. Expanding switches to the static column, which also
            // drops the rolling effect and remembered state because that branch uses a different
            // group.
            if (size <= 1 || (Boolean) expandedState.getValue()) {
                // Show every excerpt in a static column
                impl.startReplaceGroup(1469902851);
                Modifier listModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier2,
                        1.0F), 136.0F), 12.0F, 0.0F, 2);
                // Column with 8 units of spacing between children, aligned to the start.
                LayoutPolicy columnPolicy = RememberCache.columnMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, centerVertical), startAlignment, impl, 6);
                int compositionKey = ListItemHolder0.currentCompositionKey(impl);
                ScopeHolder3 localMap = impl.currentCompositionLocalMap();
                Modifier materialized = ModifierHelper.materialize(impl, listModifier);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                ProviderFactory2 constructor = Keys.CONSTRUCTOR;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                JsonErrorsKt.updateState(impl, Keys.SET_MEASURE_POLICY, columnPolicy);
                JsonErrorsKt.updateState(impl, Keys.SET_LOCAL_MAP, localMap);
                Alignment setVersion = Keys.SET_VERSION;
                if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositionKey)) {
                    Hashing.updateNodeInt(compositionKey, impl, compositionKey, setVersion);
                }
                JsonErrorsKt.updateState(impl, Keys.SET_MODIFIER, materialized);
                impl.startReplaceGroup(-623843508);
                // One ItemText per excerpt, each with the default modifier (defaults bit 2 set).
                for (Excerpt excerpt : (List<Excerpt>) excerpts.items) {
                    int excerptStable = Excerpt.$stable;
                    ItemText(excerpt, null, impl, 0, 2);
                }
                impl.endReplaceGroup(false);
                impl.endReplaceGroup(true);
                impl.endReplaceGroup(false);
                // This branch closes the restart group itself and returns, so the restart lambda
                // at the end of the method is never registered for the static column.
                restartScope = impl.endRestartGroup();
                if (restartScope != null) {
                    restartLambda = new ComposeLambda7(excerpts, changed, 9);
                    restartScope.listener = restartLambda;
                    return;
                }
                return;
            }
            // Rolling list: only the excerpts that fit into the visible height are composed
            impl.startReplaceGroup(1470327613);
            impl.endReplaceGroup(false);
            Density density = (Density) impl.consume(CompositionLocals.LocalDensity);
            LifecycleHolder2 lifecycleOwner = (LifecycleHolder2) impl.consume(LocalLifecycleOwnerProvider.LocalLifecycleOwner);
            // Pixel values for spacing, window height and the fallback item height come from the
            // current density. The loop below compares them with measured sizes, which are also
            // pixels.
            float spacingPx = density.toPx(8.0F);
            float heightPx = density.toPx(136.0F);
            float defaultItemPx = density.toPx(44.0F);
            // excerptsFlags holds the excerpts slot; the value 4 means the caller or changed()
            // reported a new excerpts list.
            int excerptsFlags = dirty & 0xe;
            int excerptsChanged = excerptsFlags == 4 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.shared;
            // The size map is recreated on first composition or whenever excerpts change, so sizes
            // measured for an old list never apply to new indices.
            if (excerptsChanged != 0 || remembered == empty) {
                remembered = new IntMap();
                impl.updateRememberedValue(remembered);
            }
            IntMap itemSizes = (IntMap) remembered;
            Object[] keys = {excerpts};
            Object initializer = impl.rememberedValue();
            if (initializer == empty) {
                initializer = new ProviderLambda(22);
                impl.updateRememberedValue(initializer);
            }
            // The index state is saveable and keyed on excerpts, so it survives saved state and
            // restarts from the remembered initializer when the list changes.
            IndexState indexState = (IndexState) SaveableStates.rememberSaveable(keys, (Function0) initializer, impl, 48);
            int excerptsChanged2 = excerptsFlags == 4 ? 1 : 0;
            Object rememberedAnimatable = impl.rememberedValue();
            // The animatable is also rebuilt when excerpts change; it starts at 0, so a new list
            // begins without any offset.
            if (excerptsChanged2 != 0 || rememberedAnimatable == empty) {
                rememberedAnimatable = UpdateStatementHelper.createSpringSpec(0.0F);
                impl.updateRememberedValue(rememberedAnimatable);
            }
            CoroutineOwner2 offsetAnimatable = (CoroutineOwner2) rememberedAnimatable;
            // The launched-effect body is rebuilt if any captured input changes: excerpts,
            // lifecycle owner, animatable, index state, size map, fallback size or spacing.
            boolean effectChanged = excerptsFlags == 4 | (impl.changedInstance(lifecycleOwner) | impl.changedInstance(offsetAnimatable) | impl.changed(indexState) | impl.changed(itemSizes) | impl.changed(defaultItemPx)) | impl.changed(spacingPx);
            Object effect = impl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AnimationRunCoroutine(lifecycleOwner, offsetAnimatable, excerpts, spacingPx, indexState, itemSizes, defaultItemPx, null);
                impl.updateRememberedValue(effect);
            }
            // The effect is keyed on excerpts, so a new list cancels and restarts it.
            EffectHelper.launchedEffect(impl, (BinaryInvoker) effect, excerpts);
            // The window to fill is the current item's size plus the visible height plus one
            // spacing. Example at density 2: 88 + 272 + 16 = 376 px when the current item is
            // unmeasured.
            float visibleHeight = getItemSize(itemSizes, defaultItemPx, indexState.currentIndex() % list.size()) + heightPx + spacingPx;
            int visibleCount = 0;
            float offsetY = 0.0F;
            // Walks backwards from the current index, adding each item's size plus spacing until
            // the window is covered or the index would go negative. With 88 px items and 16 px
            // spacing each step adds 104: 104, 208, 312, 416, so four items. At current index 2
            // the negative check stops it at three.
            while (offsetY < visibleHeight && indexState.currentIndex() - visibleCount >= 0) {
                offsetY += getItemSize(itemSizes, defaultItemPx, (indexState.currentIndex() - visibleCount) % list.size()) + spacingPx;
                visibleCount++;
            }
            // At least the current item is always composed.
            if (visibleCount < 1) {
                visibleCount = 1;
            }
            // The first composed index is the oldest visible one; with current index 10 and four
            // items it is 7, covering indices 7 to 10.
            int firstIndex = indexState.currentIndex() - visibleCount + 1;
            Modifier boxModifier = ModifierUtils.clipToBounds(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier2,
                    1.0F), 136.0F), 12.0F, 0.0F, 2));
            IntrinsicMeasurePolicy boxPolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int compositionKey = ListItemHolder0.currentCompositionKey(impl);
            ScopeHolder3 localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(impl, boxModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Alignment setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(impl, setMeasurePolicy, boxPolicy);
            Alignment setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(impl, setLocalMap, localMap);
            Alignment setVersion = Keys.SET_VERSION;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), compositionKey)) {
                Hashing.updateNodeInt(compositionKey, impl, compositionKey, setVersion);
            }
            Alignment setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(impl, setModifier, materialized);
            // The inner column is anchored bottom-start in the box, can grow past the box height,
            // and gets 8 units of bottom padding. Overflowing items are hidden by clipToBounds on
            // the box.
            Modifier columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.b.a.a(modifier2,
                    WebViewHelper.BOTTOM_START), 1.0F), WebViewHelper.END_BIAS, true), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            boolean animatableChanged = impl.changedInstance(offsetAnimatable);
            Object offsetLambda = impl.rememberedValue();
            if (animatableChanged || offsetLambda == empty) {
                // The offset lambda reads the animatable, so offset changes move the column
                // without recomposing it; it is only rebuilt when the animatable instance changes.
                offsetLambda = new AnimatableOffsetLambda(offsetAnimatable, 0);
                impl.updateRememberedValue(offsetLambda);
            }
            Modifier offsetModifier = androidx.compose.foundation.layout.a.i(columnModifier, (Function1) offsetLambda);
            LayoutPolicy columnPolicy = RememberCache.columnMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, centerVertical), startAlignment, impl, 6);
            int columnKey = ListItemHolder0.currentCompositionKey(impl);
            ScopeHolder3 columnLocalMap = impl.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelper.materialize(impl, offsetModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, setMeasurePolicy, columnPolicy);
            JsonErrorsKt.updateState(impl, setLocalMap, columnLocalMap);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), columnKey)) {
                Hashing.updateNodeInt(columnKey, impl, columnKey, setVersion);
            }
            JsonErrorsKt.updateState(impl, setModifier, columnMaterialized);
            impl.startReplaceGroup(-637331193);
            int position = 0;
            while (position < visibleCount) {
                // Indices wrap with the list size: for a three-item list, indices 7 to 10 map to
                // 1, 2, 0, 1. Duplicates of the same excerpt can therefore appear when few
                // excerpts fill the window.
                int index = (firstIndex + position) % list.size();
                Excerpt excerpt = (Excerpt) list.get(index);
                // Only the last composed item, the current one, is flagged so its layer lambda can
                // treat it differently from the items above it.
                boolean isLast = position == visibleCount - 1;
                boolean sizeChanged = impl.changed(itemSizes) | impl.changed(index);
                Object sizeRecorder = impl.rememberedValue();
                if (sizeChanged || sizeRecorder == empty) {
                    // The size recorder is remembered per position and rebuilt when the map or the
                    // wrapped index changes. It is attached through a layout-level modifier so
                    // sizes land in itemSizes under the wrapped index.
                    sizeRecorder = new SizeRecorderLambda(itemSizes, index, 1);
                    impl.updateRememberedValue(sizeRecorder);
                }
                Modifier measuredModifier = androidx.compose.ui.layout.a.f(modifier2, (Function1) sizeRecorder);
                boolean layerChanged = impl.changed(isLast) | impl.changed(itemSizes) | impl.changed(defaultItemPx) | impl.changed(indexState) | excerptsFlags == 4 | impl.changed(spacingPx) | impl.changedInstance(offsetAnimatable);
                Object layerLambda = impl.rememberedValue();
                if (layerChanged || layerLambda == empty) {
                    // The layer lambda captures everything it needs to compute the item's drawing
                    // from the animatable and sizes, so it is rebuilt when any of those inputs
                    // change.
                    layerLambda = new GraphicsLayerLambda(isLast, excerpts, spacingPx, offsetAnimatable, indexState, itemSizes, defaultItemPx);
                    impl.updateRememberedValue(layerLambda);
                }
                Modifier layerModifier = androidx.compose.ui.graphics.a.a(measuredModifier, (Function1) layerLambda);
                int excerptStable = Excerpt.$stable;
                ItemText(excerpt, layerModifier, impl, 0, 0);
                position++;
            }
            // Closes the inner column and the outer box nodes.
            HashUtils.endLayout(impl, false, true, true);
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // Reached for the rolling branch and for a skipped composition; the restart lambda
        // captures the modifier in use, which is the incoming one after a skip.
        restartScope = impl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartLambda = new SwitchLambda(excerpts, modifier2, changed, 9);
        restartScope.listener = restartLambda;
    }

    /**
     * Returns the measured size stored for index, or the fallback when nothing has been recorded
     * for it yet.
     */
    public static final float getItemSize(IntMap itemSizes, float fallback, int index) {
        Float size = (Float) itemSizes.get(index);
        if (size != null) {
            return size;
        }
        return fallback;
    }

    /**
     * Builds a JobHandle with a null argument.
     */
    public static JobHandle createEmpty() {
        return new JobHandle(null);
    }

    /**
     * Converts a feed result into a loop slot model, or returns null when the result has an error,
     * has no payload, or yields fewer than four usable items. Only the first four converted items
     * are kept. Each call creates a new random session id in the slot key, so two calls on the
     * same result produce different keys.
     */
    public static final HomeFeedLoopSlotModel buildResult(FeedResult feedResult, HomeFeedKeyModel parentKeyModel, Mapper mapper) {
        // Both arguments are checked for null before use; feedResult is dereferenced directly
        // below.
        parentKeyModel.getClass();
        mapper.getClass();
        Throwable error = feedResult.error;
        if (error == null) {
            FeedPayload feedPayload = feedResult.payload;
            if (feedPayload != null) {
                String fetchId = feedResult.fetchId;
                if (fetchId == null) {
                    // A missing fetch id becomes an empty string and is used both in the slot key
                    // and as the model's own fetch id.
                    fetchId = "";
                }
                HomeFeedSlotLoopAttributes attributes = feedPayload.attributes;
                Iterable<LoopItemApiModel> apiItems = (Iterable<LoopItemApiModel>) feedPayload.items.items;
                ArrayList<LoopItemApiModel> validItems = new ArrayList<>();
                for (LoopItemApiModel apiItem : apiItems) {
                    // Items that carry their own throwable are dropped before conversion.
                    if (apiItem.throwable == null) {
                        validItems.add(apiItem);
                    }
                }
                ArrayList<LoopItemModel> loopItems = new ArrayList<>();
                for (LoopItemApiModel apiItem : validItems) {
                    apiItem.getClass();
                    LoopItemModel loopItemModel;
                    if (apiItem.throwable != null) {
                        loopItemModel = null;
                    } else {
                        String videoId = apiItem.videoId;
                        // Every missing text field of an item becomes an empty string, so the
                        // built model never holds null text.
                        String videoIdText = videoId == null ? "" : videoId;
                        String vid = apiItem.vid;
                        String vidText = vid == null ? "" : vid;
                        String title = apiItem.title;
                        String titleText = title == null ? "" : title;
                        String linkUrl = apiItem.slotUrl;
                        // Link resolution: use slotUrl when it is non-null and not blank,
                        // otherwise videoUrl, otherwise an empty string. A blank slotUrl such as a
                        // single space is treated like a missing one.
                        resolveUrl: {
                            if (linkUrl != null) {
                                if (StringUtils2.isBlank(linkUrl)) {
                                    linkUrl = null;
                                }
                                if (linkUrl != null) {
                                    break resolveUrl;
                                }
                            }
                            linkUrl = apiItem.videoUrl;
                            if (linkUrl == null) {
                                linkUrl = "";
                            }
                        }
                        String thumbnailUrl = apiItem.thumbnailUrl;
                        String thumbnailUrlText = thumbnailUrl == null ? "" : thumbnailUrl;
                        String channelName = apiItem.channelName;
                        String channelNameText = channelName == null ? "" : channelName;
                        String channelProfileUrl = apiItem.channelProfileUrl;
                        String channelProfileUrlText = channelProfileUrl == null ? "" : channelProfileUrl;
                        TiaraApiModel tiara = apiItem.tiara;
                        // The tiara model is created even when the item has no tiara data; null is
                        // passed to the factory in that case.
                        TiaraModel tiaraModel = TiaraFactory.create(tiara != null ? Tasks.toEventMeta(tiara) : null);
                        loopItemModel = new LoopItemModel(videoIdText, vidText, titleText, linkUrl, thumbnailUrlText, channelNameText, channelProfileUrlText, tiaraModel);
                    }
                    if (loopItemModel != null) {
                        loopItems.add(loopItemModel);
                    }
                }
                // Gathers the throwables of the items that were skipped above.
                ArrayList<Throwable> errors = new ArrayList<>();
                for (LoopItemApiModel apiItem : apiItems) {
                    Throwable itemError = apiItem.throwable;
                    if (itemError != null) {
                        errors.add(itemError);
                    }
                }
                for (Throwable itemError : errors) {}
                // Four is the minimum usable count; with three valid items the slot is not built
                // and null is returned.
                if (loopItems.size() >= 4) {
                    String serviceTitle = attributes != null ? attributes.serviceTitle : null;
                    String shortcutTitle = attributes != null ? attributes.shortcutTitle : null;
                    String shortcutUrl = attributes != null ? attributes.shortcutUrl : null;
                    // Missing attributes or missing attribute fields all become empty strings in
                    // the slot model.
                    return new HomeFeedLoopSlotModel(new HomeFeedSlotKeyModel(parentKeyModel, fetchId, new SessionId(Objects.requireNonNull(UUID.randomUUID()))), fetchId, feedResult.uiType,
                            serviceTitle == null ? "" : serviceTitle,
                            shortcutTitle == null ? "" : shortcutTitle,
                            shortcutUrl == null ? "" : shortcutUrl, ListUtils.take(loopItems, 4));
                }
            }
        }
        return null;
    }

    /**
     * Maps a splash response onto a model, keeping width, height and ratio as given. When a source
     * exists, its type string is matched by name against the known source types, skipping UNKNOWN,
     * and the first match wins; no match gives UNKNOWN. A missing source gives a null image model.
     */
    public static final SplashModel convertDto(SplashResponse splashResponse) {
        splashResponse.getClass();
        int width = splashResponse.width;
        int height = splashResponse.height;
        double ratio = splashResponse.ratio;
        SplashSourceDto splashSourceDto = splashResponse.source;
        Object found = null;
        SplashImageModel splashImageModel;
        if (splashSourceDto != null) {
            String type = splashSourceDto.type;
            SplashSourceType.Companion.getClass();
            Iterator iterator = SplashSourceType.VALUES.iterator();
            SplashSourceType unknown;
            while (true) {
                boolean hasNext = iterator.hasNext();
                unknown = SplashSourceType.UNKNOWN;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                SplashSourceType candidate = (SplashSourceType) next;
                // UNKNOWN is excluded from matching, so it is only ever chosen as the fallback
                // when no other name matches.
                if (candidate != unknown && NumberUtils.equalsIgnoreCase(candidate.name(), type, true)) {
                    found = next;
                    break;
                }
            }
            SplashSourceType matched = (SplashSourceType) found;
            SplashSourceType splashSourceType = matched != null ? matched : unknown;
            String darkImageUrl = splashSourceDto.darkImageUrl;
            String lightImageUrl = splashSourceDto.lightImageUrl;
            splashImageModel = new SplashImageModel(splashSourceType, darkImageUrl, lightImageUrl);
        } else {
            splashImageModel = null;
        }
        return new SplashModel(width, height, ratio, splashImageModel);
    }

    /**
     * Checks the first count elements and throws through MultiModeHandler.throwNullPointer at the
     * first null, with a message that includes its index. A count larger than the array length
     * fails with an index error before any later element is checked.
     */
    public static void requireNoNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                MultiModeHandler.throwNullPointer(FragmentEffectUtils.concatWithInt(index, "at index "));
                break;
            }
        }
    }
}

/*
 * Builds feed screen pieces through the composer and offers a few standalone color, text and URI
 * helpers. CloseToolbar emits a box whose click runs onClickClose and places RewardPlusCoachMark
 * and ShortformTabCoachMark inside it, while HomeFeedLoginCard emits a column with a title row and
 * a login button. Each composable opens a restart group and folds argument changes into a dirty
 * mask. It then either emits nodes or skips to the group end, and finally gives the restart scope
 * a listener built from its arguments. Remembered values are read and written in call order, so
 * the sequence of remember blocks must stay fixed. The remaining static helpers share no state
 * with the composables or with each other.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.daum.android.daum.R;

public abstract class FeedComponents {

    /**
     * State sets for ColorStateList lookups such as amount. An entry matches only when all of its
     * required states are in the set, so SELECTED_PRESSED_STATE_SET reaches entries that need both
     * selected and pressed, which SELECTED_STATE_SET cannot.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};

    public static final void CloseToolbar(int changedFlags, UiComposer composer, Callback onClickClose, Modifier2 modifier) {
        // Every composer passed in must be a UiComposerImpl; any other implementation fails this
        // cast with ClassCastException.
        UiComposerImpl impl = (UiComposerImpl) composer;
        // This restart group is closed by endRestartGroup after both the emitting branch and the
        // skipping branch, so the two paths stay balanced.
        impl.startRestartGroup(1800145143);
        // The constant 6 is always set, and the callback adds 32 when changed or 16 when not. With
        // changedFlags 0 and an unchanged callback, dirty is 22 and 22 & 0x13 is 18, so the second
        // shouldExecute argument is false. A changed callback gives 38, masked to 2, which makes
        // it true.
        int dirty = changedFlags | 6 | (impl.changedInstance(onClickClose) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String closeLabel = StringResources.getStringResource(R.string.close, impl);
            Modifier2 clickableModifier = ComposeFeedRenderer.withClickable(androidx.compose.foundation.layout.d.c, false, null,
                    onClickClose, 15);
            boolean labelChanged = impl.changed(closeLabel);
            // Each rememberedValue call reads the next remembered slot of this group, so these
            // remember blocks must keep their order across compositions; the EMPTY marker stands
            // for a slot never filled.
            Object semantics = impl.rememberedValue();
            CompositionMarker empty = CompositionMarkers.EMPTY;
            // The semantics object is rebuilt whenever the close label string changes, so it never
            // holds an outdated label; otherwise the stored instance is reused.
            if (labelChanged || semantics == empty) {
                semantics = new DatabaseQuery(closeLabel, 28);
                impl.updateRememberedValue(semantics);
            }
            Modifier2 boxModifier = ClickableHelpers.clickable(clickableModifier, false, (ValueCallback) semantics);
            LayoutPolicy boxPolicy = BoxLayout.lookupToken(AlignmentKey.TOP_START, false);
            int keyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap localMap = impl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierChain.resolve(impl, boxModifier);
            NodeFactory constructor = ComposeNodeParams.CONSTRUCTOR;
            // When inserting, a fresh node is built from CONSTRUCTOR; on recomposition the
            // existing node is reused. Either way, the setters below then apply the measure
            // policy, local map, key hash and modifier to it.
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeNodeParams.SET_MEASURE_POLICY, boxPolicy);
            ComposeUpdater.set(impl, ComposeNodeParams.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is pushed only when inserting or when the remembered value
            // differs from keyHash, so an unchanged hash is not rewritten.
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                BooleanStringHelper.setHashed(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeUpdater.set(impl, ComposeNodeParams.SET_MODIFIER, resolvedModifier);
            Alignment2D topEnd = AlignmentKey.TOP_END;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The reward coach mark is placed against the box's TOP_END alignment and the
            // shortform one against BOTTOM_END, so the two occupy different corners of the same
            // box.
            Modifier2 rewardModifier = androidx.compose.foundation.layout.a.q(boxScope.a(companion, topEnd), 0.0F, 0.0F, 44.0F,
                    0.0F, 11);
            Object rewardSemantics = impl.rememberedValue();
            // This semantics object has no key, so it is created on the first composition and kept
            // unchanged for as long as the slot lives.
            if (rewardSemantics == empty) {
                rewardSemantics = new DatabaseTaskDispatcher(13);
                impl.updateRememberedValue(rewardSemantics);
            }
            // The trailing 0 passes no changed bits, so RewardPlusCoachMark derives its dirty
            // state from its own modifier comparison.
            RewardPlusCoachMark(ClickableHelpers.clickable(rewardModifier, false, (ValueCallback) rewardSemantics), impl, 0);
            Modifier2 shortformModifier = androidx.compose.foundation.layout.a.q(boxScope.a(companion, AlignmentKey.BOTTOM_END),
                    0.0F, 0.0F, 12.0F, 10.0F, 3);
            Object shortformSemantics = impl.rememberedValue();
            if (shortformSemantics == empty) {
                shortformSemantics = new DatabaseTaskDispatcher(14);
                impl.updateRememberedValue(shortformSemantics);
            }
            ShortformTabCoachMark(ClickableHelpers.clickable(shortformModifier, false, (ValueCallback) shortformSemantics), impl,
                    0);
            // Closes the box node. It pairs with the createNode or useNode call above, and both
            // coach marks emitted since then end up inside it.
            impl.endReplaceableGroup(true);
            // After the body runs, the restart listener receives ModifierCompanion.INSTANCE rather
            // than the caller's modifier; after a skip it receives the argument as passed.
            modifier = companion;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ScopeRestarter(modifier, onClickClose, changedFlags, 2);
        }
    }

    public static final void HomeFeedLoginCard(LoginCardState state, BrowserView handler, Modifier2 modifier, UiComposer composer,
            int changedFlags) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1299342699);
        // For each argument, state adds 4 if changed or 2 if not, handler adds 32 or 16, and
        // modifier adds 256 or 128. With changedFlags 0 and nothing changed, dirty is 146 and 146
        // & 0x93 is 146, so the second shouldExecute argument is false. A changed state gives 148,
        // masked to 144, which makes it true.
        int dirty = changedFlags | (impl.changed(state) ? 4 : 2) | (impl.changed(handler) ? 32 : 16)
                | (impl.changed(modifier) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            long backgroundColor = ThemeHolder.currentColors(impl).backgroundColor;
            CornerShape shape = FeedShapes.DEFAULT_SHAPE;
            Modifier2 cardModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.a.b(fullWidth, backgroundColor, shape), 16.0F, 4.0F, 16.0F, 16.0F);
            // The outer column holds two children in order: the row with the title and
            // illustration, then the login button box.
            ColumnPolicy columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger,
                    AlignmentKey.START_HALF_BIAS, impl, 0);
            int columnKeyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap columnLocalMap = impl.currentCompositionLocalMap();
            Modifier2 resolvedColumnModifier = ModifierChain.resolve(impl, cardModifier);
            NodeFactory constructor = ComposeNodeParams.CONSTRUCTOR;
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeParams.SET_MEASURE_POLICY;
            ComposeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeParams.SET_LOCAL_MAP;
            ComposeUpdater.set(impl, setLocalMap, columnLocalMap);
            NodeSetter setKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), columnKeyHash)) {
                BooleanStringHelper.setHashed(columnKeyHash, impl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeParams.SET_MODIFIER;
            ComposeUpdater.set(impl, setModifier, resolvedColumnModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    75.0F);
            VerticalAlignment centerVertically = AlignmentKey.CENTER_BIAS;
            // The row uses CENTER_BIAS and contains the title, a spacer and the illustration; it
            // is closed by the first endReplaceableGroup(true) further down.
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerVertically, impl, 48);
            int rowKeyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap rowLocalMap = impl.currentCompositionLocalMap();
            Modifier2 resolvedRowModifier = ModifierChain.resolve(impl, rowModifier);
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(impl, setLocalMap, rowLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.setHashed(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            // The helper receives the row's resolved modifier and the modifier setter. It returns
            // a weight element of 1 that becomes the title's modifier, so the title takes the
            // width the illustration leaves.
            LayoutWeightElement titleModifier = InlineHelpers.applyModifierWithWeight(impl, resolvedRowModifier, setModifier, 1.0F,
                    true);
            // state.text is read directly, so state must be non-null here.
            AnnotatedText title = TextBuilder.buildAnnotated(state.text, impl, 0);
            Color2 labelLarge = AppTypography.labelLarge;
            ThemeColors titleColors = ThemeHolder.currentColors(impl);
            // Reading the theme text color sits in its own replaceable group, closed with false,
            // unlike the node groups that close with true.
            impl.startReplaceableGroup(-246821493);
            long titleColor = titleColors.textColor;
            impl.endReplaceableGroup(false);
            int defaultValue = TextConstants.DEFAULT_VALUE;
            // The title style is a copy of labelLarge whose color is replaced by the theme text
            // color read just above.
            TextComposables.title(title, titleModifier, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null, null,
                    Color2.copy(labelLarge, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3120, 120828);
            SpacerBox.spacer(impl, androidx.compose.foundation.layout.d.p(companion, 10.0F));
            VerticalAlignment bottom = AlignmentKey.BOTTOM;
            Modifier2 illustrationModifier = androidx.compose.foundation.layout.a.k(new VerticalAlignElement(bottom), 0.0F, 1.0F, 1);
            Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.illust_home_feed_login, 0, impl), null,
                    illustrationModifier, null, null, 0.0F, null, impl, 48, 120);
            // Closes the row; the button box emitted next is the column's second child, not part
            // of the row.
            impl.endReplaceableGroup(true);
            Modifier2 buttonBase = ShadowModifiers.shadow(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    new ShadowSpec(0.6F, 8.0F));
            IndicationState indication = new IndicationState(0);
            // Bits 1 to 3 of dirty equal 4 only when state was reported changed, and bits 4 to 6
            // equal 32 only when handler was; either one forces a new click lambda. Example: an
            // unchanged state and handler contribute 2 and 16, so both tests fail and the stored
            // lambda is kept.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = impl.rememberedValue();
            if (inputsChanged != 0 || onClick == CompositionMarkers.EMPTY) {
                // The lambda captures both handler and state, which is why it must be rebuilt when
                // either changes; a stale one would act on old values.
                onClick = new DispatchLambda3(14, handler, state);
                impl.updateRememberedValue(onClick);
            }
            Modifier2 buttonModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(
                    androidx.compose.foundation.a.e(buttonBase, false, null, indication, (Callback) onClick, 3),
                    ThemeHolder.currentColors(impl).surfaceColor, shape), 16.0F, 13.0F);
            LayoutPolicy buttonPolicy = BoxLayout.lookupToken(AlignmentKey.CENTER, false);
            int buttonKeyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap buttonLocalMap = impl.currentCompositionLocalMap();
            Modifier2 resolvedButtonModifier = ModifierChain.resolve(impl, buttonModifier);
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setMeasurePolicy, buttonPolicy);
            ComposeUpdater.set(impl, setLocalMap, buttonLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), buttonKeyHash)) {
                BooleanStringHelper.setHashed(buttonKeyHash, impl, buttonKeyHash, setKeyHash);
            }
            ComposeUpdater.set(impl, setModifier, resolvedButtonModifier);
            String loginLabel = StringResources.getStringResource(R.string.home_feed_login, impl);
            Color2 bodyLarge = AppTypography.bodyLarge;
            ThemeColors labelColors = ThemeHolder.currentColors(impl);
            impl.startReplaceableGroup(-253361380);
            long labelColor = labelColors.subtitleColor;
            impl.endReplaceableGroup(false);
            TextComposables.label(loginLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Color2.copy(bodyLarge, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65534);
            // The first call closes the button box and the second closes the outer column,
            // mirroring the order in which they were opened.
            impl.endReplaceableGroup(true);
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The listener is built from state, handler, modifier and the original changedFlags,
            // not from the computed dirty mask.
            scope.listener = new LambdaDispatcher(state, handler, modifier, changedFlags, 29);
        }
    }

    // NotificationBadge: moved to NotificationBadges (the notifications button composable that R8 had merged in here).

    public static final void RewardPlusCoachMark(Modifier2 modifier, UiComposer composer, int changedFlags) {
        // Emits a column given a content description setter. It holds a row with a small icon, a
        // weight-1 spacer and a large icon, followed by an 8 spacer and the description text.
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1659085877);
        // Only the modifier is tracked, adding 4 if changed or 2 if not. With changedFlags 0 and
        // an unchanged modifier, dirty is 2 and 2 & 3 is 2, so the second shouldExecute argument
        // is false. A changed modifier gives 4 & 3 = 0, which makes it true.
        int dirty = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String description = StringResources.getStringResource(R.string.coach_mark_reward_plus_content_description, impl);
            Modifier2 wrappedModifier = androidx.compose.foundation.layout.a.s(modifier);
            boolean descriptionChanged = impl.changed(description);
            Object semantics = impl.rememberedValue();
            CompositionMarker empty = CompositionMarkers.EMPTY;
            // Rebuilt when the description string changes, so the content description stays
            // current.
            if (descriptionChanged || semantics == empty) {
                semantics = new ContentDescriptionSetter(description, 0);
                impl.updateRememberedValue(semantics);
            }
            Modifier2 columnModifier = ClickableHelpers.clickable(wrappedModifier, true, (ValueCallback) semantics);
            ColumnPolicy columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger,
                    AlignmentKey.START_HALF_BIAS, impl, 0);
            int columnKeyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap columnLocalMap = impl.currentCompositionLocalMap();
            Modifier2 resolvedColumnModifier = ModifierChain.resolve(impl, columnModifier);
            NodeFactory constructor = ComposeNodeParams.CONSTRUCTOR;
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeParams.SET_MEASURE_POLICY;
            ComposeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeParams.SET_LOCAL_MAP;
            ComposeUpdater.set(impl, setLocalMap, columnLocalMap);
            NodeSetter setKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), columnKeyHash)) {
                BooleanStringHelper.setHashed(columnKeyHash, impl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeParams.SET_MODIFIER;
            ComposeUpdater.set(impl, setModifier, resolvedColumnModifier);
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, AlignmentKey.END_BIAS, impl,
                    0);
            int rowKeyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap rowLocalMap = impl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 resolvedRowModifier = ModifierChain.resolve(impl, companion);
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(impl, setLocalMap, rowLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.setHashed(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            ComposeUpdater.set(impl, setModifier, resolvedRowModifier);
            ImagePainter smallIcon = PainterResources.loadVectorResource(R.drawable.ic_coach_mark_reward_plus_small, 0, impl);
            VerticalAlignment bottom = AlignmentKey.BOTTOM;
            Icon2.ImageFromPainter(smallIcon, null, new VerticalAlignElement(bottom), null, null, 0.0F, null, impl, 48, 120);
            // The weight-1 spacer takes the free width between the small and the large icon,
            // pushing them to opposite ends of the row.
            SpacerBox.spacer(impl, new LayoutWeightElement(1.0F, true));
            Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.ic_coach_mark_reward_plus_big, 0, impl), null,
                    androidx.compose.foundation.layout.a.q(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), null, null, 0.0F, null, impl,
                    432, 120);
            // Closes the row; the spacer and text that follow are children of the column.
            impl.endReplaceableGroup(true);
            VerticalSpacers.spacerWithMargin(8.0F, impl, 6);
            Object textSemantics = impl.rememberedValue();
            if (textSemantics == empty) {
                textSemantics = new DatabaseTaskDispatcher(16);
                impl.updateRememberedValue(textSemantics);
            }
            Modifier2 textModifier = ClickableHelpers.clearSemantics(companion, (ValueCallback) textSemantics);
            String text = StringResources.getStringResource(R.string.coach_mark_reward_plus_description, impl);
            Color2 baseStyle = Color2.DEFAULT;
            long textColor = ThemeHolder.currentColors(impl).subtitleColor;
            // The text style copies Color2.DEFAULT with the theme subtitle color, a size of 18,
            // EMPHASIS weight and a line height of 23.76.
            long fontSize = TextUnits.fromInt(18);
            long lineHeight = TextUnits.fromDouble(23.76);
            TextComposables.label(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Color2.copy(baseStyle, textColor, fontSize, FontWeights.EMPHASIS, null, 0L, 0, lineHeight, null, null,
                            16646136), impl, 0, 0, 65532);
            // Closes the outer column opened at the start of the body.
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ActionInvoker(changedFlags, 5, modifier);
        }
    }

    /**
     * Emits a column aligned by END_HALF_BIAS holding a small icon, a 4 spacer, the description
     * text, a 16 spacer and a large icon. The column's semantics are built from the same
     * description.
     */
    public static final void ShortformTabCoachMark(Modifier2 modifier, UiComposer composer, int changedFlags) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-350855039);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // This single string is both the input to the column's remembered semantics and the
            // visible text further down.
            String description = StringResources.getStringResource(R.string.coach_mark_shortform_tab_description, impl);
            HorizontalAlignment end = AlignmentKey.END_HALF_BIAS;
            boolean descriptionChanged = impl.changed(description);
            Object semantics = impl.rememberedValue();
            CompositionMarker empty = CompositionMarkers.EMPTY;
            if (descriptionChanged || semantics == empty) {
                semantics = new DatabaseQuery(description, 29);
                impl.updateRememberedValue(semantics);
            }
            Modifier2 columnModifier = ClickableHelpers.clickable(modifier, true, (ValueCallback) semantics);
            ColumnPolicy columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, end, impl, 48);
            int keyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap localMap = impl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierChain.resolve(impl, columnModifier);
            NodeFactory constructor = ComposeNodeParams.CONSTRUCTOR;
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeNodeParams.SET_MEASURE_POLICY, columnPolicy);
            ComposeUpdater.set(impl, ComposeNodeParams.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                BooleanStringHelper.setHashed(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeUpdater.set(impl, ComposeNodeParams.SET_MODIFIER, resolvedModifier);
            ImagePainter smallIcon = PainterResources.loadVectorResource(R.drawable.ic_coach_mark_shortform_tab_small, 0, impl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Icon2.ImageFromPainter(smallIcon, null, androidx.compose.foundation.layout.a.q(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11),
                    null, null, 0.0F, null, impl, 432, 120);
            VerticalSpacers.spacerWithMargin(4.0F, impl, 6);
            Color2 baseStyle = Color2.DEFAULT;
            long textColor = ThemeHolder.currentColors(impl).subtitleColor;
            long fontSize = TextUnits.fromInt(18);
            long lineHeight = TextUnits.fromDouble(23.76);
            // The style is built once here and matches the reward coach mark's text style:
            // subtitle color, size 18, EMPHASIS weight and line height 23.76.
            Color2 textStyle = Color2.copy(baseStyle, textColor, fontSize, FontWeights.EMPHASIS, null, 0L, 0, lineHeight, null,
                    null, 16646136);
            Modifier2 textPadding = androidx.compose.foundation.layout.a.q(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            Object textSemantics = impl.rememberedValue();
            if (textSemantics == empty) {
                textSemantics = new DatabaseTaskDispatcher(15);
                impl.updateRememberedValue(textSemantics);
            }
            TextComposables.label(description, ClickableHelpers.clearSemantics(textPadding, (ValueCallback) textSemantics), 0L, 0L,
                    null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65020);
            VerticalSpacers.spacerWithMargin(16.0F, impl, 6);
            Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.ic_coach_mark_shortform_tab_big, 0, impl), null,
                    null, null, null, 0.0F, null, impl, 48, 124);
            // Closes the column; the big icon is its last child.
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ActionInvoker(changedFlags, 4, modifier);
        }
    }

    // Color for the given state with its alpha doubled, capped at 255
    public static int amount(ColorStateList colorStateList, int[] stateSet) {
        // A null list yields color 0; otherwise getColorForState falls back to the list's default
        // color when no entry matches stateSet.
        int colorForState;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        } else {
            colorForState = 0;
        }
        // Example: an alpha of 96 becomes 192, while an alpha of 200 would give 400 and is capped
        // at 255. The capped value is passed with the original color to setColorAlpha.
        return ColorHelpers.setColorAlpha(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static final boolean isCjkCharacter(char character) {
        // UnicodeBlock.of returns null for a character outside every defined block, which counts
        // as not CJK.
        Character.UnicodeBlock block = Character.UnicodeBlock.of(character);
        if (block == null) {
            return false;
        }
        // Only the five CJK Unified Ideographs blocks listed count. Example: U+4E2D falls in
        // CJK_UNIFIED_IDEOGRAPHS and returns true, while Hangul syllables or kana belong to other
        // blocks and return false.
        HashSet<Character.UnicodeBlock> cjkBlocks = new HashSet<>();
        ListUtils.addAll(cjkBlocks,
                new Character.UnicodeBlock[]{Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D});
        return cjkBlocks.contains(block);
    }

    public static final boolean isCsScheme(String uri) {
        // Null or empty input returns false without trimming.
        if (uri != null && uri.length() != 0) {
            if (uri != null) {
                // Trims characters up to and including the space from both ends
                int end = uri.length() - 1;
                // The loop first advances start past leading characters up to U+0020, then moves
                // end back past trailing ones. Example: space, letter, tab ends with start 1 and
                // end 1, keeping only the letter. A string made only of such characters ends with
                // start one past end, giving an empty result.
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    boolean isWhitespace = uri.charAt(!startFound ? start : end) <= ' ';
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                }
                String trimmed = uri.subSequence(start, end + 1).toString();
                // The comparison is exact and case sensitive, so only the two listed strings
                // match; a different case or anything after them, such as a path, returns false.
                return "daum:cs".equals(trimmed) || "daum://cs".equals(trimmed);
            }
            Check2.fail("Required value was null.");
        }
        return false;
    }

    public static final String normalizeSpaces(String text) {
        // Null or blank input returns an empty string rather than null.
        if (text != null && !TextChecks.isBlank(text)) {
            // No-break space U+00A0 and narrow no-break space U+202F become plain spaces; for
            // example 10, U+00A0, km becomes 10 km.
            String noBreakReplaced = text.replace('\u00a0', ' ');
            String narrowReplaced = noBreakReplaced.replace('\u202f', ' ');
            // The non-breaking hyphen U+2011 becomes an ASCII hyphen, and U+FEFF and U+2060 are
            // removed. Each step targets distinct characters, so their order does not change the
            // result.
            return TextReplace.replace(TextReplace.replace(TextReplace.replace(narrowReplaced, "\u2011", "-"), "\ufeff", ""),
                    "\u2060", "");
        }
        return "";
    }

    // Waits up to five seconds for a result and falls back to the default one
    public static ResultPayload awaitResult(Context context, String first, String second) {
        // The holder's resultQueue must be a LinkedBlockingQueue, or the cast below throws
        // ClassCastException.
        LazyViewModelHolder holder = new LazyViewModelHolder(context, first, second);
        ResultPayload result = null;
        try {
            // The calling thread blocks for up to 5000 ms; poll returns null on timeout, and an
            // interruption leaves result null too.
            result = (ResultPayload) ((LinkedBlockingQueue) holder.resultQueue).poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        // Both timeout and interruption end here with the default result.
        return result == null ? LazyViewModelHolder.defaultResult() : result;
    }
}

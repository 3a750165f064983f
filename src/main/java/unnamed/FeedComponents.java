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

/**
 * Composable layouts for the feed, plus small color and text helpers. Each composable computes
 * changed bits, skips its body when nothing relevant changed, and registers a restart listener
 * that calls it again with the same arguments.
 */
public abstract class FeedComponents {

    /**
     * State arrays for ColorStateList lookups; each array lists states that must all be set for a
     * match.
     */
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};

    /**
     * Close area holding two coach marks in one box: reward-plus at the top end and short-form tab
     * at the bottom end. The body never reads the modifier argument.
     */
    public static final void CloseToolbar(int changedFlags, UiComposer composer, Callback onClickClose, Modifier2 modifier) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1800145143);
        // OR-ing 6 fixes the bits of the first slot, so only onClickClose's instance change (32
        // rather than 16) can force the body to run.
        int dirty = changedFlags | 6 | (impl.changedInstance(onClickClose) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and the masked bits equal 18, meaning
        // onClickClose reported unchanged.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String closeLabel = StringResources.getStringResource(R.string.close, impl);
            Modifier2 clickableModifier = ComposeFeedRenderer.withClickable(androidx.compose.foundation.layout.d.c, false, null,
                    onClickClose, 15);
            boolean labelChanged = impl.changed(closeLabel);
            Object semantics = impl.rememberedValue();
            CompositionMarker empty = CompositionMarkers.EMPTY;
            // The semantics block is rebuilt when the close label string changes, for example
            // after a locale switch, so the content description stays current.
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
            // The node is created on first composition and reused later; the setters below run in
            // the same order on either path.
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeNodeParams.SET_MEASURE_POLICY, boxPolicy);
            ComposeUpdater.set(impl, ComposeNodeParams.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a write on every recomposition.
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                BooleanStringHelper.setHashed(keyHash, impl, keyHash, setKeyHash);
            }
            ComposeUpdater.set(impl, ComposeNodeParams.SET_MODIFIER, resolvedModifier);
            Alignment2D topEnd = AlignmentKey.TOP_END;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Top end of the box, inset 44 from the end edge; mask 11 leaves start, top and bottom
            // at their defaults.
            Modifier2 rewardModifier = androidx.compose.foundation.layout.a.q(boxScope.a(companion, topEnd), 0.0F, 0.0F, 44.0F,
                    0.0F, 11);
            Object rewardSemantics = impl.rememberedValue();
            // Remembered once with no key, since this semantics block takes no inputs.
            if (rewardSemantics == empty) {
                rewardSemantics = new DatabaseTaskDispatcher(13);
                impl.updateRememberedValue(rewardSemantics);
            }
            RewardPlusCoachMark(ClickableHelpers.clickable(rewardModifier, false, (ValueCallback) rewardSemantics), impl, 0);
            // Bottom end of the box, inset 12 from the end and 10 from the bottom.
            Modifier2 shortformModifier = androidx.compose.foundation.layout.a.q(boxScope.a(companion, AlignmentKey.BOTTOM_END),
                    0.0F, 0.0F, 12.0F, 10.0F, 3);
            Object shortformSemantics = impl.rememberedValue();
            if (shortformSemantics == empty) {
                shortformSemantics = new DatabaseTaskDispatcher(14);
                impl.updateRememberedValue(shortformSemantics);
            }
            ShortformTabCoachMark(ClickableHelpers.clickable(shortformModifier, false, (ValueCallback) shortformSemantics), impl,
                    0);
            // Closes the box node opened above; must pair with it.
            impl.endReplaceableGroup(true);
            // After a full run the restart listener receives the default modifier; after a skip it
            // keeps the caller's.
            modifier = companion;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ScopeRestarter(modifier, onClickClose, changedFlags, 2);
        }
    }

    /**
     * Card with a title row (text plus illustration) and a login button below; the button's click
     * lambda captures both handler and state.
     */
    public static final void HomeFeedLoginCard(LoginCardState state, BrowserView handler, Modifier2 modifier, UiComposer composer,
            int changedFlags) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1299342699);
        int dirty = changedFlags | (impl.changed(state) ? 4 : 2) | (impl.changed(handler) ? 32 : 16)
                | (impl.changed(modifier) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            long backgroundColor = ThemeHolder.currentColors(impl).backgroundColor;
            CornerShape shape = FeedShapes.DEFAULT_SHAPE;
            // Background is applied before padding, so the 16 start, 4 top, 16 end, 16 bottom
            // inset sits inside the colored shape.
            Modifier2 cardModifier = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.a.b(fullWidth, backgroundColor, shape), 16.0F, 4.0F, 16.0F, 16.0F);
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
            // The row spans the full width at a fixed height of 75.
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    75.0F);
            VerticalAlignment centerVertically = AlignmentKey.CENTER_BIAS;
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
            // Weight 1 lets the title take the remaining width while the illustration keeps its
            // own size at the row end.
            LayoutWeightElement titleModifier = InlineHelpers.applyModifierWithWeight(impl, resolvedRowModifier, setModifier, 1.0F,
                    true);
            AnnotatedText title = TextBuilder.buildAnnotated(state.text, impl, 0);
            Color2 labelLarge = AppTypography.labelLarge;
            ThemeColors titleColors = ThemeHolder.currentColors(impl);
            // Start and end of this empty group must stay paired around the color read.
            impl.startReplaceableGroup(-246821493);
            long titleColor = titleColors.textColor;
            impl.endReplaceableGroup(false);
            int defaultValue = TextConstants.DEFAULT_VALUE;
            TextComposables.title(title, titleModifier, 0L, 0L, null, 0L, 0L, 2, false, 2, 0, null, null,
                    Color2.copy(labelLarge, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3120, 120828);
            SpacerBox.spacer(impl, androidx.compose.foundation.layout.d.p(companion, 10.0F));
            VerticalAlignment bottom = AlignmentKey.BOTTOM;
            Modifier2 illustrationModifier = androidx.compose.foundation.layout.a.k(new VerticalAlignElement(bottom), 0.0F, 1.0F, 1);
            Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.illust_home_feed_login, 0, impl), null,
                    illustrationModifier, null, null, 0.0F, null, impl, 48, 120);
            // Ends the row; the button that follows is a sibling inside the column, so this close
            // must come before it.
            impl.endReplaceableGroup(true);
            Modifier2 buttonBase = ShadowModifiers.shadow(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    new ShadowSpec(0.6F, 8.0F));
            IndicationState indication = new IndicationState(0);
            // (dirty & 0xe) == 4 means state changed and (dirty & 0x70) == 32 means handler
            // changed; either one rebuilds the click lambda so it never holds old values.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = impl.rememberedValue();
            if (inputsChanged != 0 || onClick == CompositionMarkers.EMPTY) {
                onClick = new DispatchLambda3(14, handler, state);
                impl.updateRememberedValue(onClick);
            }
            // Full width with shadow, then clickable, then surface background in the shared shape,
            // then padding 16 horizontal and 13 vertical.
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
            // Two closes in order: the button box, then the outer column.
            impl.endReplaceableGroup(true);
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.listener = new LambdaDispatcher(state, handler, modifier, changedFlags, 29);
        }
    }

    /**
     * Icon button with an optional count badge at the top end.
     */
    public static final void NotificationBadge(int iconRes, int count, int changedFlags, UiComposer composer,
            Callback onNotificationClick, Modifier2 modifier, String label) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1750488922);
        int dirty;
        // A slot's changed bits are computed here only when the caller passed 0 for that slot;
        // otherwise the caller's bits are used as given.
        if ((changedFlags & 6) == 0) {
            dirty = (impl.changed(iconRes) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= impl.changed(count) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= impl.changed(label) ? 256 : 128;
        }
        int dirtyWithDefaults = ((changedFlags & 0xc00) == 0
                ? dirty | (impl.changedInstance(onNotificationClick) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier2 resultModifier;
        // 0x2493 takes the low bit of each slot plus bit 0; the result equals 9362 only when every
        // slot reports unchanged.
        if (impl.shouldExecute(dirtyWithDefaults & 1, (dirtyWithDefaults & 0x2493) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Size 40 with an indication sized 20, half the box.
            Modifier2 clickableModifier = androidx.compose.foundation.a.d(androidx.compose.foundation.layout.d.k(companion, 40.0F),
                    null, ComponentDefaults.createDefault(20.0F, 5, false), false, new IndicationState(0), onNotificationClick, 12);
            // Only a changed label (256) rebuilds the semantics; unchanged (128) reuses the
            // remembered block.
            int labelChanged = (dirtyWithDefaults & 0x380) == 256 ? 1 : 0;
            Object semantics = impl.rememberedValue();
            if (labelChanged != 0 || semantics == CompositionMarkers.EMPTY) {
                semantics = new DatabaseActionFunction(label, 3);
                impl.updateRememberedValue(semantics);
            }
            Modifier2 boxModifier = ClickableHelpers.clickable(clickableModifier, false, (ValueCallback) semantics);
            LayoutPolicy boxPolicy = BoxLayout.lookupToken(AlignmentKey.TOP_START, false);
            int keyHash = CompositeKeyHash.currentCompositionKey(impl);
            LocalValuesMap localMap = impl.currentCompositionLocalMap();
            Modifier2 resolvedModifier = ModifierChain.resolve(impl, boxModifier);
            NodeFactory constructor = ComposeNodeParams.CONSTRUCTOR;
            impl.endNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeParams.SET_MEASURE_POLICY;
            ComposeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeParams.SET_LOCAL_MAP;
            ComposeUpdater.set(impl, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeParams.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                BooleanStringHelper.setHashed(keyHash, impl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeParams.SET_MODIFIER;
            ComposeUpdater.set(impl, setModifier, resolvedModifier);
            // Passes iconRes's changed bits on, so the painter lookup can skip as well.
            ImagePainter icon = PainterResources.loadVectorResource(iconRes, dirtyWithDefaults & 0xe, impl);
            Alignment2D center = AlignmentKey.CENTER;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier2 iconModifier = boxScope.a(companion, center);
            long iconColor = ThemeHolder.currentColors(impl).iconColor;
            ColorAlpha tint = new ColorAlpha(iconColor, 5);
            Icon2.ImageFromPainter(icon, null, iconModifier, null, ContentScales.DEFAULT_SCALE, 0.0F, tint, impl, 24624, 40);
            // Zero or negative counts show no badge; the else branch still opens and closes a
            // group, so both branches keep a group at this position.
            if (count > 0) {
                impl.startReplaceableGroup(-751494739);
                String countText;
                // Counts above 99 are shown with the overflow text
                if (count > 99) {
                    countText = AnalyticsTracker.formatState(impl, -751446162, R.string.notification_count_overflow, impl, false);
                } else {
                    impl.startReplaceableGroup(-751357626);
                    impl.endReplaceableGroup(false);
                    countText = String.valueOf(count);
                }
                // One-character text such as "7" shifts -2 horizontally; longer text such as "42"
                // or the overflow text shifts 1. The vertical offset is 3 either way. Corner 100
                // gives a pill shape, padded 4 horizontally and 2 vertically.
                Modifier2 badgeModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.j(
                                boxScope.a(companion, AlignmentKey.TOP_END), countText.length() == 1 ? -2.0F : 1.0F, 3.0F),
                                18.0F, 0.0F, 2),
                        ThemeHolder.currentColors(impl).badgeBackground, CornerSpecs.absoluteCorner(100.0F)), 4.0F, 2.0F);
                LayoutPolicy badgePolicy = BoxLayout.lookupToken(center, false);
                int badgeKeyHash = CompositeKeyHash.currentCompositionKey(impl);
                LocalValuesMap badgeLocalMap = impl.currentCompositionLocalMap();
                Modifier2 resolvedBadgeModifier = ModifierChain.resolve(impl, badgeModifier);
                impl.endNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeUpdater.set(impl, setMeasurePolicy, badgePolicy);
                ComposeUpdater.set(impl, setLocalMap, badgeLocalMap);
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), badgeKeyHash)) {
                    BooleanStringHelper.setHashed(badgeKeyHash, impl, badgeKeyHash, setKeyHash);
                }
                ComposeUpdater.set(impl, setModifier, resolvedBadgeModifier);
                Color2 badgeStyle = ComposeImageRenderer.resolveTypography(AppTypography.overlineLarge, impl);
                ThemeColors badgeColors = ThemeHolder.currentColors(impl);
                impl.startReplaceableGroup(-956131638);
                long badgeTextColor = badgeColors.subtitleColor;
                impl.endReplaceableGroup(false);
                TextComposables.label(countText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Color2.copy(badgeStyle, badgeTextColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0,
                        65534);
                // Closes the badge node first, then the count group.
                impl.endReplaceableGroup(true);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(-750521246);
                impl.endReplaceableGroup(false);
            }
            impl.endReplaceableGroup(true);
            resultModifier = companion;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ComposeLambdaWrapper(iconRes, count, label, onNotificationClick, resultModifier, changedFlags);
        }
    }

    /**
     * Column holding a row (small icon at the bottom, big icon at the end) above description text.
     * Passing true merges the children into one accessibility node that carries the content
     * description.
     */
    public static final void RewardPlusCoachMark(Modifier2 modifier, UiComposer composer, int changedFlags) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1659085877);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String description = StringResources.getStringResource(R.string.coach_mark_reward_plus_content_description, impl);
            Modifier2 wrappedModifier = androidx.compose.foundation.layout.a.s(modifier);
            boolean descriptionChanged = impl.changed(description);
            Object semantics = impl.rememberedValue();
            CompositionMarker empty = CompositionMarkers.EMPTY;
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
            // The weight-1 spacer pushes the big icon to the end of the row.
            SpacerBox.spacer(impl, new LayoutWeightElement(1.0F, true));
            Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.ic_coach_mark_reward_plus_big, 0, impl), null,
                    androidx.compose.foundation.layout.a.q(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), null, null, 0.0F, null, impl,
                    432, 120);
            impl.endReplaceableGroup(true);
            VerticalSpacers.spacerWithMargin(8.0F, impl, 6);
            Object textSemantics = impl.rememberedValue();
            if (textSemantics == empty) {
                textSemantics = new DatabaseTaskDispatcher(16);
                impl.updateRememberedValue(textSemantics);
            }
            // Text semantics are cleared so screen readers announce the column's description and
            // not the visible text as well.
            Modifier2 textModifier = ClickableHelpers.clearSemantics(companion, (ValueCallback) textSemantics);
            String text = StringResources.getStringResource(R.string.coach_mark_reward_plus_description, impl);
            Color2 baseStyle = Color2.DEFAULT;
            long textColor = ThemeHolder.currentColors(impl).subtitleColor;
            long fontSize = TextUnits.fromInt(18);
            // 23.76 is 1.32 times the font size of 18.
            long lineHeight = TextUnits.fromDouble(23.76);
            TextComposables.label(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Color2.copy(baseStyle, textColor, fontSize, FontWeights.EMPHASIS, null, 0L, 0, lineHeight, null, null,
                            16646136), impl, 0, 0, 65532);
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
     * End-aligned stack of small icon, text and big icon. The same description string serves as
     * the merged semantics and as the visible text.
     */
    public static final void ShortformTabCoachMark(Modifier2 modifier, UiComposer composer, int changedFlags) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-350855039);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changedFlags;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String description = StringResources.getStringResource(R.string.coach_mark_shortform_tab_description, impl);
            // Centered column alignment is replaced by this end bias, so all three children line
            // up at the end.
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
            Color2 textStyle = Color2.copy(baseStyle, textColor, fontSize, FontWeights.EMPHASIS, null, 0L, 0, lineHeight, null,
                    null, 16646136);
            Modifier2 textPadding = androidx.compose.foundation.layout.a.q(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            Object textSemantics = impl.rememberedValue();
            if (textSemantics == empty) {
                textSemantics = new DatabaseTaskDispatcher(15);
                impl.updateRememberedValue(textSemantics);
            }
            // Padding 8 at the end; text semantics are cleared for the same reason as in the
            // reward coach mark.
            TextComposables.label(description, ClickableHelpers.clearSemantics(textPadding, (ValueCallback) textSemantics), 0L, 0L,
                    null, 0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 65020);
            VerticalSpacers.spacerWithMargin(16.0F, impl, 6);
            Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.ic_coach_mark_shortform_tab_big, 0, impl), null,
                    null, null, null, 0.0F, null, impl, 48, 124);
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
        // A null list yields 0, transparent black, which doubling leaves at alpha 0.
        int colorForState;
        if (colorStateList != null) {
            // A state set with no match falls back to the list's default color.
            colorForState = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        } else {
            colorForState = 0;
        }
        // Example: alpha 0x40 (64) becomes 128; alpha 0xA0 (160) would give 320 and is capped at
        // 255.
        return ColorHelpers.setColorAlpha(colorForState, Math.min(Color.alpha(colorForState) * 2, 255));
    }

    /**
     * Checks the unified ideograph blocks only. A char is one UTF-16 unit, so only the base block
     * and Extension A can be returned here. The supplementary extensions never match, and a
     * surrogate half gives false. An unassigned character has a null block and also gives false.
     */
    public static final boolean isCjkCharacter(char character) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(character);
        if (block == null) {
            return false;
        }
        // The set is rebuilt on every call.
        HashSet<Character.UnicodeBlock> cjkBlocks = new HashSet<>();
        ListUtils.addAll(cjkBlocks,
                new Character.UnicodeBlock[]{Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C,
                Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D});
        return cjkBlocks.contains(block);
    }

    /**
     * True only when the trimmed text exactly equals one of the two accepted scheme strings. Null
     * or empty input gives false. The match is case-sensitive and rejects anything after the
     * scheme: the accepted form with a trailing newline matches, one followed by "/x" does not.
     */
    public static final boolean isCsScheme(String uri) {
        if (uri != null && uri.length() != 0) {
            if (uri != null) {
                // Trims characters up to and including the space from both ends
                int end = uri.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Any character at or below ' ' counts as whitespace, including tabs, newlines
                    // and other control characters, the same rule String.trim uses.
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
                // end + 1 because the end index is exclusive. All-whitespace input leaves an empty
                // string, which matches neither form.
                String trimmed = uri.subSequence(start, end + 1).toString();
                return "daum:cs".equals(trimmed) || "daum://cs".equals(trimmed);
            }
            Check2.fail("Required value was null.");
        }
        return false;
    }

    /**
     * Null or blank input gives "". Otherwise no-break and narrow no-break spaces become plain
     * spaces, the non-breaking hyphen becomes '-', and the zero-width no-break space and the word
     * joiner are removed.
     */
    public static final String normalizeSpaces(String text) {
        if (text != null && !TextChecks.isBlank(text)) {
            String noBreakReplaced = text.replace('\u00a0', ' ');
            String narrowReplaced = noBreakReplaced.replace('\u202f', ' ');
            return TextReplace.replace(TextReplace.replace(TextReplace.replace(narrowReplaced, "\u2011", "-"), "\ufeff", ""),
                    "\u2060", "");
        }
        return "";
    }

    // Waits up to five seconds for a result and falls back to the default one
    public static ResultPayload awaitResult(Context context, String first, String second) {
        LazyViewModelHolder holder = new LazyViewModelHolder(context, first, second);
        ResultPayload result = null;
        try {
            // Blocks the calling thread for up to 5000 ms. poll returns null on timeout, and an
            // interrupt is handled the same way, so both fall back to the default.
            result = (ResultPayload) ((LinkedBlockingQueue) holder.resultQueue).poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        return result == null ? LazyViewModelHolder.defaultResult() : result;
    }
}

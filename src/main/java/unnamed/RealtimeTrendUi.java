/*
 * Renders a realtime trend search section with Jetpack Compose. trendSection lays out a column
 * holding trendHeader and a lazy list built from the trend items, and hands the header the info,
 * primary and secondary callbacks. trendHeader shows a title, an optional base-time caption and,
 * when the tooltip detail has a title, trendInfoIcon, which passes an info icon and its callbacks
 * to TooltipComposables.TooltipTitle. trendDetailCard, trendRankItem and trendSuggestItem draw a
 * detail card and two kinds of trend row, and both rows end in rankChangeBadge. Every function
 * follows the same protocol: open a restart group, fold parameter comparisons into a bitmask, emit
 * nodes or skip to the group end, then attach a listener carrying its arguments; node and group
 * opens and closes must stay balanced, and remembered slots must be read in the same order on
 * every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import java.util.List;

import net.daum.android.daum.R;

/**
 * Holds only static members and no instance state, so it is used through its static composables
 * and the one shared constant.
 */
public abstract class RealtimeTrendUi {

    /**
     * Built once when the class loads, so every reader sees the same instance.
     */
    public static final ScrollMetrics contentPadding = new ScrollMetrics(16, 10, 18, 10);

    /**
     * Draws one Surface that uses the theme's surface color and absoluteCorner(100) as its shape.
     * OR-ing 6 into changed fills the bits of the only parameter, so the test (i & 3) != 2 depends
     * on bit 0 alone. With changed 0, i is 6, i & 3 is 2 and the test is false. With changed 1, i
     * & 3 is 3 and the test is true. The passed modifier is never read by the body.
     */
    public static final void trendPlaceholder(Modifier2 modifier, Composer composer, int changed) {
        Modifier2 modifier2 = modifier;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1488355816);
        int i = changed | 6;
        if (impl.shouldExecute(i & 1, (i & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Surface.render(androidx.compose.foundation.layout.d.d(companion, 28.0f), CornerSpecs.absoluteCorner(100.0f),
                    ThemeHolder.current(impl).surface, 0L, 0.0f, 0.0f, null, SuggestionMapper.instance, impl, 12582912, 120);
            modifier2 = companion;
        } else {
            impl.skipToGroupEnd();
        }
        // Only a non-null scope gets the listener, which receives changed and the modifier, enough
        // to call this function again with the same inputs.
        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ActionInvoker(changed, 15, modifier2);
        }
    }

    /**
     * Turns a RankChange into an icon with a label. Only the ordinal of change is compared between
     * passes, and the modifier argument is never read. Ordinal 0 picks ic_stock_up with the
     * rank-up string, 1 picks ic_stock_down, 2 picks ic_stock_new and 3 picks ic_stock_flat with
     * the stay string. Any other ordinal reaches Check.unreachable and returns early.
     */
    public static final void rankChangeBadge(RankChange change, Modifier2 modifier, Composer composer, int changed) {
        Pair2 pair;
        Modifier2 modifier2 = modifier;
        RankChange change2 = change;

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1200821025);
        // The ordinal's slot gets 4 when it differs from the last pass and 2 when it matches, and
        // 0x30 fills the modifier's slot. Worked example: an unchanged ordinal with changed 0
        // gives i = 0x32, and i & 0x13 is 0x12 = 18, so the second argument to shouldExecute is
        // false. A changed ordinal gives 0x34, and i & 0x13 is 0x10, which is not 18.
        int i = (impl.changedInt(change2.ordinal()) ? 4 : 2) | changed | 0x30;
        if (impl.shouldExecute(i & 1, (i & 0x13) != 18)) {
            int oridinal = change2.ordinal();

            if (oridinal == 0) {
                pair = new Pair2(R.drawable.ic_stock_up, R.string.search_realtime_trend_rank_up);
            } else if (oridinal == 1) {
                pair = new Pair2(R.drawable.ic_stock_down, R.string.search_realtime_trend_rank_down);
            } else if (oridinal == 2) {
                pair = new Pair2(R.drawable.ic_stock_new, R.string.search_realtime_trend_rank_new);
            } else if (oridinal == 3) {
                pair = new Pair2(R.drawable.ic_stock_flat, R.string.search_realtime_trend_rank_stay);
            } else {
                Check.unreachable();
                return;
            }

            // Pair2 holds its halves as boxed objects, so both resource ids are cast back through
            // Number before use.
            int iconRes = ((Number) pair.first).intValue();
            int labelRes = ((Number) pair.second).intValue();

            // The label string goes to IconImage.render along with the icon painter, so each badge
            // carries both the icon and its text.
            Painter painter = PainterResources.loadVectorResource(iconRes, 0, impl);
            String labelText = StringResources.getStringResource(labelRes, impl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 m = androidx.compose.foundation.layout.d.m(companion, 12.0f, 10.0f);

            IconImage.render(painter, labelText, m, TimeValue.unspecified, impl, 3072, 0);

            modifier2 = companion;
        } else {
            impl.skipToGroupEnd();
        }

        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLambda3(change2, modifier2, changed, 13);
        }
    }

    /**
     * Draws a full-width row. The row holds the title, a weighted spacer, and a nested row with
     * the optional base-time caption and the optional info icon. It opens two layout nodes, and
     * both are closed by the two endGroup(true) calls at the end of the body.
     */
    public static final void trendHeader(String baseTime, TrendDetail detail, Function1 onInfoClick, Callback onPrimary, Callback onSecondary, Modifier2 modifier, Composer composer, int changed) {
        int i;
        Modifier2 modifier2;
        Modifier2 modifier3 = modifier;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(871801932);
        // Each parameter owns three bits of changed, starting at bit 1. When the caller left a
        // slot at zero, this function compares the value itself: 4 means different and 2 means the
        // same. For baseTime in slot 0, an unchanged string yields 2.
        if ((changed & 6) == 0) {
            i = (impl.changed(baseTime) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 in the detail slot chooses between changedInstance and changed, so the caller
            // decides whether detail is compared by identity or by equality.
            i |= ((changed & 64) == 0 ? impl.changed(detail) : impl.changedInstance(detail)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= impl.changedInstance(onInfoClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= impl.changedInstance(onPrimary) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= impl.changedInstance(onSecondary) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= impl.changed(modifier3) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 and the low bit of all six slots. When every argument is reported
        // unchanged, i holds 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, the test is false, and
        // the group may be skipped. Any slot marked different clears its low bit and makes the
        // test true.
        if (impl.shouldExecute(i & 1, (74899 & i) != 74898)) {
            modifier2 = androidx.compose.foundation.layout.d.c(modifier3, 1.0f);
            Bias1D alignmentLine = WebViewHelper.CENTER_BIAS;
            SuggestVideoAdapter suggestVideoAdapter = RememberCache2.rememberValue(ArrangementUtils.centerArranger, alignmentLine, impl, 48);
            int compositeKeyHash = CompositionKeys.compositeKeyHash(impl);
            ScopeHolder3 locals = impl.currentCompositionLocalMap();
            Modifier2 materialize = ModifierChain.materialize(impl, modifier2);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeParams.constructor;
            // A node is created only while inserting. On later passes the existing node is reused,
            // and the setters below update its measure policy, locals and modifier.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set(impl, setMeasurePolicy, suggestVideoAdapter);
            ComposeNodeKey setResolvedCompositionLocals = ComposeNodeParams.setResolvedCompositionLocals;
            ComposeUpdater.set(impl, setResolvedCompositionLocals, locals);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeParams.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when it differs from the
            // value remembered last time, so an unchanged hash causes no update.
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.setModifier;
            ComposeUpdater.set(impl, setModifier, materialize);
            String stringResource = StringResources.getStringResource(R.string.search_realtime_trend_title, impl);
            ThemeHolder.instance.getClass();
            TextStyle textStyle = AppTypography.titleSmall;
            // The theme color read sits in its own start/end group pair, and it must be closed
            // with endGroup(false) before the text is drawn.
            ThemeValues themeValues = ThemeHolder.current(impl);
            impl.startGroup(979912275);
            long primaryText = themeValues.primaryText;
            impl.endGroup(false);
            Text.draw(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(textStyle, primaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    impl, 0, 0, 65534);
            // A weighted spacer takes the leftover width of the row, which pushes the nested
            // caption-and-icon row to the trailing edge.
            SpacerBox.render(new LayoutWeightElement(1.0f, true), impl, 0);
            // The nested row spaces its children by 6 and centers them vertically. It repeats the
            // same create-or-reuse node sequence as the outer row.
            SuggestVideoAdapter suggestVideoAdapter2 = RememberCache2.rememberValue(new SpacedAlignedArrangement(6.0f, true, ComposeNodeKey.verticalCenter), alignmentLine, impl, 54);
            int compositeKeyHash2 = CompositionKeys.compositeKeyHash(impl);
            ScopeHolder3 locals2 = impl.currentCompositionLocalMap();
            Modifier2 modifierMaterialized = ModifierChain.materialize(impl, ModifierCompanion.INSTANCE);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setMeasurePolicy, suggestVideoAdapter2);
            ComposeUpdater.set(impl, setResolvedCompositionLocals, locals2);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash2)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash2, impl, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeUpdater.set(impl, setModifier, modifierMaterialized);
            // A blank baseTime still opens and closes an empty group with its own key. Toggling
            // between blank and non-blank therefore swaps one group for another, instead of
            // shifting the slots that follow.
            if (StringUtils2.isBlank(baseTime)) {
                impl.startGroup(-2066253186);
                impl.endGroup(false);
            } else {
                impl.startGroup(-2066486709);
                // The base time is substituted into a formatted string resource and drawn in
                // captionMedium with the theme's secondary text color.
                String format = StringResources.getFormattedString(R.string.search_realtime_trend_base_time, new Object[]{baseTime}, impl);
                TextStyle textStyle2 = AppTypography.captionMedium;
                ThemeValues colorScheme = ThemeHolder.current(impl);
                impl.startGroup(-1773345676);
                long secondaryText = colorScheme.secondaryText;
                impl.endGroup(false);
                TextStyle textStyle1 = TextStyle.copy(textStyle2, secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                Text.draw(format, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle1, impl, 0, 0, 65534);
                impl.endGroup(false);
            }

            // The info icon appears only when detail is non-null and its title is not blank.
            // Otherwise an empty group keeps the slot layout aligned.
            if (detail != null && !StringUtils2.isBlank(detail.title)) {
                impl.startGroup(-2066187590);
                // Shifting right by 3 drops baseTime's slot, so the bits for detail, onInfoClick,
                // onPrimary and onSecondary land in slots 0 to 3 of trendInfoIcon. The mask 0x1ffe
                // keeps those twelve bits and clears bit 0. For example, detail marked different
                // (32) becomes 4.
                trendInfoIcon(detail, onInfoClick, onPrimary, onSecondary, null, impl, i >> 3 & 0x1ffe);
                impl.endGroup(false);
            } else {
                impl.startGroup(-2065937730);
                impl.endGroup(false);
            }
            // The first endGroup(true) closes the nested row node and the second closes the outer
            // row, matching the two startReusableNode calls.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener receives every original argument and the incoming changed mask, so a
            // rerun sees the same inputs.
            endRestartGroup.listener = new TrendHeaderLambda(baseTime, detail, onInfoClick, onPrimary, onSecondary, modifier3, changed);
        }
    }

    /**
     * Draws one ranked trend row: the rank number, the keyword, and rankChangeBadge for
     * trend.change. The modifier argument is not read in the body. Its slot is filled with 0x180,
     * and padding is compared instead.
     */
    public static final void trendRankItem(RealtimeTrendItem trend, Callback onClick, Modifier2 modifier, ComposeTagState padding, Composer composer, int changed) {
        int i;
        Modifier2 modifier2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1476735373);
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison for trend. Otherwise trend is compared
            // by equality.
            i = (((changed & 8) == 0 ? impl.changed(trend) : impl.changedInstance(trend)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        int i2 = ((changed & 48) == 0 ? i | (impl.changedInstance(onClick) ? 32 : 16) : i) | 0x180;
        if ((changed & 0xc00) == 0) {
            i2 |= impl.changed(padding) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of four slots. If all four are unchanged, i2 & 1171 is
        // 2 + 16 + 128 + 1024 = 1170, and the body may be skipped.
        if (impl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row's modifier chain receives onClick and padding. The whole row, not only the
            // text, is therefore built from them.
            Modifier2 paddingModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.c(companion,
                    1.0f), false, null, null, onClick, 7), padding), 24.0f, 0.0f, 2);

            Bias1D bias = WebViewHelper.CENTER_BIAS;
            ComposeNodeKey verticalCenter = ComposeNodeKey.verticalCenter;

            SuggestVideoAdapter suggestVideoAdapter = RememberCache2.rememberValue(new SpacedAlignedArrangement(8.0f, true, verticalCenter), bias, impl, 54);

            int compositeKeyHash = CompositionKeys.compositeKeyHash(impl);

            ScopeHolder3 locals = impl.currentCompositionLocalMap();
            Modifier2 materialize = ModifierChain.materialize(impl, paddingModifier);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeParams.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeNodeParams.setMeasurePolicy, suggestVideoAdapter);
            ComposeUpdater.set(impl, ComposeNodeParams.setResolvedCompositionLocals, locals);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeParams.setCompositeKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(impl, ComposeNodeParams.setModifier, materialize);

            // The rank integer is shown as plain digits; a rank of 3 becomes "3".
            String rankText = String.valueOf(trend.rank);
            ThemeHolder.instance.getClass();
            TextStyle textStyle = AppTypography.labelMedium;
            ThemeValues colorScheme = ThemeHolder.current(impl);
            impl.startGroup(-1915573915);
            long onHair = colorScheme.tertiaryText;
            impl.endGroup(false);
            int defaultFlags = TimeValue.defaultIndex;
            TextStyle textStyle1 = TextStyle.copy(textStyle, onHair, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            Modifier2 paddedModifier = androidx.compose.foundation.layout.d.p(companion, 22.0f);
            BaselineAlignment baseline = AlignmentLines.baseline;
            // The rank text and the keyword text both align by the same baseline line, so digits
            // and keyword share one baseline despite their different styles.
            Text.draw(rankText, paddedModifier.then(new WithAlignmentLineElement(baseline)), 0L, 0L, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0,
                    null, textStyle1, impl, 0, 0, 65020);

            String keyword = trend.keyword;
            TextStyle bodyStyle = AppTypography.bodyLarge;
            ThemeValues themeValues = ThemeHolder.current(impl);
            impl.startGroup(439612385);
            long onHairVariant = themeValues.tertiaryText;
            impl.endGroup(false);

            int flags2 = TimeValue.defaultIndex;
            TextStyle textStyle2 = TextStyle.copy(bodyStyle, onHairVariant, 0L, null, null, 0L, 0, 0L, null, null, 16777214);

            // The keyword takes the remaining width with weight 1, which leaves room for the badge
            // after it.
            Text.draw(keyword, RowScopeHelper.weight(companion, 1.0f).then(new WithAlignmentLineElement(baseline)), 0L, 0L, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, textStyle2, impl, 0, 3120, 55292);

            // The badge is called with changed 0, so it compares the change value itself rather
            // than relying on this function's mask.
            rankChangeBadge(trend.change, null, impl, 0);
            // Closes the row node opened by startReusableNode above.
            impl.endGroup(true);
            modifier2 = companion;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener receives trend, onClick, the modifier chosen above, padding and the
            // incoming changed mask.
            endRestartGroup.listener = new BannerBuilder(trend, onClick, modifier2, padding, changed, 25);
        }
    }

    /**
     * Builds the info icon with its tooltip. The LinkHandler is read from a composition local, the
     * icon and the info string come from resources, and the result goes to
     * TooltipComposables.TooltipTitle together with a remembered tooltip state, a content handler
     * and a remembered callback. The modifier slot is filled with 0x6000 and is not read.
     */
    public static final void trendInfoIcon(TrendDetail detail, Function1 onInfoClick, Callback onPrimary, Callback onSecondary, Modifier2 modifier, Composer composer, int changed) {
        int i;
        Modifier2 modifier2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-21451993);
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? impl.changed(detail) : impl.changedInstance(detail)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= impl.changedInstance(onInfoClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= impl.changedInstance(onPrimary) ? 256 : 128;
        }
        int i2 = ((changed & 3072) == 0 ? i | (impl.changedInstance(onSecondary) ? 2048 : 1024) : i) | 0x6000;
        // With all four compared slots unchanged, i2 & 9363 equals 2 + 16 + 128 + 1024 + 8192 =
        // 9362, and the body may be skipped.
        if (impl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            LinkHandler linkHandler = (LinkHandler) impl.consume(CompositionLocals.LocalLinkHandler);
            ModifierCompanion companion2 = ModifierCompanion.INSTANCE;

            Modifier2 padded = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion2, 0.0f, 1.0f,
                    0.0f, 0.0f, 13), 16.0f);

            long secondaryText = ThemeHolder.current(impl).tooltipText;

            String infoText = StringResources.getStringResource(R.string.search_realtime_trend_info, impl);
            // The argument for the tooltip state is created only on the first pass, when the slot
            // still holds the Empty marker. Later passes reuse the same object.
            Object rememberedArgs = impl.rememberedValue();
            EmptyMarker emptyConst = ComposerConstants.Empty;
            if (rememberedArgs == emptyConst) {
                rememberedArgs = new ArgsDecoder(16);
                impl.updateRememberedValue(rememberedArgs);
            }
            TooltipState tooltipState = TooltipComposables.createTooltipState((Function1) rememberedArgs);

            // The handler given to the tooltip holds detail, onInfoClick and onSecondary.
            // onPrimary goes only to the remembered callback below.
            RecompositionHandler handler = ComposableLambdas.rememberUpdatedEffect(459280871, new ColorStateProvider(detail, 15, onInfoClick, onSecondary), impl);

            // 0x380 is onPrimary's slot, and 256 is its "different" value 4 shifted left by 6. The
            // callback is rebuilt when the link handler or onPrimary changed, or on the first
            // pass.
            boolean ctxFlag = impl.changed(linkHandler) | (i2 & 0x380) == 256;
            Object rememberedCallback = impl.rememberedValue();
            if (ctxFlag || rememberedCallback == emptyConst) {
                rememberedCallback = new ConfirmUpdateAction(20, linkHandler, onPrimary);
                impl.updateRememberedValue(rememberedCallback);
            }
            TooltipComposables.TooltipTitle(R.drawable.ic_info, infoText, padded, tooltipState, true, handler, (Callback) rememberedCallback, secondaryText, impl, 221184, 256);
            modifier2 = companion2;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new PopupRecomposer(detail, onInfoClick, onPrimary, onSecondary, modifier2, changed, 10);
        }
    }

    /**
     * Draws a detail card as a column. The first row holds the title, weighted to fill the width,
     * and a close icon that runs onPrimary. An optional second row holds a link text and a chevron
     * icon, and clicking it passes linkUrl into onClick. The three arguments are always compared,
     * without consulting their slots in changed, and 0xc00 fills the unread modifier slot.
     */
    public static final void trendDetailCard(TrendDetail detail, Function1 onClick, Callback onPrimary, Modifier2 modifier, Composer composer, int changed) {
        ComposeNodeKey verticalCenter = ComposeNodeKey.verticalCenter;
        Modifier2 modifier2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(792851310);
        int i = changed | (impl.changed(detail) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changedInstance(onPrimary) ? 256 : 128) | 0xc00;
        // Unchanged detail, onClick and onPrimary give 2 + 16 + 128 + 1024 = 1170, the only case
        // in which the body may be skipped.
        if (impl.shouldExecute(i & 1, (1171 & i) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.p(companion, 260.0f),
                    16.0f);

            float horizontalSpacing = 8.0f;
            ColumnPolicy columnPolicy = RememberCache.rememberArgs(new SpacedAlignedArrangement(horizontalSpacing, true, verticalCenter), WebViewHelper.START_BIAS, impl, 6);

            int compositeKeyHash = CompositionKeys.compositeKeyHash(impl);
            ScopeHolder3 locals = impl.currentCompositionLocalMap();
            Modifier2 modifierMaterialized = ModifierChain.materialize(impl, padded);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeParams.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set(impl, setMeasurePolicy, columnPolicy);

            ComposeNodeKey setResolvedCompositionLocals = ComposeNodeParams.setResolvedCompositionLocals;
            ComposeUpdater.set(impl, setResolvedCompositionLocals, locals);

            ComposeNodeKey setCompositeKeyHash = ComposeNodeParams.setCompositeKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.setModifier;
            ComposeUpdater.set(impl, setModifier, modifierMaterialized);

            Bias1D top = WebViewHelper.TOP_BIAS;

            // The title row aligns its children to the top and spaces them by 8, the same spacing
            // used by the column.
            SuggestVideoAdapter rowPolicy = RememberCache2.rememberValue(new SpacedAlignedArrangement(horizontalSpacing, true, verticalCenter), top, impl, 54);

            int compositeKeyHash23 = CompositionKeys.compositeKeyHash(impl);
            ScopeHolder3 rowLocals = impl.currentCompositionLocalMap();

            Modifier2 rowModifier = ModifierChain.materialize(impl, companion);

            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            ComposeUpdater.set(impl, setMeasurePolicy, rowPolicy);

            ComposeUpdater.set(impl, setResolvedCompositionLocals, rowLocals);

            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash23)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash23, impl, compositeKeyHash23, setCompositeKeyHash);
            }
            ComposeUpdater.set(impl, setModifier, rowModifier);

            String title = detail.title;

            ThemeHolder.instance.getClass();
            TextStyle textStyle = AppTypography.overlineLarge;
            ThemeValues colorScheme3 = ThemeHolder.current(impl);
            impl.startGroup(-486066164);
            long secondaryText = colorScheme3.primaryText;
            impl.endGroup(false);

            int defaultFlags = TimeValue.defaultIndex;
            TextStyle textStyle2 = TextStyle.copy(textStyle, secondaryText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);

            // The title takes all leftover width with weight 1, so the close icon stays at the
            // row's trailing edge.
            Text.draw(title, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, impl, 0, 0, 65532);

            Painter closeIcon = PainterResources.loadVectorResource(R.drawable.ic_close_long, 0, impl);
            String closeText = StringResources.getStringResource(R.string.close, impl);

            Modifier2 iconModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion, 12.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f);

            // The close action is rebuilt only when onPrimary's slot holds 256, its "different"
            // value, or when the slot is still Empty.
            boolean changed6 = (i & 0x380) == 256;
            Object rememberedAction = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (changed6 || rememberedAction == empty) {
                rememberedAction = new ActionDispatcher(14, onPrimary);
                impl.updateRememberedValue(rememberedAction);
            }
            // The close icon becomes clickable through the remembered action. It carries the close
            // string from resources with the icon.
            IconImage.render(closeIcon, closeText, ClickModifiers.clickable(iconModifier, false, null, (Callback) rememberedAction, 15), 0L, impl, 0, 8);
            // Closes the title row node. The column stays open for the optional link row.
            impl.endGroup(true);

            String linkText = detail.linkText;
            String linkUrl = detail.linkUrl;
            // The link row appears only when linkText is non-null and not blank and
            // LinkChecks.isLink accepts linkUrl. The null test runs first, so isBlank never sees
            // null.
            if (linkText != null && !StringUtils2.isBlank(linkText) && LinkChecks.isLink(linkUrl, false)) {
                impl.startGroup(-1661065683);
                Bias1D centerY = WebViewHelper.CENTER_BIAS;
                SpacedAlignedArrangement linkArrangement = new SpacedAlignedArrangement(2.0f, true, verticalCenter);
                // The link click is rebuilt when linkUrl changed or onClick's slot holds 32, its
                // "different" value.
                boolean linkChanged = impl.changed(linkUrl) | (i & 0x70) == 32;
                Object rememberedLinkClick = impl.rememberedValue();
                if (linkChanged || rememberedLinkClick == empty) {
                    rememberedLinkClick = new LinkClickAction(linkUrl, onClick, 7);
                    impl.updateRememberedValue(rememberedLinkClick);
                }
                Modifier2 linkModifier = ClickModifiers.clickable(companion, false, null, (Callback) rememberedLinkClick, 15);
                SuggestVideoAdapter linkPolicy = RememberCache2.rememberValue(linkArrangement, centerY, impl, 54);
                int compositeKeyHash3 = CompositionKeys.compositeKeyHash(impl);
                ScopeHolder3 linkLocals = impl.currentCompositionLocalMap();
                Modifier2 linkMaterialized = ModifierChain.materialize(impl, linkModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeUpdater.set(impl, setMeasurePolicy, linkPolicy);
                ComposeUpdater.set(impl, setResolvedCompositionLocals, linkLocals);
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash3)) {
                    BooleanStringHelper.setKeyIfChanged(compositeKeyHash3, impl, compositeKeyHash3, setCompositeKeyHash);
                }
                ComposeUpdater.set(impl, setModifier, linkMaterialized);
                ThemeValues linkColors = ThemeHolder.current(impl);
                impl.startGroup(1279706776);
                long linkColor = linkColors.accentText;
                impl.endGroup(false);
                // The link text reuses the overlineLarge style of the title, recolored with the
                // theme's accent text color.
                Text.draw(linkText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(textStyle, linkColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65534);
                IconImage.render(PainterResources.loadVectorResource(R.drawable.ic_chevron_right_tight_12x24, 0, impl), null,
                        androidx.compose.foundation.layout.d.k(companion, 16.0f), ThemeHolder.current(impl).iconTint, impl, 432, 0);
                // endGroup(true) closes the link row node, and the following endGroup(false)
                // closes the keyed group opened for this branch.
                impl.endGroup(true);
                impl.endGroup(false);
            } else {
                impl.startGroup(-1660362882);
                impl.endGroup(false);
            }
            // Closes the column node opened at the start of the body.
            impl.endGroup(true);
            modifier2 = companion;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new ComposeLambda(detail, onClick, onPrimary, modifier2, changed, 4);
        }
    }

    /**
     * Lays out the whole section as a column: the header, a spacer of 6, and a lazy list whose
     * rows come from a ComposableBlock holding callback. The bits 8, 16 and 32 of i2 mark
     * onInfoClick, onPrimary and onSecondary as omitted. Omitted callbacks are replaced by
     * remembered defaults before use.
     */
    public static final void trendSection(RealtimeTrendList trendList, TrendItemCallback callback, Modifier2 modifier, Function1 onInfoClick, Callback onPrimary, Callback onSecondary, Composer composer, int changed, int i2) {
        // getClass on a null trendList or callback throws NullPointerException, so both must be
        // non-null before any composition work starts.
        trendList.getClass();
        List list = trendList.items;
        callback.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1776203099);
        // trendList is always compared by identity, whatever its slot in changed says.
        int dirty = changed | (impl.changedInstance(trendList) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= impl.changedInstance(callback) ? 32 : 16;
        }
        int dirtyWithModifier = dirty | 0x180;
        int infoDefault = i2 & 8;
        int dirtyInfo;
        Function1 onInfoClick2;
        if (infoDefault != 0) {
            // An omitted onInfoClick fills its slot, together with the modifier slot in 0xd80, so
            // it is never compared. The same holds for 0x6000 and onPrimary, and for 0x30000 and
            // onSecondary.
            dirtyInfo = dirty | 0xd80;
            onInfoClick2 = onInfoClick;
        } else {
            onInfoClick2 = onInfoClick;
            dirtyInfo = dirtyWithModifier | (impl.changedInstance(onInfoClick) ? 2048 : 1024);
        }
        int primaryDefault = i2 & 16;
        int dirtyPrimary;
        Callback onPrimary2;
        if (primaryDefault != 0) {
            dirtyPrimary = dirtyInfo | 0x6000;
            onPrimary2 = onPrimary;
        } else {
            onPrimary2 = onPrimary;
            dirtyPrimary = dirtyInfo | (impl.changedInstance(onPrimary) ? 16384 : 8192);
        }
        int secondaryDefault = i2 & 32;
        int dirtyAll;
        Callback onSecondary2;
        if (secondaryDefault != 0) {
            dirtyAll = dirtyPrimary | 0x30000;
            onSecondary2 = onSecondary;
        } else {
            onSecondary2 = onSecondary;
            dirtyAll = dirtyPrimary | (impl.changedInstance(onSecondary) ? 131072 : 65536);
        }
        Modifier2 modifier2;
        // With all six slots unchanged, dirtyAll & 74899 is 74898, the same threshold trendHeader
        // uses for its six slots.
        if (impl.shouldExecute(dirtyAll & 1, (74899 & dirtyAll) != 74898)) {
            EmptyMarker empty = ComposerConstants.Empty;
            // Each default is created once and reused from its own slot. The three conditional
            // remembers run in a fixed order, which keeps them aligned with their slots.
            if (infoDefault != 0) {
                Object rememberedValue = impl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ArgsDecoder(17);
                    impl.updateRememberedValue(rememberedValue);
                }
                onInfoClick2 = (Function1) rememberedValue;
            }
            if (primaryDefault != 0) {
                Object rememberedValue = impl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new NoopCallback(23);
                    impl.updateRememberedValue(rememberedValue);
                }
                onPrimary2 = (Callback) rememberedValue;
            }
            if (secondaryDefault != 0) {
                Object rememberedValue = impl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new NoopCallback(23);
                    impl.updateRememberedValue(rememberedValue);
                }
                onSecondary2 = (Callback) rememberedValue;
            }
            // The item list is rebuilt only when the items list changed or on the first pass.
            // Otherwise the remembered list is reused.
            boolean listChanged = impl.changed(list);
            Object rememberedValue = impl.rememberedValue();
            if (listChanged || rememberedValue == empty) {
                rememberedValue = ListFactory.toItemList(list);
                impl.updateRememberedValue(rememberedValue);
            }
            ItemList2 listItems = (ItemList2) rememberedValue;

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 sectionPaddingImpl = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(companion, 1.0f), 0.0f,
                    18.0f, 0.0f, 0.0f, 13);

            ColumnPolicy adapter = RememberCache.rememberArgs(ArrangementUtils.spaceBetween, WebViewHelper.START_BIAS, impl, 0);

            int compositeKeyHash = CompositionKeys.compositeKeyHash(impl);

            ScopeHolder3 locals = impl.currentCompositionLocalMap();

            Modifier2 sectionModifier = ModifierChain.materialize(impl, sectionPaddingImpl);

            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeParams.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            ComposeUpdater.set(impl, ComposeNodeParams.setMeasurePolicy, adapter);
            ComposeUpdater.set(impl, ComposeNodeParams.setResolvedCompositionLocals, locals);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeParams.setCompositeKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash);
            }

            ComposeUpdater.set(impl, ComposeNodeParams.setModifier, sectionModifier);

            String formatted = TimeFormatter.format(trendList.baseTime, impl);

            TrendDetail tooltip = trendList.tooltip;

            Modifier2 paddingWide = androidx.compose.foundation.layout.a.o(companion, 16.0f, 0.0f, 2);
            // Shifting by 3 moves onInfoClick from bits 10 to 12 down to 7 to 9 (0x380), onPrimary
            // to 10 to 12 (0x1c00) and onSecondary to 13 to 15 (0xe000). These are the slots
            // trendHeader expects. 0x30000 fills its modifier slot, and the formatted time and
            // tooltip slots stay 0, so trendHeader compares them itself.
            int shifted = dirtyAll >> 3;
            trendHeader(formatted, tooltip, onInfoClick2, onPrimary2, onSecondary2, paddingWide, impl, shifted & 0xe000 | (0x30000 | shifted & 0x380 | shifted & 0x1c00));

            Spacers.spacerWithMargin(6.0f, impl, 6);

            // The lazy list receives the remembered item list and its size. Each row is produced
            // by the ComposableBlock, which holds callback.
            LazyColumnHost.render(listItems, listItems.items.size(), null, null, false, ComposableLambdas.rememberUpdatedEffect(814634663, new ComposableBlock(callback, 8), impl), impl, 196608, 28);
            // Closes the column node of the section.
            impl.endGroup(true);
            modifier2 = companion;
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }

        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener receives the callbacks after default replacement and the original i2,
            // so a rerun keeps the same defaults.
            endRestartGroup.listener = new TrendSectionBlock(trendList, callback, modifier2, onInfoClick2, onPrimary2, onSecondary2, changed, i2);
        }
    }

    /**
     * Draws one suggestion row. The row starts with a spacer of 16 and trendPlaceholder, then a
     * weighted inner row holding the highlighted keyword and a trailing row with a small circle,
     * the rank label and rankChangeBadge. It is followed by HomeFeedSlotMapper.render with a
     * remembered listener, and ends with a spacer of 8. The getClass calls throw
     * NullPointerException when suggest, onClick or callback is null.
     */
    public static final void trendSuggestItem(SuggestRealtimeTrend suggest, int i, Callback onClick, TrendItemCallback callback, Modifier2 modifier, Composer composer, int changed) {
        suggest.getClass();
        onClick.getClass();
        callback.getClass();
        Modifier2 modifier2;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(231999287);
        // suggest is always compared, whatever its slot says. The modifier slot is filled with
        // 0x6000 below.
        int i2 = (impl.changedInstance(suggest) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            i2 |= impl.changedInt(i) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= impl.changedInstance(onClick) ? 256 : 128;
        }
        int i3 = ((changed & 3072) == 0 ? i2 | (impl.changedInstance(callback) ? 2048 : 1024) : i2) | 0x6000;
        // Four unchanged slots give 2 + 16 + 128 + 1024 + 8192 = 9362, the only value that lets
        // the body be skipped.
        if (impl.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The outer modifier chain receives onClick, so it is built around the whole row.
            Modifier2 gestureModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.d(companion, 44.0f), false, null,
                    null, onClick, 7);

            Bias1D alignCenter = WebViewHelper.CENTER_BIAS;
            HorizontalArranger arranger = ArrangementUtils.centerArranger;

            SuggestVideoAdapter columnModifier = RememberCache2.rememberValue(arranger, alignCenter, impl, 48);

            int compositeKeyHash1 = CompositionKeys.compositeKeyHash(impl);

            ScopeHolder3 locals1 = impl.currentCompositionLocalMap();

            Modifier2 finalOuterModifier = ModifierChain.materialize(impl, gestureModifier);
            ComposeIntrinsics.SHARED_INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeParams.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set(impl, setMeasurePolicy, columnModifier);
            ComposeNodeKey setResolvedCompositionLocals = ComposeNodeParams.setResolvedCompositionLocals;
            ComposeUpdater.set(impl, setResolvedCompositionLocals, locals1);
            ComposeNodeKey setCompositeKeyHash = ComposeNodeParams.setCompositeKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash1)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash1, impl, compositeKeyHash1, setCompositeKeyHash);
            }

            ComposeNodeKey setModifier = ComposeNodeParams.setModifier;
            ComposeUpdater.set(impl, setModifier, finalOuterModifier);

            Spacers.spacerWithPadding(16.0f, impl, 6);
            trendPlaceholder(null, impl, 0);

            // The inner row takes weight 1 of the outer row, which leaves the placeholder at its
            // fixed position on the left.
            Modifier2 clickOrTag = androidx.compose.foundation.layout.a.q(RowScopeHelper.weight(companion, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14);
            SuggestVideoAdapter rowPolicy = RememberCache2.rememberValue(arranger, alignCenter, impl, 48);

            int compositeKeyHash2 = CompositionKeys.compositeKeyHash(impl);
            ScopeHolder3 locals2 = impl.currentCompositionLocalMap();
            Modifier2 wrappedRowModifier = ModifierChain.materialize(impl, clickOrTag);

            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            ComposeUpdater.set(impl, setMeasurePolicy, rowPolicy);

            ComposeUpdater.set(impl, setResolvedCompositionLocals, locals2);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash2)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash2, impl, compositeKeyHash2, setCompositeKeyHash);
            }

            ComposeUpdater.set(impl, setModifier, wrappedRowModifier);

            String displayKeyword = suggest.keyword;
            String query = suggest.query;

            AnnotatedStringBuilder stringBuilder = new AnnotatedStringBuilder();

            // Bold the part of the keyword that matches the query, case-insensitively.
            int i4 = StringUtils2.indexOf(displayKeyword, query, 0, true, 2);
            // Worked example: keyword "Weather Seoul" with query "seoul" gives i4 = 8. "Weather "
            // is appended at normal weight, substring(8, 13) "Seoul" in bold, and no suffix
            // follows because 13 equals the keyword length. A blank query falls through to plain
            // text even when indexOf finds it.
            if (i4 != -1 && !StringUtils2.isBlank(query)) {
                if (i4 > 0) {
                    FontWeights weightNormal = FontWeights.Normal;
                    int handle = stringBuilder.pushStyle(new SpanStyle(0L, 0L, weightNormal, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65531));
                    // Each pushed style is popped in finally, so the builder's style stack stays
                    // balanced even if an append throws.
                    try {
                        stringBuilder.append(displayKeyword.substring(0, i4));
                    } finally {
                        stringBuilder.pop(handle);
                    }
                }

                FontWeights weightBold = FontWeights.Bold;
                int handle = stringBuilder.pushStyle(new SpanStyle(0L, 0L, weightBold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    stringBuilder.append(displayKeyword.substring(i4, query.length() + i4));
                } finally {
                    stringBuilder.pop(handle);
                }

                // A normal-weight suffix is added only when the match ends before the keyword
                // does.
                if (query.length() + i4 < displayKeyword.length()) {
                    FontWeights weightNormal2 = FontWeights.Normal;
                    int handle2 = stringBuilder.pushStyle(new SpanStyle(0L, 0L, weightNormal2, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            65531));
                    try {
                        stringBuilder.append(displayKeyword.substring(i4 + query.length()));
                    } finally {
                        stringBuilder.pop(handle2);
                    }
                }
            } else {
                // When there is no match or the query is blank, the whole keyword is appended
                // without any span.
                stringBuilder.append(displayKeyword);
            }

            AnnotatedString pause = stringBuilder.toAnnotatedString();

            ThemeHolder.instance.getClass();
            TextStyle textStyle = AppTypography.bodyLarge;
            ThemeValues colorScheme = ThemeHolder.current(impl);
            impl.startGroup(-32680405);

            long onHair = colorScheme.primaryText;

            impl.endGroup(false);
            int defaultFlags = TimeValue.defaultIndex;

            TextStyle textStyle1 = TextStyle.copy(textStyle, onHair, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // The check and the clamp keep the weight above zero and at most Float.MAX_VALUE. With
            // 1.0f, both leave it at 1.0f.
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            float weight = 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;

            // The annotated keyword is drawn with that weight and fill set to false, so the text
            // can be narrower than its share of the row.
            Text.drawWithFlow(pause, new LayoutWeightElement(weight, false), 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, null, textStyle1, impl, 0,
                    3120, 120828);
            // The trailing row spaces its items by 6, starting 6 after the keyword.
            Modifier2 modifierCol = androidx.compose.foundation.layout.a.q(companion, 6.0f, 0.0f, 0.0f, 0.0f, 14);

            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(6.0f, true, ComposeNodeKey.verticalCenter);

            SuggestVideoAdapter columnModifier3 = RememberCache2.rememberValue(spacedAlignedArrangement, alignCenter, impl, 54);
            int compositeKeyHash3 = CompositionKeys.compositeKeyHash(impl);
            ScopeHolder3 locals3 = impl.currentCompositionLocalMap();
            Modifier2 columnOuterModifier = ModifierChain.materialize(impl, modifierCol);

            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            ComposeUpdater.set(impl, setMeasurePolicy, columnModifier3);

            ComposeUpdater.set(impl, setResolvedCompositionLocals, locals3);

            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), compositeKeyHash3)) {
                BooleanStringHelper.setKeyIfChanged(compositeKeyHash3, impl, compositeKeyHash3, setCompositeKeyHash);
            }

            ComposeUpdater.set(impl, setModifier, columnOuterModifier);

            // A small circle is drawn with the theme's border color as a separator before the rank
            // label.
            SpacerBox.render(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(companion, 2.0f), ThemeHolder.current(impl).border, CornerSpecs.circle),
                    impl, 0);
            // suggest.rank is substituted into a formatted string resource and drawn in
            // captionMedium with the secondary text color.
            String rankLabel = StringResources.getFormattedString(R.string.search_realtime_trend_suggest_rank, new Object[]{suggest.rank}, impl);
            TextStyle textStyle2 = AppTypography.captionMedium;
            ThemeValues themeValues2 = ThemeHolder.current(impl);
            impl.startGroup(-104547530);
            long top = themeValues2.secondaryText;
            impl.endGroup(false);
            TextStyle textStyle3 = TextStyle.copy(textStyle2, top, 0L, null, null, 0L, 0, 0L, null, null, 16777214);

            modifier2 = companion;
            Text.draw(rankLabel, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, impl, 0, 0, 65534);
            rankChangeBadge(suggest.change, null, impl, 0);
            // The first endGroup(true) closes the trailing row and the second closes the weighted
            // inner row. The outer row stays open for the listener and the final spacer.
            impl.endGroup(true);
            impl.endGroup(true);

            // The listener is rebuilt when callback's slot holds 2048, when suggest's slot holds 4
            // or its instance changed, when the index slot holds 32, or on the first pass. The
            // three flags are OR-ed as ints, so any single change triggers a rebuild.
            int callbackChanged = (i3 & 0x1c00) == 2048 ? 1 : 0;
            int i11 = ((i3 & 0xe) != 4 && !impl.changedInstance(suggest) ? 0 : 1) | callbackChanged | ((i3 & 0x70) == 32 ? 1 : 0);
            Object rememberedListener = impl.rememberedValue();
            if (i11 != 0 || rememberedListener == ComposerConstants.Empty) {
                rememberedListener = new IndexedCallbackRunnable(callback, suggest, i, 0);
                impl.updateRememberedValue(rememberedListener);
            }

            // The remembered IndexedCallbackRunnable holds callback, suggest and the index i. It
            // goes to HomeFeedSlotMapper.render together with the keyword.
            HomeFeedSlotMapper.render((IndexedCallbackRunnable) rememberedListener, null, suggest.keyword, null, impl, 0, 10);

            Spacers.spacerWithPadding(8.0f, impl, 6);
            // Closes the outer row node opened at the start of the body.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener receives suggest, the index, both callbacks, the modifier chosen above
            // and the incoming changed mask.
            endRestartGroup.listener = new AgoraContentLambda(suggest, i, onClick, callback, modifier2, changed);
        }
    }
}

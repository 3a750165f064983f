package unnamed;

import androidx.compose.foundation.layout.WithAlignmentLineElement;

import java.util.Iterator;

import net.daum.android.daum.R;

/**
 * Composes the home tab bar: a header with a scrollable tab row and a sliding indicator, a
 * divider, then the pager content.
 */
public final class TabBarContent implements BinaryInvoker {
    public final ScrollConnection scrollConnection;
    public final CollapseState collapseState;
    public final ScreenDensity density;
    public final IntState endPaddingState;
    public final TabPagerState pagerState;
    public final HomeTabsState tabsState;
    public final Function1 onTabClick;
    public final LaunchScope scope;
    public final ContentState contentState;
    public final boolean enabled;
    public final float offset;
    public final IntState contentIntState;

    public TabBarContent(ScrollConnection scrollConnection, CollapseState collapseState, ScreenDensity density, IntState endPaddingState,
            TabPagerState pagerState, HomeTabsState tabsState, Function1 onTabClick, LaunchScope scope, ContentState contentState,
            boolean enabled, float offset, IntState contentIntState) {
        this.scrollConnection = scrollConnection;
        this.collapseState = collapseState;
        this.density = density;
        this.endPaddingState = endPaddingState;
        this.pagerState = pagerState;
        this.tabsState = tabsState;
        this.onTabClick = onTabClick;
        this.scope = scope;
        this.contentState = contentState;
        this.enabled = enabled;
        this.offset = offset;
        this.contentIntState = contentIntState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeScope composeScope = (ComposeScope) o;
        int changedFlags = (Integer) o1;
        BoxAlignment topStart = AlignmentDefaults.topStart;
        // If the low two bits of the changed flags equal 2, the body may be skipped. Bit 0 forces
        // execution regardless.
        boolean needsCompose = (changedFlags & 3) != 2;
        int forceBit = changedFlags & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
        if (composer.shouldExecute(forceBit, needsCompose)) {
            UiModifier rootModifier = androidx.compose.ui.input.nestedscroll.a.a(androidx.compose.foundation.layout.d.c, scrollConnection, null);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentDefaults.horizontalStart, composer, 0);
            int keyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            NodeFactory nodeFactory = NodeOps.constructor;
            // Every node follows the same steps: create it when inserting or reuse the existing
            // one, then set policy, locals, key hash and modifier. Each node opened here must be
            // closed by a matching endGroup(true) in reverse order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocalMap;
            NodeUpdater.set(composer, setLocals, localMap);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is only written on insert or when it differs from the remembered one,
            // to avoid redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, setModifier, rootMaterialized);
            CollapseState collapseState = this.collapseState;
            float fraction;
            // The fraction is 0 when expanded and 1 when fully collapsed. With a limit of -100 and
            // an offset of -50 it is 0.5. A limit of 0 or more yields 0, so there is never a
            // division by zero.
            if (collapseState.getOffsetLimit() < 0.0F) {
                fraction = RangeUtils.coerceIn(collapseState.getOffset() / collapseState.getOffsetLimit(), 0.0F, 1.0F);
            } else {
                fraction = 0.0F;
            }
            int endPaddingPx = endPaddingState.getIntValue();
            ScreenDensity density = this.density;
            // End padding grows with collapse. At fraction 0.5, a 40dp padding value becomes 20dp.
            float endPadding = density.pxToDp(endPaddingPx) * fraction;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            long background = AppTheme.backgroundColors(composer).background;
            ShapeSpec rectangle = Shapes.rectangle;
            // Top padding is 12 × fraction, so 6 at fraction 0.5 and 0 when expanded.
            UiModifier headerModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.a.b(fullWidth, background, rectangle), 0.0F,
                    12.0F * fraction, 0.0F, 0.0F, 13);
            LayoutPolicy headerPolicy = BoxLayout.measurePolicy(topStart, false);
            int headerKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            UiModifier rowModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            ScrollPosition scrollPosition = Scrolling.rememberState(composer);
            // The tab bounds map is created once and kept across recompositions. Each tab's
            // recorder writes its measured bounds into it by index.
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = new StateMap();
                composer.updateRememberedValue(remembered);
            }
            StateMap tabBounds = (StateMap) remembered;
            TabPagerState pagerState = this.pagerState;
            TabBounds offsetBounds = (TabBounds) tabBounds.get(pagerState.getCurrentPage());
            // The indicator is inset 8 on each side of the current tab. A tab with left 100 and
            // width 80 gives offset 108 and width 64. Before a tab's bounds are recorded, 0 is
            // used for left and width.
            AnimatedValue indicatorOffset = Animations.animateDp(density.pxToDp(offsetBounds != null ? offsetBounds.left : 0) + 8.0F, null, composer, 14);
            TabBounds widthBounds = (TabBounds) tabBounds.get(pagerState.getCurrentPage());
            AnimatedValue indicatorWidth = Animations.animateDp(density.pxToDp(widthBounds != null ? widthBounds.width : 0) - 16.0F, null, composer, 14);
            Integer currentPage = pagerState.getCurrentPage();
            // The scroll effect is rebuilt when the pager or scroll state instance changes. It is
            // relaunched whenever the current page changes, keyed on currentPage.
            boolean scrollChanged = composer.changed(pagerState) | composer.changed(scrollPosition);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new TabScrollEffect(tabBounds, pagerState, scrollPosition, null, 7);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launchedEffect(composer, (BinaryInvoker) scrollEffect, currentPage);
            // The tab row is 48 high and scrolls horizontally, and its end padding follows the
            // collapse fraction.
            UiModifier tabRowModifier = androidx.compose.foundation.layout.a.q(Scrolling.horizontalScroll(androidx.compose.foundation.layout.d.b(modifier, 0.0F,
                    48.0F, 1), scrollPosition, false), 0.0F, 0.0F, endPadding, 0.0F, 11);
            LayoutPolicy tabRowPolicy = BoxLayout.measurePolicy(topStart, false);
            int tabRowKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap tabRowLocalMap = composer.currentLocalMap();
            UiModifier tabRowMaterialized = ModifierMaterializer.materialize(composer, tabRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, tabRowPolicy);
            NodeUpdater.set(composer, setLocals, tabRowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tabRowKeyHash)) {
                ComposeHelpers.updateKeyHash(tabRowKeyHash, composer, tabRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, tabRowMaterialized);
            RowPolicy tabsPolicy = RowLayout.measurePolicy(start, AlignmentDefaults.verticalTop, composer, 0);
            int tabsKeyHash = ComposeKeys.currentKeyHash(composer);
            LocalMap tabsLocalMap = composer.currentLocalMap();
            UiModifier tabsMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, tabsPolicy);
            NodeUpdater.set(composer, setLocals, tabsLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tabsKeyHash)) {
                ComposeHelpers.updateKeyHash(tabsKeyHash, composer, tabsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, tabsMaterialized);
            Spacers.horizontalSpace(11.0F, composer, 6);
            // This replace group wraps the whole tab loop and is closed after the loop ends.
            composer.startReplaceGroup(1308365497);
            HomeTabsState tabsState = this.tabsState;
            Iterator iterator = tabsState.tabs.items.iterator();
            int index = 0;
            Function1 onTabClick;
            while (true) {
                boolean hasNext = iterator.hasNext();
                onTabClick = this.onTabClick;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index goes negative only after int overflow, so the count is capped at
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                TabItem tab = (TabItem) next;
                boolean selected;
                if (pagerState.getCurrentPage() == index) {
                    selected = true;
                } else {
                    selected = false;
                }
                String title;
                int groupKey;
                int titleRes;
                // The first three tabs use fixed string resources; the others show their own title.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // This empty group gives the title branch a group of its own, like the
                            // resource branches have. Tabs from index 3 onward must be
                            // NamedTabItem or the cast fails.
                            composer.startReplaceGroup(975647096);
                            composer.endGroup(false);
                            title = ((NamedTabItem) tab).title;
                        } else {
                            title = ComposeStrings.stringResource(composer, 975643993, R.string.tab_following, composer, false);
                        }
                    } else {
                        groupKey = 975640600;
                        titleRes = R.string.tab_realtime;
                        title = ComposeStrings.stringResource(composer, groupKey, titleRes, composer, false);
                    }
                } else {
                    groupKey = 975637333;
                    titleRes = R.string.tab_trend;
                    title = ComposeStrings.stringResource(composer, groupKey, titleRes, composer, false);
                }
                LayoutAlignmentLine baseline = AlignmentLines.firstBaseline;
                WithAlignmentLineElement element = new WithAlignmentLineElement(baseline);
                boolean indexChanged = composer.changedInt(index);
                Object boundsRecorder = composer.rememberedValue();
                // The bounds recorder captures the index, so it is rebuilt when the index at this
                // position changes.
                if (indexChanged || boundsRecorder == empty) {
                    boundsRecorder = new TabBoundsRecorder(tabBounds, index, 2);
                    composer.updateRememberedValue(boundsRecorder);
                }
                UiModifier tabModifier = androidx.compose.ui.layout.a.d(element, (Function1) boundsRecorder);
                Object interaction = composer.rememberedValue();
                if (interaction == empty) {
                    interaction = InteractionSources.remember(composer);
                }
                InteractionSource interactionSource = (InteractionSource) interaction;
                boolean clickChanged = composer.changed(onTabClick) | composer.changedInt(index) | composer.changed(pagerState);
                LaunchScope scope = this.scope;
                // The click action captures the callback, index, pager, scope, selection and tab.
                // A change in any of them rebuilds it.
                boolean clickStateChanged = clickChanged | composer.changedInstance(scope) | composer.changedBoolean(selected) | composer.changedInstance(tab);
                Object clickAction = composer.rememberedValue();
                if (clickStateChanged || clickAction == empty) {
                    clickAction = new TabClickAction(onTabClick, index, pagerState, scope, selected, tab);
                    composer.updateRememberedValue(clickAction);
                }
                UiModifier clickableModifier = androidx.compose.foundation.a.d(tabModifier, interactionSource, null, false, null, (Function0) clickAction, 28);
                LayoutPolicy tabPolicy = BoxLayout.measurePolicy(topStart, false);
                int tabKeyHash = ComposeKeys.currentKeyHash(composer);
                LocalMap tabLocalMap = composer.currentLocalMap();
                UiModifier tabMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
                NodeFactory tabNodeFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tabNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, tabPolicy);
                NodeUpdater.set(composer, NodeOps.setLocalMap, tabLocalMap);
                NodeSetter tabSetKeyHash = NodeOps.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tabKeyHash)) {
                    ComposeHelpers.updateKeyHash(tabKeyHash, composer, tabKeyHash, tabSetKeyHash);
                }
                NodeUpdater.set(composer, NodeOps.setModifier, tabMaterialized);
                TextStyleSpec baseStyle = TextStyleResolver.resolve(TextStyles.body, composer);
                TabColors colors = ThemeColorAccess.colors(composer, -1242048178, composer, 1342355306);
                long color = selected ? colors.selected : colors.unselected;
                // These closes must stay balanced with the groups opened by the theme and style
                // lookups above.
                composer.endGroup(false);
                int textColorToken = ThemeTokens.textColor;
                TextStyleSpec style = TextStyleSpec.copy(baseStyle, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composer.endGroup(false);
                TextViews.text(title, androidx.compose.foundation.layout.a.p(modifier, 8.0F, 12.0F, 8.0F, 0.5F), 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                // Closes this tab's node before the next item starts.
                composer.endGroup(true);
                index = nextIndex;
            }
            composer.endGroup(false);
            Spacers.horizontalSpace(11.0F, composer, 6);
            // Closes the inner tabs row. The indicator that follows is laid out in the scrolling
            // box, aligned to its bottom start.
            composer.endGroup(true);
            BoxAlignment bottomStart = AlignmentDefaults.bottomStart;
            UiModifier indicatorModifier = androidx.compose.foundation.layout.b.a.a(modifier, bottomStart);
            boolean offsetChanged = composer.changed(indicatorOffset);
            Object offsetAction = composer.rememberedValue();
            if (offsetChanged || offsetAction == empty) {
                offsetAction = new IndicatorOffset(indicatorOffset, 1);
                composer.updateRememberedValue(offsetAction);
            }
            // The indicator is 2 high with radius-2 rounded corners. Its width is the animated
            // indicatorWidth and its position is the animated indicatorOffset.
            BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.a.i(indicatorModifier,
                    (Function1) offsetAction), ((DpValue) indicatorWidth.getValue()).value), 2.0F), AppTheme.accentColors(composer).indicator, RoundedShapes.ofRadius(2.0F)), composer, 0);
            // These close, in order, the tab row box, the row and the header box.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            BoxLayout.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier,
                    1.0F), 1.0F), 0.0F, -0.5F, 1), AppTheme.accentColors(composer).divider, rectangle), composer, 0);
            // The pager content is composed with the overscroll local set to null.
            LocalValue overscrollValue = ContentLocals.overscroll.provides(null);
            ContentState contentState = this.contentState;
            boolean enabled = this.enabled;
            float offset = this.offset;
            IntState contentIntState = this.contentIntState;
            LocalProviders.provide(overscrollValue, ComposableLambdas.remember(1106322330, new TabPagerContent(pagerState, contentState, enabled, tabsState, onTabClick, offset, contentIntState), composer), composer, 56);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the whole group is skipped.
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

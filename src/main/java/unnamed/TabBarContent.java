/*
 * Draws, in one composable call, a full-size column. Its header and tab row react to a collapse
 * fraction, and its tabs drive an animated underline. The fraction comes from collapseState and
 * scales both the header padding and the tab row's end padding, which starts from endPaddingState.
 * A remembered map of tab bounds, keyed by index, feeds the indicator's animated position and
 * width and the scroll effect that restarts on each page change. pagerState decides which tab is
 * selected, and the remaining fields are only forwarded to TabPagerContent for the pager area.
 */
package unnamed;

import net.daum.android.daum.core.ui.compose.theme.StyleKtKt;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

import net.daum.android.daum.R;

/**
 * Composes the community tab's tab bar (CommunityTopBar's content): a header with a scrollable tab row and a sliding indicator, a
 * divider, then the pager content.
 */
public final class TabBarContent implements Function2<Composer, Integer, Unit> {
    /**
     * Attached to the root column through nestedScroll, so nested scroll events from the content
     * pass through it.
     */
    public final NestedScrollConnection scrollConnection;
    /**
     * Source of the collapse fraction; only its offset and offsetLimit are read.
     */
    public final CollapseState collapseState;
    /**
     * Converts pixel values to dp by dividing by its density.
     */
    public final Density density;
    /**
     * End padding in pixels. It is scaled by the collapse fraction before being applied to the tab
     * row.
     */
    public final MutableIntState endPaddingState;
    /**
     * Its current page picks the selected tab, the indicator's bounds and the key of the scroll
     * effect.
     */
    public final PagerState pagerState;
    /**
     * Supplies the tab list iterated below and is forwarded to the pager content.
     */
    public final EditorState tabsState;
    /**
     * Captured by each tab's click action and forwarded to the pager content.
     */
    public final Function1 onTabClick;
    public final CoroutineScope scope;
    /**
     * contentState, enabled, offset and contentIntState are not read in this method; they are only
     * passed on to TabPagerContent.
     */
    public final ViewNestedScrollConnection contentState;
    public final boolean enabled;
    public final float offset;
    public final MutableIntState contentIntState;

    public TabBarContent(NestedScrollConnection scrollConnection, CollapseState collapseState, Density density, MutableIntState endPaddingState,
            PagerState pagerState, EditorState tabsState, Function1 onTabClick, CoroutineScope scope, ViewNestedScrollConnection contentState,
            boolean enabled, float offset, MutableIntState contentIntState) {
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

    /**
     * Follows the composer's skip protocol. When the changed flags allow skipping and the composer
     * agrees, the whole body is skipped through skipToGroupEnd. Nodes and remembered slots are
     * visited in a fixed order, and the slot table relies on that order across recompositions.
     */
    @Override
    public final Unit invoke(Composer composer, Integer o1) {
        int changedFlags = o1;
        Alignment topStart = Alignment.Companion.getTopStart();
        // If the low two bits equal 2, the caller reports no changed inputs. shouldExecute may
        // then return false and skip this group.
        boolean needsCompose = (changedFlags & 3) != 2;
        int forceBit = changedFlags & 1;
        if (composer.shouldExecute(needsCompose, forceBit)) {
            Modifier rootModifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollConnection, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every node follows the same steps: create it when inserting or reuse the existing
            // one, then set policy, locals, key hash and modifier. Each node opened here must be
            // closed by a matching endNode() in reverse order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJavaBridge.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJavaBridge.set(composer, setLocals, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the stored
            // value, which avoids a redundant update.
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJavaBridge.set(composer, setModifier, rootMaterialized);
            CollapseState collapseState = this.collapseState;
            float fraction;
            // A fraction is computed only when the limit is negative; otherwise it stays 0, which
            // also avoids dividing by zero. For example, offset -50 with limit -200 gives 0.25,
            // and any offset past the limit is clamped to 1.
            if (collapseState.getOffsetLimit() < 0.0F) {
                fraction = RangesKt.coerceIn(collapseState.getOffset() / collapseState.getOffsetLimit(), 0.0F, 1.0F);
            } else {
                fraction = 0.0F;
            }
            int endPaddingPx = endPaddingState.getIntValue();
            Density density = this.density;
            // Pixels are converted to dp first, then scaled by the collapse. For example, 96 px at
            // density 3 is 32 dp, and at fraction 0.25 the padding is 8 dp.
            float endPadding = endPaddingPx / density.getDensity() * fraction;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            long background = ThemeLocals.getColors(composer).bgSurface;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // A full-width header on the surface color. Its padding value 12 * fraction grows with
            // the collapse, for example 3 at fraction 0.25 and 12 when fully collapsed.
            Modifier headerModifier = ComposeJavaBridge.padding(ComposeJavaBridge.background(fullWidth, background, rectangle), 0.0F,
                    12.0F * fraction, 0.0F, 0.0F, 13);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJavaBridge.set(composer, setPolicy, headerPolicy);
            ComposeJavaBridge.set(composer, setLocals, headerLocalMap);
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), headerKeyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(composer, headerKeyHash, setKeyHash);
            }
            ComposeJavaBridge.set(composer, setModifier, headerMaterialized);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJavaBridge.set(composer, setPolicy, rowPolicy);
            ComposeJavaBridge.set(composer, setLocals, rowLocalMap);
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(composer, rowKeyHash, setKeyHash);
            }
            ComposeJavaBridge.set(composer, setModifier, rowMaterialized);
            // The scroll state starts at 0 and is remembered, so the tab row keeps its scroll
            // position across recompositions.
            ScrollState scrollPosition = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The map is created only on the first composition, when the slot holds Composer's
            // empty marker. Later runs reuse the same snapshot map, so recorded tab bounds are
            // kept.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateMapOf();
                composer.updateRememberedValue(remembered);
            }
            SnapshotStateMap tabBounds = (SnapshotStateMap) remembered;
            PagerState pagerState = this.pagerState;
            TabBounds offsetBounds = (TabBounds) tabBounds.get(pagerState.getCurrentPage());
            // Both values are animated in dp, so the underline slides when the page changes. For a
            // tab at left 300 px with width 240 px at density 3, the offset is 100 + 8 = 108 dp
            // and the width is 80 - 16 = 64 dp. Until the current page's bounds are recorded, 0 px
            // is used for both.
            State indicatorOffset = ComposeJavaBridge.animateDpAsState((offsetBounds != null ? offsetBounds.left : 0) / density.getDensity() + 8.0F, composer, 0);
            TabBounds widthBounds = (TabBounds) tabBounds.get(pagerState.getCurrentPage());
            State indicatorWidth = ComposeJavaBridge.animateDpAsState((widthBounds != null ? widthBounds.width : 0) / density.getDensity() - 16.0F, composer, 0);
            Integer currentPage = pagerState.getCurrentPage();
            // The effect lambda is rebuilt only when the pager or scroll state object changes.
            // LaunchedEffect, keyed on currentPage, restarts it each time the page changes.
            boolean scrollChanged = composer.changed(pagerState) | composer.changed(scrollPosition);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new TabScrollEffect(tabBounds, pagerState, scrollPosition, null, 7);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(currentPage, (Function2) scrollEffect, composer, 0);
            // The tab row scrolls horizontally with the remembered scroll state, gets a default
            // minimum size value of 48, and receives the collapse-scaled endPadding.
            Modifier tabRowModifier = ComposeJavaBridge.padding(ScrollKt.horizontalScroll(ComposeJavaBridge.defaultMinSize(modifier, 0.0F,
                    48.0F, 1), scrollPosition, true, null, false), 0.0F, 0.0F, endPadding, 0.0F, 11);
            MeasurePolicy tabRowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int tabRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap tabRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabRowMaterialized = ComposedModifierKt.materializeModifier(composer, tabRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJavaBridge.set(composer, setPolicy, tabRowPolicy);
            ComposeJavaBridge.set(composer, setLocals, tabRowLocalMap);
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), tabRowKeyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(composer, tabRowKeyHash, setKeyHash);
            }
            ComposeJavaBridge.set(composer, setModifier, tabRowMaterialized);
            MeasurePolicy tabsPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
            int tabsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap tabsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJavaBridge.set(composer, setPolicy, tabsPolicy);
            ComposeJavaBridge.set(composer, setLocals, tabsLocalMap);
            if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), tabsKeyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(composer, tabsKeyHash, setKeyHash);
            }
            ComposeJavaBridge.set(composer, setModifier, tabsMaterialized);
            // Fixed 11-unit spacers sit before the first tab and after the last, inside the
            // scrolling row.
            SpacerKt.Spacer(ComposeJavaBridge.width(Modifier.Companion, 11.0F), composer, 6);
            // The loop body sits in its own replace group, so the number of tabs can change
            // between compositions without shifting the slots that follow.
            composer.startReplaceGroup(1308365497);
            EditorState tabsState = this.tabsState;
            Iterator iterator = tabsState.getTabs().iterator();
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
                // A negative index can only mean the counter wrapped past Integer.MAX_VALUE;
                // throwIndexOverflow is called in that case.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Object tab = next;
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
                    // Each branch opens a replace group with its own key, so the slot layout
                    // differs per branch. From index 3 on, each tab must be a WebSubTabModel, or
                    // the cast throws ClassCastException.
                    if (index != 1) {
                        if (index != 2) {
                            composer.startReplaceGroup(975647096);
                            composer.endReplaceGroup();
                            title = ((WebSubTabModel) tab).title;
                        } else {
                            composer.startReplaceGroup(975643993);
                            title = StringResources_androidKt.stringResource(R.string.tab_following, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        groupKey = 975640600;
                        titleRes = R.string.tab_realtime;
                        composer.startReplaceGroup(groupKey);
                        title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    groupKey = 975637333;
                    titleRes = R.string.tab_trend;
                    composer.startReplaceGroup(groupKey);
                    title = StringResources_androidKt.stringResource(titleRes, composer, 0);
                    composer.endReplaceGroup();
                }
                HorizontalAlignmentLine baseline = AlignmentLineKt.getFirstBaseline();
                // Tabs in the row align on the first baseline of their text.
                Modifier element = RowScopeInstance.INSTANCE.alignBy(Modifier.Companion, baseline);
                boolean indexChanged = composer.changed(index);
                Object boundsRecorder = composer.rememberedValue();
                // TabBoundsRecorder receives the shared map and this index, and
                // onGloballyPositioned calls it with the tab's placement. It is rebuilt only when
                // the index in this slot changes.
                if (indexChanged || boundsRecorder == empty) {
                    boundsRecorder = new TabBoundsRecorder(tabBounds, index, 2);
                    composer.updateRememberedValue(boundsRecorder);
                }
                Modifier tabModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(element, (Function1) boundsRecorder);
                Object interaction = composer.rememberedValue();
                // One interaction source per tab, created on the first composition and kept
                // afterwards.
                if (interaction == empty) {
                    interaction = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(interaction);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
                // The click action is rebuilt when any value it captures changes: the handler,
                // index, pager, scope, selection or tab. So a click never runs with stale values.
                boolean clickChanged = composer.changed(onTabClick) | composer.changed(index) | composer.changed(pagerState);
                CoroutineScope scope = this.scope;
                boolean clickStateChanged = clickChanged | composer.changedInstance(scope) | composer.changed(selected) | composer.changedInstance(tab);
                Object clickAction = composer.rememberedValue();
                if (clickStateChanged || clickAction == empty) {
                    clickAction = new TabClickAction(onTabClick, index, pagerState, scope, selected, tab);
                    composer.updateRememberedValue(clickAction);
                }
                Modifier clickableModifier = ComposeJavaBridge.clickable(tabModifier, interactionSource, null, false, null, (Function0) clickAction, 28);
                MeasurePolicy tabPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int tabKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap tabLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                Function0 tabNodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(tabNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJavaBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), tabPolicy);
                ComposeJavaBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tabLocalMap);
                Function2 tabSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), tabKeyHash)) {
                    ComposeJavaBridge.updateCompositeKeyHash(composer, tabKeyHash, tabSetKeyHash);
                }
                ComposeJavaBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), tabMaterialized);
                TextStyle baseStyle = StyleKtKt.createTextStyle(Fonts.body);
                composer.startReplaceGroup(-1242048178);
                TextColorScheme colors = ThemeLocals.getDimens(composer);
                composer.startReplaceGroup(1342355306);
                // Selected tabs use the primary color and the others use the tertiary color,
                // applied over the body text style.
                long color = selected ? colors.primary : colors.tertiary;
                composer.endReplaceGroup();
                TextStyle style = ComposeJavaBridge.copy(baseStyle, color);
                composer.endReplaceGroup();
                // The first and third padding values are 8. That is the same 8 the indicator adds
                // to its left edge and, twice over, subtracts from its width.
                ComposeJavaBridge.text(title, ComposeJavaBridge.padding(modifier, 8.0F, 12.0F, 8.0F, 0.5F), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                // Closes this tab's box, so each startReusableNode in the loop is matched before
                // the next tab begins.
                composer.endNode();
                index = nextIndex;
            }
            // Closes the replace group opened before the loop. After that, the trailing spacer is
            // added and endNode closes the tabs row.
            composer.endReplaceGroup();
            SpacerKt.Spacer(ComposeJavaBridge.width(Modifier.Companion, 11.0F), composer, 6);
            composer.endNode();
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            // The indicator is a sibling of the tabs row inside the tab row box. It is aligned to
            // the box's bottom start, is 2 high with rounded corners of 2, and takes the animated
            // width.
            Modifier indicatorModifier = BoxScopeInstance.INSTANCE.align(modifier, bottomStart);
            boolean offsetChanged = composer.changed(indicatorOffset);
            Object offsetAction = composer.rememberedValue();
            // IndicatorOffset holds the animated State itself, not its current value, so the value
            // is read inside that lambda. It is rebuilt only when the State object changes.
            if (offsetChanged || offsetAction == empty) {
                offsetAction = new IndicatorOffset(indicatorOffset, 1);
                composer.updateRememberedValue(offsetAction);
            }
            BoxKt.Box(ComposeJavaBridge.background(ComposeJavaBridge.height(ComposeJavaBridge.width(OffsetKt.offset(indicatorModifier,
                    (Function1) offsetAction), ((Dp) indicatorWidth.getValue()).getValue()), 2.0F), ThemeLocals.getColors(composer).bgPointBlue, ComposeJavaBridge.roundedCornerShape(2.0F)), composer, 0);
            // These three calls close, in order, the tab row box, the row and the header box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // A full-width divider, 1 unit high and shifted by -0.5, placed after the header in
            // the root column.
            BoxKt.Box(ComposeJavaBridge.background(ComposeJavaBridge.offset(ComposeJavaBridge.height(SizeKt.fillMaxWidth(modifier,
                    1.0F), 1.0F), 0.0F, -0.5F, 1), ThemeLocals.getColors(composer).bgBtnDisabled, rectangle), composer, 0);
            // Providing null for the overscroll factory means the pager content composed inside
            // gets no overscroll effect.
            ProvidedValue overscrollValue = OverscrollKt.getLocalOverscrollFactory().provides(null);
            ViewNestedScrollConnection contentState = this.contentState;
            boolean enabled = this.enabled;
            float offset = this.offset;
            MutableIntState contentIntState = this.contentIntState;
            // The pager content lambda is remembered under a fixed key. It receives the pager, the
            // tab state, the click handler and the fields this method does not use.
            CompositionLocalKt.CompositionLocalProvider(overscrollValue, (Function2) ComposableLambdaKt.rememberComposableLambda(1106322330, true, new TabPagerContent(pagerState, contentState, enabled, tabsState, onTabClick, offset, contentIntState), composer, 54), composer, 56);
            // Closes the root column opened at the start.
            composer.endNode();
        } else {
            // When the composition is skipped, the composer jumps past the group and the previous
            // output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

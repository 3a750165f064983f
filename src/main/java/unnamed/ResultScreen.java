/*
 * Composes the screen for one Item. It builds a box that holds a column, and the column holds a
 * search-field row and then either a status view or a tab row with a horizontal pager. A write FAB
 * is anchored at the box's bottom end. User actions reach onEvent through remembered lambdas that
 * are rebuilt when onEvent changes. One list state is remembered per tab, and the current page's
 * state drives both the FAB's expanded flag and its scrolling flag. Every start of a group or node
 * must be matched by an end, including on the early exits of the status block.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

import net.daum.android.daum.R;

public abstract class ResultScreen {
    /**
     * Reads item.checked, status, text, tab and showWriteTooltip. flags is the caller's changed
     * mask: bit 0 forces execution, and each parameter gets three bits starting at bit 1.
     */
    public static final void showResult(Item item, Function1 onEvent, Modifier2 modifier, Composer composer, int flags) {
        Alignment2D center = WebViewHelper.CENTER;
        // getClass() acts as a null check, so a null item or onEvent throws before any group is
        // opened.
        item.getClass();
        boolean checked = item.checked;
        UiStatus status = item.status;
        onEvent.getClass();
        ComposerImpl q = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. The integer is the
        // group's fixed key.
        q.startRestartGroup(-1336027316);
        int dirty;
        // When the caller left the item bits unset, the composer compares item itself, giving 4
        // for changed and 2 for unchanged. Bit 8 selects an instance comparison instead of equals.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? q.changed(item) : q.changedInstance(item)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            // onEvent uses bits 4 to 6: 32 means changed, 16 unchanged. The lambdas below test
            // eventFlags == 32.
            dirty |= q.changedInstance(onEvent) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // modifier uses bits 7 to 9: 256 means changed, 128 unchanged.
            dirty |= q.changed(modifier) ? 256 : 128;
        }
        // The body is skipped only when all three parameters are known unchanged and nothing
        // forces it. Then dirty & 0x93 is exactly 2 | 16 | 128 = 146. If item changed, its slot
        // holds 4 instead of 2, the masked value becomes 144 and the body runs.
        if (q.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Resolves each tab's title from its string resource in tab order, so titles[i] labels
            // tabs[i]. This is wrapped in its own replace group.
            q.startReplaceGroup(272978639);
            EntryList tabs = ResultTab.TABS;
            int titleCount = CollectionHelpers.collectionSizeOrDefault(tabs, 10);
            ArrayList titles = new ArrayList<>(titleCount);
            EntryIterator iterator = new EntryIterator(tabs, 0);
            while (iterator.hasNext()) {
                titles.add(ComposeHelpers3.getStringResource(((ResultTab) iterator.next()).titleRes, q));
            }
            q.end(false);
            // The starting page is the position of item.tab in the tab list. It seeds both the
            // pager state and the selected-tab state.
            int itemIndex = tabs.indexOf(item.tab);
            boolean tabsChanged = q.changedInstance(tabs);
            Object pageCount = q.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The Function0 given to rememberPagerState is remembered and rebuilt only when the
            // tab list instance changes.
            if (tabsChanged || pageCount == empty) {
                pageCount = new LimitedInputStreamHolder(tabs, 2);
                q.updateRememberedValue(pageCount);
            }
            OrientationSource pagerState = PagerStates.rememberPagerState(itemIndex, (Function0) pageCount, q, 2);
            IntState selectedTab = PagerTabs.rememberSelectedTab(pagerState, itemIndex, q, 0);
            // This holder is read from a composition local and is passed to the FAB click lambda
            // further down.
            ListStateHolder listStateHolder = (ListStateHolder) q.consume(ListStateLocals.LOCAL);
            q.startReplaceGroup(272989175);
            int tabCount = tabs.getSize();
            ArrayList listStates = new ArrayList<>(tabCount);
            // One remembered list state per tab, created in a fixed loop. remember slots are
            // positional, so tabCount must stay the same from one composition to the next.
            for (int index = 0; index < tabCount; index++) {
                listStates.add(LayoutDefaults.rememberSize(0, 0, 3, q));
            }
            q.end(false);
            // Indexes the list states directly with the pager's current page, so that page must be
            // below tabCount.
            Modifier3 currentListState = (Modifier3) listStates.get(pagerState.getCurrentPage());
            // 10 dp converted to pixels for the derived FAB state below, so the value follows
            // screen density.
            int thresholdPx = DimensionUtils.dpToPx(10.0F, q);
            boolean listStateChanged = q.changed(currentListState);
            Object expandedValue = q.rememberedValue();
            // The derived state is rebuilt whenever the current page's list state changes, so
            // moving to another page points the FAB at that page's list.
            if (listStateChanged || expandedValue == empty) {
                expandedValue = SnapshotStateKt.c(new ItemCountCheck(currentListState, thresholdPx, 2));
                q.updateRememberedValue(expandedValue);
            }
            ValueState fabExpanded = (ValueState) expandedValue;
            Object selectTabValue = q.rememberedValue();
            // Remembered with no key, so it keeps the onEvent from the first composition. Only the
            // FAB click lambda uses it.
            if (selectTabValue == empty) {
                selectTabValue = new StateForwardingFunction(2, onEvent);
                q.updateRememberedValue(selectTabValue);
            }
            Function1 selectTab = (Function1) selectTabValue;
            Alignment2D topStart = WebViewHelper.TOP_START;
            BoxMeasurePolicy boxPolicy = BoxLayout.lookupToken(topStart, false);
            int keyHash = SearchBoxComposables.currentCompositionKey(q);
            LocalMap localMap = q.currentCompositionLocalMap();
            Modifier2 boxModifier = ModifierHelper.materialize(q, modifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory constructor = Keys.CONSTRUCTOR;
            // Emits a layout node: it creates one on first insertion or reuses the existing one,
            // then sets the measure policy, the composition locals, the composite key hash and the
            // materialized modifier. The column, the row and the status boxes below repeat the
            // same sequence.
            q.startReusableNode();
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            NodeUpdater setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            Updater.set(q, setMeasurePolicy, boxPolicy);
            NodeUpdater setLocals = Keys.SET_COMPOSITION_LOCALS;
            Updater.set(q, setLocals, localMap);
            NodeUpdater setKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one.
            if (q.inserting || !UiComposablesKt.areEqual(q.rememberedValue(), keyHash)) {
                BooleanStringHelper.applyCompositeKeyHash(keyHash, q, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = Keys.SET_MODIFIER;
            Updater.set(q, setModifier, boxModifier);
            FillElement fillElement = SizeKt.c;
            long columnBackground = ThemeLocals.backgroundColors(q).listDividerNormal;
            Shape rectangle = ShapeDefaults.RECTANGLE;
            // The column fills the box and is painted with the theme's listDividerNormal color as
            // a rectangle.
            Modifier2 columnModifier = BackgroundKt.background(fillElement, columnBackground, rectangle);
            HorizontalAlignment start = WebViewHelper.START;
            VerticalArrangement top = ArrangementUtils.TOP;
            ColumnLayout columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, q, 0);
            int columnKeyHash = SearchBoxComposables.currentCompositionKey(q);
            LocalMap columnLocalMap = q.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierHelper.materialize(q, columnModifier);
            q.startReusableNode();
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            Updater.set(q, setMeasurePolicy, columnPolicy);
            Updater.set(q, setLocals, columnLocalMap);
            if (q.inserting || !UiComposablesKt.areEqual(q.rememberedValue(), columnKeyHash)) {
                BooleanStringHelper.applyCompositeKeyHash(columnKeyHash, q, columnKeyHash, setKeyHash);
            }
            Updater.set(q, setModifier, columnMaterialized);
            // Records the current group position, negated while inserting. Each early exit of the
            // status block passes it to endToMarker.
            int marker = q.inserting ? -q.writer.parent : q.reader.parent;
            q.startReplaceGroup(-784228726);
            // A 16 dp top gap, then a full-width row centered vertically that holds the search
            // field and the enter button.
            SpacerKt.verticalSpacer(16.0F, q, 6);
            ColorValue modifierCompanion = ColorValue.INSTANCE;
            Modifier2 rowModifier = SizeKt.c(modifierCompanion, 1.0F);
            VerticalAlignment centerVertically = WebViewHelper.CENTER_VERTICALLY;
            RowLayout rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementUtils.START, centerVertically, q, 48);
            int rowKeyHash = SearchBoxComposables.currentCompositionKey(q);
            LocalMap rowLocalMap = q.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierHelper.materialize(q, rowModifier);
            q.startReusableNode();
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            Updater.set(q, setMeasurePolicy, rowPolicy);
            Updater.set(q, setLocals, rowLocalMap);
            if (q.inserting || !UiComposablesKt.areEqual(q.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.applyCompositeKeyHash(rowKeyHash, q, rowKeyHash, setKeyHash);
            }
            Updater.set(q, setModifier, rowMaterialized);
            SpacerKt.horizontalSpacer(16.0F, q, 6);
            String text = item.text;
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // eventFlags == 32 means onEvent changed, so each lambda that captures onEvent is
            // rebuilt; otherwise the remembered one is kept.
            int eventFlags = dirty & 0x70;
            int textChanged = eventFlags == 32 ? 1 : 0;
            Object onTextChange = q.rememberedValue();
            if (textChanged != 0 || onTextChange == empty) {
                onTextChange = new StateForwardingFunction(3, onEvent);
                q.updateRememberedValue(onTextChange);
            }
            Function1 function13 = (Function1) onTextChange;
            int searchChanged = eventFlags == 32 ? 1 : 0;
            Object onSearch = q.rememberedValue();
            if (searchChanged != 0 || onSearch == empty) {
                onSearch = new StateForwardingFunction(4, onEvent);
                q.updateRememberedValue(onSearch);
            }
            Function1 function14 = (Function1) onSearch;
            int clearChanged = eventFlags == 32 ? 1 : 0;
            Object onClear = q.rememberedValue();
            if (clearChanged != 0 || onClear == empty) {
                onClear = new TabActionLambda(12, onEvent);
                q.updateRememberedValue(onClear);
            }
            // The weight element gives the search field the remaining row width. Text changes,
            // search and clear all go to onEvent through the remembered lambdas.
            TextButtonHelper.searchField(element, text, false, function13, function14, (Function0) onClear, null, null, q, 384, 192);
            SpacerKt.horizontalSpacer(16.0F, q, 6);
            // checked selects both the drawable and the tint: ColorScheme.UNSPECIFIED when
            // checked, the theme's iconNormal otherwise. The two tint branches open replace groups
            // with different keys.
            DrawableIcon drawableResource = PainterResources.painterResource(checked ? R.drawable.ico_enter_check : R.drawable.ico_enter, 0, q);
            long iconTint;
            if (checked) {
                q.startReplaceGroup(-2086098125);
                q.end(false);
                iconTint = ColorScheme.UNSPECIFIED;
            } else {
                q.startReplaceGroup(-2086097358);
                iconTint = ThemeLocals.contentColors(q).iconNormal;
                q.end(false);
            }
            // The last Text.render argument is true only while status is a LoadingStatus.
            boolean enabledButton = status instanceof LoadingStatus;
            Modifier2 iconModifier = SizeKt.k(modifierCompanion, 24.0F);
            int itemFlags = dirty & 0xe;
            // The enter click lambda captures item and onEvent, so it is rebuilt when either one
            // changed. For item, that means itemFlags is 4, or bit 8 is set and a fresh instance
            // check reports a change.
            int enterChanged = (itemFlags != 4 && ((dirty & 8) == 0 || !q.changedInstance(item)) ? 0 : 1) | (eventFlags == 32 ? 1 : 0);
            Object onEnterClick = q.rememberedValue();
            if (enterChanged != 0 || onEnterClick == empty) {
                onEnterClick = new ActionLambda(0, item, onEvent);
                q.updateRememberedValue(onEnterClick);
            }
            Text.render(3120, 64, iconTint, q, (Function0) onEnterClick, iconModifier, null, drawableResource, null, enabledButton);
            SpacerKt.horizontalSpacer(16.0F, q, 6);
            // Closes the row node.
            q.end(true);
            boolean loaded = status instanceof LoadingStatus;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // A status view ends the column early; otherwise the tab row and pager follow.
            content: {
                // The non-loading path adds a 12 dp full-width strip in listDividerNormal, then a
                // weighted box in listDividerAlternative that holds the status view.
                if (!loaded) {
                    q.startReplaceGroup(-782299597);
                    BoxLayout.box(BackgroundKt.background(SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), 12.0F), ThemeLocals.backgroundColors(q).listDividerNormal, rectangle), q, 0);
                    Modifier2 statusModifier = BackgroundKt.background(StringBuilderUtils.weight(1.0F,
                            SizeKt.c(modifierCompanion, 1.0F), true), ThemeLocals.backgroundColors(q).listDividerAlternative, rectangle);
                    BoxMeasurePolicy statusPolicy = BoxLayout.lookupToken(topStart, false);
                    int statusKeyHash = SearchBoxComposables.currentCompositionKey(q);
                    LocalMap statusLocalMap = q.currentCompositionLocalMap();
                    Modifier2 statusMaterialized = ModifierHelper.materialize(q, statusModifier);
                    q.startReusableNode();
                    if (q.inserting) {
                        q.createNode(constructor);
                    } else {
                        q.useNode();
                    }
                    Updater.set(q, setMeasurePolicy, statusPolicy);
                    Updater.set(q, setLocals, statusLocalMap);
                    if (q.inserting || !UiComposablesKt.areEqual(q.rememberedValue(), statusKeyHash)) {
                        BooleanStringHelper.applyCompositeKeyHash(statusKeyHash, q, statusKeyHash, setKeyHash);
                    }
                    Updater.set(q, setModifier, statusMaterialized);
                    q.startReplaceGroup(1495290080);
                    // An empty status shows a progress indicator centered in the box.
                    if (status instanceof EmptyStatus) {
                        q.startReplaceGroup(1495315902);
                        TrendComposables.progressIndicator(boxScope.align(modifierCompanion, center), 0.0F, 0.0F, 0L, 0L, 0, q, 0, 62);
                        // Ends every group opened since the marker, so breaking out of the labeled
                        // block leaves the composer at the column's depth for the shared end that
                        // follows.
                        q.endToMarker(marker);
                        break content;
                    }
                    boolean isError = status instanceof ErrorStatus;
                    HorizontalOrVertical centerArrangement = ArrangementUtils.CENTER;
                    // An error status shows its message as plain text, or the default error string
                    // when the message is null, with a retry action sent to onEvent.
                    if (isError) {
                        q.startReplaceGroup(1495568955);
                        String message = ((ErrorStatus) status).message;
                        PlainText errorText;
                        if (message != null) {
                            errorText = new PlainText(message);
                        } else {
                            errorText = null;
                        }
                        if (errorText == null) {
                            q.startReplaceGroup(-783034802);
                            errorText = TextSources.plain(ComposeHelpers3.getStringResource(R.string.error_screen_default_message, q));
                        } else {
                            q.startReplaceGroup(-783038925);
                        }
                        q.end(false);
                        int retryChanged = eventFlags == 32 ? 1 : 0;
                        Object onRetry = q.rememberedValue();
                        if (retryChanged != 0 || onRetry == empty) {
                            onRetry = new TabActionLambda(9, onEvent);
                            q.updateRememberedValue(onRetry);
                        }
                        ErrorStateViews.errorView(errorText, (Function0) onRetry, null, null, 0L, centerArrangement, false, false, q, 196608, 220);
                        q.endToMarker(marker);
                        break content;
                    }
                    // A network error status shows a fixed resource message with its own retry
                    // lambda.
                    if (status instanceof NetworkErrorStatus) {
                        q.startReplaceGroup(1496288775);
                        ResourceText networkText = new ResourceText(R.string.error_screen_network_message);
                        int networkRetryChanged = eventFlags == 32 ? 1 : 0;
                        Object onNetworkRetry = q.rememberedValue();
                        if (networkRetryChanged != 0 || onNetworkRetry == empty) {
                            onNetworkRetry = new TabActionLambda(10, onEvent);
                            q.updateRememberedValue(onNetworkRetry);
                        }
                        ErrorStateViews.errorView(networkText, (Function0) onNetworkRetry, null, null, 0L, centerArrangement, false, false, q, 196608, 220);
                        q.endToMarker(marker);
                        break content;
                    }
                    // A forbidden status shows a centered 40 dp stop icon above a message. The
                    // message uses the default text style recolored with toastLabel.
                    if (status instanceof ForbiddenStatus) {
                        q.startReplaceGroup(1496887385);
                        Modifier2 forbiddenModifier = boxScope.align(modifierCompanion, center);
                        ColumnLayout forbiddenPolicy = ColumnPolicies.columnMeasurePolicy(top, WebViewHelper.CENTER_HORIZONTALLY, q, 48);
                        int forbiddenKeyHash = SearchBoxComposables.currentCompositionKey(q);
                        LocalMap forbiddenLocalMap = q.currentCompositionLocalMap();
                        Modifier2 forbiddenMaterialized = ModifierHelper.materialize(q, forbiddenModifier);
                        q.startReusableNode();
                        if (q.inserting) {
                            q.createNode(constructor);
                        } else {
                            q.useNode();
                        }
                        Updater.set(q, setMeasurePolicy, forbiddenPolicy);
                        Updater.set(q, setLocals, forbiddenLocalMap);
                        if (q.inserting || !UiComposablesKt.areEqual(q.rememberedValue(), forbiddenKeyHash)) {
                            BooleanStringHelper.applyCompositeKeyHash(forbiddenKeyHash, q, forbiddenKeyHash, setKeyHash);
                        }
                        Updater.set(q, setModifier, forbiddenMaterialized);
                        DrawableIcon stopIcon = PainterResources.painterResource(R.drawable.img_stop, 0, q);
                        long stopTint = ThemeLocals.contentColors(q).textStop;
                        ImageIcon.icon(stopIcon, null, SizeKt.k(modifierCompanion, 40.0F), stopTint, q, 432, 0);
                        SpacerKt.verticalSpacer(10.0F, q, 6);
                        String stringResource = ComposeHelpers3.getStringResource(R.string.search_result_forbidden, q);
                        TextStyle baseStyle = Fonts.DEFAULT_STYLE;
                        long toastLabel = StringBuilderUtils.textColors(q, -1242048178, q, -144735181).toastLabel;
                        q.end(false);
                        int textFlags = TextFlags.DEFAULT;
                        TextStyle forbiddenStyle = TextStyle.copy(baseStyle, toastLabel, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        q.end(false);
                        TextButton.text(stringResource, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, forbiddenStyle, q, 0, 0, 65534);
                        q.end(true);
                        q.endToMarker(marker);
                        break content;
                    }
                    // Any other non-loading status closes the status box and its groups empty, and
                    // control falls through to the tab row and the pager.
                    q.startReplaceGroup(1497883136);
                    q.end(false);
                    q.end(false);
                    q.end(true);
                    q.end(false);
                } else {
                    // The loading path adds only an empty replace group before the tab row and the
                    // pager.
                    q.startReplaceGroup(-779094662);
                    q.end(false);
                }
                // The tab row marks the index held in the selected-tab state. Its click handler is
                // rebuilt when that state object changes.
                int selectedIndex = selectedTab.getIntValue();
                boolean selectedChanged = q.changed(selectedTab);
                Object onTabClick = q.rememberedValue();
                if (selectedChanged || onTabClick == empty) {
                    onTabClick = new ValueSource(selectedTab, 11);
                    q.updateRememberedValue(onTabClick);
                }
                TabRows.tabRow(titles, selectedIndex, (Function1) onTabClick, null, q, 0, 8);
                // The pager takes the remaining column height. Each page's content lambda captures
                // the tab list, the item and the per-tab list states.
                Pagers.horizontalPager(pagerState,
                        BackgroundKt.background(StringBuilderUtils.weight(1.0F, SizeKt.c(modifierCompanion, 1.0F),
                        true), ThemeLocals.backgroundColors(q).listDividerAlternative, rectangle), null, null, 0, 0.0F, null, null, false, null, null, null, null,
                        HomeScreenComposables.composableLambda(-1096627959, new DispatchingLambda4(tabs, 5, item, listStates), q), q, 0, 24576, 16380);
                q.end(false);
            }
            // Closes the column node. Both the break path and the normal path reach this call.
            q.end(true);
            // Both FAB expansion arguments read the same derived state value.
            boolean expanded = (Boolean) fabExpanded.getValue();
            boolean expanded1 = (Boolean) fabExpanded.getValue();
            // Whether the current page's list is scrolling is read fresh on each composition.
            boolean scrolling = currentListState.scrollableState.isScrollInProgress();
            boolean showWriteTooltip = item.showWriteTooltip;
            String tooltipText = ComposeHelpers3.getStringResource(R.string.write_fab_tooltip_search_result, q);
            Modifier2 fabModifier = PaddingKt.m(boxScope.align(modifierCompanion, WebViewHelper.BOTTOM_END), 16.0F);
            // The FAB click lambda also captures selectTab. It is rebuilt when the list holder
            // instance or the item changed.
            boolean fabChanged = q.changedInstance(listStateHolder) | (itemFlags == 4 || (dirty & 8) != 0 && q.changedInstance(item));
            Object onFabClick = q.rememberedValue();
            if (fabChanged || onFabClick == empty) {
                onFabClick = new FabClickLambda(selectTab, 24, listStateHolder, item);
                q.updateRememberedValue(onFabClick);
            }
            Function0 fabClick = (Function0) onFabClick;
            int tooltipChanged = eventFlags == 32 ? 1 : 0;
            Object onTooltipDismiss = q.rememberedValue();
            // Tooltip dismissal goes to onEvent, and this lambda is rebuilt when onEvent changed.
            if (tooltipChanged != 0 || onTooltipDismiss == empty) {
                onTooltipDismiss = new TabActionLambda(11, onEvent);
                q.updateRememberedValue(onTooltipDismiss);
            }
            // The FAB sits 16 dp in from the box's bottom end.
            TooltipHelper.writeFab(fabClick, expanded, expanded1, scrolling, showWriteTooltip, (Function0) onTooltipDismiss, fabModifier, tooltipText, q, 0, 0);
            // Closes the outer box node.
            q.end(true);
        } else {
            // Nothing changed, so the previous output of this group is kept as it is.
            q.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = q.endRestartGroup();
        // A non-null scope lets the runtime recompose this call on its own. The block reruns
        // showResult with the same item, onEvent, modifier and flags.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ListenerAdapter(item, onEvent, modifier, flags, 2);
        }
    }
}

/*
 * Runs one of thirty composable bodies, chosen by caseIndex. The numbered cases are 0 to 28, and
 * there is a default. invoke receives the composer and the caller's changed flags, casts the three
 * captured objects to the types the chosen case expects, calls one composable, and returns the
 * shared unit value. The four constructors route their arguments into capturedA, capturedB and
 * capturedC in different orders, so each case must read its slots in the order its constructor
 * filled them. Most cases only check the flags and pass a fixed changed value on. Cases 5, 6, 16,
 * 17, 19 and 22 test the flags and skip the group when shouldExecute declines, and case 16 builds
 * a case-17 instance of this class for its item list.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.features.bot.BotActivity;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

/**
 * Composable lambda shared by several screens; caseIndex selects which body runs
 * with the three captured values.
 */
public final class LambdaDispatcher implements BinaryInvoker {
    /**
     * Values 0 to 28 pick a numbered case; any other value, negatives included, falls through to
     * the default login-card body.
     */
    public final int caseIndex;
    /**
     * Most cases cast this to Modifier2, but cases 4, 5, 6, 9, 16, 17, 19, 22 and 28 cast it to a
     * handler, callback, view state, context key or selector instead.
     */
    public final Object capturedA;
    /**
     * Usually the first argument handed to the composable a case calls; cases 5, 6, 8, 16, 17 and
     * 22 use it in other positions or only inside the body they build.
     */
    public final Object capturedB;
    /**
     * Usually a callback or secondary argument, and its cast type varies per case, so it must
     * match the case it is paired with.
     */
    public final Object capturedC;

    /**
     * Fills the slots out of field order: the first argument goes to capturedB, the third to
     * capturedC and the fourth to capturedA. Case 16 relies on this to build its case-17 instance
     * with the item list, the action callback and the context key.
     */
    public LambdaDispatcher(Object capturedB, int index, Object capturedC, Object capturedA) {
        this.caseIndex = index;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedA = capturedA;
    }

    /**
     * Always yields a case-8 dispatcher; its typed parameters match the casts case 8 applies, with
     * the modifier stored in capturedA.
     */
    public LambdaDispatcher(Modifier2 capturedA, LabelModel capturedB, Function1 capturedC, int index) {
        this.caseIndex = 8;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Stores the modifier in capturedA and takes the case from the last argument, for cases that
     * cast capturedA to Modifier2.
     */
    public LambdaDispatcher(Object capturedB, Modifier2 modifier, Object capturedC, int extraIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedB = capturedB;
        this.capturedA = modifier;
        this.capturedC = capturedC;
    }

    /**
     * Fills the slots in B, C, A order, with the case taken from the last argument.
     */
    public LambdaDispatcher(Object capturedB, Object capturedC, Object capturedA, int extraIndex, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedA = capturedA;
    }

    @Override
    public final Object invoke(Object composerParam, Object flagsParam) {
        int index = this.caseIndex;
        // Sentinel that rememberedValue returns for a slot that has never been written; cases 17
        // and 22 compare against it so their lambdas are built on the first composition.
        EmptyMarker3 emptyMarker = SharedHolder.shared;
        boolean falseFlag = false;
        // Every branch returns this singleton, so the result never carries data back to the
        // caller.
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // Read once into locals so each case casts the same three references.
        Object capturedA = this.capturedA;
        Object capturedC = this.capturedC;
        Object capturedB = this.capturedB;
        switch (index) {
            case 0: {
                SheetState sheet = (SheetState)capturedB;
                TabActions tabs = (TabActions)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // The line above only fails fast when the flags are null or not an Integer; the
                // caller's bits are otherwise dropped, and a fixed value goes through
                // ChangedFlagsUtil.changedFlags instead.
                HomeFeedComponents2.renderIssueHeader(sheet, tabs, modifier, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 1: {
                String label = (String)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                Size2 size = (Size2)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 1 takes the label first and the modifier before the size, matching the
                // order the slots are read above.
                AppUiKt.PlayIconButton(label, modifier, size, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 2: {
                ComposableLambda2 primary = (ComposableLambda2)capturedB;
                ComposableLambda2 secondary = (ComposableLambda2)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Both composable lambdas are forwarded unchanged alongside the modifier, with a
                // different fixed changed value from most cases.
                ComposeUiUtil.PersistentEffect(primary, secondary, modifier, composer, ChangedFlagsUtil.changedFlags(439));
                return unit;
            }
            case 3: {
                EditorUiState editorState = (EditorUiState)capturedB;
                ActionHandler2 actions = (ActionHandler2)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                ComposeParcelKt.EditorScreen(editorState, actions, modifier, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 4: {
                LocalizedText text = (LocalizedText)capturedB;
                State state = (State)capturedC;
                ActionHandler2 actions = (ActionHandler2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                int changedFlags = ChangedFlagsUtil.changedFlags(49);
                // Case 4 passes the shared default modifier rather than a captured one, because
                // capturedA holds the action handler here.
                SanctionComposables.sanctionScreen(text, state, actions, ColorValue.defaultModifier, composer, changedFlags);
                return unit;
            }
            case 5: {
                BotAccordionSlotUiModel slotModel = (BotAccordionSlotUiModel)capturedB;
                Function1 onSlotClick = (Function1)capturedC;
                Function1 onLinkClick = (Function1)capturedA;
                Composer composer = (Composer)composerParam;
                int flags = (Integer)flagsParam;
                // needsExecution is false only when the low two bits equal 2. For example, flags 2
                // or 6 give false and flags 0, 1 or 3 give true. executeBit is the lowest bit, and
                // shouldExecute combines the two to decide between composing and skipping.
                boolean needsExecution = (flags & 3) != 2 ? true : false;
                int executeBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(executeBit, needsExecution)) {
                    // The slot model is unpacked into key, title and expanded state, and both
                    // callbacks pass through unchanged with a fixed 64 as the changed value.
                    BotSlotUiKt.BotSlotSection(null, slotModel.slotKey, slotModel.title, slotModel.isExpanded, onSlotClick, onLinkClick, (Composer)composerImpl, 64);
                } else {
                    // Skipping keeps the output composed earlier for this group instead of
                    // rebuilding it.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                BotAccordionSingleLinkSlotUiModel slotModel = (BotAccordionSingleLinkSlotUiModel)capturedB;
                Function1 onSlotClick = (Function1)capturedC;
                Function1 onLinkClick = (Function1)capturedA;
                Composer composer = (Composer)composerParam;
                int flags = (Integer)flagsParam;
                boolean needsExecution = (flags & 3) != 2 ? true : false;
                int executeBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(executeBit, needsExecution)) {
                    // Same unpacking as case 5, applied to the single-link model, which exposes
                    // the same three fields.
                    BotSlotUiKt.BotSlotSection(null, slotModel.slotKey, slotModel.title, slotModel.isExpanded, onSlotClick, onLinkClick, (Composer)composerImpl, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                BarChartItem chartItem = (BarChartItem)capturedB;
                State state = (State)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 7 passes model, state, then modifier, with the same fixed value that case 4
                // uses.
                ZzimComposables.ShowProgressRow(chartItem, state, modifier, composer, ChangedFlagsUtil.changedFlags(49));
                return unit;
            }
            case 8: {
                Modifier2 modifier = (Modifier2)capturedA;
                LabelModel label = (LabelModel)capturedB;
                Function1 onClick = (Function1)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 8 takes the modifier first, matching the typed constructor that always
                // selects this case.
                FeedRenderer.renderLabel(modifier, label, onClick, composer, ChangedFlagsUtil.changedFlags(65));
                return unit;
            }
            case 9: {
                BotActivity activity = (BotActivity)capturedB;
                BotScenarioViewModel viewModel = (BotScenarioViewModel)capturedC;
                BotViewState botState = (BotViewState)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 9 passes the activity, view model and view state with no modifier.
                BotScreenKt.BotScreen(activity, viewModel, botState, composer, ChangedFlagsUtil.changedFlags(65));
                return unit;
            }
            case 10: {
                ListItem4 listItem = (ListItem4)capturedB;
                State state = (State)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 10 follows case 7's argument order of model, state, then modifier.
                ListItemComposablesKt.ListItem(listItem, state, modifier, composer, ChangedFlagsUtil.changedFlags(49));
                return unit;
            }
            case 11: {
                Function0 callback = (Function0)capturedB;
                BrowserTabListActivity activity = (BrowserTabListActivity)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // The activity sits in capturedC between the callback and the modifier.
                VorbisUtil.TabListScaffold(callback, activity, modifier, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 12: {
                String query = (String)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                WrappedDataSource dataSource = (WrappedDataSource)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                SearchComposables.SearchField(query, modifier, dataSource, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 13: {
                Map map = (Map)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                ScrollMetrics metrics = (ScrollMetrics)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // The scroll metrics come from capturedC and the modifier from capturedA, so the
                // call order differs from the slot order.
                ScreenComponentsKt.showMap(map, modifier, metrics, composer, ChangedFlagsUtil.changedFlags(385));
                return unit;
            }
            case 14: {
                ErrorUiState errorState = (ErrorUiState)capturedB;
                Function0 onRetry = (Function0)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Cases 14 and 15 share the shape state, no-argument callback, then modifier, and
                // use the same fixed changed value.
                ErrorComposables.ErrorScreen(errorState, onRetry, modifier, composer, ChangedFlagsUtil.changedFlags(9));
                return unit;
            }
            case 15: {
                CsSchemeHistoryUiState historyState = (CsSchemeHistoryUiState)capturedB;
                Function0 onClear = (Function0)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                DataStoreWarmer.HistoryContent(historyState, onClear, modifier, composer, ChangedFlagsUtil.changedFlags(9));
                return unit;
            }
            case 16: {
                ContextKey contextKey = (ContextKey)capturedB;
                AlertModel alert = (AlertModel)capturedC;
                Function1 onAction = (Function1)capturedA;
                Composer composer = (Composer)composerParam;
                int flags = (Integer)flagsParam;
                boolean needsExecution = (flags & 3) != 2;
                int executeBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(executeBit, needsExecution)) {
                    // This first group only null-checks the alert with getClass, so a null alert
                    // throws before any field is read.
                    composerImpl.startReplaceableGroup(1126886406);
                    alert.getClass();
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceableGroup(1126898483);
                    // Title, message, items and actions are each wrapped in their own group.
                    // Inside title and message, both branches of the null check open and close an
                    // inner group, so the nesting stays balanced either way.
                    LocalizedText titleText = alert.title;
                    String titleString = null;
                    if (titleText == null) {
                        composerImpl.startReplaceableGroup(2130918241);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(2146949280);
                        titleString = TextResolver.resolve(titleText, composerImpl);
                        composerImpl.endGroup(false);
                    }
                    ComposableLambda2 title = null;
                    // A title lambda is built only for resolved text that is non-null and not
                    // blank; otherwise title stays null when passed to FeedCard.
                    if (titleString != null && !StringUtils2.isBlank(titleString)) {
                        title = HomeScreenComposables.rememberUpdatedEffect(687292057, new SwitchLambda(23, titleString, contextKey), (Composer)composerImpl);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceableGroup(1126908516);
                    LocalizedText messageText = alert.message;
                    String messageString = null;
                    if (messageText == null) {
                        composerImpl.startReplaceableGroup(-818286912);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1081982305);
                        messageString = TextResolver.resolve(messageText, composerImpl);
                        composerImpl.endGroup(false);
                    }
                    ComposableLambda2 message = null;
                    // Same rule as the title: null or blank message text leaves the message slot
                    // null.
                    if (messageString != null && !StringUtils2.isBlank(messageString)) {
                        message = HomeScreenComposables.rememberUpdatedEffect(292888218, new LabelLambda(messageString, 3), (Composer)composerImpl);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceableGroup(1126934506);
                    ItemList2 alertItems = alert.items;
                    // For example, an alert with zero items passes null. With items, a case-17
                    // LambdaDispatcher is built with the list in capturedB, onAction in capturedC
                    // and contextKey in capturedA, exactly the casts case 17 applies.
                    ComposableLambda2 itemsContent = alertItems.items.isEmpty() ? null : HomeScreenComposables.rememberUpdatedEffect(-101515621, new LambdaDispatcher(alertItems, 17, onAction, contextKey), (Composer)composerImpl);
                    composerImpl.endGroup(false);
                    composerImpl.startReplaceableGroup(1126978805);
                    // Actions exist when at least one of the confirm or dismiss buttons is set; if
                    // both are null, the slot is null.
                    ComposableLambda2 actions = alert.confirmButton == null && alert.dismissButton == null ? null : HomeScreenComposables.rememberUpdatedEffect(-495919460, new ColumnContentLambda(alert, 0), (Composer)composerImpl);
                    composerImpl.endGroup(false);
                    // The first two FeedCard arguments are always null here, and contextKey is
                    // passed last.
                    HomeFeedComposablesKt.FeedCard(null, null, title, message, itemsContent, actions, contextKey, (Composer)composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ItemList2 items = (ItemList2)capturedB;
                Function1 onItemClick = (Function1)capturedC;
                ContextKey contextKey = (ContextKey)capturedA;
                Composer composer = (Composer)composerParam;
                int flags = (Integer)flagsParam;
                boolean needsExecution = (flags & 3) != 2 ? true : false;
                int executeBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(executeBit, needsExecution)) {
                    // Uses | instead of || so all three changed calls run on every composition,
                    // each comparing its own argument rather than stopping at the first change.
                    boolean changed = composerImpl.changed(items) | composerImpl.changed(onItemClick) | composerImpl.changed(contextKey);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The lambda is rebuilt when any input changed or when the slot still holds
                    // the empty marker on the first pass. Otherwise the stored instance is reused,
                    // so TextComponent keeps receiving the same callback object.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new LambdaDispatcher5(items, 11, onItemClick, contextKey);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    TextComponentsKt.TextComponent(null, null, null, null, null, null, false, null, (Function1)rememberedValue, (Composer)composerImpl, 0, 511);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposableLambda2 content = (ComposableLambda2)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                BinaryInvoker labelBlock = (BinaryInvoker)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                ComposeUtils6.TintedLabel(content, modifier, labelBlock, composer, ChangedFlagsUtil.changedFlags(7));
                return unit;
            }
            case 19: {
                OverlayPresenter presenter = (OverlayPresenter)capturedB;
                Function0 onDismiss = (Function0)capturedC;
                Function1 onEvent = (Function1)capturedA;
                Composer composer = (Composer)composerParam;
                int flags = (Integer)flagsParam;
                boolean needsExecution = (flags & 3) != 2 ? true : false;
                int executeBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(executeBit, needsExecution)) {
                    // The container fills the full available size and starts from the shared
                    // default modifier, since capturedA holds a callback here.
                    ExitAdComposablesKt.WebViewContainer(presenter, onDismiss, onEvent, androidx.compose.foundation.layout.SizeKt.fillMaxSize(ColorValue.defaultModifier, 1.0F), (Composer)composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ShareActionHandler shareHandler = (ShareActionHandler)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                ComposableLambda2 content = (ComposableLambda2)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // The content lambda comes from capturedC but is passed last, after the modifier.
                PlayerViewUtils.ScopedPlayerView(shareHandler, modifier, content, composer, ChangedFlagsUtil.changedFlags(385));
                return unit;
            }
            case 21: {
                ComposeLinkModel linkModel = (ComposeLinkModel)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                Function1 onClick = (Function1)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                ComposeUtilsKt2.ComposeLinkItem(linkModel, modifier, onClick, composer, ChangedFlagsUtil.changedFlags(49));
                return unit;
            }
            case 22: {
                CoroutineScope scope = (CoroutineScope)capturedB;
                ClickHandler clickHandler = (ClickHandler)capturedC;
                SelectorState selector = (SelectorState)capturedA;
                Composer composer = (Composer)composerParam;
                int flags = (Integer)flagsParam;
                boolean needsExecution = (flags & 3) != 2;
                int executeBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(executeBit, needsExecution)) {
                    // The click lambda depends only on scope and clickHandler; the selector is
                    // read later and does not cause the lambda to be rebuilt.
                    boolean changed = composerImpl.changedValue(scope) | composerImpl.changedValue(clickHandler);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new CoroutineLambda(scope, clickHandler, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0)rememberedValue;
                    // The row's modifier wraps the remembered lambda as its click action, starting
                    // from the shared default modifier.
                    Modifier2 clickModifier = androidx.compose.foundation.ClickableKt.clickable(ColorValue.defaultModifier, false, null, null, onClick, 7);
                    LayoutDeserializer1 rowLayout = ArrangementUtils.centerArranger;
                    Bias1D verticalAlignment = WebViewHelper.CENTER_BIAS;
                    // The centre arrangement and centre alignment are combined here, and the
                    // result is written into the node below through Keys.setTextStyle.
                    TextStyleHolder textStyleHolder = RememberCache2.rememberValue(rowLayout, verticalAlignment, (Composer)composerImpl, 48);
                    int compositeKey = SearchBoxComposables.currentCompositionKey((Composer)composerImpl);
                    ScopeHolder3 localMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierHelper.materialize((Composer)composerImpl, clickModifier);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    ProviderFactory2 constructor = Keys.constructor;
                    // The node is created only while inserting; on recomposition the existing node
                    // is kept, its group is skipped, and the updateState calls then refresh its
                    // properties.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.skipCurrentGroup();
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.setTextStyle, textStyleHolder);
                    JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, localMap);
                    CompositeKeySetter keySetter = Keys.alignmentKey;
                    // The composite key is rewritten only on insertion or when the stored key
                    // differs from the current one.
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        Hashing.updateCompositeKey(compositeKey, (Composer)composerImpl, compositeKey, keySetter);
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.setModifier, materialized);
                    ItemList2 options = selector.items;
                    // Find the option whose value matches the selected key
                    Iterator iterator = options.items.iterator();
                    // The first match wins: the loop breaks on the first option whose value equals
                    // selectedKey, so duplicate values resolve to the earliest option.
                    Object matchedOption = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((Option2)candidate).value.equals(selector.selectedKey)) {
                            matchedOption = candidate;
                            break;
                        }
                    }
                    Option2 selectedOption = (Option2)matchedOption;
                    String label;
                    if (selectedOption != null) {
                        label = selectedOption.label;
                    } else {
                        // Fall back to the first option's label, or an empty string
                        Option2 firstOption = (Option2)ListUtils.firstOrNull(options);
                        String firstLabel = firstOption != null ? firstOption.label : null;
                        // For example, options a→"A" and b→"B" with selectedKey "b" give "B".
                        // Selected key "z" matches nothing and gives "A". An empty list, or a
                        // first option with a null label, gives "".
                        label = firstLabel == null ? "" : firstLabel;
                    }
                    TextStyle baseStyle = Fonts.defaultStyle;
                    // The label colour is read from the composition rather than captured, so it
                    // follows the surrounding theme.
                    long textColor = StringBuilderUtils.readLocal((Composer)composerImpl, -1242048178, (Composer)composerImpl, 9713942).value;
                    composerImpl.endGroup(false);
                    int styleConstant = StyleConstants.defaultValue;
                    // Only the colour differs from the default style; every other property keeps
                    // its default.
                    TextStyle labelStyle = TextStyle.copyWith(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.endGroup(false);
                    Text.TextContent(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, (Composer)composerImpl, 0, 0, 65534);
                    // A gap of 4.0 separates the label from the trailing more icon, which is
                    // tinted with the theme's tint colour.
                    SpacerKt.spacerWithPadding(4.0f, (Composer)composerImpl, 6);
                    IconKt.Icon(PainterResources.loadVectorResource(R.drawable.btn_more, 0, (Composer)composerImpl), null, null, ThemeLocals.getColors((Composer)composerImpl).tint, (Composer)composerImpl, 48, 4);
                    composerImpl.endGroup(true);
                    return unit;
                }
                // When shouldExecute declines, the whole row is skipped and the earlier output
                // stays on screen.
                composerImpl.skipToGroupEnd();
                return unit;
            }
            case 23: {
                SelectorState selector = (SelectorState)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                Function1 onSelect = (Function1)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 23 reuses the selector type from case 22 but hands it straight to the
                // options section with the select callback.
                TypeStrings.OptionsSection(selector, modifier, onSelect, composer, ChangedFlagsUtil.changedFlags(49));
                return unit;
            }
            case 24: {
                CameraConfig config = (CameraConfig)capturedB;
                Modifier2 modifier = (Modifier2)capturedA;
                BinaryInvoker content = (BinaryInvoker)capturedC;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // The content block is forwarded unchanged with the config and modifier.
                CameraFactory.create(config, modifier, content, composer, ChangedFlagsUtil.changedFlags(9));
                return unit;
            }
            case 25: {
                EditorItem item = (EditorItem)capturedB;
                Function0 onClick = (Function0)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // The click callback sits between the item and the modifier.
                EditorSourceComposablesKt.ItemCard(item, onClick, modifier, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 26: {
                FeedWidgetModel widgetModel = (FeedWidgetModel)capturedB;
                FeedItemHandler handler = (FeedItemHandler)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 26 passes widget model, handler, then modifier, the same layout the default
                // case uses.
                FeedWidgetComposables.FeedWidget(widgetModel, handler, modifier, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 27: {
                ImageSource image = (ImageSource)capturedB;
                BinaryInvoker overlayContent = (BinaryInvoker)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // The overlay content is forwarded as the second argument, before the modifier.
                MiscUtils5.DrawImage(image, overlayContent, modifier, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
            case 28: {
                VideoAdData videoAd = (VideoAdData)capturedB;
                Function1 onPrimary = (Function1)capturedC;
                Function1 onSecondary = (Function1)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                // Case 28 passes no modifier; the two callbacks come from capturedC and capturedA
                // in that order.
                ScopeListener.VideoAdCard(videoAd, onPrimary, onSecondary, composer, ChangedFlagsUtil.changedFlags(385));
                return unit;
            }
            // Catches every caseIndex outside 0 to 28, so an unexpected index renders the login
            // card rather than failing.
            default: {
                LoginState loginState = (LoginState)capturedB;
                FeedItemHandler handler = (FeedItemHandler)capturedC;
                Modifier2 modifier = (Modifier2)capturedA;
                Composer composer = (Composer)composerParam;
                ((Integer)flagsParam).getClass();
                FeedComponents.HomeFeedLoginCard(loginState, handler, modifier, composer, ChangedFlagsUtil.changedFlags(1));
                return unit;
            }
        }
    }
}

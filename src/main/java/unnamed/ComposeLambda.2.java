/*
 * Packs up to four captured values and a case number into one Function2, so a single class can
 * serve as many different two-argument lambdas. Each constructor fixes caseId and fills the four
 * slots. invoke() switches on caseId, casts the slots back to the types that case expects and
 * forwards them. Most cases call a composable with p1 as the Composer. Case 1 acts as a measure
 * block that takes a MeasureScope and Constraints and returns a layout result, and case 11 emits a
 * card with title, optional message, user row and cancel/confirm buttons directly into the
 * Composer. The slots are final and set once, so repeated invocations reuse the same captures.
 */
package unnamed;

import net.daum.android.daum.R;

/**
 * Constructors differ only in which slot receives each argument, so a caller must pair a caseId
 * with arguments placed where that case reads them.
 */
public final class ComposeLambda implements Function2 {
    // Selects which lambda body invoke() runs
    public final int caseId;
    /**
     * Slot order is not always the constructor's parameter order: the case 12 and case 1
     * constructors put their second parameter into thirdArg and their third into secondArg,
     * matching how invoke reads them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Builds case 12: the Function0 goes to thirdArg and the Function1 to secondArg, the way case
     * 12 reads them. The trailing int is not stored.
     */
    public ComposeLambda(StateHolder instance, Function0 action, Function1 onEvent, Modifier2 modifier, int ignored) {
        this.caseId = 12;
        this.firstArg = instance;
        this.thirdArg = action;
        this.secondArg = onEvent;
        this.fourthArg = modifier;
    }

    /**
     * Builds case 1, the measure block: showShimmer goes into thirdArg and onTopicIntent into
     * secondArg, which is where case 1 reads them.
     */
    public ComposeLambda(TopicListState state, MutableState showShimmer, Function1 onTopicIntent, EditorEventListener listener) {
        this.caseId = 1;
        this.firstArg = state;
        this.thirdArg = showShimmer;
        this.secondArg = onTopicIntent;
        this.fourthArg = listener;
    }

    /**
     * Shared form for cases that take a callback and a modifier: subject goes to firstArg, onEvent
     * to secondArg, extra to thirdArg and modifier to fourthArg, and the first int is dropped. For
     * example, caseId 3 reads subject as a RegionHistoryItem and extra as a Function1.
     */
    public ComposeLambda(int ignored, int caseId, Function1 onEvent, Modifier2 modifier, Object subject, Object extra) {
        this.caseId = caseId;
        this.firstArg = subject;
        this.secondArg = onEvent;
        this.fourthArg = modifier;
        this.thirdArg = extra;
    }

    /**
     * Builds case 11 with the arguments in parameter order; invoke later reads onCancel from
     * thirdArg and onConfirm from fourthArg.
     */
    public ComposeLambda(CategoryState state, ShareInfo shareInfo, Function0 onCancel, Function0 onConfirm) {
        this.caseId = 11;
        this.firstArg = state;
        this.secondArg = shareInfo;
        this.thirdArg = onCancel;
        this.fourthArg = onConfirm;
    }

    /**
     * Most general form: arguments fill the slots in order and only the last int selects the case;
     * the fifth int is not stored.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, int ignored, int caseId) {
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any caseId not listed here, including negative ones, runs the default branch's
        // ZvInfoContent call.
        switch (caseId) {
            // Composable cases take the Composer from p1 and ignore p2, passing a fixed
            // changed-flags value instead. The callee's parameter order varies by case; here
            // fourthArg is passed before thirdArg.
            case 0:
                ExpandableTopicListKt.ExpandableTopicList(
                    (PopularTopicsUiModel) firstArg, 
                    (Function1) secondArg, 
                    (Modifier2) fourthArg, 
                    (Function1) thirdArg, 
                    (Composer) p1, 
                    ChangedFlagsUtil.updateChangedFlags(0xd81)
                );
                return Unit.INSTANCE;
                
            // Lays measurables out in rows, with p1 as the MeasureScope and p2 as the incoming
            // Constraints. It returns a layout as wide as the max width and as tall as the bottom
            // of the last placed item.
            case 1: {
                TopicListState listState = (TopicListState) firstArg;
                MutableState showShimmerState = (MutableState) thirdArg;
                Function1 onTopicIntent = (Function1) secondArg;
                EditorEventListener rep = (EditorEventListener) fourthArg;
                MeasureScope scope = (MeasureScope) p1;
                Constraints constraints = (Constraints) p2;

                LazyListMeasure measure;
                // The shimmer flag picks the item provider and event router variants and the
                // measure mode together: mode 1 with true while shimmering, mode 0 with false
                // otherwise.
                if ((Boolean) showShimmerState.getValue()) {
                    long maxConstraints = constraints.value;
                    ItemProviderLambda itemProvider = new ItemProviderLambda(onTopicIntent, showShimmerState, 0x4);
                    EventRouter eventRouter = new EventRouter(onTopicIntent, rep, 0x12);
                    measure = new LazyListMeasure(true, listState, scope, maxConstraints, itemProvider, eventRouter, 1);
                } else {
                    long maxConstraints = constraints.value;
                    ItemProviderLambda itemProvider = new ItemProviderLambda(onTopicIntent, showShimmerState, 0x5);
                    EventRouter eventRouter = new EventRouter(onTopicIntent, rep, 0x13);
                    measure = new LazyListMeasure(false, listState, scope, maxConstraints, itemProvider, eventRouter, 0);
                }

                // Lays the items out line by line until every measurable has been handled
                MeasuredItems mergedItems;
                // Mode 0, the non-shimmer path, can collapse the remaining items into an overflow
                // chip; any other mode only adds items, breaking lines through addWithBreak when
                // there is no room.
                switch (measure.mode) {
                    case 0: {
                        MeasuredItems items = CollectionUtils.createListBuilder();
                        // The body runs at least once before the index check; the loop ends when
                        // nextIndex passes the last measurable index.
                        do {
                            // Order matters here. Room is checked first; a line break follows when
                            // items already holds something; only with an empty items list does
                            // the overflow or forced-add path run.
                            if (measure.hasRoom()) {
                                measure.addNext(items);
                            } else if (!items.isEmpty()) {
                                measure.breakLine(items);
                            } else if (measure.measurables().size() > 1) {
                                ComposeLambda7 footerContent = new ComposeLambda7(measure, 7);
                                ComposableLambda composableFunc = new ComposableLambda(-204012348, footerContent, true);
                                // Only the first measurable from that subcomposition is used.
                                Measurable2 footerMeasurable = (Measurable2) ListUtils.first(measure.scope.subcompose(composableFunc, ChipVariant.FirstChip));

                                long constraintsValue = measure.constraints;
                                int offsetSize = ((Placeable) measure.overflowChip.getValue()).width + measure.spacing;
                                long newConstraints = Constraints.copy(constraintsValue, 0,
                                    Constraints.maxWidth(constraintsValue) - offsetSize, 0, 0, 0xd);

                                Placeable placeable = footerMeasurable.measure(newConstraints);
                                // After the chip is added, nextIndex is set to the list size so
                                // the loop condition fails and measuring stops. pendingOverflow is
                                // then cleared and the line closed.
                                measure.addOverflowChip(items, placeable);
                                measure.nextIndex = measure.measurables().size();
                                measure.pendingOverflow = false;
                                measure.breakLine(items);
                            } else {
                                // With one measurable or fewer, the item is added without a room
                                // check instead of being turned into a chip.
                                measure.addNext(items);
                                measure.pendingOverflow = false;
                            }
                        } while (measure.nextIndex <= CollectionUtils.lastIndex(measure.measurables()));
                        mergedItems = CollectionUtils.build(items);
                        break;
                    }
                    default: {
                        MeasuredItems items = CollectionUtils.createListBuilder();
                        // Items that do not fit are added through addWithBreak rather than being
                        // collapsed into a chip.
                        do {
                            if (measure.hasRoom()) {
                                measure.addNext(items);
                            } else {
                                measure.addWithBreak(items);
                            }
                        } while (measure.nextIndex <= CollectionUtils.lastIndex(measure.measurables()));
                        // After the loop, one more addWithBreak runs if there is no room, then
                        // breakLine closes the last line before the list is built.
                        if (!measure.hasRoom()) {
                            measure.addWithBreak(items);
                        }
                        measure.breakLine(items);
                        mergedItems = CollectionUtils.build(items);
                        break;
                    }
                }

                // The layout height is the last item's offset, read as the low 32 bits of its
                // packed value, plus its placeable height. For example, 120 and 40 give 160; an
                // empty list gives 0.
                Pair2 lastItem = (Pair2) ListUtils.lastOrNull(mergedItems);
                int offset = (lastItem != null) 
                    ? ((int)(((Offset2) lastItem.first).packedValue & 0xFFFFFFFFL) + ((Placeable) lastItem.second).height)
                    : 0;
                    
                // The width is the maximum allowed width, not the width of the widest row.
                int width = Constraints.maxWidth(constraints.value);
                // Placement happens later, through a dispatcher that holds the built item list.
                DispatchingFunction3 placer = new DispatchingFunction3(mergedItems, 0xb);
                
                // No alignment lines are reported, hence the empty map.
                return scope.layout(width, offset, EmptyMap.INSTANCE, placer);
            }

            case 2:
                SlotListKt.SlotList((SlotListState) firstArg, (Function1) secondArg, (Function2) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0xc01));
                return Unit.INSTANCE;
                
            case 3:
                RegionHistoryKt.RegionHistoryRow((RegionHistoryItem) firstArg, (Function1) secondArg, (Function1) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x9));
                return Unit.INSTANCE;
                
            case 4:
                TrendInfoKt.TrendInfoItem((TrendInfo) firstArg, (Function1) secondArg, (Function0) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x1));
                return Unit.INSTANCE;

            case 5:
                ItemSourceKt.ItemSourceCard((ItemSource) firstArg, (Function1) secondArg, (Modifier2) fourthArg, (ItemContent) thirdArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x1));
                return Unit.INSTANCE;
                
            case 6:
                ShareDialogKt.ShareDialog((ShareDialogController) firstArg, (Function1) secondArg, (Modifier2) fourthArg, (ShareDialogState) thirdArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x7));
                return Unit.INSTANCE;
                
            case 7:
                IconLabelKt.IconLabel((Painter) firstArg, (String) secondArg, (Function0) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x1));
                return Unit.INSTANCE;
                
            case 8:
                TopicCategoryKt.TopicCategoryCards((TopicCategory) firstArg, (TopicCategory) secondArg, (ReducerViewModel) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x37));
                return Unit.INSTANCE;
                
            case 9:
                SearchStartPageKt.SearchStartContent((SearchStartPage) firstArg, (SelectionViewModel) secondArg, (HistoryController) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x1));
                return Unit.INSTANCE;
                
            case 10:
                TopicItemKt.TopicItem((Topic3) firstArg, (Function0) secondArg, (Function0) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x1));
                return Unit.INSTANCE;
                
            // Here p2 is the changed-flags int. The body runs when shouldExecute accepts bit 0 and
            // the test of whether the two low bits differ from 2; otherwise skipToGroupEnd keeps
            // the previous output.
            case 11: {
                ComposerImpl composer = (ComposerImpl) p1;
                int p2Int = ((Integer) p2).intValue();
                if (composer.shouldExecute(p2Int & 1, (p2Int & 3) != 2)) {
                    // The scrim effect is emitted before the card's outer layout node.
                    WindowScrimHelper.WindowScrimEffect(0.0f, composer, 0);

                    // The card background is the theme surface color with 16-unit absolute
                    // corners, then wrapped by layout.a.m with 20.
                    Modifier2 boxModifier = androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.b(ModifierCompanion.INSTANCE, ThemeColors.current(composer).surface, CornerSpecs.absoluteCorner(16.0f)), 
                        20.0f);
                    
                    ColumnMeasurePolicy boxMeasurePolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.CENTER_HALF_BIAS, composer, 0x30);
                    int currentCompositeKeyHash = CompositionKeys.currentKeyHash(composer);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier2 combinedModifier = ModifierChain.materialize(composer, boxModifier);
                    
                    ComposeIntrinsics.SHARED_INSTANCE.getClass();
                    Applier applier = ComposeNodeParams.nodeFactory;
                    // Each of the four nodes follows the same sequence: startNode, then createNode
                    // when inserting or useNode when recomposing, then set the measure policy,
                    // local map, key hash and modifier. Each startNode is paired with a later
                    // end(true).
                    composer.startNode();
                    if (composer.inserting) composer.createNode(applier);
                    else composer.useNode();

                    ComposeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, boxMeasurePolicy);
                    ComposeUpdater.set(composer, ComposeNodeParams.setLocalMap, localMap);
                    NodeSetter setKeyHash = ComposeNodeParams.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (composer.inserting || !UiComposablesKt.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        BooleanStringHelper.updateKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, ComposeNodeParams.setModifier, combinedModifier);

                    SpacerKt.spacerWithMargin(12.0f, composer, 0x6);
                    // The title text comes from the string resource id in the CategoryState's
                    // titleRes.
                    String title = ComposeHelpers3.getStringResource(((CategoryState) this.firstArg).titleRes, composer);
                    
                    Color2 alertStyle = Fonts.titleStyle;
                    // Each groupedColors call is followed by two end(false) calls around the style
                    // copy. Keep that pairing intact when moving or removing any of the text
                    // blocks, since it repeats for each text.
                    long titleColor = StringUtil.groupedColors(composer, -1242048178, composer, -1918458906).textPrimary;
                    composer.end(false);
                    int textStyleId = TimeValue.DEFAULT;
                    // Copies the base title font style with the theme's primary text color.
                    Color2 combinedStyle = Color2.copy(alertStyle, titleColor, 0, null, null, 0, 0, 0, null, null, 0x00fffffe);
                    composer.end(false);
                    TextFormat format = new TextFormat(3);
                    TextButton.show(title, null, 0, 0, null, 0, null, format, 0, 0, false, 0, 0, null, combinedStyle, composer, 0, 0, 65022);

                    Number num = ((CategoryState) this.firstArg).messageRes;
                    // Both branches open a replace group, each with its own key, so switching
                    // between message and no message swaps the group instead of shifting the slots
                    // after it.
                    if (num == null) {
                        composer.startReplaceGroup(1746737320);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1746737321);
                        int value = num.intValue();
                        SpacerKt.spacerWithMargin(12.0f, composer, 0x6);
                        String subTitle = ComposeHelpers3.getStringResource(value, composer);
                        
                        Color2 infoStyle = Fonts.bodyStyle;
                        long subTitleColor = StringUtil.groupedColors(composer, -1242048178, composer, 1611711344).textSecondary;
                        composer.end(false);
                        int style2Id = TimeValue.DEFAULT;
                        Color2 combinedSubStyle = Color2.copy(infoStyle, subTitleColor, 0, null, null, 0, 0, 0, null, null, 0x00fffffe);
                        composer.end(false);
                        TextFormat subFormat = new TextFormat(3);
                        TextButton.show(subTitle, null, 0, 0, null, 0, null, subFormat, 0, 0, false, 0, 0, null, combinedSubStyle, composer, 0, 0, 65022);
                        // Closes the replace group opened for the message branch.
                        composer.end(false);
                    }

                    SpacerKt.spacerWithMargin(24.0f, composer, 0x6);

                    // Inner row: full width, theme background color with 8-unit corners, then
                    // wrapped by layout.a.n with 16 and 25.
                    Modifier2 innerBoxModifier = androidx.compose.foundation.layout.a.n(
                        androidx.compose.foundation.a.b(
                            androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f), 
                            ThemeColors.current(composer).background, 
                            CornerSpecs.absoluteCorner(8.0f)),
                        16.0f, 25.0f);
                    
                    RowMeasurePolicy innerPolicy = RememberCache2.rememberValue(ArrangementUtils.startArranger, WebViewHelper.CENTER_VERTICALLY, composer, 0x30);
                    int innerKeyHash = CompositionKeys.currentKeyHash(composer);
                    CompositionLocalMap innerMap = composer.currentLocalMap();
                    Modifier2 innerCombinedModifier = ModifierChain.materialize(composer, innerBoxModifier);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(applier);
                    else composer.useNode();
                    
                    ComposeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, innerPolicy);
                    ComposeUpdater.set(composer, ComposeNodeParams.setLocalMap, innerMap);
                    if (composer.inserting || !UiComposablesKt.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        BooleanStringHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, ComposeNodeParams.setModifier, innerCombinedModifier);
                    
                    // The user model comes from the ShareInfo in secondArg, and its profile image
                    // is drawn at size 36.
                    UserUiModel shareInfo = ((ShareInfo) this.secondArg).user;
                    ToastState.render(shareInfo.profileImage, null, null, 36.0f, composer, 0xc30, 4);

                    SpacerKt.spacerWithPadding(12.0f, composer, 0x6);
                    // The nested column holds the nickname and the optional description.
                    ColumnMeasurePolicy textPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START, composer, 0x0);
                    int textKeyHash = CompositionKeys.currentKeyHash(composer);
                    CompositionLocalMap textMap = composer.currentLocalMap();
                    Modifier2 textModifier = ModifierChain.materialize(composer, ModifierCompanion.INSTANCE);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(applier);
                    else composer.useNode();
                    
                    ComposeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, textPolicy);
                    ComposeUpdater.set(composer, ComposeNodeParams.setLocalMap, textMap);
                    if (composer.inserting || !UiComposablesKt.areEqual(composer.rememberedValue(), textKeyHash)) {
                        BooleanStringHelper.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, ComposeNodeParams.setModifier, textModifier);
                    
                    String userNameText = shareInfo.nickname;
                    String description = shareInfo.description;
                    
                    Color2 userNameStyle = Fonts.nameStyle;
                    long userNameColor = StringUtil.groupedColors(composer, -1242048178, composer, 703455488).textPrimary;
                    composer.end(false);
                    int userNameStyleId = TimeValue.DEFAULT;
                    Color2 finalUserNameStyle = Color2.copy(userNameStyle, userNameColor, 0, null, null, 0, 0, 0, null, null, 0x00fffffe);
                    composer.end(false);
                    TextButton.show(userNameText, null, 0, 0, null, 0, null, null, 0, 2, false, 1, 0, null, finalUserNameStyle, composer, 0, 0xc30, 0xd7fe);
                    
                    // The description line appears only when it is not blank; the empty branch
                    // still opens and closes its own keyed group.
                    if (!StringUtils.isBlank(description)) {
                        composer.startReplaceGroup(-1428395759);
                        WindowScrimHelper.LabelText(0, composer, null, description);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1428305425);
                        composer.end(false);
                    }
                    // Closes the text column node, then the user row node.
                    composer.end(true);
                    composer.end(true);
                    
                    SpacerKt.spacerWithMargin(24.0f, composer, 0x6);
                    // The footer row spans the full width, and both buttons get weight 1, so they
                    // split the space left around the 8-unit spacer equally.
                    Modifier2 actionFillModifier = androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f);
                    RowMeasurePolicy footerPolicy = RememberCache2.rememberValue(ArrangementUtils.startArranger, WebViewHelper.CENTER_VERTICALLY, composer, 0x30);
                    int footerKeyHash = CompositionKeys.currentKeyHash(composer);
                    CompositionLocalMap footerMap = composer.currentLocalMap();
                    Modifier2 footerCombinedModifier = ModifierChain.materialize(composer, actionFillModifier);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(applier);
                    else composer.useNode();

                    ComposeUpdater.set(composer, ComposeNodeParams.setMeasurePolicy, footerPolicy);
                    ComposeUpdater.set(composer, ComposeNodeParams.setLocalMap, footerMap);
                    if (composer.inserting || !UiComposablesKt.areEqual(composer.rememberedValue(), footerKeyHash)) {
                        BooleanStringHelper.updateKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, ComposeNodeParams.setModifier, footerCombinedModifier);

                    String cancelText = ComposeHelpers3.getStringResource(R.string.cancel, composer);
                    Modifier2 buttonWeightModifier = ColumnScope.weight(ModifierCompanion.INSTANCE, 1.0f);
                    ButtonComposables.CancelButton(0, composer, (Function0) this.thirdArg, buttonWeightModifier, cancelText);

                    SpacerKt.spacerWithPadding(8.0f, composer, 0x6);
                    String confirmText = ComposeHelpers3.getStringResource(((CategoryState) this.firstArg).confirmRes, composer);
                    // Uses | rather than || so both changed() calls always run, letting each
                    // record its own slot. The handler is rebuilt only when a callback changed or
                    // nothing was remembered yet.
                    boolean handlerChanged = composer.changed((Function0) this.fourthArg) | composer.changed((Function0) this.thirdArg);
                    Object ruleChangedStatusDrawables = composer.rememberedValue();
                    if (handlerChanged || ruleChangedStatusDrawables == ComposerConstants.EMPTY) {
                        // Built from onConfirm in fourthArg and onCancel in thirdArg.
                        ruleChangedStatusDrawables = new ClickHandler(4, (Function0) this.fourthArg, (Function0) this.thirdArg);
                        composer.updateRememberedValue(ruleChangedStatusDrawables);
                    }
                    Modifier2 confirmButtonModifier = ColumnScope.weight(ModifierCompanion.INSTANCE, 1.0f);
                    ButtonComposables.ConfirmButton(0, composer, (Function0) ruleChangedStatusDrawables, confirmButtonModifier, confirmText);
                    
                    // Closes the footer row node, then the outer card node opened at the start.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
                
            case 12:
                // Reads thirdArg as the Function0 and secondArg as the Function1, matching how the
                // case 12 constructor stored them.
                UiComposablesKt.StateHolderContent((StateHolder) firstArg, (Function0) thirdArg, (Function1) secondArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0xc09));
                return Unit.INSTANCE;
                
            case 13:
                // All three text slots are cast to String, so a non-String in any of them fails
                // the cast.
                UiComposablesKt.ThreeTextItem((String) firstArg, (String) secondArg, (String) thirdArg, (Modifier2) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x1));
                return Unit.INSTANCE;
                
            default:
                // Here secondArg is a ShareDialogController and fourthArg a Function0, unlike the
                // Modifier2 in fourthArg for most cases.
                UiComposablesKt.ZvInfoContent((ZvInfo) firstArg, (ShareDialogController) secondArg, (ActionDispatcherState) thirdArg, (Function0) fourthArg, (Composer) p1, ChangedFlagsUtil.updateChangedFlags(0x239));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Packs many small two-argument callbacks into one BinaryInvoker: invoke switches on switchId and
 * casts the two captured objects to whatever that branch needs. Most branches treat the call
 * arguments as a Composer and an Integer of changed flags. Some forward to another composable with
 * fixed flags. Others emit UI directly when the composer does not skip the group, caching click
 * callbacks in the composer's remembered slots. The caching pattern is shared: read the slot,
 * rebuild when a key changed or the slot holds the shared empty marker, then write it back. Branch
 * 21 instead takes two Floats and updates a fragment's views.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.MainActivity;

/**
 * The three fields are final, so one instance always runs the same branch with the same two
 * captures.
 */
public final class ComposeLambda3 implements BinaryInvoker {
    /**
     * Selects the branch in invoke; a value with no case of its own, such as 9, falls to the
     * default branch.
     */
    public final int switchId;
    /**
     * Cast in invoke to the first operand of the chosen branch; its real type depends on switchId,
     * so a mismatched pairing fails with a ClassCastException only when invoke runs.
     */
    public final Object capturedFirst;
    /**
     * Second captured operand, cast per branch in the same way as capturedFirst.
     */
    public final Object capturedSecond;

    /**
     * Fixes switchId to 18 and ignores i; the overlay is stored in capturedSecond and the callback
     * in capturedFirst, which is the order branch 18 casts them back in.
     */
    public ComposeLambda3(OverlayModel overlayModel, Function0 function0, int i) {
        this.switchId = 18;
        this.capturedSecond = overlayModel;
        this.capturedFirst = function0;
    }

    /**
     * General form: the branch number comes first, then the two captures in first, second order.
     */
    public ComposeLambda3(int i, Object capturedA, Object capturedB) {
        this.switchId = i;
        this.capturedFirst = capturedA;
        this.capturedSecond = capturedB;
    }

    /**
     * Same as the general constructor but with the branch number last; i is ignored.
     */
    public ComposeLambda3(Object capturedA, Object capturedB, int i, int id) {
        this.switchId = id;
        this.capturedFirst = capturedA;
        this.capturedSecond = capturedB;
    }

    /**
     * composer and changed are usually a Composer and a boxed Integer of changed flags, but branch
     * 21 reads both as Float, so callers must pass argument types that match the branch.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int id = this.switchId;
        // Base value for the modifier chains built in branches 5, 10, 17 and 28.
        ColorValue modifierCompanion = ColorValue.INSTANCE;
        // Stays null unless branch 5 finds an error state carrying a message.
        String message = null;
        // Compared with rememberedValue results: a match means the slot holds no cached object
        // yet, so one is built and stored.
        EmptyMarker emptyMarker = SharedHolder.shared;
        // Only the default branch reads this; being false, it leaves that branch skipping on the
        // same condition as the others.
        boolean fallbackFlag = false;
        // Returned by every branch that completes without throwing.
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (id) {
            // Pure forwarding. This branch, like branches 2, 3, 6, 11 to 16, 18, 19, 24, 26 and
            // 27, ignores the incoming changed value and passes updateChangedFlags of a fixed
            // number to the target instead.
            case 0: {
                Function0 function0 = (Function0) first;
                PermissionPanelModel panelModel = (PermissionPanelModel) second;
                Composer composerArg = (Composer) composer;
                LocationPermissionScreen.PermissionSettingsPanel(function0, panelModel, composerArg,
                        ChangedFlagsUtil.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                MutableState mutableState = (MutableState) first;
                MainActivity mainActivity = (MainActivity) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                int stability = MainActivity.stability;
                // Worked example: changed 2 gives (2 & 3) == 2, so shouldRun is false; changed 0,
                // 1 or 3 gives true. The low bit, changed & 1, goes to shouldExecute alongside it,
                // and when shouldExecute returns false the branch only calls skipToGroupEnd.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The tab callback is rebuilt only when a different MainActivity instance
                    // arrives or the slot is empty; otherwise TabRow receives the stored Function1
                    // again.
                    boolean changedInstance = composerImpl.changedInstance(mainActivity);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == emptyMarker) {
                        remembered = new ActivityLambda(mainActivity, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MainTabBar.TabRow(mutableState, (Function1) remembered, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                HomeSheetModel sheetModel = (HomeSheetModel) second;
                Composer composerArg = (Composer) composer;
                ComposeHelpers2.HomeSheetContent(modifier, sheetModel, composerArg, ChangedFlagsUtil.updateChangedFlags(7));
                return unit;
            }
            case 3: {
                FragmentSubTabBinding binding = (FragmentSubTabBinding) first;
                ComposableLambda composableLambda = (ComposableLambda) second;
                Composer composerArg = (Composer) composer;
                binding.renderContent(composableLambda, composerArg, ChangedFlagsUtil.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                String text = (String) first;
                String text2 = (String) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // Emits the first string, then a divider, then the second string, in that
                    // order.
                    TextBlock.render(text, null, composerImpl, 0, 2);
                    EffectHelper.divider(null, 0L, null, composerImpl, 6);
                    TextBlock.render(text2, null, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MutableStateFlow mutableStateFlow = (MutableStateFlow) first;
                NoticeWebTabFragment noticeWebTabFragment = (NoticeWebTabFragment) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // Observes the state flow; its current value may be null, which leaves message
                    // null.
                    State collectAsState = SettingsUiUtils.rememberLifecycleState(mutableStateFlow, composerImpl, 0, 7);
                    // Wraps the base modifier with the connection from
                    // NestedScrollInterop.rememberConnection before it is handed to the error
                    // view.
                    Modifier modifier = androidx.compose.ui.input.nestedscroll.a.a(modifierCompanion,
                            NestedScrollInterop.rememberConnection(composerImpl), null);
                    // The title is always the default error message resource; only the detail text
                    // follows the flow.
                    Resource title = new Resource(R.string.error_screen_default_message);
                    ErrorState value = (ErrorState) collectAsState.getValue();
                    if (value != null) {
                        message = value.message;
                    }
                    // Example: a state whose message is null, or no state at all, yields an empty
                    // LiteralText rather than a null one.
                    String messageText = message == null ? "" : message;
                    LiteralText detail = new LiteralText(messageText);
                    // The retry action is cached per fragment instance and rebuilt when the
                    // fragment changes.
                    boolean changedInstance = composerImpl.changedInstance(noticeWebTabFragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == emptyMarker) {
                        remembered = new FragmentLambda(noticeWebTabFragment, 7);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ErrorStateViews.ErrorStateWithAction(title, (Function0) remembered, modifier, detail, 0L, null, false,
                            false, composerImpl, 0, 240);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Modifier modifier = (Modifier) first;
                WalkThroughState walkThroughState = (WalkThroughState) second;
                Composer composerArg = (Composer) composer;
                SearchBoxComposables.WalkThroughPage7(modifier, walkThroughState, composerArg,
                        ChangedFlagsUtil.updateChangedFlags(65));
                return unit;
            }
            case 7: {
                ComposableLambda composableLambda = (ComposableLambda) first;
                Map map = (Map) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // Calls the captured content with the map and 0 as its changed flags, inside
                    // this group so a skip covers it too.
                    composableLambda.invoke(map, composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String text = (String) first;
                TextStyle style = (TextStyle) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    StyledTextComposables.StyledText(text, style, null, false, null, composerImpl, 0, 28);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ChipStyle chipStyle = (ChipStyle) first;
                Function1 item = (Function1) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // A blocked profile shows a notice inside a box node, otherwise the normal
                    // section list is rendered. Each path opens its own replace group with a
                    // distinct key, so the composer keeps the two kinds of content apart.
                    if (chipStyle.profile.isBlocked) {
                        composerImpl.startReplaceGroup(1432629942);
                        Object remembered = composerImpl.rememberedValue();
                        // Created only when the slot is empty, with no change key, so the same
                        // holder survives recompositions and is shared with the callback built
                        // next and with the notice size below.
                        if (remembered == emptyMarker) {
                            remembered = androidx.compose.runtime.d.f(0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ListStateHolder listStateHolder = (ListStateHolder) remembered;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                        // Also cached once; it captures the holder, so the two stay paired across
                        // recompositions.
                        Object rememberedCallback = composerImpl.rememberedValue();
                        if (rememberedCallback == emptyMarker) {
                            rememberedCallback = new IntWriterFunction(listStateHolder, 13);
                            composerImpl.updateRememberedValue(rememberedCallback);
                        }
                        Modifier onGloballyPositioned = androidx.compose.ui.layout.a.d(fillMaxSize, (Function1) rememberedCallback);
                        BoxMeasurePolicy boxMeasurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
                        int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier then = ModifierHelper.materialize(composerImpl, onGloballyPositioned);
                        ProviderFactory2 providerFactory2 = Keys.applier;
                        // Node emission order: start a reusable node, create it when inserting or
                        // reuse it otherwise, then update measure policy, composition locals,
                        // composite key hash and modifier; end(true) later closes the node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(providerFactory2);
                        } else {
                            composerImpl.useNode();
                        }
                        JsonErrorsKt.updateState(composerImpl, Keys.measurePolicy, boxMeasurePolicy);
                        JsonErrorsKt.updateState(composerImpl, Keys.locals, localMap);
                        UiLambda setCompositeKeyHash = Keys.compositeHash;
                        // The hash is written on insertion or when the stored value differs from
                        // the current key; an unchanged key on recomposition skips the write.
                        if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                            Hashing.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKeyHash);
                        }
                        JsonErrorsKt.updateState(composerImpl, Keys.modifier, then);
                        // The notice's size comes from the holder's integer run through pxToDp, so
                        // it follows whatever value the holder has at this composition.
                        NoticeComposables.IconNotice(R.string.profile_blocked_user_contents, R.drawable.img_stop,
                                androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifierCompanion,
                                1.0F), DimensionUtils.pxToDp(listStateHolder.intValue(), composerImpl)), composerImpl, 0);
                        // end(true) closes the box node, then end(false) closes the replace group
                        // opened at the start of this path; the closes must mirror the starts in
                        // reverse order.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1433634311);
                        ChipStyle chipStyle2 = ChipStyle.DEFAULT;
                        // The other path passes the item callback and the captured style to the
                        // list renderer.
                        DatabaseComposeUtils.renderSectionList(0, composerImpl, item, null, chipStyle);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                SectionModel section = (SectionModel) first;
                Modifier modifier3 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                ComposeListRenderer.render(section, modifier3, composerArg, ChangedFlagsUtil.updateChangedFlags(49));
                return unit;
            }
            case 12: {
                ContentItem contentItem = (ContentItem) first;
                Modifier modifier4 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                ContentItemViews.ContentItemView(contentItem, modifier4, composerArg, ChangedFlagsUtil.updateChangedFlags(9));
                return unit;
            }
            case 13: {
                RankChange rankChange = (RankChange) first;
                Modifier modifier5 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                RealtimeTrendUi.rankChangeBadge(rankChange, modifier5, composerArg, ChangedFlagsUtil.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                Modifier modifier6 = (Modifier) first;
                MainViewModel mainViewModel = (MainViewModel) second;
                Composer composerArg = (Composer) composer;
                ViewHelpers.bindViewModel(modifier6, mainViewModel, composerArg, ChangedFlagsUtil.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                EffectQueue effectQueue = (EffectQueue) first;
                Function1 function12 = (Function1) second;
                Composer composerArg = (Composer) composer;
                ViewHelpers.renderSection(effectQueue, function12, composerArg, ChangedFlagsUtil.updateChangedFlags(49));
                return unit;
            }
            case 16: {
                Resource resource = (Resource) first;
                Modifier modifier7 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                DeviceInfo2.autoPlaySettingItem(resource, modifier7, composerArg, ChangedFlagsUtil.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                Function0 function02 = (Function0) first;
                MutableState mutableState2 = (MutableState) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The click wrapper is rebuilt only when function02 changes or the slot is
                    // empty, then fed to the clickable modifier below.
                    boolean changedValue = composerImpl.changed(function02);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedValue || remembered == emptyMarker) {
                        remembered = new InvokeLambda(15, function02);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    Modifier modifier8 = androidx.compose.foundation.a.e(ColorValue.INSTANCE, false, null, null, onClick, 7);
                    // Title and summary resources are fixed; the trailing composable is remembered
                    // under key 592164368 and built from mutableState2.
                    ScreenComponentsKt.showTitleWithIcon(new Resource(R.string.do_location_use), modifier8,
                            new Resource(R.string.do_location_use_summary), 0.0F, false, false,
                            ComposableLambdas.rememberComposableLambda(592164368, new KeywordSearchBarContent(mutableState2, 6),
                            composerImpl), composerImpl, 1572864, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                // Reads the captures in the order the first constructor stored them: overlay from
                // capturedSecond, callback from capturedFirst.
                OverlayModel overlay = (OverlayModel) second;
                Function0 function05 = (Function0) first;
                Composer composerArg = (Composer) composer;
                CeaUtil.showOverlay(overlay, function05, composerArg, ChangedFlagsUtil.updateChangedFlags(57));
                return unit;
            }
            case 19: {
                EtiquetteTime time = (EtiquetteTime) first;
                Modifier modifier10 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                EtiquetteTimeView.show(time, modifier10, composerArg, ChangedFlagsUtil.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                ContentPreferences contentPreferences = (ContentPreferences) first;
                BackNavigator navigator = (BackNavigator) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The back action is cached per navigator instance and rebuilt when a
                    // different one arrives.
                    boolean changedInstance = composerImpl.changedInstance(navigator);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == emptyMarker) {
                        remembered = new BackLambda(navigator, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Only the preferences and the cached back action are supplied to the app bar;
                    // the other arguments are null or 0.
                    Assertions.AppBar(null, contentPreferences, 0L, null, (Function0) remembered, null, composerImpl, 0, 45);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ShoppingFragment fragment = (ShoppingFragment) first;
                ProgressListener block = (ProgressListener) second;
                // Here both arguments are Floats: the first sets both alphas, the second is the
                // progress handed to the tab mediator and the listener.
                float offset = (Float) composer;
                float progress = (Float) changed;
                MainTabBinding mainTabBinding = fragment.binding;
                // A null binding is reported through throwUninitialized; the throw null after it
                // ends the branch in any case, so setAlpha is never reached with a null binding.
                if (mainTabBinding == null) {
                    UiComposablesKt.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) mainTabBinding.titleText).setAlpha(offset);
                // Re-read from the fragment and checked again before the back button's alpha is
                // set.
                MainTabBinding mainTabBinding2 = fragment.binding;
                if (mainTabBinding2 == null) {
                    UiComposablesKt.throwUninitialized("binding");
                    throw null;
                }
                ((ImageButton) mainTabBinding2.backButton).setAlpha(offset);
                SubTabLayoutMediator subTabLayoutMediator = fragment.tabMediator;
                // The tab mediator is optional; when it is null only the listener hears about the
                // progress.
                if (subTabLayoutMediator != null) {
                    subTabLayoutMediator.updateOffset(progress);
                }
                // block receives the progress even when the mediator is absent.
                block.onProgress(progress);
                return unit;
            }
            case 22: {
                Function1 onDeleteItem = (Function1) first;
                ListItem item2 = (ListItem) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    IconPainter icon = PainterResources.painterResource(R.drawable.ic_suggest_delete, 0, composerImpl);
                    String label = ComposeHelpers3.getStringResource(R.string.editor_source_recent_keyword_delete, composerImpl);
                    // The | operator, unlike ||, runs both checks every time, so
                    // changedInstance(item2) still runs when the callback already changed; the
                    // delete lambda is rebuilt if either one changed.
                    boolean changedAny = composerImpl.changed(onDeleteItem) | composerImpl.changedInstance(item2);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedAny || remembered == emptyMarker) {
                        remembered = new DeleteItemLambda(onDeleteItem, item2, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    IconButtons.IconLabel(icon, label, (Function0) remembered, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ReducerViewModel reducerViewModel = (ReducerViewModel) first;
                ComposeBottomSheetFragment bottomSheetFragment = (ComposeBottomSheetFragment) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The sheet state is read through the view model's stateReader, and the action
                    // handler is cached per view model.
                    MutableState mainState = SettingsUiUtils.rememberLifecycleState(reducerViewModel.stateReader, composerImpl, 0, 7);
                    boolean changedValue = composerImpl.changed(reducerViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedValue || remembered == emptyMarker) {
                        remembered = new ReducerLambda(reducerViewModel, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    BottomSheetContent.SheetScreen(mainState, reducerViewModel, (ActionHandler) remembered, bottomSheetFragment,
                            null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ReducerViewModel reducerViewModel2 = (ReducerViewModel) first;
                Modifier modifier11 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                BottomSheetContent.SheetBody(reducerViewModel2, modifier11, composerArg, ChangedFlagsUtil.updateChangedFlags(49));
                return unit;
            }
            case 25: {
                TopicGroup topicGroup = (TopicGroup) first;
                BinaryInvoker binaryInvoker2 = (BinaryInvoker) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // One chip per topic, in list order; an empty list emits nothing. Each chip
                    // gets its own cached click lambda, keyed on both the invoker and that topic.
                    for (Topic3 topic : (List<Topic3>) topicGroup.topics.items) {
                        boolean changedAny = composerImpl.changed(binaryInvoker2) | composerImpl.changedInstance(topic);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedAny || remembered == emptyMarker) {
                            remembered = new TopicClickLambda(binaryInvoker2, topic, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        TopicChips.TopicChip(topic, null, false, (Function0) remembered, null, composerImpl, 384, 18);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                TopicSearchState topicSearchState = (TopicSearchState) first;
                Modifier modifier12 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                TopicSearchUi.showTopicErrorMessage(topicSearchState, modifier12, composerArg, ChangedFlagsUtil.updateChangedFlags(49));
                return unit;
            }
            case 27: {
                TabModel tabModel = (TabModel) first;
                Modifier modifier13 = (Modifier) second;
                Composer composerArg = (Composer) composer;
                UsersRoute.TabLabel(tabModel, modifier13, composerArg, ChangedFlagsUtil.updateChangedFlags(49));
                return unit;
            }
            case 28: {
                VerticalTopicsUiModel verticalTopics = (VerticalTopicsUiModel) first;
                BinaryInvoker binaryInvoker3 = (BinaryInvoker) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                // START_HALF_BIAS sets the horizontal alignment of both the outer column and each
                // card's text column.
                BiasAlignment horizontalAlignment = WebViewHelper.START_HALF_BIAS;
                UiLambda spacingAlignment = UiLambda.SPACING_ALIGNMENT;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    // Outer column: children spaced by 12, using the shared spacing alignment.
                    SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(12.0F, true, spacingAlignment);
                    ColorValue colorValue = ColorValue.INSTANCE;
                    Modifier columnModifier = androidx.compose.foundation.layout.d.c(colorValue, 1.0F);
                    ColumnMeasurePolicy rememberArgs = RememberCache.rememberArgs(verticalArrangement, horizontalAlignment,
                            composerImpl, 6);
                    int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier then2 = ModifierHelper.materialize(composerImpl, columnModifier);
                    ProviderFactory2 setMeasurePolicy = Keys.applier;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(setMeasurePolicy);
                    } else {
                        composerImpl.useNode();
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.measurePolicy, rememberArgs);
                    JsonErrorsKt.updateState(composerImpl, Keys.locals, localMap);
                    UiLambda setCompositeKeyHash2 = Keys.compositeHash;
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                        Hashing.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKeyHash2);
                    }
                    JsonErrorsKt.updateState(composerImpl, Keys.modifier, then2);
                    // Replace group around the loop, closed by the end(false) after it.
                    composerImpl.startReplaceGroup(250149993);
                    for (CommunityFeedTopicUiModel topic2 : (List<CommunityFeedTopicUiModel>) verticalTopics.topics.items) {
                        Color dominantColor = topic2.dominantColor;
                        long color;
                        // A topic without a dominant colour uses Color.UNSPECIFIED both for the
                        // card background and for the luminance test.
                        if (dominantColor != null) {
                            color = dominantColor.value;
                        } else {
                            color = Color.UNSPECIFIED;
                        }
                        // Example: luminance 0.3 gives isDark 1, which picks ON_DARK_PRIMARY and
                        // ON_DARK_SECONDARY for the texts; luminance 0.7 gives 0 and the
                        // PRIMARY_TEXT and SECONDARY_TEXT colours. Exactly 0.5 counts as light.
                        int isDark = ColorMath.luminance(color) < 0.5F ? 1 : 0;
                        // The card base is sized with 100 and clipped to rounded corners of 8
                        // before the click and background are added.
                        Modifier cardModifier = ClipModifiers.clip(androidx.compose.foundation.layout.d.d(
                                androidx.compose.foundation.layout.d.c(colorValue, 1.0F), 100.0F), Shapes.roundedCorner(8.0F));
                        // Same non-short-circuit check as elsewhere: the card's click lambda is
                        // rebuilt when the invoker or this topic changes.
                        boolean changedAny = composerImpl.changed(binaryInvoker3) | composerImpl.changedInstance(topic2);
                        Object remembered = composerImpl.rememberedValue();
                        if (changedAny || remembered == emptyMarker) {
                            remembered = new TopicCardClickLambda(0, binaryInvoker3, topic2);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The clickable wrapper goes on first, then the background in the topic
                        // colour with a rectangle shape, all inside the rounded clip.
                        Modifier clickableCard = androidx.compose.foundation.a.b(androidx.compose.foundation.a.e(cardModifier, false,
                                null, null, (Function0) remembered, 7), color, ShapeDefaults.RECTANGLE);
                        // Each card is its own box node, emitted with the same start,
                        // create-or-reuse, update and hash steps as the outer column.
                        BoxMeasurePolicy rememberBox = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
                        int boxKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                        CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
                        Modifier then3 = ModifierHelper.materialize(composerImpl, clickableCard);
                        ProviderFactory2 boxFactory = Keys.applier;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(boxFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UiLambda measurePolicyKey = Keys.measurePolicy;
                        JsonErrorsKt.updateState(composerImpl, measurePolicyKey, rememberBox);
                        UiLambda localsKey = Keys.locals;
                        JsonErrorsKt.updateState(composerImpl, localsKey, boxLocals);
                        UiLambda compositeHashKey = Keys.compositeHash;
                        if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), boxKey)) {
                            Hashing.setCompositeKeyHash(boxKey, composerImpl, boxKey, compositeHashKey);
                        }
                        UiLambda modifierKey = Keys.modifier;
                        JsonErrorsKt.updateState(composerImpl, modifierKey, then3);
                        String imgUrl = topic2.imgUrl;
                        // The image and the gradient get identical modifiers, 178 plus the fill
                        // element, both aligned CENTER_END in the box, so the gradient lies over
                        // the image.
                        Modifier imageWidth = androidx.compose.foundation.layout.d.p(colorValue, 178.0F);
                        FillElement fillMaxHeight = androidx.compose.foundation.layout.d.b;
                        Modifier imageModifier = imageWidth.then(fillMaxHeight);
                        BoxAlignment centerEnd = WebViewHelper.CENTER_END;
                        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                        EffectHelper.remoteImage(imgUrl, null, boxScope.a(imageModifier, centerEnd), ContentScales.DEFAULT_SCALE,
                                composerImpl, 1572912, 1976);
                        Modifier gradientModifier = boxScope.a(androidx.compose.foundation.layout.d.p(colorValue, 178.0F)
                                .then(fillMaxHeight), centerEnd);
                        // Both stops come from the same colour value, the second only with alpha
                        // 0, so the fade changes transparency and not hue.
                        Color[] colorArr = new Color[2];
                        colorArr[0] = new Color(color);
                        long transparent = Color.copyWithAlpha(color, 0.0F);
                        colorArr[1] = new Color(transparent);
                        // Gradient overlay fading from the topic colour to transparent
                        ComposeHelpers6.emptyBox(androidx.compose.foundation.a.a(gradientModifier,
                                WebViewHelper.fromPointsWithDefaults(CollectionUtils.listOf(colorArr), 0.0F, 0.0F, 14)),
                                composerImpl, 0);
                        // Text column: spacing 4, start padding 16, placed at the box's
                        // CENTER_START.
                        SpacedAlignedArrangement verticalArrangement2 = new SpacedAlignedArrangement(4.0F, true, spacingAlignment);
                        Modifier align2 = boxScope.a(androidx.compose.foundation.layout.a.q(colorValue, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                                WebViewHelper.CENTER_START);
                        ColumnMeasurePolicy rememberArgs3 = RememberCache.rememberArgs(verticalArrangement2, horizontalAlignment,
                                composerImpl, 6);
                        int textKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                        CompositionLocalMap textLocals = composerImpl.currentCompositionLocalMap();
                        Modifier then4 = ModifierHelper.materialize(composerImpl, align2);
                        // Reuses the applier taken for the card box; the node is still created or
                        // reused according to the inserting flag.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(boxFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        JsonErrorsKt.updateState(composerImpl, measurePolicyKey, rememberArgs3);
                        JsonErrorsKt.updateState(composerImpl, localsKey, textLocals);
                        if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), textKey)) {
                            Hashing.setCompositeKeyHash(textKey, composerImpl, textKey, compositeHashKey);
                        }
                        JsonErrorsKt.updateState(composerImpl, modifierKey, then4);
                        // The formatted favourite count is drawn first, with the topic title under
                        // it.
                        FormattedText countText = CountFormatter.formatCount(topic2.favoriteCount, composerImpl);
                        TextStyle title3 = Fonts.TITLE;
                        // Theme lookup wrapped in two nested replace groups, each closed by its
                        // own end(false) once the colour is chosen.
                        composerImpl.startReplaceGroup(-1242048178);
                        ThemeLocals.getDimens(composerImpl);
                        composerImpl.startReplaceGroup(-113095822);
                        long mainText = isDark != 0 ? SchemeColors.ON_DARK_PRIMARY : SchemeColors.PRIMARY_TEXT;
                        composerImpl.end(false);
                        int colorStability = Color.stability;
                        TextStyle title4 = TextStyle.copy(title3, mainText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composerImpl.end(false);
                        Text.annotatedText(countText, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, null, title4, composerImpl,
                                0, 3120, 120830);
                        String title = topic2.title;
                        TextStyle subRegular = Fonts.SUB_REGULAR;
                        composerImpl.startReplaceGroup(-1242048178);
                        ThemeLocals.getDimens(composerImpl);
                        composerImpl.startReplaceGroup(1102107663);
                        long mainText2 = isDark != 0 ? SchemeColors.ON_DARK_SECONDARY : SchemeColors.SECONDARY_TEXT;
                        composerImpl.end(false);
                        int colorStability2 = Color.stability;
                        TextStyle titleSmall = TextStyle.copy(subRegular, mainText2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                        composerImpl.end(false);
                        Text.plainText(title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleSmall, composerImpl,
                                0, 3120, 55294);
                        // Closes the text column node, then the card box node; one pair of closes
                        // per topic.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    }
                    // After the loop: end(false) closes group 250149993, then end(true) closes the
                    // outer column node.
                    composerImpl.end(false);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any switchId without its own case, such as 9, lands here: the theme mode is resolved
            // against the default spec and the content is provided with the result.
            default: {
                ThemeMode mode = (ThemeMode) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composerArg = (Composer) composer;
                int intValue = (Integer) changed;
                // fallbackFlag is false, so this equals the shouldRun test of the other branches.
                boolean shouldRun = (intValue & 3) != 2 ? true : fallbackFlag;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    CompositionProvider.provide(FluxPlayerComposables.defaultSpec.resolve(mode), content, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

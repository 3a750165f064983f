/*
 * Holds four captured values plus an index, and when invoked with a Composer and a changed-flags
 * Integer it runs the composable that the index selects. Each constructor stores its arguments in
 * capturedA to capturedD and sets lambdaIndex. Some constructors fix the index (6, 7, 8, 12, 20,
 * 23, 29); the others take it from their last int parameter. invoke switches on lambdaIndex. Most
 * cases cast the four captures back to the types their target composable expects and forward them
 * with the composer. Case 8 and the default branch build their node trees inline, so a constructor
 * must store each value in the slot its case reads.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.EditorPlaceholder;
import net.daum.android.daum.features.community.editor.EditorScreens;
import net.daum.android.daum.features.community.editor.EditorViewModel;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class ComposableLambdaDispatcher implements SuspendFunction2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own case; every other value,
     * including the 29 set by the last constructor, runs the default branch.
     */
    public final int lambdaIndex;
    /**
     * The four capture slots are typed Object, and each case casts them back. If a constructor
     * stores a value of a type the chosen case does not expect, invoke fails with a
     * ClassCastException rather than at construction.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;

    /**
     * Fixed to index 8. The message string goes to capturedC, the content lambda to capturedB, and
     * the two callbacks to capturedD and capturedA, which is exactly how case 8 reads them back.
     */
    public ComposableLambdaDispatcher(final String query, final ComposableLambda pointBox, final Callback searchBox, final Callback unit) {
        this.lambdaIndex = 8;
        this.capturedC = query;
        this.capturedB = pointBox;
        this.capturedD = searchBox;
        this.capturedA = unit;
    }

    /**
     * The index comes from n2. Each argument lands in the field of the same name, so the caller
     * chooses which case reads it.
     */
    public ComposableLambdaDispatcher(
        final Object capturedB, final Object capturedC, final Object capturedD,
        final Object capturedA, final int n, final int n2
    ) {
        this.lambdaIndex = n2;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedA = capturedA;
    }

    /**
     * Same slot mapping as the previous constructor, with the first argument typed Modifier. The
     * index again comes from n2.
     */
    public ComposableLambdaDispatcher(
        final Modifier capturedA, final Object capturedB, final Object capturedC,
        final Object capturedD, final int n, final int n2
    ) {
        this.lambdaIndex = n2;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

    /**
     * The index comes from n2. The function goes to capturedB and the callback to capturedD, the
     * same slots that cases 25 and 27 read their Function1 and Callback from.
     */
    public ComposableLambdaDispatcher(
        final Modifier modifier, final Function1 capturedB, final Callback capturedD, final BaseViewModel capturedC,
        final int n, final int n2
    ) {
        this.lambdaIndex = n2;
        this.capturedA = modifier;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedC = capturedC;
    }

    /**
     * Fixed to index 20. The slots match the argument order of HeaderSection in case 20: state in
     * B, handler in C, modifier in A, view in D.
     */
    public ComposableLambdaDispatcher(
        final FeedSectionState capturedB, final FeedItemHandler capturedC, final Modifier capturedA, final BrowserView capturedD,
        final int n
    ) {
        this.lambdaIndex = 20;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedA = capturedA;
        this.capturedD = capturedD;
    }

    /**
     * Fixed to index 6. Case 6 passes A, C, B and D to EditorScreen in that order, which restores
     * the parameter order used here.
     */
    public ComposableLambdaDispatcher(
        final Modifier capturedA, final String capturedC, final EditorPlaceholder capturedB,
        final EditorViewModel capturedD, final int n
    ) {
        this.lambdaIndex = 6;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
    }

    /**
     * Fixed to index 23. Case 23 passes C, B, A and D, so LabeledText receives the two strings in
     * the same order they were given here.
     */
    public ComposableLambdaDispatcher(
        final String capturedC, final String capturedB, final Modifier capturedA,
        final TextStyle capturedD, final int n
    ) {
        this.lambdaIndex = 23;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
        this.capturedA = capturedA;
        this.capturedD = capturedD;
    }

    /**
     * The index comes from n2. This slot layout (string in C, Modifier in A, ModifierCompanion in
     * B) matches cases 4 and 26, which differ only in the type they cast capturedD to.
     */
    public ComposableLambdaDispatcher(
        final String capturedC, final Modifier capturedA, final ModifierCompanion capturedB,
        final BaseViewModel capturedD, final int n, final int n2
    ) {
        this.lambdaIndex = n2;
        this.capturedC = capturedC;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
    }

    /**
     * Fixed to index 7. The slots line up with ExitAdScreen's parameter order as cast in case 7.
     */
    public ComposableLambdaDispatcher(
        final ExitAdModel capturedB, final Callback capturedD, final Function1 capturedC,
        final Modifier capturedA, final int n
    ) {
        this.lambdaIndex = 7;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedC = capturedC;
        this.capturedA = capturedA;
    }

    /**
     * Fixed to index 12. Case 12 reads C, B, D and A for ContentItem, matching the order of the
     * parameters here.
     */
    public ComposableLambdaDispatcher(
        final String capturedC, final ComposeContentModel capturedB, final Callback capturedD,
        final Function1 capturedA, final int n
    ) {
        this.lambdaIndex = 12;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedA = capturedA;
    }

    /**
     * Fixed to index 29. No case has that number, so this instance always runs the default branch:
     * a back-handled screen with a footer.
     */
    public ComposableLambdaDispatcher(
        final Modifier capturedA, final ComposeBackHandler capturedB, final Callback capturedD,
        final ComposeFooterModel capturedC
    ) {
        this.lambdaIndex = 29;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedC = capturedC;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.lambdaIndex) {
            case 0: {
                // Slot order varies by case: here B, C, D, A map to the target's first four
                // parameters, while cases such as 3 and 6 start with A.
                HomeFeedComponents2.ExpandableSection((ExpandableState) this.capturedB, (String) this.capturedC, (Callback) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeSectionRenderer.SectionPair((SectionData) this.capturedB, (SectionData) this.capturedC, (Function1) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                SanctionComposables.SanctionContent((ComposeNavigationState) this.capturedB, (ComposeDataHolder) this.capturedC, (ActionHandler2) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 3: {
                UiComponents.ActionTextField((Modifier) this.capturedA, (ComposeActionHandler) this.capturedB, (ComposeTextState) this.capturedC, (Function1) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeBannerRenderer.Banner((String) this.capturedC, (Modifier) this.capturedA, (ModifierCompanion) this.capturedB, (EventViewModel) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeButtonRenderer.BadgeButton((Modifier) this.capturedA, (ComposeBadgeModel) this.capturedB, (String) this.capturedC, (Callback) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                EditorScreens.EditorScreen((Modifier) this.capturedA, (String) this.capturedC, (EditorPlaceholder) this.capturedB, (EditorViewModel) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 7: {
                ExitAdComposablesKt.ExitAdScreen((ExitAdModel) this.capturedB, (Callback) this.capturedD, (Function1) this.capturedC, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 8: {
                final String message = (String) this.capturedC;
                final ComposableLambda content = (ComposableLambda) this.capturedB;
                final Callback firstAction = (Callback) this.capturedD;
                final Callback secondAction = (Callback) this.capturedA;
                // o2 is the changed bitmask. For example, o2 = 2 gives 2 & 3 = 2, so b is false
                // and the low bit is 0; o2 = 3 gives b true and low bit 1. Both values go to
                // shouldExecute.
                final int intValue = (Integer) o2;
                final boolean b = (intValue & 0x3) != 2;
                final ComposerImpl composer = (ComposerImpl) (Composer) o;
                // The body emits three nested layout nodes (box, centered column, rounded card),
                // each opened with startReusableNode and later closed by one of three endNode
                // calls. When shouldExecute is false, the whole group is skipped instead.
                if (composer.shouldExecute(intValue & 1, b)) {
                    // Scrollable full-size box
                    final Modifier boxModifier = HomeFeedBounds.apply(androidx.compose.foundation.layout.d.c, HomeFeedBounds.remember(composer), true);
                    final MeasurePolicy boxPolicy = BoxPolicies.create(Alignments.topStart, false);
                    final int keyHash = CompositionKeys.currentKeyHash(composer);
                    final CompositionLocalMap locals = composer.currentLocals();
                    final Modifier materialized = ModifierHelper.materialize(composer, boxModifier);
                    final NodeFactory factory = UiNodeOps.factory;
                    composer.startReusableNode();
                    // On first composition a new node is built from the shared factory; on
                    // recomposition the node already at this position is reused, and the setters
                    // below update it in place.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    final ComposeNodeKey setPolicy = UiNodeOps.setMeasurePolicy;
                    ComposeUpdater.set(composer, setPolicy, boxPolicy);
                    final ComposeNodeKey setLocals = UiNodeOps.setLocals;
                    ComposeUpdater.set(composer, setLocals, locals);
                    final ComposeNodeKey setKeyHash = UiNodeOps.setKeyHash;
                    // The key hash is written only while inserting or when it differs from the
                    // remembered value, so an unchanged node gets no redundant update.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposerConstants.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    final ComposeNodeKey setModifier = UiNodeOps.setModifier;
                    ComposeUpdater.set(composer, setModifier, materialized);
                    // Centered column, padded and at most 300 wide
                    final Modifier columnModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.n(EmptyModifier.INSTANCE,
                            30.0f, 24.0f), 0.0f, 300.0f, 1), 1.0f);
                    final ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.centerHorizontally, composer, 48);
                    final int columnKeyHash = CompositionKeys.currentKeyHash(composer);
                    final CompositionLocalMap columnLocals = composer.currentLocals();
                    final Modifier columnMaterialized = ModifierHelper.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setPolicy, columnPolicy);
                    ComposeUpdater.set(composer, setLocals, columnLocals);
                    // Same conditional key-hash update as for the box, applied to the column node.
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposerConstants.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, setModifier, columnMaterialized);
                    // Rounded card holding the content and the buttons
                    final Modifier fullWidth = androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0f);
                    final Modifier cardModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(fullWidth, CornerSpecs.rounded(12.0f)), AppTheme.colors(composer).surface, Shapes.rectangle);
                    final ColumnPolicy cardPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
                    final int cardKeyHash = CompositionKeys.currentKeyHash(composer);
                    final CompositionLocalMap cardLocals = composer.currentLocals();
                    final Modifier cardMaterialized = ModifierHelper.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setPolicy, cardPolicy);
                    ComposeUpdater.set(composer, setLocals, cardLocals);
                    if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), cardKeyHash)) {
                        ComposerConstants.updateKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(composer, setModifier, cardMaterialized);
                    // The content lambda and the buttons are emitted inside the card node. The
                    // first endNode then closes the card, so the message that follows sits in the
                    // column below the card rather than inside it.
                    content.invoke(composer, Integer.valueOf(0));
                    ExitAdComposablesKt.ExitAdButtons(firstAction, secondAction, composer, 0);
                    composer.endNode(true);
                    ExitAdComposablesKt.ExitAdMessage(message, composer, 0);
                    // These two endNode calls close the column and then the box, in reverse of the
                    // order they were opened.
                    composer.endNode(true);
                    composer.endNode(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposeCardRendererA.Card((ComposeCardModel) this.capturedB, (Function1) this.capturedC, (SuspendFunction2) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                ComposeCardRendererB.Card((ComposeCardAltModel) this.capturedB, (Function1) this.capturedC, (SuspendFunction2) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                VideoCardUtils.PickerCard((ComposePickerModel) this.capturedB, (FeedItemHandler) this.capturedC, (BrowserView) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                SearchUiKt.ContentItem((String) this.capturedC, (ComposeContentModel) this.capturedB, (Callback) this.capturedD, (Function1) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                SearchUiKt.SearchItem((ComposeSearchModel) this.capturedB, (FeedItemHandler) this.capturedC, (BrowserView) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                SearchUiKt.TagItem((ComposeTagModel) this.capturedB, (Function1) this.capturedC, (ComposeTagState) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 15: {
                EditorSourceComposablesKt.FilterItem((ComposeFilterModel) this.capturedB, (FeedItemHandler) this.capturedC, (BrowserView) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                AppInitUtils.OptionItem((ComposeOptionModel) this.capturedB, (FeedItemHandler) this.capturedC, (BrowserView) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                ComposeFeedRenderer.FeedItem((ComposeFeedModel) this.capturedB, (BrowserView) this.capturedC, (FeedItemHandler) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                FeedUiHelper.FeedSlot((Modifier) this.capturedA, (HomeFeedSlotKeyUiModel) this.capturedB, (FeedActionHandler) this.capturedC, (FeedItemHandler) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
            case 19: {
                RealtimeTrendKt.BottomSheet((ComposeBottomSheetModel) this.capturedB, (Function1) this.capturedC, (Callback) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ComposeHeaderModel.HeaderSection((FeedSectionState) this.capturedB, (FeedItemHandler) this.capturedC, (Modifier) this.capturedA, (BrowserView) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                MediaFutures.ComponentItem((ComposeComponentModel) this.capturedB, (FeedItemHandler) this.capturedC, (BrowserView) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                ErrorStateViews.ThumbnailSlot((HomeFeedThumbnailSlotUiModel) this.capturedB, (FeedItemHandler) this.capturedC, (BrowserView) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                UiHelpers2.LabeledText((String) this.capturedC, (String) this.capturedB, (Modifier) this.capturedA, (TextStyle) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                ComposeGridRenderer.UserGrid((UserUiModel) this.capturedB, (Function1) this.capturedC, (SuspendFunction2) this.capturedD, (Modifier) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                ComposeHeaderRenderer.ImageHeader((Modifier) this.capturedA, (Function1) this.capturedB, (Callback) this.capturedD, (ComposeImageModel) this.capturedC, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                ComposeButtonSection.ButtonSection((String) this.capturedC, (Modifier) this.capturedA, (ModifierCompanion) this.capturedB, (ComposeButtonModel) this.capturedD, (Composer) o, ComposeFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 27: {
                ComposeImageRenderer.ImageList((Modifier) this.capturedA, (Function1) this.capturedB, (Callback) this.capturedD, (ImageListModel) this.capturedC, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                // capturedB is cast to an array and capturedA to a SuspendFunction2, so a
                // constructor used for index 28 must place the item array in B and the item lambda
                // in A.
                ComposeListRenderer.ItemList((Object[]) this.capturedB, (ComposeListState) this.capturedC, (Function1) this.capturedD, (SuspendFunction2) this.capturedA, (Composer) o, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                final Modifier modifier = (Modifier) this.capturedA;
                final ComposeBackHandler backHandler = (ComposeBackHandler) this.capturedB;
                final Callback footerAction = (Callback) this.capturedD;
                final ComposeFooterModel footerModel = (ComposeFooterModel) this.capturedC;
                // Same skip test as case 8: the changed bitmask from o2 and its low bit decide
                // whether this screen recomposes or skips to the group end.
                final int intValue2 = (Integer) o2;
                final boolean b4 = (intValue2 & 0x3) != 2;
                final ComposerImpl composer2 = (ComposerImpl) (Composer) o;
                if (composer2.shouldExecute(intValue2 & 1, b4)) {
                    // The bound is remembered before the outer column is emitted and reused later
                    // for the body's modifier, so both refer to one instance.
                    final HomeFeedBound homeFeedBound2 = HomeFeedBounds.remember(composer2);
                    // The caller's modifier comes first, then the fill modifier, then a background
                    // drawn in the theme's background color with a rectangle shape.
                    final Modifier screenModifier = androidx.compose.foundation.a.b(modifier.then(androidx.compose.foundation.layout.d.c),
                            AppTheme.colors(composer2).background, Shapes.rectangle);
                    final HorizontalAlignment start = Alignments.start;
                    final ColumnPolicy screenPolicy = ColumnPolicies.create(Arrangements.top, start, composer2, 0);
                    final int screenKeyHash = CompositionKeys.currentKeyHash(composer2);
                    final CompositionLocalMap screenLocals = composer2.currentLocals();
                    final Modifier screenMaterialized = ModifierHelper.materialize(composer2, screenModifier);
                    final NodeFactory factory2 = UiNodeOps.factory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    }
                    else {
                        composer2.useNode();
                    }
                    final ComposeNodeKey setPolicy2 = UiNodeOps.setMeasurePolicy;
                    ComposeUpdater.set(composer2, setPolicy2, screenPolicy);
                    final ComposeNodeKey setLocals2 = UiNodeOps.setLocals;
                    ComposeUpdater.set(composer2, setLocals2, screenLocals);
                    final ComposeNodeKey setKeyHash2 = UiNodeOps.setKeyHash;
                    if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), screenKeyHash)) {
                        ComposerConstants.updateKeyHash(screenKeyHash, composer2, screenKeyHash, setKeyHash2);
                    }
                    final ComposeNodeKey setModifier2 = UiNodeOps.setModifier;
                    ComposeUpdater.set(composer2, setModifier2, screenMaterialized);
                    // If the slot still holds the EMPTY sentinel, the bar callback is created once
                    // and stored; later recompositions reuse the stored object.
                    Object barAction = composer2.rememberedValue();
                    final EmptySentinel empty = ComposerDefaults.EMPTY;
                    if (barAction == empty) {
                        barAction = new SwitchLambda(18);
                        composer2.updateRememberedValue(barAction);
                    }
                    final BarState barState = LocationPermissionScreen.rememberBarState((Callback) barAction, null, null, composer2, 6);
                    // The back action is rebuilt whenever backHandler changed or nothing is
                    // remembered yet, so the top bar always calls onBackPressed on the current
                    // handler.
                    final boolean changed = composer2.changed(backHandler);
                    Object backAction = composer2.rememberedValue();
                    if (changed || backAction == empty) {
                        backAction = new ReceiverActionFunction(0, backHandler, ComposeBackHandler.class, "onBackPressed", "onBackPressed()V", 0, 6);
                        composer2.updateRememberedValue(backAction);
                    }
                    // The top bar is emitted as the first child of the screen column, above the
                    // scrollable body.
                    BackTopBars.BackTopBar(null, barState, 0L, null, (Callback) (KFunction) backAction, null, composer2, 0, 45);
                    // Scrollable body below the top bar
                    final Modifier bodyModifier = HomeFeedBounds.apply(androidx.compose.foundation.layout.d.b, homeFeedBound2, true);
                    final ColumnPolicy bodyPolicy = ColumnPolicies.create(Arrangements.top, start, composer2, 0);
                    final int bodyKeyHash = CompositionKeys.currentKeyHash(composer2);
                    final CompositionLocalMap bodyLocals = composer2.currentLocals();
                    final Modifier bodyMaterialized = ModifierHelper.materialize(composer2, bodyModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, setPolicy2, bodyPolicy);
                    ComposeUpdater.set(composer2, setLocals2, bodyLocals);
                    if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), bodyKeyHash)) {
                        ComposerConstants.updateKeyHash(bodyKeyHash, composer2, bodyKeyHash, setKeyHash2);
                    }
                    ComposeUpdater.set(composer2, setModifier2, bodyMaterialized);
                    // A spacer of height 4 separates the top of the body from the footer content.
                    SharedConfigHolder.Spacer(composer2, androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 4.0f));
                    ServiceRegistry.FooterContent(footerAction, footerModel, composer2, 0);
                    // The first endNode closes the body column and the second closes the screen
                    // column.
                    composer2.endNode(true);
                    composer2.endNode(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

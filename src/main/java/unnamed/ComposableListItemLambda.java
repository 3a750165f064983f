/*
 * Draws one row of a lazily built list, and index chooses among four layouts: a topic card with
 * text beside an image, a user entry, an action or region-history entry followed by a divider, and
 * a user-list entry wired to a view model's onIntent. Each call receives the item scope, the
 * position, the composer and the incoming change bits, then takes the element for that position
 * from items. Its callbacks are built through the composer's M()/i0 slots, so they are recreated
 * only when their inputs change. The three Object fields mean different things in each variant and
 * are cast where they are used.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class ComposableListItemLambda extends LambdaBase implements Function4 {
    /**
     * Selects the branch of the switch in invoke: 0, 1 and 2 pick their own cases, and any other
     * value falls to the default case.
     */
    public final int index;
    /**
     * Source of the rendered elements; the default case reads it through ItemList.items, while the
     * other cases call get on it directly.
     */
    public final List items;
    /**
     * Case 0 casts it to ActionParams for the label modifier, case 1 to the String label, case 2
     * to the Function0 for single actions, and the default case to UserListViewModel.
     */
    public final Object first;
    /**
     * Case 0 uses it as a BinaryInvoker for the label modifier, case 1 as the EditorEventListener,
     * case 2 as the Function1 for region-history items, and the default case as UserListHeader.
     */
    public final Object second;
    /**
     * Case 0 uses it as the topic click handler, case 1 as the Function1 behind tag clicks, case 2
     * as the second Function1 for region-history items, and the default case as a MutableState
     * holding UiState.
     */
    public final Object third;

    /**
     * Every field is final, so one instance always renders the same variant over the same list and
     * arguments.
     */
    public ComposableListItemLambda(List list, Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.index = i;
        this.items = list;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * obj is the item scope, obj2 the position as a Number, obj3 the composer and obj4 the
     * incoming change bits; every branch returns KotlinUnit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.index;
        ShapeFactory rectangle = BasicShapes.rectangle;
        EmptyMarker emptyMarker = ComposerConstants.empty;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object second = this.second;
        ModifierCompanion modifierCompanion = ModifierCompanion.companion;
        Object first = this.first;
        Object third = this.third;
        List list = this.items;
        // Serves as the scope's change value in every branch: a scope that f reports as changed
        // contributes 4, otherwise 2.
        int i = 4;
        switch (variant) {
            case 0: {
                LazyAnimateItemModifier itemScope = (LazyAnimateItemModifier) obj;
                int itemIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                BinaryInvoker onTopicClick = (BinaryInvoker) third;
                // Recompute the change flags for the item scope and the index
                int dirty;
                // Bits 6 (0b110) hold the scope's state, and only when the caller left both clear
                // is the scope checked with f, adding 4 if f returns true and 2 if not; bits 0x30
                // do the same for the position through d, adding 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = changed | (!((ComposerImpl) composer).f(itemScope) ? 2 : i);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).d(itemIndex) ? 32 : 16;
                }
                // 0x93 keeps bits 1, 2, 16 and 128, and the flag is false only when they read
                // exactly 146; e.g. changed=128 with f and d both false gives 128|2|16=146, while
                // a set bit 0 or a change reported by f or d makes it true.
                boolean shouldCompose = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // P receives bit 0 and that flag; when it returns false the else branch calls S()
                // and nothing is read from items.
                if (composerImpl.P(dirty & 1, shouldCompose)) {
                    // List.get throws when itemIndex is outside the list, so the caller must pass
                    // a valid position.
                    CommunityFeedTopicUiModel topic = (CommunityFeedTopicUiModel) list.get(itemIndex);
                    // Each branch opens with Y carrying its own number and ends with p(false);
                    // keep that pairing when adding calls in between.
                    composerImpl.Y(-183589927);
                    VerticalAlignment centerVertically = AlignmentValues.centerVertically;
                    // The card modifier applies d.p with 280.0f and a.g with IntrinsicSizing.Min,
                    // attaches the topic id together with the ActionParams and BinaryInvoker from
                    // first and second through applyLabelModifier, then clips to
                    // CornerSpecs.rounded(12.0f).
                    Modifier2 cardModifier = ClipModifiers.clip(ModifierChain.applyLabelModifier(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.p(modifierCompanion,
                            280.0f), IntrinsicSizing.Min), topic.id, (ActionParams) first, (BinaryInvoker) second), CornerSpecs.rounded(12.0f));
                    // The click lambda is rebuilt when f reports the handler changed, when h
                    // reports the topic changed, or when M() returns the empty marker; the new
                    // instance is then handed to i0.
                    boolean clickChanged = composerImpl.f(onTopicClick) | composerImpl.h(topic);
                    Object clickLambda = composerImpl.M();
                    if (clickChanged || clickLambda == emptyMarker) {
                        // PostClickLambda gets the handler, the constant 10, the topic and false,
                        // so only the topic varies from item to item.
                        clickLambda = new PostClickLambda(onTopicClick, 10, topic, false);
                        composerImpl.i0(clickLambda);
                    }
                    // a.e takes the clipped card and the cached click lambda, and a.b then adds
                    // the theme background color with the rectangle shape.
                    Modifier2 rowModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.a.e(cardModifier, false, null,
                            null, (Function0) clickLambda, 7), ThemeLocals.getColors(composerImpl).background, rectangle);
                    // The row uses ArrangementUtils.start and centers its children vertically; 48
                    // is passed as its change bits.
                    RowLayoutPolicy rowPolicy = RowLayouts.measurePolicy(ArrangementUtils.start, centerVertically, composerImpl, 48);
                    int rowKeyHash = CompositeKeyHash.get(composerImpl);
                    LocalMap rowLocalMap = composerImpl.l();
                    Modifier2 rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    NodeFactory constructor = ComposeNodeParams.constructor;
                    // Row node sequence: c0, then k with the constructor when composerImpl.S is
                    // true or l0 otherwise, then the measure policy, local map, key hash and
                    // modifier set in that order; the column below repeats these steps nested
                    // inside the row.
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
                    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocalMap = ComposeNodeParams.setLocalMap;
                    NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
                    NodeSetter setCompositeKeyHash = ComposeNodeParams.setCompositeKeyHash;
                    // The key hash is written when S is true or when the value read from M()
                    // differs from rowKeyHash; otherwise it is left as is.
                    if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), rowKeyHash)) {
                        Hashing.updateNode(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeParams.setModifier;
                    NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                    SpacingSpec spacingSpec = new SpacingSpec(2, 2);
                    SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(4.0f, false, spacingSpec);
                    // LayoutWeightElement(1.0f, true) gives the column weight 1 with fill, so it
                    // takes the row width left over by its unweighted sibling, the image; 16.0f is
                    // then passed to a.o.
                    Modifier2 columnModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.b(new LayoutWeightElement(1.0f,
                            true), 0.0f, 80.0f, 1), 16.0f, 0.0f, 2);
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, AlignmentValues.start, composerImpl, 6);
                    int columnKeyHash = CompositeKeyHash.get(composerImpl);
                    LocalMap columnLocalMap = composerImpl.l();
                    Modifier2 columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
                    if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), columnKeyHash)) {
                        Hashing.updateNode(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                    StyledText title = TextHelper.toStyledText(topic.title, composerImpl);
                    TextStyle titleStyle = Fonts.titleStyle;
                    // Each readColors call passes two numeric keys and is followed by two p(false)
                    // calls, one before and one after the style is built; keep both calls when
                    // editing.
                    long titleColor = SharedHelpers.readColors(composerImpl, -1242048178, composerImpl, 445322586).primaryText;
                    composerImpl.p(false);
                    int titleColorFlags = ColorSpec.stableFlags;
                    TextStyle titleTextStyle = TextStyle.a(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.p(false);
                    // The title goes through styledText as a StyledText built from topic.title,
                    // while the description below goes through plainText as the raw string.
                    TextComposables.styledText(title, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, null, titleTextStyle, composerImpl, 0, 3120, 120830);
                    String description = topic.description;
                    TextStyle bodyStyle = Fonts.bodyStyle;
                    long descriptionColor = SharedHelpers.readColors(composerImpl, -1242048178, composerImpl, -1957879497).secondaryText;
                    composerImpl.p(false);
                    int descriptionColorFlags = ColorSpec.stableFlags;
                    TextStyle descriptionTextStyle = TextStyle.a(bodyStyle, descriptionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.p(false);
                    TextComposables.plainText(description, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, descriptionTextStyle, composerImpl, 0, 3120, 55294);
                    // This p(true) follows the column's content, so the image is emitted after the
                    // column inside the row; the next p(true) follows the row's content, and the
                    // final p(false) closes out the Y call.
                    composerImpl.p(true);
                    ImageComposables.image(topic.image, null,
                            androidx.compose.foundation.layout.d.p(modifierCompanion, 80.0f)
                            .then(androidx.compose.foundation.layout.d.b), ImageScaling.crop, composerImpl, 1573296, 1976);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.S();
                }
                return kotlinUnit;
            }
            // User entry: the element at the position is a UserUiModel drawn by UserItems.item
            // with two cached callbacks and a modifier built on the theme background.
            case 1: {
                LazyAnimateItemModifier itemScope = (LazyAnimateItemModifier) obj;
                int itemIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                String label = (String) first;
                EditorEventListener listener = (EditorEventListener) second;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!((ComposerImpl) composer).f(itemScope) ? 2 : i);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).d(itemIndex) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(dirty & 1, shouldCompose)) {
                    UserUiModel user = (UserUiModel) list.get(itemIndex);
                    composerImpl.Y(1905422238);
                    // The tag lambda depends on label, user and listener, so it is rebuilt when
                    // any of them is reported changed; the Function1 in third is captured at build
                    // time, so a change to third alone does not rebuild it.
                    boolean tagChanged = composerImpl.f(label) | composerImpl.h(user) | composerImpl.h(listener);
                    Object tagLambda = composerImpl.M();
                    if (tagChanged || tagLambda == emptyMarker) {
                        Function1 onTagClick = (Function1) third;
                        tagLambda = new TagClickLambda(onTagClick, label, user, listener);
                        composerImpl.i0(tagLambda);
                    }
                    Function1 onUserClick = (Function1) tagLambda;
                    // The event handler depends only on the listener; EditorEventHandler receives
                    // it together with the constant 1.
                    boolean listenerChanged = composerImpl.h(listener);
                    Object eventLambda = composerImpl.M();
                    if (listenerChanged || eventLambda == emptyMarker) {
                        eventLambda = new EditorEventHandler(listener, 1);
                        composerImpl.i0(eventLambda);
                    }
                    BinaryInvoker onEvent = (BinaryInvoker) eventLambda;
                    Modifier2 itemModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifierCompanion,
                            ThemeLocals.getColors(composerImpl).background, rectangle), 16.0f, 0.0f, 2), 1.0f);
                    UserUiModel empty = UserUiModel.EMPTY;
                    UserItems.item(user, onUserClick, onEvent, itemModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.S();
                }
                return kotlinUnit;
            }
            // Action entry: a column holds either a single-action item or a region-history item,
            // followed by a divider.
            case 2: {
                LazyAnimateItemModifier itemScope = (LazyAnimateItemModifier) obj;
                int itemIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!((ComposerImpl) composer).f(itemScope) ? 2 : i);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).d(itemIndex) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    ActionItem actionItem = (ActionItem) list.get(itemIndex);
                    composerImpl.Y(-369370146);
                    // The column uses ArrangementUtils.top and AlignmentValues.start and is
                    // emitted with the same c0, k-or-l0 and setter sequence as the case 0 row.
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(ArrangementUtils.top, AlignmentValues.start, composerImpl, 0);
                    int keyHash = CompositeKeyHash.get(composerImpl);
                    LocalMap localMap = composerImpl.l();
                    Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                    SharedConfigHolder.SHARED_INSTANCE.getClass();
                    NodeFactory constructor = ComposeNodeParams.constructor;
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.l0();
                    }
                    NodeUpdater.set(composerImpl, ComposeNodeParams.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composerImpl, ComposeNodeParams.setLocalMap, localMap);
                    NodeSetter setCompositeKeyHash = ComposeNodeParams.setCompositeKeyHash;
                    if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), keyHash)) {
                        Hashing.updateNode(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composerImpl, ComposeNodeParams.setModifier, materialized);
                    // Dispatch is on the runtime type: SingleActionItem uses first as a Function0,
                    // and RegionHistoryItem uses second and third as Function1s; each branch
                    // brackets its call with a distinct Y key and p(false).
                    if (actionItem instanceof SingleActionItem) {
                        composerImpl.Y(-1042176656);
                        ActionButtonsKt.actionItem((SingleActionItem) actionItem, (Function0) first, null, composerImpl, 8);
                        composerImpl.p(false);
                    } else if (actionItem instanceof RegionHistoryItem) {
                        composerImpl.Y(-1042169523);
                        ActionButtonsKt.regionHistoryItem((RegionHistoryItem) actionItem, (Function1) second, (Function1) third, null, composerImpl, 8);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(2052705706);
                        composerImpl.p(false);
                    }
                    // The divider is drawn after every item, whichever branch ran, with 1.0f and
                    // the theme's outline color.
                    Dividers.divider(null, 1.0f, ThemeHolder.current(composerImpl).outline, composerImpl, 48, 1);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.S();
                }
                return kotlinUnit;
            }
            // User-list entry: reads the element through ItemList.items, takes enabled from the
            // UiState held in third, and renders it with AppUiKt.userListItem.
            default: {
                LazyAnimateItemModifier itemScope = (LazyAnimateItemModifier) obj;
                int itemIndex = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (!((ComposerImpl) composer).f(itemScope) ? 2 : i);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).d(itemIndex) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    // In this case items must be an ItemList, and the position indexes its items
                    // field rather than the list itself.
                    UserListItem userListItem = (UserListItem) ((ItemList) list).items.get(itemIndex);
                    composerImpl.Y(614141017);
                    // getValue is read on every pass through this branch, so enabled always
                    // reflects the current UiState.
                    boolean enabled = ((UiState) ((MutableState) third).getValue()).enabled;
                    UserListViewModel userListViewModel = (UserListViewModel) first;
                    boolean viewModelChanged = composerImpl.h(userListViewModel);
                    Object intentHandler = composerImpl.M();
                    // The onIntent reference is rebuilt only when h reports the view model changed
                    // or M() returns the empty marker; ReceiverDispatcher receives the view model,
                    // its class, the method name and its JVM signature, then 0 and 26.
                    if (viewModelChanged || intentHandler == emptyMarker) {
                        intentHandler = new ReceiverDispatcher(1, userListViewModel, UserListViewModel.class, "onIntent",
                                "onIntent(Lnet/daum/android/daum/features/community/users/UsersViewModel$Intent;)V",
                                0, 26);
                        composerImpl.i0(intentHandler);
                    }
                    KotlinFunctionModifiers functionReference = (KotlinFunctionModifiers) intentHandler;
                    Modifier2 itemModifier = androidx.compose.foundation.layout.a.o(modifierCompanion, 16.0f, 0.0f, 2);
                    UserListHeader userListHeader = (UserListHeader) second;
                    Function1 onIntent = (Function1) functionReference;
                    int stableFlags = UserListItem.stableFlags;
                    // userListItem receives the item, the header from second, enabled, the
                    // onIntent function and a modifier from a.o with 16.0f.
                    AppUiKt.userListItem(userListItem, userListHeader, enabled, onIntent, itemModifier, composerImpl, 24576);
                    composerImpl.p(false);
                } else {
                    composerImpl.S();
                }
                return kotlinUnit;
            }
        }
    }
}

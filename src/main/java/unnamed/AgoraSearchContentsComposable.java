/*
 * Draws a topic search screen as a column with 20 between children. When the topic list in
 * contents is empty, it shows only an empty-contents message. Otherwise it shows a horizontal
 * topic row, then one of four views: a query result view, a centred indicator, an empty message or
 * the item cards. A show-more button naming the selected topic comes last. Every lambda handed to
 * a child composable is cached in the composer's remembered-value slot and rebuilt only when one
 * of its inputs is flagged or the slot holds the shared empty marker. measuredHeight links the
 * branches: the item column hands it to a measuring callback, and the result and indicator
 * branches read it for their height.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.List;

import net.daum.android.daum.R;

public final class AgoraSearchContentsComposable implements da7 {
    public final ComposeTextState contents;
    /**
     * Used as the spacing between topic-row items rather than as any element's width.
     */
    public final float width;
    public final CaptureSession2 style;
    public final ItemClickCallback onItemClick;
    /**
     * Position of the selected topic in contents.contents; it is read for the show-more label, so
     * it must be below that list's size whenever the list is non-empty.
     */
    public final int index;
    public final CaptureBuffer onUserClick;
    public final da7 onLikeClick;
    public final hn4 state;
    public final OrientationSource onBookmarkClick;
    public final ComposeTextState selectedTags;
    public final String query;
    public final s97 onQueryChange;
    public final ComposeTextState suggestedTags;
    public final boolean isLoading;
    public final List items;
    public final ej5 listState;
    public final da7 onShowMore;
    /**
     * Holds a SizeValue or null; the result and indicator branches fall back to a height of 300
     * when it holds null.
     */
    public final p8c measuredHeight;
    public final ActionParams layoutConfig;
    public final da7 onRemove;
    public final da7 onSelect;
    public final da7 onDislike;
    public final s97 onAction;

    public AgoraSearchContentsComposable(ComposeTextState contents, float width, CaptureSession2 style, ItemClickCallback onItemClick, int index, CaptureBuffer onUserClick, da7 onLikeClick, hn4 state, OrientationSource onBookmarkClick, ComposeTextState selectedTags, String query, s97 onQueryChange, ComposeTextState suggestedTags, boolean isLoading, List items, ej5 listState, da7 onShowMore, p8c measuredHeight, ActionParams layoutConfig, da7 onRemove, da7 onSelect, da7 onDislike, s97 onAction) {
        this.contents = contents;
        this.width = width;
        this.style = style;
        this.onItemClick = onItemClick;
        this.index = index;
        this.onUserClick = onUserClick;
        this.onLikeClick = onLikeClick;
        this.state = state;
        this.onBookmarkClick = onBookmarkClick;
        this.selectedTags = selectedTags;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.suggestedTags = suggestedTags;
        this.isLoading = isLoading;
        this.items = items;
        this.listState = listState;
        this.onShowMore = onShowMore;
        this.measuredHeight = measuredHeight;
        this.layoutConfig = layoutConfig;
        this.onRemove = onRemove;
        this.onSelect = onSelect;
        this.onDislike = onDislike;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j84 composer = (j84) obj;
        int flags = ((Integer) obj2).intValue();
        ComposeNodeKey composeNodeKey = ComposeNodeKey.DEFAULT;
        // Only the low two bits matter: flags 2 gives changed false and force 0, while flags 3
        // gives changed true and force 1; both go to P.
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        q84 composerImpl = (q84) composer;
        if (composerImpl.P(force, changed)) {
            // Outer column: 20 between children, aligned horizontally by START_HALF_BIAS.
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(20.0f, true, composeNodeKey);
            Bias1DHalf bias1DHalf = WebViewHelper.START_HALF_BIAS;
            ColumnPolicy measurePolicy = RememberCache.rememberArgs(spacedAlignedArrangement, bias1DHalf, composerImpl, 6);
            int iCurrentCompositionKey = CompositeKeyHash.currentCompositionKey(composerImpl);
            m9d compositionLocalMap = composerImpl.getCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier2ComposeModifier = ModifierChain.composeModifier(composerImpl, modifierCompanion);
            // Node emission order: start the node, call k or l0 depending on S, then set measure
            // policy, composition-local map, composite hash and modifier. The box and the item
            // column below repeat this order, and each node is closed later by a p(true) or
            // endGroup call.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(Keys.APPLIER);
            } else {
                composerImpl.l0();
            }
            ComposeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.set(composerImpl, Keys.SET_LOCAL_MAP, compositionLocalMap);
            // The composite hash is written only when S is set or the remembered value differs
            // from the current key; for example, a stored 42 with a current key of 42 and S false
            // skips the write.
            if (composerImpl.S || !Equality.areEqual(composerImpl.M(), Integer.valueOf(iCurrentCompositionKey))) {
                BooleanStringHelper.setKeyAndUpdate(iCurrentCompositionKey, composerImpl, iCurrentCompositionKey, Keys.SET_COMPOSITE_HASH);
            }
            ComposeUpdater.set(composerImpl, Keys.SET_MODIFIER, modifier2ComposeModifier);
            // An empty topic list shows only the message. The row, the state branches and the
            // show-more button all sit in the else branch, which keeps the index lookup below from
            // running on an empty list.
            if (this.contents.contents.isEmpty()) {
                composerImpl.Y(1006545844);
                String stringResource = StringResources.getStringResource(R.string.empty_contents, composerImpl);
                Color2 color2 = Fonts.bodyStyle;
                // The text colour is the color field of the value emitThreeWithIndices returns.
                long jEmitThreeWithIndices = ListUtil.emitThreeWithIndices(composerImpl, -1242048178, composerImpl, 833096104, composerImpl).color;
                composerImpl.p(false);
                // Copies bodyStyle, passing the colour just read.
                Color2 color2Copy = Color2.copy(color2, jEmitThreeWithIndices, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.p(false);
                // The message gets padding of 16 and 20, the 1.0 fraction and TextAlignment(3);
                // the same call is repeated for an empty item list.
                TextButton.drawText(stringResource, androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.n(modifierCompanion, 16.0f, 20.0f), 1.0f), 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, color2Copy, composerImpl, 48, 0, 65020);
                composerImpl.p(false);
            } else {
                composerImpl.Y(1007096125);
                float width = this.width;
                // Topic-row spacing comes from the width field.
                SpacedAlignedArrangement spacedAlignedArrangement2 = new SpacedAlignedArrangement(width, true, composeNodeKey);
                PaddingSpec contentPadding = androidx.compose.foundation.layout.a.a(16.0f, 2);
                Modifier2 modifier2A = androidx.compose.ui.input.nestedscroll.a.a(modifierCompanion, ScrollConnectionDefaults.DEFAULT, null);
                // The flags for all seven inputs are OR'd, so any single one rebuilds
                // TopicRowContent; it is also rebuilt when the slot read by M holds the shared
                // empty marker.
                boolean zChanged = composerImpl.f(this.contents);
                ItemClickCallback itemClick = this.onItemClick;
                boolean zChanged2 = zChanged | composerImpl.f(itemClick);
                int selectedIndex = this.index;
                boolean zChanged3 = zChanged2 | composerImpl.d(selectedIndex);
                CaptureBuffer captureBuffer = this.onUserClick;
                boolean zChanged4 = zChanged3 | composerImpl.f(captureBuffer);
                da7 likeClick = this.onLikeClick;
                boolean zChanged5 = zChanged4 | composerImpl.f(likeClick);
                hn4 scope = this.state;
                boolean zChangedInstance = zChanged5 | composerImpl.h(scope);
                OrientationSource orientationSource = this.onBookmarkClick;
                boolean zChanged6 = zChangedInstance | composerImpl.f(orientationSource);
                Object objRememberedValue = composerImpl.M();
                EmptyMarker empty = SharedHolder.shared;
                if (zChanged6 || objRememberedValue == empty) {
                    objRememberedValue = new TopicRowContent(this.contents, itemClick, selectedIndex, captureBuffer, likeClick, scope, orientationSource);
                    composerImpl.i0(objRememberedValue);
                }
                s97 function1 = (s97) objRememberedValue;
                // The topic row uses the nested-scroll modifier and 16 content padding, and
                // function1 supplies its items.
                HorizontalList.drawContent(modifier2A, this.style, contentPadding, spacedAlignedArrangement2, null, null, false, null, function1, composerImpl, 384, 488);
                // Branch order sets priority. A query matching selectedTags shows results even
                // while loading. A loading or suggested-tag state hides the item cards even when
                // items is non-empty.
                if (ListUtils.isSame(this.selectedTags, this.query)) {
                    composerImpl.Y(1007938364);
                    boolean zChanged7 = composerImpl.f(this.query);
                    s97 queryChange = this.onQueryChange;
                    boolean zChanged8 = zChanged7 | composerImpl.f(queryChange);
                    Object objRememberedValue2 = composerImpl.M();
                    if (zChanged8 || objRememberedValue2 == empty) {
                        // The click action captures query and onQueryChange and is rebuilt when
                        // either is flagged.
                        objRememberedValue2 = new QueryClickAction(this.query, queryChange, 5);
                        composerImpl.i0(objRememberedValue2);
                    }
                    p97 queryClick = (p97) objRememberedValue2;
                    Modifier2 modifier2D = androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f);
                    SizeValue sizeValue = (SizeValue) this.measuredHeight.getValue();
                    // Height comes from measuredHeight when it is set, otherwise 300; a stored
                    // height of 480 gives the result view 480.
                    QueryResultView.draw(0, composerImpl, queryClick, androidx.compose.foundation.layout.d.d(modifier2D, sizeValue != null ? sizeValue.height : 300.0f));
                    composerImpl.p(false);
                } else if (ListUtils.isSame(this.suggestedTags, this.query) || this.isLoading) {
                    composerImpl.Y(1008406991);
                    Alignment2D alignment2D = WebViewHelper.CENTER;
                    Modifier2 modifier2D2 = androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f);
                    SizeValue sizeValue2 = (SizeValue) this.measuredHeight.getValue();
                    Modifier2 modifier2D3 = androidx.compose.foundation.layout.d.d(modifier2D2, sizeValue2 != null ? sizeValue2.height : 300.0f);
                    // A box with centred content that holds only the indicator bar.
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyLookupToken = BoxLayout.lookupToken(alignment2D, false);
                    int iCurrentCompositionKey2 = CompositeKeyHash.currentCompositionKey(composerImpl);
                    m9d compositionLocalMap2 = composerImpl.getCompositionLocalMap();
                    Modifier2 modifier2ComposeModifier2 = ModifierChain.composeModifier(composerImpl, modifier2D3);
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(Keys.APPLIER);
                    } else {
                        composerImpl.l0();
                    }
                    ComposeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, intrinsicMeasurePolicyLookupToken);
                    ComposeUpdater.set(composerImpl, Keys.SET_LOCAL_MAP, compositionLocalMap2);
                    if (composerImpl.S || !Equality.areEqual(composerImpl.M(), Integer.valueOf(iCurrentCompositionKey2))) {
                        BooleanStringHelper.setKeyAndUpdate(iCurrentCompositionKey2, composerImpl, iCurrentCompositionKey2, Keys.SET_COMPOSITE_HASH);
                    }
                    ComposeUpdater.set(composerImpl, Keys.SET_MODIFIER, modifier2ComposeModifier2);
                    Divider.DrawIndicatorBar(null, 0.0f, 0.0f, 0L, 0L, 0, composerImpl, 0, 63);
                    // p(true) closes the box node, then p(false) closes the branch group opened by
                    // Y.
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else if (this.items.isEmpty()) {
                    composerImpl.Y(1008927388);
                    String stringResource2 = StringResources.getStringResource(R.string.empty_contents, composerImpl);
                    Color2 color22 = Fonts.bodyStyle;
                    long jEmitThreeWithIndices2 = ListUtil.emitThreeWithIndices(composerImpl, -1242048178, composerImpl, 1159254753, composerImpl).color;
                    composerImpl.p(false);
                    Color2 color2Copy2 = Color2.copy(color22, jEmitThreeWithIndices2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composerImpl.p(false);
                    TextButton.drawText(stringResource2, androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.n(modifierCompanion, 16.0f, 20.0f), 1.0f), 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, color2Copy2, composerImpl, 48, 0, 65020);
                    composerImpl.p(false);
                } else {
                    composerImpl.Y(1009472802);
                    // Item column: 12 between cards, with 16 padding applied through the o call.
                    SpacedAlignedArrangement spacedAlignedArrangement3 = new SpacedAlignedArrangement(12.0f, true, composeNodeKey);
                    Modifier2 modifier2D4 = androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f);
                    ej5 density = this.listState;
                    boolean zChanged9 = composerImpl.f(density);
                    p8c heightState = this.measuredHeight;
                    Object objRememberedValue3 = composerImpl.M();
                    if (zChanged9 || objRememberedValue3 == empty) {
                        // The measuring callback captures listState and measuredHeight; only
                        // listState is checked, so it is rebuilt when listState is flagged.
                        objRememberedValue3 = new HeightMeasureCallback(density, heightState, 8);
                        composerImpl.i0(objRememberedValue3);
                    }
                    Modifier2 modifier2O = androidx.compose.foundation.layout.a.o(androidx.compose.ui.layout.a.f(modifier2D4, (s97) objRememberedValue3), 16.0f, 0.0f, 2);
                    ColumnPolicy measurePolicy2 = RememberCache.rememberArgs(spacedAlignedArrangement3, bias1DHalf, composerImpl, 6);
                    int iCurrentCompositionKey3 = CompositeKeyHash.currentCompositionKey(composerImpl);
                    m9d compositionLocalMap3 = composerImpl.getCompositionLocalMap();
                    Modifier2 modifier2ComposeModifier3 = ModifierChain.composeModifier(composerImpl, modifier2O);
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k(Keys.APPLIER);
                    } else {
                        composerImpl.l0();
                    }
                    ComposeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy2);
                    ComposeUpdater.set(composerImpl, Keys.SET_LOCAL_MAP, compositionLocalMap3);
                    if (composerImpl.S || !Equality.areEqual(composerImpl.M(), Integer.valueOf(iCurrentCompositionKey3))) {
                        BooleanStringHelper.setKeyAndUpdate(iCurrentCompositionKey3, composerImpl, iCurrentCompositionKey3, Keys.SET_COMPOSITE_HASH);
                    }
                    ComposeUpdater.set(composerImpl, Keys.SET_MODIFIER, modifier2ComposeModifier3);
                    composerImpl.Y(-65465472);
                    int itemIndex = 0;
                    for (Object obj3 : this.items) {
                        int nextIndex = itemIndex + 1;
                        // itemIndex turns negative only after the int wraps past Integer.MAX_VALUE
                        // items; CollectionUtils then reports an index overflow and the throw ends
                        // the loop.
                        if (itemIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        AncestorHolder ancestorHolder = (AncestorHolder) obj3;
                        // Each card sits in a group keyed by its key, and the p(false) at the end
                        // of the iteration closes it.
                        composerImpl.startKeyedGroup(2133675344, ancestorHolder.key);
                        // The item actions receive the item's key, not its position, together with
                        // layoutConfig and onRemove.
                        Modifier2 itemModifier = ItemModifiers.withItemActions(ModifierCompanion.INSTANCE, ancestorHolder.key, this.layoutConfig, this.onRemove);
                        da7 selectCallback = this.onSelect;
                        // Select and dislike callbacks are cached per position and rebuilt when
                        // their callback or itemIndex changes; they differ only by the 4 or 5
                        // passed to IndexedItemCallback.
                        boolean zChanged10 = composerImpl.f(selectCallback) | composerImpl.d(itemIndex);
                        Object objRememberedValue4 = composerImpl.M();
                        if (zChanged10 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new IndexedItemCallback(itemIndex, 4, selectCallback);
                            composerImpl.i0(objRememberedValue4);
                        }
                        s97 function13 = (s97) objRememberedValue4;
                        da7 dislikeCallback = this.onDislike;
                        boolean zChanged11 = composerImpl.f(dislikeCallback) | composerImpl.d(itemIndex);
                        Object objRememberedValue5 = composerImpl.M();
                        if (zChanged11 || objRememberedValue5 == empty) {
                            objRememberedValue5 = new IndexedItemCallback(itemIndex, 5, dislikeCallback);
                            composerImpl.i0(objRememberedValue5);
                        }
                        s97 function14 = (s97) objRememberedValue5;
                        // Every card shares the same onAction, unlike select and dislike, which
                        // are bound to a position.
                        ItemComposables.drawItemCard(ancestorHolder, itemModifier, 0, 0, false, false, function13, function14, this.onAction, composerImpl, 0, 60);
                        composerImpl.p(false);
                        itemIndex = nextIndex;
                    }
                    // Closes the groups and the node opened for the item column.
                    Hashing.endGroup(composerImpl, false, true, false);
                }
                // Reads the selected topic's name for the label; an index at or beyond the size of
                // contents.contents throws IndexOutOfBoundsException here.
                Object[] objArr = {((Topic3) this.contents.contents.get(this.index)).name};
                String formattedString = StringResources.getFormattedString(R.string.topic_show_more_posts, objArr, composerImpl);
                Bias1DHalf bias1DHalf2 = WebViewHelper.CENTER_HALF_BIAS;
                // The button is centred horizontally with 16 padding.
                Modifier2 modifier2O2 = androidx.compose.foundation.layout.a.o(new HorizontalAlignElement(bias1DHalf2), 16.0f, 0.0f, 2);
                boolean zChanged12 = composerImpl.f(this.contents) | composerImpl.d(this.index);
                da7 showMore = this.onShowMore;
                boolean zChanged13 = zChanged12 | composerImpl.f(showMore);
                Object objRememberedValue6 = composerImpl.M();
                if (zChanged13 || objRememberedValue6 == empty) {
                    // ShowMoreAction captures contents, index and onShowMore and is rebuilt when
                    // any of the three is flagged.
                    objRememberedValue6 = new ShowMoreAction(this.contents, this.index, showMore, 6);
                    composerImpl.i0(objRememberedValue6);
                }
                ComposeUtilsKt.StyledTextButton(formattedString, (p97) objRememberedValue6, modifier2O2, ButtonType.OUTLINE, ButtonColor.GHOST, ButtonSize.XL, ButtonShape.ROUNDED, false, false, null, QueryBuilder.DEFAULT, null, composerImpl, 1797120, 6, 2944);
                composerImpl.p(false);
            }
            // Closes the outer column node.
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        return aih.a;
    }
}

/*
 * Builds one Compose content lambda of four arguments whose behaviour is chosen by selector.
 * Selectors 0, 1, 2, 3 and 5, and any value above 5, each draw one row of a lazy list from its
 * index, while selector 4 draws an animated transition entry. items, state and callback are
 * untyped, and each branch casts them to its own types. A constructor call must therefore pair a
 * selector with matching objects, or invoke fails with a ClassCastException. The list branches
 * share one prologue that merges the caller's changed flags with checks on the scope and index,
 * and they skip drawing when the composer's P call returns false. Click handlers are cached in the
 * composer and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ComposeLambda9 extends FunctionImpl implements Function4 {

	/**
	 * Chooses the branch in invoke: 0 tab, 1 breaking news row, 2 dialog item, 3 option row, 4
	 * transition entry, 5 subscription item, and any other value a topic search row.
	 */
	public final int selector;
	/**
	 * Row data: a List for most branches, an ArrayList for selector 3, a ContentBlock for selector
	 * 4, and a ComposeTextState whose entries are read in the default branch.
	 */
	public final Object items;
	public final Object state;
	public final Object callback;


    /**
     * Fixes selector 2, so items must be a List of DialogItem, state the Function1 that maps an
     * item to optional content, and callback a ContextKey.
     */
    public ComposeLambda9(List items, Function1 state, ContextKey callback, ComposeTextState textState) {
        this.selector = 2;
		this.items = items;
		this.state = state;
		this.callback = callback;
		super(4);
    }

	@Override
	public final Object invoke(Object objectScope, Object objectIndex, Object objectComposer, Object objectChanged) {
		switch (this.selector) {
			case 0: {
				LazyItemScope itemScope = (LazyItemScope) objectScope;
                int index = ((Number) objectIndex).intValue();
                int changed = ((Number) objectChanged).intValue();
                int dirty;
                // Bits 6 of changed cover the scope and bits 48 cover the index. When a pair is
                // zero, the result of f or d on the composer picks the higher bit (4 or 32) or the
                // lower one (2 or 16).
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) objectComposer).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) objectComposer).d(index) ? 32 : 16;
                }
                // Drawing is skipped only when P returns false. Its second argument is false only
                // when bits 128, 16 and 2 are set and bit 1 is clear, because 147 masks bits 1, 2,
                // 16 and 128 and 146 leaves out bit 1. For example, changed 0 with both checks
                // false gives dirty 18, and 18 & 147 = 18, so true is passed.
                if (!((ComposerImpl) objectComposer).P(dirty & 1, (dirty & 147) != 146)) {
                    ((ComposerImpl) objectComposer).S();
                    return KotlinUnit.INSTANCE;
                }
                TabItem tab = (TabItem) ((List) this.items).get(index);
                ((ComposerImpl) objectComposer).Y(308610735);
                // The tab counts as selected when its key equals the group state's selectedKey.
                HomeFeedComponents2.renderAnimatedItem(tab, UiComposablesKt.areEqual(tab.key, ((TabGroupState) this.state).selectedKey), (TabActions) this.callback, androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f), (ComposerImpl) objectComposer, 3080);
                ((ComposerImpl) objectComposer).p(false);
                return KotlinUnit.INSTANCE;
			}
			case 1: {
				LazyItemScope itemScope = (LazyItemScope) objectScope;
                int index = ((Number) objectIndex).intValue();
                int changed = ((Number) objectChanged).intValue();
                TabActions actions = (TabActions) this.callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) objectComposer).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) objectComposer).d(index) ? 32 : 16;
                }
                if (!((ComposerImpl) objectComposer).P(dirty & 1, (dirty & 147) != 146)) {
                    ((ComposerImpl) objectComposer).S();
                    return KotlinUnit.INSTANCE;
                }
                BreakingNewsUiModel breakingNewsUiModel = (BreakingNewsUiModel) ((List) this.items).get(index);
                ((ComposerImpl) objectComposer).Y(-1932772476);
                // lastIndex comes from the section's own items, not from this.items, so the shape
                // and divider choices follow the section list. For example, with lastIndex 3,
                // index 0 gets ItemShapes.top, index 3 gets bottom, and indexes 1 and 2 get a zero
                // corner; with lastIndex 0, index 0 gets single.
                int lastIndex = CollectionUtils.lastIndex(((BreakingNewsSection) this.state).items);
                // The first and last rows get rounded outer corners; a single row is rounded on all sides.
                Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f).then(ModifierClip.clip(ModifierCompanion.INSTANCE, (index != 0 || lastIndex != 0) ? index == 0 ? ItemShapes.top : index == lastIndex ? ItemShapes.bottom : CornerSpecs.absoluteCorner(0.0f) : ItemShapes.single)), ThemeHolder.colors((ComposerImpl) objectComposer).backgroundColor, ScopeListener.defaultShape);
                // The cached click action is reused unless actions or the row model changed, or M
                // returns the SharedHolder.shared marker; in those cases a new ClickAction is
                // built and passed to i0.
                boolean invalid = ((ComposerImpl) objectComposer).f(actions) | ((ComposerImpl) objectComposer).h(breakingNewsUiModel);
                Object remembered = ((ComposerImpl) objectComposer).M();
                EmptyMarker3 emptyMarker = SharedHolder.shared;
                if (invalid || remembered == emptyMarker) {
                    remembered = new ClickAction(actions, 2, breakingNewsUiModel, false);
                    ((ComposerImpl) objectComposer).i0(remembered);
                }
                // Wraps the background modifier with the remembered callback and Role(0), then
                // passes 16.0f and 0.0f to layout.a.o.
                Modifier2 paddedModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(background, false, null, new Role(0), (Callback) remembered, 3), 16.0f, 0.0f, 2);
                ColumnPolicy measurePolicy = RememberCache.measurePolicy(ArrangementUtils.top, WebViewHelper.START_HALF_BIAS, (ComposerImpl) objectComposer, 0);
                int keyHash = SearchBoxComposables.currentCompositionKey((ComposerImpl) objectComposer);
                CompositionLocalMap localMap = ((ComposerImpl) objectComposer).l();
                Modifier2 materializeModifier = ModifierHelper.materialize((ComposerImpl) objectComposer, paddedModifier);
                Keys.SHARED_INSTANCE.getClass();
                Function0 function0 = NodeSetters.constructor;
                ((ComposerImpl) objectComposer).c0();
                // The node gets the NodeSetters constructor through k when the composer's S flag
                // is set; otherwise l0 is called. The state updates below run on both paths.
                if (((ComposerImpl) objectComposer).S) {
                    ((ComposerImpl) objectComposer).k(function0);
                } else {
                    ((ComposerImpl) objectComposer).l0();
                }
                JsonErrorsKt.updateState((ComposerImpl) objectComposer, NodeSetters.measurePolicy, measurePolicy);
                JsonErrorsKt.updateState((ComposerImpl) objectComposer, NodeSetters.localMap, localMap);
                Function2 function2 = NodeSetters.keyHash;
                // The key hash is applied again only when S is set or the value from M differs
                // from keyHash, so an unchanged hash is not rewritten.
                if (((ComposerImpl) objectComposer).S || !UiComposablesKt.areEqual(((ComposerImpl) objectComposer).M(), Integer.valueOf(keyHash))) {
                    Hashing.applyKeyHash(keyHash, (ComposerImpl) objectComposer, keyHash, function2);
                }
                JsonErrorsKt.updateState((ComposerImpl) objectComposer, NodeSetters.modifier, materializeModifier);
                // Only the first row starts with a 4.0f spacer. Both branches issue Y and then
                // p(false), so the call sequence stays paired whichever branch runs.
                if (index == 0) {
                    ((ComposerImpl) objectComposer).Y(-1657679461);
                    SpacerKt.space(4.0f, (ComposerImpl) objectComposer, 6);
                } else {
                    ((ComposerImpl) objectComposer).Y(151563483);
                }
                ((ComposerImpl) objectComposer).p(false);
                ComposeHelpers2.TitleWithSubtitle(breakingNewsUiModel, null, (ComposerImpl) objectComposer, 8);
                // The last row ends with a 4.0f spacer and every other row ends with a line in the
                // theme's dividerColor, so lines appear only between rows.
                if (index == lastIndex) {
                    ((ComposerImpl) objectComposer).Y(151647679);
                    SpacerKt.space(4.0f, (ComposerImpl) objectComposer, 6);
                    ((ComposerImpl) objectComposer).p(false);
                } else {
                    ((ComposerImpl) objectComposer).Y(151714422);
                    Spacer.line(null, 0.0f, ThemeHolder.colors((ComposerImpl) objectComposer).dividerColor, (ComposerImpl) objectComposer, 0, 3);
                    ((ComposerImpl) objectComposer).p(false);
                }
                ((ComposerImpl) objectComposer).p(true);
                ((ComposerImpl) objectComposer).p(false);
                return KotlinUnit.INSTANCE;
			}
			case 2: {
				LazyItemScope itemScope = (LazyItemScope) objectScope;
                int index = ((Number) objectIndex).intValue();
                int changed = ((Number) objectChanged).intValue();
                ContextKey contextKey = (ContextKey) this.callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) objectComposer).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) objectComposer).d(index) ? 32 : 16;
                }
                if (!((ComposerImpl) objectComposer).P(dirty & 1, (dirty & 147) != 146)) {
                    ((ComposerImpl) objectComposer).S();
                    return KotlinUnit.INSTANCE;
                }
                DialogItem dialogItem = (DialogItem) ((List) this.items).get(index);
                ((ComposerImpl) objectComposer).Y(241997384);
                // The state function decides per item. Non-null content is invoked in place of the
                // default body, a null result with a null item draws nothing, and otherwise
                // ItemBody receives the item's first and second values.
                BinaryInvoker content = (BinaryInvoker) ((Function1) this.state).invoke(dialogItem);
                if (content != null) {
                    ((ComposerImpl) objectComposer).Y(-130737305);
                    content.invoke(objectComposer, 0);
                    ((ComposerImpl) objectComposer).p(false);
                    contextKey.getClass();
                    ((ComposerImpl) objectComposer).Y(242977603);
                    ((ComposerImpl) objectComposer).p(false);
                } else if (dialogItem == null) {
                    ((ComposerImpl) objectComposer).Y(242483184);
                    ((ComposerImpl) objectComposer).p(false);
                } else {
                    ((ComposerImpl) objectComposer).Y(242189149);
                    HomeFeedComposablesKt.ItemBody(dialogItem.first, dialogItem.second, null, (ComposerImpl) objectComposer, 0);
                    ((ComposerImpl) objectComposer).p(false);
                    contextKey.getClass();
                    ((ComposerImpl) objectComposer).Y(242977603);
                    ((ComposerImpl) objectComposer).p(false);
                }
                ((ComposerImpl) objectComposer).p(false);
                return KotlinUnit.INSTANCE;
			}
			case 3: {
				LazyItemScope itemScope = (LazyItemScope) objectScope;
                int index = ((Number) objectIndex).intValue();
                int changed = ((Number) objectChanged).intValue();
                BinaryInvoker onSelect = (BinaryInvoker) this.state;
                String selectedId = (String) this.callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) objectComposer).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) objectComposer).d(index) ? 32 : 16;
                }
                if (!((ComposerImpl) objectComposer).P(dirty & 1, (dirty & 147) != 146)) {
                    ((ComposerImpl) objectComposer).S();
                    return KotlinUnit.INSTANCE;
                }
                KeyValue option = (KeyValue) ((ArrayList) this.items).get(index);
                ((ComposerImpl) objectComposer).Y(1423243974);
                // The remembered SelectAction is rebuilt when onSelect, selectedId or the option
                // changes, or when M returns the shared marker.
                boolean invalid = ((ComposerImpl) objectComposer).f(onSelect) | ((ComposerImpl) objectComposer).f(selectedId) | ((ComposerImpl) objectComposer).h(option);
                Object remembered = ((ComposerImpl) objectComposer).M();
                if (invalid || remembered == SharedHolder.shared) {
                    remembered = new SelectAction(onSelect, 5, selectedId, option);
                    ((ComposerImpl) objectComposer).i0(remembered);
                }
                Modifier2 e = androidx.compose.foundation.a.e(ModifierCompanion.INSTANCE, false, null, null, (Callback) remembered, 7);
                // The row is shown as selected when the option's id equals selectedId.
                OptionRow.render(option, option.id.equals(selectedId), e, (ComposerImpl) objectComposer, 0);
                ((ComposerImpl) objectComposer).p(false);
                return KotlinUnit.INSTANCE;
			}
			case 4: {
				TransitionScope transitionScope = (TransitionScope) objectScope;
                EditorDraft entry = (EditorDraft) objectIndex;
                Composer composer = (Composer) objectComposer;
                ((Number) objectChanged).intValue();
                // When the MutableState flag is true, the entry passed in is drawn as is. When it
                // is false, the entry is replaced by the matching element of the list, or by null.
                if (!((Boolean) ((MutableState) this.state).getValue()).booleanValue()) {
                    // Use the last matching entry from the back stack, or nothing if it is gone.
                    List entries = (List) ((State) this.callback).getValue();
                    // The iterator starts at entries.size(), so hasPrevious walks from the end. An
                    // empty list or no match leaves found null, and then nothing is drawn.
                    ListIterator iterator = entries.listIterator(entries.size());
                    Object found = null;
                    while (iterator.hasPrevious()) {
                        Object previous = iterator.previous();
                        if (UiComposablesKt.areEqual(entry, (EditorDraft) previous)) {
                            found = previous;
                            break;
                        }
                    }
                    entry = (EditorDraft) found;
                }
                if (entry != null) {
                    // The content lambda is remembered under key -1263531443 and captures the
                    // entry and the transition scope.
                    SpacerKt.renderEntry(entry, (ContentBlock) this.items, HomeScreenComposables.rememberLambda(-1263531443, new SwitchLambda4(22, entry, transitionScope), composer), composer, 384);
                }
                return KotlinUnit.INSTANCE;
			}
			case 5: {
				LazyItemScope itemScope = (LazyItemScope) objectScope;
                int index = ((Number) objectIndex).intValue();
                int changed = ((Number) objectChanged).intValue();
                Function1 onClick = (Function1) this.callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) objectComposer).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) objectComposer).d(index) ? 32 : 16;
                }
                if (!((ComposerImpl) objectComposer).P(dirty & 1, (dirty & 147) != 146)) {
                    ((ComposerImpl) objectComposer).S();
                    return KotlinUnit.INSTANCE;
                }
                SubscriptionItemUiModel item = (SubscriptionItemUiModel) ((List) this.items).get(index);
                ((ComposerImpl) objectComposer).Y(2006707949);
                CpInfo cpInfo = item.cpInfo;
                // An item without cpInfo still issues a Y and p(false) pair but draws nothing.
                if (cpInfo != null) {
                    ((ComposerImpl) objectComposer).Y(2006728129);
                    CpInfo selectedCpInfo = ((SubscriptionItemUiModel) this.state).cpInfo;
                    // The row is selected when the selected item's cpInfo id equals this item's
                    // id. If the state has no cpInfo, null is compared, so only an item whose id
                    // is null matches.
                    boolean k = UiComposablesKt.areEqual((selectedCpInfo != null ? selectedCpInfo.id : null), cpInfo.id);
                    boolean invalid = ((ComposerImpl) objectComposer).f(onClick) | ((ComposerImpl) objectComposer).h(item);
                    Object remembered = ((ComposerImpl) objectComposer).M();
                    EmptyMarker3 emptyMarker = SharedHolder.shared;
                    if (invalid || remembered == emptyMarker) {
                        remembered = new ClickAction(onClick, 26, item, false);
                        ((ComposerImpl) objectComposer).i0(remembered);
                    }
                    HomeFeedComposablesKt2.UserProfileItem(cpInfo, k, (Callback) remembered, null, (ComposerImpl) objectComposer, 0);
                    ((ComposerImpl) objectComposer).p(false);
                } else {
                    ((ComposerImpl) objectComposer).Y(2006728128);
                    ((ComposerImpl) objectComposer).p(false);
                }
                ((ComposerImpl) objectComposer).p(false);
                return KotlinUnit.INSTANCE;
			}
			default: {
				LazyItemScope itemScope = (LazyItemScope) objectScope;
                int index = ((Number) objectIndex).intValue();
                int changed = ((Number) objectChanged).intValue();
                BinaryInvoker onClick = (BinaryInvoker) this.callback;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) objectComposer).f(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) objectComposer).d(index) ? 32 : 16;
                }
                if (!((ComposerImpl) objectComposer).P(dirty & 1, (dirty & 147) != 146)) {
                    ((ComposerImpl) objectComposer).S();
                    return KotlinUnit.INSTANCE;
                }
                // In this branch items is a ComposeTextState, and rows come from its entries list,
                // indexed by the lazy index.
                TopicSearchItem topicItem = (TopicSearchItem) ((ComposeTextState) this.items).entries.get(index);
                ((ComposerImpl) objectComposer).Y(2111492889);
                String text = topicItem.text;
                // The current search query is passed along with the row text, and the row's own
                // selected flag decides its selection.
                String query = ((TopicSearchState) this.state).searchQuery;
                boolean selected = topicItem.selected;
                boolean invalid = ((ComposerImpl) objectComposer).f(onClick) | ((ComposerImpl) objectComposer).h(topicItem);
                Object remembered = ((ComposerImpl) objectComposer).M();
                EmptyMarker3 emptyMarker = SharedHolder.shared;
                if (invalid || remembered == emptyMarker) {
                    remembered = new ClickAction(onClick, 29, topicItem, false);
                    ((ComposerImpl) objectComposer).i0(remembered);
                }
                TopicSearchUi.TopicRow(text, query, selected, (Callback) remembered, androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0f), (ComposerImpl) objectComposer, 24576);
                ((ComposerImpl) objectComposer).p(false);
                return KotlinUnit.INSTANCE;
			}
		}
	}

    public ComposeLambda9(Object items, int selector, Object state, Object callback) {
        this.selector = selector;
		this.items = items;
		this.state = state;
		this.callback = callback;
		super(4);
    }
}

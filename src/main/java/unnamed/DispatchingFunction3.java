/*
 * A single Function1 whose invoke behaviour is chosen by id, each branch applying the captured
 * items list to the argument. Branches 2, 3, 6, 7, 8 and 9 read the current value of a
 * StateHolder2 and return an updated copy holding the list, or items mapped from it. Branches 1,
 * 4, 5 and 10 register list.size() entries on a LazyItemsBuilder. The rest act on the argument
 * directly: filtering a holder, placing laid-out elements, releasing surfaces or setting tags.
 * Every branch casts the argument, and some cast list elements, so both must match the type that
 * branch expects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DispatchingFunction3 implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 through 12 falls to the default branch.
     */
    public final int id;
    /**
     * The captured list that every branch reads; it is stored without copying, so later changes to
     * it show up in subsequent calls.
     */
    public final List items;

    public DispatchingFunction3(List list, int i) {
        this.id = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Object copy;
        int i = this.id;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        List list = this.items;
        switch (i) {
            case 0:
                WebViewHolder webViewHolder = (ViewSnapshot) obj;
                // Returns true and destroys the holder when its tag is absent from items, and
                // returns false, leaving the holder alone, when the tag is present; it works as a
                // filter that drops and frees unknown holders.
                boolean contains = list.contains(webViewHolder.tag);
                boolean z = !contains;
                if (!contains) {
                    webViewHolder.destroy();
                }
                return Boolean.valueOf(z);
            case 1:
                LazyItemsBuilder addItems = (LazyItemsBuilder) obj;
                // getClass() serves as a null check, throwing NullPointerException for a null
                // argument.
                addItems.getClass();
                int size = list.size();
                // Adds one indexed item per list element, each rendered through an
                // ItemListFunction over the same list.
                LazyItemsBuilder.addItemIndexed(addItems, size, null, new ComposableLambda2(-242769840, new ItemListFunction(list, 1), true), 6);
                return kotlinUnit;
            case 2:
                StateHolder2 onStateUpdate = (StateHolder2) obj;
                Set set = CommunityTabViewModel.feedTabs;
                onStateUpdate.getClass();
                // Returns a copy of the current EditorState that holds a copy of items.
                copy = EditorState.copy((EditorState) onStateUpdate.value, ListFactory.copyOf(list), null, null, false, null, null, 0, null, 509);
                return copy;
            case 3: {
                EditorState state = (EditorState)((StateHolder2) (obj)).value;
                Iterable changes = list;
                Collection mapped = new ArrayList(CollectionUtils.sizeOrDefault(changes, 10));
                Iterator iterator = changes.iterator();
                while (iterator.hasNext()) {
                    ItemChange firstItem = (ItemChange) iterator.next();
                    firstItem.getClass();
                    List attachments = firstItem.attachments;
                    // An update that carries a link attachment keeps only its link attachments.
                    boolean nullOrRemoveLinkAttachment = true;
                    // Example: an UPDATE with one image and one link attachment sets the flag
                    // false and keeps only the link record; an UPDATE without a link, or a change
                    // of any other type, keeps every attachment with the flag true.
                    if (firstItem.changeType == ChangeType.UPDATE) {
                        for (Object attachment : attachments) {
                            if (((AttachmentEntry) attachment).type == AttachmentType.LINK) {
                                nullOrRemoveLinkAttachment = false;
                                break;
                            }
                        }
                    }
                    List records = new ArrayList();
                    for (Object attachment : attachments) {
                        AttachmentEntry entry = (AttachmentEntry) attachment;
                        if (nullOrRemoveLinkAttachment || entry.type == AttachmentType.LINK) {
                            records.add(new AttachmentRecord(entry.id, entry.type, entry.data));
                        }
                    }
                    // The flag is stored on each resulting item, next to its fields and its source
                    // type and index.
                    mapped.add(new ListItem2(firstItem.id, firstItem.title, firstItem.subtitle, firstItem.body, firstItem.extra, new ItemList2(records), firstItem.source.type, firstItem.source.index, nullOrRemoveLinkAttachment));
                }
                // The mapped items replace the state's item list, in the same order as items.
                return EditorState.copy(state, null, null, null, false, null, null, 0, new ItemList2((List) mapped), 255);
            }
            case 4:
                LazyItemsBuilder addItems2 = (LazyItemsBuilder) obj;
                addItems2.getClass();
                int size2 = list.size();
                // Unlike branch 1, this adds the items through addItems, with an ItemListLambda
                // over the list as well as the composable content.
                addItems2.addItems(size2, null, new ItemListLambda(list, 5), new ComposableLambda2(-1091073711, new ItemPairFunction(1, list, list), true));
                return kotlinUnit;
            case 5:
                LazyItemsBuilder addItems3 = (LazyItemsBuilder) obj;
                addItems3.getClass();
                int size3 = list.size();
                addItems3.addItems(size3, null, new ItemListLambda(list, 6), new ComposableLambda2(-632812321, new ComposableItemList(list, 0), true));
                return kotlinUnit;
            case 6: {
                net.daum.android.daum.features.community.editor.EditorUiState state = (net.daum.android.daum.features.community.editor.EditorUiState)((StateHolder2) (obj)).value;
                // Only the topic search state changes; its content becomes a copy of items.
                return net.daum.android.daum.features.community.editor.EditorUiState.copy(state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy(state.topicSearchState, null, new TopicContentState(ListFactory.copyOf(list)), null, 0x5), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, 0xFFFEFFFF, 0x1);
            }

            case 7: {
                KeywordSearchPostResultUiState state = (KeywordSearchPostResultUiState) ((StateHolder2) obj).value;
                Iterable iterable2 = list;
                Collection topics = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                Iterator iterator2 = iterable2.iterator();
                while (iterator2.hasNext()) {
                    CommunityTopicModel model = (CommunityTopicModel) iterator2.next();
                    // Each topic model is converted with TopicMapper, preserving order.
                    topics.add(TopicMapper.map(model));
                }
                return KeywordSearchPostResultUiState.copy(
                    state,
                    new ItemList2((List) topics),
                    null,
                    null,
                    null,
                    null,
                    30
                );
            }
            case 8: {
                LoadableItemsState state = (LoadableItemsState) ((StateHolder2) obj).value;
                // Marks the list state Loaded, with items as its contents.
                return LoadableItemsState.copy(state, new ItemList2(list), LoadState4.Loaded, 6);
            }
            case 9: {
                StateHolder2 onStateUpdate2 = (StateHolder2) obj;
                PostDetailUiState2 state = (PostDetailUiState2) onStateUpdate2.value;
                Iterable iterable = list;
                Collection posts = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                Iterator iterator3 = iterable.iterator();
                while (iterator3.hasNext()) {
                    CommunityPost post = (CommunityPost) iterator3.next();
                    // Every post is given the profile image URL held in the state being updated.
                    posts.add(PostUtils2.fromRemoteWithDefaults(post, ((PostDetailUiState2) onStateUpdate2.value).myProfileImageUrl, 1));
                }
                return PostDetailUiState2.copy(state, null, null, null, new ItemList2((List) posts), null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, false, false, null, 8388599);
            }
            case 10:
                LazyItemsBuilder addItems4 = (LazyItemsBuilder) obj;
                addItems4.getClass();
                int size4 = list.size();
                // Unlike branches 4 and 5, this also supplies a DispatchLambda4 as the second
                // argument.
                addItems4.addItems(size4, new DispatchLambda4(19, new StyleTransformer(19), list), new ItemListLambda(list, 20), new ComposableLambda2(-632812321, new ComposableItemList(list, 1), true));
                return kotlinUnit;
            case 11:
                Placement layout = (Placement) obj;
                layout.getClass();
                // items must hold Pair2 entries whose first is a PackedOffset and whose second is
                // a ListElement; each element is placed at that offset.
                for (Pair2 pair : (List<Pair2>) list) {
                    long j = ((PackedOffset) pair.first).value;
                    Placement.placeAtOffset(layout, (ListElement) pair.second, j);
                }
                return kotlinUnit;
            case 12:
                for (DeferrableSurface input : (List<DeferrableSurface>) list) {
                    // Releases every surface in items, in list order.
                    input.release();
                }
                return kotlinUnit;
            default:
                TagEditText listen = (TagEditText) obj;
                listen.getClass();
                // Hands the list itself to the edit text, not a copy.
                listen.setTags(list);
                return kotlinUnit;
        }
    }
}

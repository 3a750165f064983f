/*
 * Applies a freshly loaded page of CommunityPost results to one of three list states on
 * ProfileViewModel, chosen by variant: 0 for posts, 1 for comments, any other value for likes.
 * Each branch records a paging key derived from the raw items, maps each post to its item, then
 * either appends to or replaces the current list depending on the ListUpdateMode. The new list is
 * written back only when it differs from the current one; an unchanged result sends a ProfileEvent
 * instead, so each call has exactly one of the two effects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListChangeAction implements BinaryInvoker {
    /**
     * Selects the target list; values other than 0 and 1 all fall through to the likes branch.
     */
    public final int variant;
    public final ProfileViewModel viewModel;

    public ListChangeAction(ProfileViewModel profileViewModel, int i) {
        this.variant = i;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        List emptyList = EmptyListValue.INSTANCE;
        ListUpdateMode append = ListUpdateMode.APPEND;
        ProfileViewModel viewModel = this.viewModel;
        // The first argument must be a list of CommunityPost and the second a ListUpdateMode; any
        // other element type fails with ClassCastException inside the mapping loop.
        List items = (List) obj;
        ListUpdateMode listUpdateMode = (ListUpdateMode) obj2;
        switch (i) {
            case 0:
                {
                    // Null checks: a null list or mode throws before any state is touched.
                    items.getClass();
                    listUpdateMode.getClass();
                    // The paging key is updated from the incoming items before the list
                    // comparison, so it moves on even when the list turns out unchanged.
                    viewModel.pagingKey.update(PagingKeys.fromItems(items));
                    StateHolder postsState = viewModel.postsState;
                    List value = (List) postsState.getValue();
                    ArrayList updated;
                    if (listUpdateMode == append) {
                        // A missing current list is treated as empty, so appending to null yields
                        // just the mapped new items.
                        Collection collection = (Collection) (value != null ? value : emptyList);
                        Iterable iterable = (Iterable) items;
                        ArrayList mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (CommunityPost communityPost : (Iterable<CommunityPost>) iterable) {
                            mapped.add(communityPost.item);
                        }
                        // Example: current [a, b] with items mapping to [c] gives [a, b, c];
                        // appending an empty page gives [a, b] again, which then counts as
                        // unchanged.
                        updated = ListUtils.plus(collection, mapped);
                    } else {
                        // Replace mode discards the current list; the result holds only the mapped
                        // new items in their original order.
                        Iterable iterable = (Iterable) items;
                        updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (CommunityPost communityPost : (Iterable<CommunityPost>) iterable) {
                            updated.add(communityPost.item);
                        }
                    }
                    // Equal contents skip the state write and send the event instead, e.g. when a
                    // page mapping to [a] replaces [a].
                    if (!UiComposablesKt.areEqual(value, updated)) {
                        postsState.updateState(null, updated);
                    } else {
                        // The posts branch sends a ProfileEvent with second argument 11; comments
                        // uses 15 and likes 13 for the same unchanged case.
                        viewModel.sendEvent(new ProfileEvent(2, 11, null));
                    }
                    return unit;
                }
            // Same steps as the posts branch, applied to commentsState.
            case 1:
                {
                    items.getClass();
                    listUpdateMode.getClass();
                    viewModel.pagingKey.update(PagingKeys.fromItems(items));
                    StateHolder commentsState = viewModel.commentsState;
                    List value = (List) commentsState.getValue();
                    ArrayList updated;
                    if (listUpdateMode == append) {
                        Collection collection = (Collection) (value != null ? value : emptyList);
                        Iterable iterable = (Iterable) items;
                        ArrayList mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (CommunityPost communityPost : (Iterable<CommunityPost>) iterable) {
                            mapped.add(communityPost.item);
                        }
                        updated = ListUtils.plus(collection, mapped);
                    } else {
                        Iterable iterable = (Iterable) items;
                        updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (CommunityPost communityPost : (Iterable<CommunityPost>) iterable) {
                            updated.add(communityPost.item);
                        }
                    }
                    if (!UiComposablesKt.areEqual(value, updated)) {
                        commentsState.updateState(null, updated);
                    } else {
                        viewModel.sendEvent(new ProfileEvent(2, 15, null));
                    }
                    return unit;
                }
            // Same steps again, applied to likesState.
            default:
                {
                    items.getClass();
                    listUpdateMode.getClass();
                    viewModel.pagingKey.update(PagingKeys.fromItems(items));
                    StateHolder likesState = viewModel.likesState;
                    List value = (List) likesState.getValue();
                    ArrayList updated;
                    if (listUpdateMode == append) {
                        Collection collection = (Collection) (value != null ? value : emptyList);
                        Iterable iterable = (Iterable) items;
                        ArrayList mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (CommunityPost communityPost : (Iterable<CommunityPost>) iterable) {
                            mapped.add(communityPost.item);
                        }
                        updated = ListUtils.plus(collection, mapped);
                    } else {
                        Iterable iterable = (Iterable) items;
                        updated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (CommunityPost communityPost : (Iterable<CommunityPost>) iterable) {
                            updated.add(communityPost.item);
                        }
                    }
                    if (!UiComposablesKt.areEqual(value, updated)) {
                        likesState.updateState(null, updated);
                    } else {
                        viewModel.sendEvent(new ProfileEvent(2, 13, null));
                    }
                    return unit;
                }
        }
    }
}

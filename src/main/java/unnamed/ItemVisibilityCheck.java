/*
 * Condition whose isSatisfied passes the current Node2 from the state box, together with the fixed
 * index, to hasMoreItemsBeyond on the LazyListNode.
 */
package unnamed;

public final class ItemVisibilityCheck implements BooleanCondition {
    public final LazyListNode repository;
    public final SerializableBox state;
    public final int index;

    public ItemVisibilityCheck(LazyListNode lazyListRepository, SerializableBox state, int index) {
        this.repository = lazyListRepository;
        this.state = state;
        this.index = index;
    }

    @Override
    public final boolean isSatisfied() {
        // The box is read at each call rather than in the constructor, so later changes to state
        // are seen.
        Node2 node2 = (Node2) this.state.value;
        int i = this.index;
        return this.repository.hasMoreItemsBeyond(node2, i);
    }
}

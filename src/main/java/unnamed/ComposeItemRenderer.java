/*
 * Renders one row of a lazy list. Given a scope, an index, a composer and a change mask, it takes
 * the item at that index and flags it as selected when the index matches selectedIndex. It then
 * passes the item, the flag and a click callback to itemContent. The callback is a ScopedSlotTask
 * that captures the index, onSelect, the item, the scope handle, the list state and the
 * orientation source. It is kept in the composer's slot and rebuilt only when a check on one of
 * those inputs returns true or the slot still holds the shared sentinel.
 */
package unnamed;

import java.util.List;

public final class ComposeItemRenderer extends Lambda implements QuadFunction {
    public final List items;
    public final ItemContent itemContent;
    public final int selectedIndex;
    public final ListStateHolder listState;
    public final BinaryInvoker onSelect;
    public final ScopeHandle scopeHandle;
    public final OrientationSource orientationSource;

    public ComposeItemRenderer(List items, ItemContent itemContent, int selectedIndex, ListStateHolder listState, BinaryInvoker onSelect, ScopeHandle scopeHandle, OrientationSource orientationSource) {
        super(4);
        this.items = items;
        this.itemContent = itemContent;
        this.selectedIndex = selectedIndex;
        this.listState = listState;
        this.onSelect = onSelect;
        this.scopeHandle = scopeHandle;
        this.orientationSource = orientationSource;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyAnimateItemModifier itemScope = (LazyAnimateItemModifier) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits in 6 describe the scope and bits in 48 describe the index. When a pair is still
        // zero, 4 or 2 (then 32 or 16) is filled in from the composer's check.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).d(index) ? 32 : 16;
        }
        // When P returns false, the row body is skipped and only S is called.
        if (!((ComposerImpl) composer).P(changed & 1, (changed & 147) != 146)) {
            ((ComposerImpl) composer).S();
        } else {
            Topic3 topic = (Topic3) this.items.get(index);
            ((ComposerImpl) composer).Y(148399451);
            Boolean isSelected = Boolean.valueOf(this.selectedIndex == index);
            ListStateHolder listStateHolder = this.listState;
            boolean stateChanged = ((ComposerImpl) composer).f(listStateHolder);
            int indexBits = changed & 112;
            // This is true when (changed & 48) is 32, or when the bits of 112 xor 48 exceed 32 and
            // d(index) returns true.
            boolean indexChanged = ((indexBits ^ 48) <= 32 || !((ComposerImpl) composer).d(index)) && (changed & 48) != 32 ? false : true;
            BinaryInvoker binaryInvoker = this.onSelect;
            boolean anyChanged = stateChanged | indexChanged | ((ComposerImpl) composer).f(binaryInvoker) | ((ComposerImpl) composer).h(topic);
            ScopeHandle scope = this.scopeHandle;
            boolean anyChanged2 = anyChanged | ((ComposerImpl) composer).h(scope);
            OrientationSource orientation = this.orientationSource;
            boolean invalid = anyChanged2 | ((ComposerImpl) composer).f(orientation);
            Object remembered = ((ComposerImpl) composer).M();
            // Otherwise the ScopedSlotTask read back from the slot is reused unchanged.
            if (invalid || remembered == SharedHolder.shared) {
                remembered = new ScopedSlotTask(index, binaryInvoker, topic, scope, listStateHolder, orientation);
                ((ComposerImpl) composer).i0(remembered);
            }
            Callback onClick = (Callback) remembered;
            this.itemContent.invoke(topic, isSelected, onClick, (ComposerImpl) composer, 0);
            ((ComposerImpl) composer).p(false);
        }
        return Unit.INSTANCE;
    }
}

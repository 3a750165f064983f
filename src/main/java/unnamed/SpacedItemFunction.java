/*
 * Composable lambda that takes a layout scope, a composer and change flags, and lays out a lazy
 * list of items. The list uses spacing-based padding and an arrangement spaced by 4.0. It
 * remembers a measure policy keyed on spacing. It also remembers an item-content lambda keyed on
 * every captured value plus the scope's c() value. Each is rebuilt only when one of its keys
 * changes.
 */
package unnamed;

import java.util.List;

public final class SpacedItemFunction implements TriFunction {
    public final float spacing;
    public final String title;
    public final List items;
    public final boolean enabled;
    public final UnaryFunction onItemClick;
    public final ItemList2 itemState;

    public SpacedItemFunction(float f, UnaryFunction onItemClick, ItemList2 itemList2, String string, List list, boolean bl) {
        this.spacing = f;
        this.itemState = itemList2;
        this.onItemClick = onItemClick;
        this.title = string;
        this.items = list;
        this.enabled = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c)object;
        ComposeContext composer = (ComposeContext)object2;
        int flags = (Integer)object3;
        // When neither bit 2 nor bit 4 is set, the caller has not said whether scope changed. The
        // composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= ((ComposeContextImpl)composer).changed(scope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16. shouldRun is false only when the masked value
        // is 18, meaning bit 16 is set, scope is marked unchanged (2) and bit 1 is clear. In that
        // case shouldExecute may skip the group.
        boolean shouldRun = (flags & 0x13) != 18;
        ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
        if (!composerImpl.shouldExecute(flags & 1, shouldRun)) {
            composerImpl.skipToGroupEnd();
            return KotlinUnit.INSTANCE;
        }
        float f = scope.c();
        float f2 = this.spacing;
        boolean spacingChanged = composerImpl.changedFloat(f2);
        Object object4 = composerImpl.rememberedValue();
        EmptyMarker3 empty = SharedHolder.shared;
        // The measure policy is rebuilt when spacing changed or when nothing has been remembered
        // yet, which the shared empty marker signals.
        if (spacingChanged || object4 == empty) {
            object4 = new SpacingMeasurePolicy(f2);
            composerImpl.updateRememberedValue(object4);
        }
        TriFunction measure = (TriFunction)object4;
        Modifier2 modifier2 = ModifierDecorators.decorate(androidx.compose.ui.layout.a.b(EmptyModifier.INSTANCE, measure));
        InsetValues padding = androidx.compose.foundation.layout.a.a(f2, 2);
        SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(4.0f, true, AlignmentValues.itemAlignment);
        ItemList2 itemState = this.itemState;
        // The non-short-circuit | makes every changed call run, so each captured value is checked
        // even after one has already changed.
        boolean bl = composerImpl.changed(itemState) | composerImpl.changedFloat(f);
        UnaryFunction onItemClick = this.onItemClick;
        bl |= composerImpl.changed(onItemClick);
        String title = this.title;
        bl |= composerImpl.changed(title);
        List items = this.items;
        bl |= composerImpl.changedInstance(items);
        boolean enabled = this.enabled;
        bl = composerImpl.changedBoolean(enabled) | bl;
        Object content = composerImpl.rememberedValue();
        // The item-content lambda is rebuilt from the current values when any key changed or on
        // first composition, then stored for later passes.
        if (bl || content == empty) {
            SpacedItemContent itemContent = new SpacedItemContent(f, onItemClick, itemState, title, items, enabled);
            composerImpl.updateRememberedValue(itemContent);
            content = itemContent;
        }
        LazyListLayouts.lazyList(modifier2, null, padding, spacedAlignedArrangement, null, null, false, null, (UnaryFunction)content, composerImpl, 24576, 490);
        return KotlinUnit.INSTANCE;
    }
}

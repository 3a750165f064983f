/*
 * Measures subcomposed content for a layout state each time it is invoked. Kind 0 subcomposes the
 * Chips slot and measures every item it yields, and returns them as a list. Any other kind
 * subcomposes the Button slot and measures only its first item. Both paths measure against the
 * state's viewportSize.
 */
package unnamed;

import java.util.ArrayList;

public final class ChipItemsProvider
implements Function0 {
    public final int kind;
    public final LazyListMeasure state;

    public ChipItemsProvider(LazyListMeasure lazyListMeasure, int n) {
        this.kind = n;
        this.state = lazyListMeasure;
    }

    @Override
    public final Object invoke() {
        LazyListMeasure state = this.state;
        switch (this.kind) {
            case 0: {
                SubcomposeScope density = state.density;
                ChipsContentLambda content = new ChipsContentLambda(state, 27);
                Iterable iterable = (Iterable) density.subcompose(new ComposableLambda(-352241447, content, true), ChipSlot.Chips);
                ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                // Items are measured in the order subcompose returns them, so the list keeps the
                // chip order.
                for (MeasurableItem item : (Iterable<MeasurableItem>) iterable) {
                    list.add(item.measure(state.viewportSize));
                }
                return list;
            }
            default: {
                // The enabled flag is read at invocation time and handed to the button content
                // lambda, so each call uses the current value.
                boolean enabled = state.enabled;
                SubcomposeScope density = state.density;
                ButtonContentLambda content = new ButtonContentLambda(state, enabled, 3);
                return ((MeasurableItem) ListUtils.first(density.subcompose(new ComposableLambda(1709619101, content, true), ChipSlot.Button))).measure(state.viewportSize);
            }
        }
    }
}

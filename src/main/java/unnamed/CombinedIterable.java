/*
 * Iterable over a source with two functions. Each call to iterator returns a fresh
 * CombinedIterableIterator that reads this instance's fields.
 */
package unnamed;

import java.util.Iterator;

public final class CombinedIterable implements SimpleIterable {

    public final UnaryFunction first;
    public final UnaryFunction second;
    public final SimpleIterable source;

    public CombinedIterable(SimpleIterable sourceSequence, UnaryFunction keySelector, UnaryFunction valueTransform) {
        // Only keySelector is null-checked; valueTransform is stored as given.
        keySelector.getClass();
        this.source = sourceSequence;
        this.first = keySelector;
        this.second = valueTransform;
    }

    @Override
    public final Iterator iterator() {
        return new CombinedIterableIterator(this);
    }
}

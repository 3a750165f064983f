/*
 * Yields the stored value exactly once. The first next returns it and sets consumed; after that,
 * hasNext is false and next calls throwNoSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object obj) {
        super(5);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        MultiModeHandler.throwNoSuchElement();
        return null;
    }
}

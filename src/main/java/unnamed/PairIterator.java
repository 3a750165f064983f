/*
 * Iterates a flat array of alternating keys and values and turns each pair into a MapEntry tied to
 * the source. Each call to next moves the index by two: index 4 reads slots 4 and 5.
 */
package unnamed;

public final class PairIterator
extends ArrayCursor {
    public final ArrayIterator2 source;

    public PairIterator(ArrayIterator2 arrayIterator) {
        this.source = arrayIterator;
    }

    @Override
    public final Object next() {
        int n = this.index;
        this.index = n + 2;
        Object[] objectArray = this.items;
        Object object = objectArray[n];
        Object object2 = objectArray[n + 1];
        ArrayIterator2 arrayIterator = this.source;
        return new MapEntry(arrayIterator, object, object2);
    }
}

/*
 * Chooses what each index of an ArrayContainer yields for MapIterator2, by kind: kind 0 gives the
 * key from keyArray, kind 1 gives a new ArrayElementIterator built from the container and index,
 * and any other kind gives the value from valueArray.
 */
package unnamed;

public final class ArrayElementAccessor extends MapIterator2 {
    public final int kind;
    public final ArrayContainer container;

    public ArrayElementAccessor(ArrayContainer arrayContainer, int i) {
        super(arrayContainer, (char) 0);
        this.kind = i;
        this.container = arrayContainer;
    }

    @Override // unnamed.MapIterator2
    public final Object getElement(int i) {
        switch (this.kind) {
            case 0:
                ArrayContainer arrayContainer = this.container;
                Object obj = ArrayContainer.SENTINEL;
                Object[] keys = arrayContainer.keyArray();
                return keys[i];
            case 1:
                return new ArrayElementIterator(this.container, i);
            default:
                ArrayContainer arrayContainer2 = this.container;
                Object obj2 = ArrayContainer.SENTINEL;
                Object[] values = arrayContainer2.valueArray();
                return values[i];
        }
    }
}

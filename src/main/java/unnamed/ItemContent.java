/*
 * Acts as a placement function. Given a Placement, it places the stored element at x and 0 with a
 * TabOffsetAction built from the stored offset, then returns unit.
 */
package unnamed;

public final class ItemContent implements Function1 {
    public final ListElement element;
    public final int x;
    public final float offset;

    public ItemContent(ListElement listElement, int x, float offset) {
        this.element = listElement;
        this.x = x;
        this.offset = offset;
    }

    @Override
    public final Object invoke(java.lang.Object obj) {
        Placement placement = (Placement) obj;
        Placement.placeAtOffsetWith(placement, this.element, this.x, 0, new TabOffsetAction(this.offset, 1), 4);
        return KotlinUnit.INSTANCE;
    }
}

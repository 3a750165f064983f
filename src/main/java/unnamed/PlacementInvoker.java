/*
 * Two-argument function that passes a Placement, the stored items and the second argument as a
 * float to DurationConverter.convert. caseIndex 0 passes true as the flag, and any other value
 * passes false.
 */
package unnamed;

public final class PlacementInvoker extends Lambda implements BinaryInvoker {
    public final int caseIndex;
    public final PlaceableItem[] items;

    public PlacementInvoker(PlaceableItem[] placeableItems, int i2) {
        super(2);
        this.caseIndex = i2;
        this.items = placeableItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return DurationConverter.convert((Placement) obj, true, this.items, ((Number)obj2).floatValue());
            default:
                return DurationConverter.convert((Placement) obj, false, this.items, ((Number)obj2).floatValue());
        }
    }
}

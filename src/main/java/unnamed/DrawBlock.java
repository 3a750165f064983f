/*
 * Places the stored placeable at offset 0,0 on the kad passed to invoke and returns unit; kind
 * picks the call: kad.j for 0, 2 and 7, kad.g for 1, and placement.f with a 0 float for 3 to 6 and
 * any other kind.
 */
package unnamed;

public final class DrawBlock implements s97 {
    public final int kind;
    public final lad placeable;

    /**
     * kind is fixed at construction and chooses the branch on every invoke.
     */
    public DrawBlock(lad placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        aih unit = aih.a;

        lad placeable = this.placeable;
        kad placement = (kad) value;

        switch (kind) {
            case 0:
                // getClass() throws NullPointerException for a null placement before anything is
                // placed; cases 1 and 2 skip that check.
                placement.getClass();
                kad.j(placement, placeable, 0, 0);
                return unit;
            case 1:
                kad.g(placement, placeable, 0, 0);
                return unit;
            case 2:
                kad.j(placement, placeable, 0, 0);
                return unit;
            case 3:
                placement.getClass();
                placement.f(placeable, 0, 0, 0.0f);
                return unit;
            case 4:
                placement.getClass();
                placement.f(placeable, 0, 0, 0.0f);
                return unit;
            case 5:
                placement.getClass();
                placement.f(placeable, 0, 0, 0.0f);
                return unit;
            case 6:
                placement.getClass();
                placement.f(placeable, 0, 0, 0.0f);
                return unit;
            case 7:
                placement.getClass();
                kad.j(placement, placeable, 0, 0);
                return unit;
            default:
                placement.getClass();
                placement.f(placeable, 0, 0, 0.0f);
                return unit;
        }
    }
}

/*
 * Fills an anchor builder with three dismiss positions: Settled at 0, and the two swipe directions
 * at plus or minus the swipe distance, swapped when $endFromDirection is true. Example: distance
 * 300 with false gives StartToEnd 300 and EndToStart -300, while true gives -300 and 300.
 */
package unnamed;

public final class DismissAnchorsInitializer extends FunctionImpl implements OneArgFunction {
    public final boolean $endFromDirection;
    public final float $swipeDistance;

    public DismissAnchorsInitializer(float f, boolean z) {
        super(1);
        this.$endFromDirection = z;
        this.$swipeDistance = f;
    }

    @Override
    public final Object invoke(Object obj) {
        AnchorsBuilder builder = (AnchorsBuilder) obj;
        builder.at(DismissDirectionValue.Settled, 0.0f);
        final float f = this.$swipeDistance;
        final boolean z = this.$endFromDirection;
        builder.at(DismissDirectionValue.StartToEnd, z ? -f : f);
        builder.at(DismissDirectionValue.EndToStart, z ? f : -f);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Six-argument lambda that forwards a selection update to its SelectionController. It unpacks the
 * raw start and end values, converts each through the layout, sets the controller's active flag,
 * and returns whatever updateSelection returns.
 */
package unnamed;

public final class RangeSeekFunction extends Lambda implements Function6 {
    public final SelectionController owner;


    public RangeSeekFunction(SelectionController controller) {
        super(6);
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        boolean active = (Boolean) obj;
        Layout2 layout = (Layout2) obj2;
        long rawStart = ((Size4) obj3).packedValue;
        long rawEnd = ((Size4) obj4).packedValue;
        boolean isStartHandle = (Boolean) obj5;
        SelectionAdjustment adjustment = (SelectionAdjustment) obj6;
        SelectionController controller = this.owner;
        // Both positions are converted before setActive runs, so a failed conversion leaves the
        // controller's active flag untouched.
        long startPosition = SelectionController.convertPosition(controller, layout, rawStart);
        long endPosition = SelectionController.convertPosition(controller, layout, rawEnd);
        controller.setActive(active);
        return controller.updateSelection(startPosition, endPosition, isStartHandle, adjustment);
    }
}

/*
 * When disposed, passes the source's current position to the tracker's select, then sets the p8c
 * state to the stored selected flag. The position is read at dispose time, not when the object is
 * created.
 */
package unnamed;

public final class SelectionDisposable implements dr5 {
    public final ScrollerController source;
    public final boolean selected;
    public final ListStateHolder tracker;
    public final p8c state;

    public SelectionDisposable(ScrollerController source, boolean selected, ListStateHolder tracker, p8c state) {
        this.source = source;
        this.selected = selected;
        this.tracker = tracker;
        this.state = state;
    }

    @Override
    public final void dispose() {
        int position = this.source.getPosition();
        this.tracker.select(position);
        // The primitive flag is boxed here, because setValue takes an object.
        Boolean selectedValue = this.selected;
        this.state.setValue(selectedValue);
    }
}

/*
 * Per-view offset state: the view plus its laid-out top and left, requested offsets and temporary
 * offsets. Every int starts at zero, and nothing here applies them to the view.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;
    public int tempTopBottomOffset;
    public int tempLeftRightOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }
}

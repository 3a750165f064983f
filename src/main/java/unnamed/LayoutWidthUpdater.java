/*
 * Runnable that sizes targetView to a fraction of the layout's current width, never below
 * minWidth, with a fixed height.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutWidthUpdater implements Runnable {
    public final LinearLayout layout;
    public final float widthFraction;
    public final int minWidth;
    public final View targetView;
    public final int height;

    public LayoutWidthUpdater(LinearLayout layout, float widthFraction, int minWidth, View targetView, int height) {
        this.layout = layout;
        this.widthFraction = widthFraction;
        this.minWidth = minWidth;
        this.targetView = targetView;
        this.height = height;
    }

    @Override
    public final void run() {
        // The cast truncates, so a 401-pixel layout at fraction 0.5 gives 200, and with minWidth
        // 240 the width becomes 240. Run before the layout is laid out, getWidth is 0 and minWidth
        // wins.
        int newWidth = (int) (layout.getWidth() * widthFraction);
        if (newWidth < minWidth) {
            newWidth = minWidth;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(newWidth, height);
        targetView.setLayoutParams(params);
    }
}

/*
 * Gives a view an oval outline spanning the width and height of the view captured at construction,
 * not of the view passed in.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OvalOutlineProvider extends ViewOutlineProvider {
    public final View view;

    public OvalOutlineProvider(View view) {
        this.view = view;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        // These getClass calls throw NullPointerException on null arguments before the outline is
        // touched.
        view.getClass();
        outline.getClass();
        outline.setOval(0, 0, this.view.getWidth(), this.view.getHeight());
    }
}

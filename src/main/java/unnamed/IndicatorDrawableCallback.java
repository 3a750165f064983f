/*
 * Reacts to drawable events for one host view. type selects both the view class expected and the
 * reaction. Types 0 and 1 treat the view as a ProgressIndicatorView, and other types treat it as
 * com.google.android.material.checkbox.b. If the view's class does not match the type, the casts
 * throw ClassCastException.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class IndicatorDrawableCallback {
    public DrawableDelegate delegate;
    public final int type;
    public final View view;

    public IndicatorDrawableCallback(View view, int i10) {
        this.type = i10;
        this.view = view;
    }

    /**
     * Only type 2 tints here. It picks the color for the view's s0 state from the o0 list and
     * falls back to the list's default; a null list leaves the drawable untouched.
     */
    public void applyTint(Drawable drawable) {
        switch (this.type) {
            case 2:
                com.google.android.material.checkbox.b bVar = (com.google.android.material.checkbox.b) this.view;
                ColorStateList colorStateList = bVar.o0;
                if (colorStateList != null) {
                    drawable.setTint(colorStateList.getColorForState(bVar.s0, colorStateList.getDefaultColor()));
                }
                break;
        }
    }

    public final void onDrawableChanged(Drawable drawable) {
        switch (this.type) {
            // Type 0 leaves indeterminate mode and refreshes the drawable using the view's
            // drawableSize.
            case 0:
                ProgressIndicatorView progressIndicatorView = (ProgressIndicatorView) this.view;
                progressIndicatorView.setIndeterminate(false);
                progressIndicatorView.updateDrawable(progressIndicatorView.drawableSize);
                return;
            case 1:
                // Type 1 reapplies the stored visibilityValue unless the view is hidden.
                ProgressIndicatorView progressIndicatorView2 = (ProgressIndicatorView) this.view;
                if (progressIndicatorView2.hidden) {
                    return;
                }
                progressIndicatorView2.setVisibility(progressIndicatorView2.visibilityValue);
                return;
            default:
                // Other types set the whole o0 list as the tint, so the color follows the
                // drawable's state; a null list does nothing.
                ColorStateList colorStateList = ((com.google.android.material.checkbox.b) this.view).o0;
                if (colorStateList != null) {
                    drawable.setTintList(colorStateList);
                    return;
                }
                return;
        }
    }

    public final void onDrawableRemoved(Drawable drawable) {
    }
}

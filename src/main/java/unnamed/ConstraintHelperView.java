/*
 * An abstract ReferencingHelper that can push its own visibility and elevation onto the views it
 * references inside a parent ConstraintLayout. readAttributes turns two styleable flags into
 * applyVisibility and applyElevation. onAttachedToWindow then uses those flags to copy the
 * helper's visibility to each referenced view and add its elevation to them. Setting elevation or
 * visibility on the helper runs updateFeatures after the new value is stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintHelperView extends ReferencingHelper {
    public boolean applyElevation;
    public boolean applyVisibility;

    public ConstraintHelperView(Context context) {
        super(context);
    }

    public ConstraintHelperView(Context context,
                                AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ConstraintHelperView(Context context,
                                AttributeSet attributeSet,
                                int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void applyConstraints(ConstraintLayout constraintLayout) {
        this.applyToLayout(constraintLayout);
    }

    @Override
    public void readAttributes(AttributeSet attributeSet) {
        // The superclass reads its own attributes first; a null attribute set skips the flag scan
        // and leaves both flags as they were.
        super.readAttributes(attributeSet);
        if (attributeSet != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, LayoutStyleables.helperAttrs);
            int count = typedArray.getIndexCount();
            // getIndex lists only attributes present in the set, so an absent attribute leaves its
            // flag unchanged, false on a new view.
            for (int i = 0; i < count; ++i) {
                int index = typedArray.getIndex(i);
                // Styleable indices of the visibility and elevation flags
                if (index == 6) {
                    this.applyVisibility = true;
                    continue;
                }
                if (index != 22) continue;
                this.applyElevation = true;
            }
            typedArray.recycle();
        }
    }

    // Passes this helper's visibility and elevation on to the referenced views.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            View view;
            ViewParent viewParent = this.getParent();
            if (viewParent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout)viewParent;
                int visibility = this.getVisibility();
                float elevation = this.getElevation();
                // Walks the first referencedCount ids; an id with no matching view in the layout
                // is skipped.
                for (int i = 0; i < this.referencedCount; ++i) {
                    view = layout.getViewById(this.referencedIds[i]);
                    if (view == null) continue;
                    if (this.applyVisibility) {
                        view.setVisibility(visibility);
                    }
                    // Elevation is only added when positive and stacks on the view's existing
                    // translationZ: a helper elevation of 4 on a view already at translationZ 2
                    // leaves it at 6, while an elevation of 0 changes nothing.
                    if (!this.applyElevation || !(elevation > 0.0f)) continue;
                    view.setTranslationZ(view.getTranslationZ() + elevation);
                }
            }
        }
    }

    public abstract void layoutChildren(VirtualWidget widget, int widthSpec, int heightSpec);

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        this.updateFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.updateFeatures();
    }
}

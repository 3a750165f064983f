/*
 * One-shot pre-draw hook for a GradientView: just before the next draw it unregisters itself,
 * builds the fill and dashed outline backgrounds from the view's current radius, colors and width,
 * then refreshes the views.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawBackgroundListener implements ViewTreeObserver.OnPreDrawListener {
    public final GradientView owner;

    public PreDrawBackgroundListener(GradientView gradientView) {
        this.owner = gradientView;
    }

    @Override
    public final boolean onPreDraw() {
        GradientView gradientView = this.owner;
        // Removing the listener first keeps later frames from rebuilding the drawables.
        gradientView.getViewTreeObserver().removeOnPreDrawListener(this);
        gradientView.fillView.setBackground(GradientView.createFillDrawable(gradientView.cornerRadius, gradientView.fillColor));
        gradientView.outlineView.setBackground(new DashedRoundRectDrawable(gradientView.outlineWidth, gradientView.cornerRadius, gradientView.outlineColor));
        gradientView.refreshViews();
        // Returning true lets the current draw proceed.
        return true;
    }
}

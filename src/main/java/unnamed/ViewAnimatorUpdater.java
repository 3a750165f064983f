/*
 * Update listener whose kind picks which part of GradientView the animated value drives. Kind 0
 * feeds a Float progress to the dashed border drawable; kinds 1 and 2 rebuild the background from
 * an Integer; kind 3 and the default apply an Integer colour to the label and icon. The animator's
 * value type must match the kind, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final GradientView host;

    public ViewAnimatorUpdater(GradientView host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                GradientView host = this.host;
                Float val = (Float) MiscUtils.getAnimatedValueNonNull(animator);
                float progress = val.floatValue();
                Drawable d = host.borderView.getBackground();
                DashedRoundRectDrawable drawable;
                // A background that is not a DashedRoundRectDrawable, or no background, makes the
                // update a no-op.
                if (!(d instanceof DashedRoundRectDrawable)) {
                    drawable = null;
                } else {
                    drawable = (DashedRoundRectDrawable) d;
                }
                if (drawable != null) {
                    drawable.progress = progress;
                    // invalidateSelf makes the drawable redraw with the new progress.
                    drawable.invalidateSelf();
                }
                return;
            }
            case 1: {
                GradientView host = this.host;
                Integer val = (Integer) MiscUtils.getAnimatedValueNonNull(animator);
                // A new background drawable is created on every animation frame from the current
                // style and value.
                host.backgroundView.setBackground(GradientView.createBackground(host.backgroundStyle, val.intValue()));
                return;
            }
            case 2: {
                GradientView host = this.host;
                Integer val2 = (Integer) MiscUtils.getAnimatedValueNonNull(animator);
                host.backgroundView.setBackground(GradientView.createBackground(host.backgroundStyle, val2.intValue()));
                return;
            }
            case 3: {
                GradientView host = this.host;
                Integer val3 = (Integer) MiscUtils.getAnimatedValueNonNull(animator);
                int color = val3.intValue();
                host.labelView.setTextColor(color);
                // Text and icon tint always receive the same colour.
                host.iconView.setColorFilter(color);
                return;
            }
            default: {
                // Any kind other than 0 to 3 behaves like kind 3.
                GradientView host = this.host;
                Integer val4 = (Integer) MiscUtils.getAnimatedValueNonNull(animator);
                int color = val4.intValue();
                host.labelView.setTextColor(color);
                host.iconView.setColorFilter(color);
                return;
            }
        }
    }
}

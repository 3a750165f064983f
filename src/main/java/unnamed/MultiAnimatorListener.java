/*
 * One Animator listener serves several behaviours, chosen by type. Type 0 drives a
 * ProgressSpinnerDrawable and its SpinnerRing. Types 1 and 2 release a view and remove it from its
 * parent when the animation ends. Type 3 forwards start and end to callbacks. The two Object
 * fields hold whatever pair the chosen constructor stored, and each callback casts them back
 * according to type, so the type and the constructor used must agree.
 */
package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class MultiAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final Object primary;
    public final Object secondary;

    public MultiAnimatorListener(OneArgFunction onStart, OneArgFunction onEnd, int mask) {
        // Type 3 falls to the default branch in every switch: primary holds the start callback and
        // secondary holds the end callback.
        this.type = 3;
        // Bit 0 of the mask drops the start callback.
        OneArgFunction start = (mask & 1) != 0 ? null : onStart;
        this.primary = start;
        this.secondary = onEnd;
    }

    /**
     * The type passed here decides how the view is cast at the end: ControllerView for 1,
     * NestBannerAdView for 2.
     */
    public MultiAnimatorListener(ExitAnimatedView view, FrameLayout frameLayout, int type) {
        this.type = type;
        this.primary = view;
        this.secondary = frameLayout;
    }

    public MultiAnimatorListener(ProgressSpinnerDrawable drawable, SpinnerRing ring) {
        // The drawable goes in secondary and the ring in primary, the opposite of the argument
        // order.
        this.type = 0;
        this.secondary = drawable;
        this.primary = ring;
    }

    private final void ignoreCancel(Animator animation) {}

    private final void ignoreRepeat(Animator animation) {}

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Nothing to do on cancel.
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int type = this.type;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (type) {
            case 0:
                break;
            case 1: {
                // Releases the view before removing it from the parent group held in secondary.
                ControllerView controllerView = (ControllerView) primary;
                controllerView.release();
                ((ViewGroup) secondary).removeView(controllerView);
                break;
            }
            case 2: {
                NestBannerAdView nput = (NestBannerAdView) primary;
                nput.release();
                ((ViewGroup) secondary).removeView(nput);
                return;
            }
            default:
                ((OneArgFunction) secondary).invoke(animation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (type) {
            case 0: {
                ProgressSpinnerDrawable drawable = (ProgressSpinnerDrawable) this.secondary;
                SpinnerRing ring = (SpinnerRing) this.primary;
                // On each repeat, the full cycle's transformation is applied first. The ring's
                // trims and rotation are then saved as the start of the next cycle, and the colour
                // index moves on, wrapping after the last colour: with 3 colours, index 2 goes
                // back to 0.
                drawable.applyTransformation(1.0F, ring, true);
                ring.savedStartTrim = ring.startTrim;
                ring.savedEndTrim = ring.endTrim;
                ring.savedRotation = ring.rotation;
                ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
                // When the drawable is finishing, the flag is cleared, the animator restarts with
                // a 1332 ms duration and the arrow is hidden; otherwise the rotation count goes up
                // by one.
                if (drawable.finishing) {
                    drawable.finishing = false;
                    animation.cancel();
                    animation.setDuration(1332L);
                    animation.start();
                    if (ring.showArrow) {
                        ring.showArrow = false;
                    }
                } else {
                    drawable.rotationCount += 1.0F;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (type) {
            case 0:
                ((ProgressSpinnerDrawable) this.secondary).rotationCount = 0.0F;
                return;
            case 1:
            case 2:
                return;
            default: {
                OneArgFunction toStart = (OneArgFunction) this.primary;
                // The start callback is null when bit 0 of the constructor mask was set, so it is
                // skipped then.
                if (toStart != null) {
                    toStart.invoke(animation);
                }
                return;
            }
        }
    }
}

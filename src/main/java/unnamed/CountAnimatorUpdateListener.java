/*
 * On each animation frame, stores the animated Float as the ring's progress and converts that
 * share of duration into a whole-second count. The label is updated only when that count drops,
 * and the ring is redrawn every frame.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class CountAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ProgressRingView owner;
   public final long duration;

   public CountAnimatorUpdateListener(ProgressRingView owner, long duration) {
      this.owner = owner;
      this.duration = duration;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ProgressRingView owner = this.owner;
      Object animatedValue = animator.getAnimatedValue();
      float progress = owner.progress = (Float)animatedValue;
      // Remaining whole seconds, rounded up and never below one
      long count = ((long)(this.duration * progress) + 999L) / 1000L;
      if (count < 1L) {
         count = 1L;
      }

      // lastUpdateTime holds the last count shown, so the text only ever counts down. Example:
      // duration 5000 and progress 0.5 give 3, which stays until progress reaches 0.4 and gives 2.
      if (count < owner.lastUpdateTime) {
         owner.label.setText(String.valueOf(count));
         owner.lastUpdateTime = count;
      }

      owner.invalidate();
   }
}

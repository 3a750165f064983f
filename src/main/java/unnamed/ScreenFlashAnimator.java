/*
 * Drives a screen flash on a g7f view. a saves the value from g7f.a into previousAlpha, sets it to
 * 1 through g7f.b, replaces any running animator and starts a 0-to-1 ValueAnimator that notifies
 * the listener when it ends. clear cancels the animator, sets the view alpha to 0 and writes
 * previousAlpha back through g7f.b. If clear runs before a, it writes back the field's default of
 * 0.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashAnimator implements nq9 {
   public ValueAnimator fadeAnimator;
   public float previousAlpha;
   public final g7f view;

   public ScreenFlashAnimator(g7f view) {
      this.view = view;
   }

   @Override
   public void a(long timeMillis, oq9 listener) {
      r75.d("ScreenFlashView", "");
      g7f flashView = this.view;
      this.previousAlpha = g7f.a(flashView);
      g7f.b(flashView, 1.0F);
      ValueAnimator running = this.fadeAnimator;
      // An earlier animator is stopped before the new one replaces it in fadeAnimator.
      if (running != null) {
         running.cancel();
      }

      CompletionWrapper completion = new CompletionWrapper(listener, 9);
      r75.d("ScreenFlashView", "animateToFullOpacity");
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      // The duration comes from the view, so the ramp-up timing is configured there.
      animator.setDuration(flashView.getVisibilityRampUpAnimationDurationMillis());
      animator.addUpdateListener(new AnimatorUpdateCallback(flashView, 7));
      animator.addListener(new AnimatorEndCallback(completion, 1));
      animator.start();
      this.fadeAnimator = animator;
   }

   public void clear() {
      r75.d("ScreenFlashView", "");
      ValueAnimator running = this.fadeAnimator;
      if (running != null) {
         running.cancel();
         // Clearing the reference means a second clear skips the cancel step.
         this.fadeAnimator = null;
      }

      g7f flashView = this.view;
      flashView.setAlpha(0.0F);
      g7f.b(flashView, this.previousAlpha);
   }
}

/*
 * Wraps one Animation in an AnimationSet that delays ending a parent's view transition until the
 * animation stops producing frames. The constructor posts the instance to the parent. Each
 * getTransformation call marks it pending and, once the inner animation finishes, registers a
 * pre-draw callback. run re-posts itself while frames keep arriving; otherwise it calls
 * endViewTransition on the child and sets ended.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
   public boolean finished;
   public boolean ended;
   /**
    * Starts true so that the first posted run re-posts instead of ending the transition at once.
    */
   public boolean pending = true;
   public final ViewGroup parent;
   public final View child;

   public ViewTransitionAnimation(Animation animation, ViewGroup parent, View view) {
      super(false);
      this.parent = parent;
      this.child = view;
      this.addAnimation(animation);
      // Posting from the constructor starts the polling loop in run.
      parent.post(this);
   }

   @Override
   public final boolean getTransformation(long currentTime, Transformation outTransformation) {
      this.pending = true;
      if (this.finished) {
         // After the inner animation finishes, this keeps reporting that more frames follow until
         // run ends the transition; ended ^ true is simply !ended.
         return this.ended ^ true;
      } else {
         if (!super.getTransformation(currentTime, outTransformation)) {
            this.finished = true;
            // Reached only on the call where super first reports it is done, because later calls
            // take the finished branch.
            PreDrawCallbacks.add(this.parent, this);
         }

         return true;
      }
   }

   @Override
   public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
      this.pending = true;
      if (this.finished) {
         return this.ended ^ true;
      } else {
         if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.finished = true;
            PreDrawCallbacks.add(this.parent, this);
         }

         return true;
      }
   }

   @Override
   public final void run() {
      // Keep re-posting while the animation is still producing frames.
      if (!this.finished && this.pending) {
         // pending is cleared here and set again by each getTransformation, so one run with no
         // frame drawn in between ends the transition.
         this.pending = false;
         this.parent.post(this);
      } else {
         this.parent.endViewTransition(this.child);
         this.ended = true;
      }
   }
}

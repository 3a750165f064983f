/*
 * Full-size frame that hosts a popover. It keeps a styled inner frame, the parent, content and
 * anchor views, a listener and a scale factor. The setters only store values. startFadeAnimation
 * runs a 300 ms animation from 1 to 0 and feeds each value and the lifecycle events to listener
 * objects bound to this view. drawChild reads scale on every draw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import net.daum.android.daum.R;

/**
 * Popover 레이어 컴포넌트입니다. 자식 뷰는 scale 비율만큼 세로로 잘려서 그려집니다.
 */
public final class PopoverFrameLayout extends FrameLayout {
   public final FrameLayout frameView;
   public ViewGroup parentView;
   public View contentView;
   public View anchorView;
   public int gravity;
   public int contentFlags;
   public PopoverListener listener;
   public boolean isShowing;
   public boolean anchorTouchable;
   public float scale;
   public final Rect clipRect;
   public int shadowSize;

   public PopoverFrameLayout(Context context) {
      super(context);
      TouchHandler onTouch = new TouchHandler(this, 2);
      this.scale = 1.0F;
      this.clipRect = new Rect();
      // ViewGroups skip their own drawing by default. Clearing that flag lets this view's draw
      // pass run.
      this.setWillNotDraw(false);
      this.setBackgroundResource(android.R.color.transparent);
      this.setOnTouchListener(onTouch);
      FrameLayout frameView = new FrameLayout(this.getContext());
      frameView.setBackgroundResource(R.drawable.layer_bg_menu);
      this.frameView = frameView;
      // Converts 3 dp to pixels for the current display density; at density 2.0 it becomes 6.
      this.shadowSize = (int) TypedValue.applyDimension(
         TypedValue.COMPLEX_UNIT_DIP, 3.0F, this.getResources().getDisplayMetrics());
   }

   public final void setContentView(View view) {
      view.getClass();
      this.contentView = view;
      // Each new content view resets contentFlags to -1 and gravity to -2.
      this.contentFlags = -1;
      this.gravity = -2;
   }

   public final void startFadeAnimation() {
      // Nothing happens while isShowing is true; the fade only starts when the popover is not
      // marked as showing.
      if (!this.isShowing) {
         ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
         animator.setDuration(300L);
         animator.setInterpolator(new DecelerateInterpolator());
         // ViewFloatUpdateListener variant 1 gets each animated value from 1.0 down to 0.0.
         // FadeAnimatorListener variant 0 gets the start and end events.
         animator.addUpdateListener(new ViewFloatUpdateListener(this, 1));
         animator.addListener(new FadeAnimatorListener(this, 0));
         animator.start();
      }
   }

   public final void setParentView(ViewGroup view) {
      view.getClass();
      this.parentView = view;
   }

   public final void setAnchorTouchable(boolean anchorTouchable) {
      this.anchorTouchable = anchorTouchable;
   }

   public final void setPopoverViewListener(PopoverListener listener) {
      this.listener = listener;
   }

   public final void setPopoverViewBackgroundResource(int resId) {
      View frameView = this.frameView;
      if (frameView != null) {
         frameView.setBackgroundResource(resId);
      } else {
         UiComposablesKt.throwUninitializedProperty("frameView");
         throw null;
      }
   }

   @Override
   public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
      canvas.getClass();
      child.getClass();
      Rect clipRect = this.clipRect;
      this.getDrawingRect(clipRect);
      // The top edge stays fixed and only the height is scaled. A 400 px tall view at scale 0.5
      // gets its bottom at top + 200, and the int cast drops any fraction.
      clipRect.bottom = clipRect.top
         + (int) ((float) (clipRect.bottom - clipRect.top) * this.scale);
      // save and restore bracket the clip so it covers only this child's drawing and does not cut
      // later children.
      canvas.save();
      canvas.clipRect(clipRect);
      boolean ret = super.drawChild(canvas, child, drawingTime);
      canvas.restore();
      return ret;
   }
}

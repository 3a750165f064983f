/*
 * A FrameLayout that refits its first child's vertical margins when it is attached and when the
 * configuration changes, and swallows every touch that reaches it. Below API 33 it lets a key
 * handler consume the back key first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class EdgeToEdgeLayout extends FrameLayout {
   /**
    * Asked first about back key presses below API 33; a true result stops default handling.
    */
   public final DaumLoginWebviewBinding keyHandler;

   public EdgeToEdgeLayout(DaumLoginWebviewBinding keyHandler, Context context) {
      super(context);
      this.keyHandler = keyHandler;
      context.getClass();
   }

   /**
    * Sets both the top and bottom margin to the given value, but only when the params are
    * MarginLayoutParams; other params, or null, leave the view unchanged. setLayoutParams is
    * called again so the change takes effect.
    */
   public static void setVerticalMargins(int margin, View view) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      ViewGroup.MarginLayoutParams params;
      if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
         params = (ViewGroup.MarginLayoutParams) layoutParams;
      } else {
         params = null;
      }

      if (params != null) {
         params.topMargin = margin;
         params.bottomMargin = margin;
         view.setLayoutParams(params);
      }

   }

   /**
    * Children added without params start with top and bottom margins of -2.
    */
   @Override
   public final FrameLayout.LayoutParams generateDefaultLayoutParams() {
      FrameLayout.LayoutParams params = super.generateDefaultLayoutParams();
      params.bottomMargin = -2;
      params.topMargin = -2;
      return params;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Insets are requested again only when the layout fits system windows.
      if (this.getFitsSystemWindows()) {
         ViewInsetsHelper.requestApplyInsets(this);
      }

      // Only child 0 is adjusted, through ViewCallbacks.doOnPreDraw with a ChildMarginUpdater in
      // mode 0.
      if (this.getChildCount() > 0) {
         View child = this.getChildAt(0);
         if (child != null) {
            ViewCallbacks.doOnPreDraw(child, new ChildMarginUpdater(child, this, 0));
         }
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      configuration.getClass();
      super.onConfigurationChanged(configuration);
      if (this.getChildCount() > 0) {
         View child = this.getChildAt(0);
         if (child != null) {
            // The margins go back to -2 first, and then a ChildMarginUpdater in mode 1 is queued
            // for the next pre-draw.
            setVerticalMargins(-2, child);
            ViewCallbacks.doOnPreDraw(child, new ChildMarginUpdater(child, this, 1));
         }
      }

   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // Below API 33 the back key is routed through the key handler.
      if (Build.VERSION.SDK_INT < 33 && keyCode == 4) {
         if (this.keyHandler.handleBackPressed()) {
            return true;
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Returning true claims every touch, so events don't pass through to views behind this
      // layout.
      return true;
   }
}

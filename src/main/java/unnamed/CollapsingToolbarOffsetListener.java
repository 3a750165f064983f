/*
 * Responds to app bar offset changes by moving the children of a CollapsingToolbarLayout and
 * updating its text helper. The toolbar first stores the offset, and then each child is shifted
 * according to its collapse mode. After that it calls toolbar.d() and asks for a redraw when a top
 * inset exists, and finally it passes fraction values and the share already scrolled to the text
 * helper.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarOffsetListener implements x10 {
   public final CollapsingToolbarLayout collapsingToolbar;

   public CollapsingToolbarOffsetListener(CollapsingToolbarLayout collapsingToolbar) {
      this.collapsingToolbar = collapsingToolbar;
   }

   @Override
   public final void a(AppBarLayout layout, int offset) {
      CollapsingToolbarLayout toolbar = this.collapsingToolbar;
      l13 textHelper = toolbar.k0;
      // Stored before anything else because textHelper.f below reads y0 back.
      toolbar.y0 = offset;
      cmi insets = toolbar.A0;
      int insetTop;
      if (insets != null) {
         // Top inset taken from the stored insets, or zero when none have been applied.
         insetTop = insets.d();
      } else {
         insetTop = 0;
      }

      int childCount = toolbar.getChildCount();

      for (int index = 0; index < childCount; index++) {
         View child = toolbar.getChildAt(index);
         m13 layoutParams = (m13) child.getLayoutParams();
         r3i offsetHelper = CollapsingToolbarLayout.b(child);
         int collapseMode = layoutParams.a;
         // Mode 1 moves the child by -offset, clamped through a0k.f against the space left below
         // it. Mode 2 moves it by -offset times layoutParams.b, rounded: offset -100 with b 0.5
         // gives 50. Children in any other mode are not moved.
         if (collapseMode != 1) {
            if (collapseMode == 2) {
               offsetHelper.b(Math.round(-offset * layoutParams.b));
            }
         } else {
            r3i pinHelper = CollapsingToolbarLayout.b(child);
            FrameLayout.LayoutParams frameParams = (m13) child.getLayoutParams();
            offsetHelper.b(a0k.f(-offset, 0, toolbar.getHeight() - pinHelper.b - child.getHeight() - frameParams.bottomMargin));
         }
      }

      toolbar.d();
      if (toolbar.p0 != null && insetTop > 0) {
         toolbar.postInvalidateOnAnimation();
      }

      int height = toolbar.getHeight();
      // Distance over which the toolbar collapses: full height minus minimum height minus the top
      // inset.
      int expandRange = height - toolbar.getMinimumHeight() - insetTop;
      float visibleHeight = height - toolbar.getScrimVisibleHeightTrigger();
      float range = expandRange;
      // Capped at 1. Example: height 300, scrim trigger 150 and range 200 give 150/200 = 0.75. A
      // zero range makes these float divisions yield infinity or NaN instead of throwing.
      float fraction = Math.min(1.0F, visibleHeight / range);
      textHelper.d = fraction;
      textHelper.e = sm4.b(1.0F, fraction, 0.5F, fraction);
      textHelper.f = toolbar.y0 + expandRange;
      // Share of the range already scrolled: an offset of -100 over a range of 200 gives 0.5.
      textHelper.p(Math.abs(offset) / range);
   }
}

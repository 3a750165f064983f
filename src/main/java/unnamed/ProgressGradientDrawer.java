/*
 * Draw callback that paints a tab indicator line for the tab at index, shifted by a signed
 * progress offset read from the progress supplier on each call. The indicator slides and resizes
 * toward the neighbouring tab. When looping past either end, it is instead split between the first
 * and last tabs.
 */
package unnamed;

import java.util.List;

public final class ProgressGradientDrawer implements s97 {
   public final p97 progress;
   public final int index;
   public final List points;
   public final boolean loop;
   public final long width;
   public final float indicatorHeight;

   public ProgressGradientDrawer(p97 progress, int index, List points, boolean loop, long width, float indicatorHeight) {
      this.progress = progress;
      this.index = index;
      this.points = points;
      this.loop = loop;
      this.width = width;
      this.indicatorHeight = indicatorHeight;
   }

   @Override
   public final Object invoke(Object o) {
      qv5 scope = (qv5)o;
      float value = ((Number)this.progress.invoke()).floatValue();
      int index = this.index;
      boolean atStart = index == 0 && value < 0.0F;
      List points = this.points;
      boolean atEnd = index == CollectionUtils.lastIndex(points) && value > 0.0F;

      // Wrap-around case: moving before the first tab or past the last, the line is cut into a
      // piece at the first tab's left edge and a piece ending at the last tab's right edge.
      // Example: value -0.25 at index 0 draws 75% of the first tab's width and 25% of the last
      // tab's width.
      if (this.loop && (atStart || atEnd)) {
         TabBounds first = (TabBounds)ListUtils.first(points);
         TabBounds last = (TabBounds)ListUtils.last(points);
         float firstPart = first.width * (value < 0.0F ? 1.0F + value : value);
         float lastPart = last.width * (value < 0.0F ? -value : 1.0F - value);
         float firstLeft = first.left;
         ComposeUiUtil.drawRangeLine(scope, this.width, this.indicatorHeight, firstLeft, firstPart + firstLeft);
         float lastLeft = last.left;
         float lastWidth = last.width;
         ComposeUiUtil.drawRangeLine(scope, this.width, this.indicatorHeight, lastLeft + lastWidth - lastPart, lastLeft + lastWidth);
      } else {
         TabBounds current = (TabBounds)points.get(index);
         // The neighbour is the previous tab for negative progress and the next one otherwise.
         // With no such tab, target falls back to current and the indicator stays put.
         TabBounds target = (TabBounds)ListUtils.getOrNull(value < 0.0F ? index - 1 : index + 1, points);
         if (target == null) {
            target = current;
         }

         float fraction = Math.abs(value);
         float currentLeft = current.left;
         float left = sm4.b(target.left, currentLeft, fraction, currentLeft);
         float currentWidth = current.width;
         // Width moves linearly from the current to the target width. Example: widths 100 and 60
         // with fraction 0.5 give 80.
         ComposeUiUtil.drawRangeLine(scope, this.width, this.indicatorHeight, left, (target.width - currentWidth) * fraction + currentWidth + left);
      }

      return aih.a;
   }
}

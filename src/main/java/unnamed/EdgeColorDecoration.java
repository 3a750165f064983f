/*
 * RecyclerView decoration that adds an edgeSize gap above the first adapter item and below any
 * item the predicate marks as last, then paints those gaps in a color chosen per holder.
 * getItemOffsets records the sides each holder gets in decorationsByHolder, and onDraw reads that
 * map to fill the strips. Because the sides are recorded, a holder keeps its gaps while its
 * adapter position is -1. A recycler listener built with this decoration is registered on
 * construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EdgeColorDecoration extends ItemDecorationBase {
   public final int edgeSize;
   public final ColorProvider colorProvider;
   public final HolderPredicate isLastPredicate;
   public final Paint paint;
   /**
    * Maps each view holder to the DecorationSide values it was last given; entries follow holder
    * identity, not adapter position.
    */
   public final LinkedHashMap decorationsByHolder;

   public EdgeColorDecoration(RecyclerView recyclerView, int edgeSize, ColorProvider colorProvider, HolderPredicate isLastPredicate) {
      this.edgeSize = edgeSize;
      this.colorProvider = colorProvider;
      this.isLastPredicate = isLastPredicate;
      Paint fillPaint = new Paint();
      fillPaint.setStyle(Paint.Style.FILL);
      this.paint = fillPaint;
      this.decorationsByHolder = new LinkedHashMap<>();
      recyclerView.addRecyclerListener(new RecycledHolderListener(this, 1));
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
      RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
      if (holder != null) {
         // -1 means the holder has no adapter position; position 0 is the first item, and only
         // that item gets the top gap.
         int position = holder.getBindingAdapterPosition();
         DecorationSide topSide = DecorationSide.TOP;
         if (position != -1) {
            if (position != 0) {
               // A holder rebound to a later position drops any top side it had, so a reused
               // first-item holder stops drawing that strip.
               Set sides = (Set) this.decorationsByHolder.get(holder);
               if (sides != null) {
                  sides.remove(topSide);
               }
            } else {
               Set sides = (Set) this.decorationsByHolder.get(holder);
               if (sides == null) {
                  sides = new LinkedHashSet<>();
                  this.decorationsByHolder.put(holder, sides);
               }

               sides.add(topSide);
               outRect.top = this.edgeSize;
            }
         } else {
            // Without an adapter position the sides recorded earlier are reused
            Set sides = (Set) this.decorationsByHolder.get(holder);
            if (sides != null && sides.contains(topSide)) {
               outRect.top = this.edgeSize;
            }
         }

         // The position is read again for the bottom side, and the same -1 fallback to recorded
         // sides applies.
         position = holder.getBindingAdapterPosition();
         DecorationSide bottomSide = DecorationSide.BOTTOM;
         if (position == -1) {
            Set sides = (Set) this.decorationsByHolder.get(holder);
            if (sides == null || !sides.contains(bottomSide)) {
               return;
            }
         } else {
            // The predicate decides the bottom gap; it must return a Boolean or the cast fails.
            if (!(Boolean) this.isLastPredicate.invoke(holder)) {
               Set sides = (Set) this.decorationsByHolder.get(holder);
               if (sides != null) {
                  sides.remove(bottomSide);
               }

               return;
            }

            Set sides = (Set) this.decorationsByHolder.get(holder);
            if (sides == null) {
               sides = new LinkedHashSet<>();
               this.decorationsByHolder.put(holder, sides);
            }

            sides.add(bottomSide);
         }

         // Reached when a last item is newly recorded and when a holder without a position already
         // carries the bottom side.
         outRect.bottom = this.edgeSize;
      }

   }

   @Override
   public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
      float left = (float) parent.getLeft();
      float right = (float) parent.getRight();
      int childCount = parent.getChildCount();

      for (int i = 0; i < childCount; ++i) {
         View child = parent.getChildAt(i);
         RecyclerView.ViewHolder holder = parent.findContainingViewHolder(child);
         if (holder != null) {
            Set sides = (Set) this.decorationsByHolder.get(holder);
            if (sides != null) {
               for (DecorationSide side : (Set<DecorationSide>) sides) {
                  int ordinal = side.ordinal();
                  float edgeTop;
                  // Ordinal 0 draws a strip that starts at the parent's top, and ordinal 1 one
                  // that starts at the child's bottom; any other ordinal logs a failure and ends
                  // drawing for this pass.
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        ErrorLogger.fail();
                        return;
                     }

                     // The bottom strip runs edgeSize down from the child's bottom; for example,
                     // bottom 400 and edgeSize 8 fill 400 to 408.
                     edgeTop = (float) child.getBottom();
                     this.paint.setColor(((Number) this.colorProvider.invoke(holder)).intValue());
                     canvas.drawRect(left, edgeTop, right, (float) this.edgeSize + edgeTop, this.paint);
                  } else {
                     // The top strip starts at parent.getTop(), not at the child's top.
                     edgeTop = (float) parent.getTop();
                     this.paint.setColor(((Number) this.colorProvider.invoke(holder)).intValue());
                     canvas.drawRect(left, edgeTop, right, (float) this.edgeSize + edgeTop, this.paint);
                  }
               }
            }
         }
      }

   }
}

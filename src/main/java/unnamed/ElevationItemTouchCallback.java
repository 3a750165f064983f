/*
 * Draws a dragged RecyclerView item: while the drag is active it paints a translucent copy at the
 * item's resting place and lifts the item, then it moves the item by the drag offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ElevationItemTouchCallback extends ItemTouchCallbackBase {
   @Override
   public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
      View itemView = viewHolder.itemView;
      if (isCurrentlyActive) {
         // Alpha 81 of 255 makes the copy about one third opaque; subtracting the translation
         // places it where the view sits without the drag offset.
         c.saveLayerAlpha((RectF)null, 81);
         c.translate(itemView.getX() - itemView.getTranslationX(), itemView.getY() - itemView.getTranslationY());
         itemView.draw(c);
         c.restore();
      }

      // Elevation is 1 while the drag is active and 0 otherwise, so a released item drops back
      // flat.
      itemView.setElevation(isCurrentlyActive ? 1.0F : 0.0F);
      itemView.setTranslationX(dX);
      itemView.setTranslationY(dY);
   }

   public ElevationItemTouchCallback(BinaryInvoker swapEventCallback, CallbackConfig callbackConfig) {
      super(swapEventCallback, callbackConfig);
   }
}

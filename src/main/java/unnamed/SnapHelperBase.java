/*
 * Base for helpers that snap a RecyclerView so that a chosen child view settles in place.
 * attachToRecyclerView moves the scroll listener and fling listener from the old view to the new
 * one, then snaps at once. snapToTargetExistingView asks the subclass which view to snap to and by
 * what offsets, then smooth-scrolls by those offsets.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapHelperBase extends jke {
   public RecyclerView recyclerView;
   public final e3g flingScrollListener = new e3g(this);

   public abstract int[] calculateScrollDistance(androidx.recyclerview.widget.j layoutManager, View targetView);

   public final void attachToRecyclerView(RecyclerView target) {
      RecyclerView current = this.recyclerView;
      // Attaching the same view again does nothing, and passing null only detaches the old view.
      if (current != target) {
         e3g listener = this.flingScrollListener;
         if (current != null) {
            current.removeOnScrollListener(listener);
            this.recyclerView.setOnFlingListener(null);
         }

         this.recyclerView = target;
         if (target != null) {
            // A view that already has a fling listener is not wired up; the illegal-state helper
            // is called instead, because this object must hold that listener slot.
            if (target.getOnFlingListener() == null) {
               this.recyclerView.addOnScrollListener(listener);
               this.recyclerView.setOnFlingListener(this);
               new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
               this.snapToTargetExistingView();
               return;
            }
            Dispatcher4.throwIllegalState("An instance of OnFlingListener already set.");
         }
      }
   }

   public abstract View findSnapView(androidx.recyclerview.widget.j layoutManager);

   public final void snapToTargetExistingView() {
      RecyclerView current = this.recyclerView;
      if (current != null) {
         androidx.recyclerview.widget.j layoutManager = current.getLayoutManager();
         if (layoutManager != null) {
            View snapView = this.findSnapView(layoutManager);
            if (snapView != null) {
               int[] distance = this.calculateScrollDistance(layoutManager, snapView);
               int dx = distance[0];
               // Returns without scrolling when both offsets are zero.
               if (dx != 0 || distance[1] != 0) {
                  this.recyclerView.smoothScrollBy(dx, distance[1]);
               }
            }
         }
      }
   }
}

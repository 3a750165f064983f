/*
 * Waits for a view to be attached to a window, then passes the owner view's root view and a
 * callback to e2i.o; kind 0 uses ab2.c0 and any other kind uses uy2.b0. Detach takes no action.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
   public final int kind;
   public final View watchedView;
   public final View ownerView;

   public WindowAttachListener(View watchedView, View ownerView, int kind) {
      this.kind = kind;
      this.watchedView = watchedView;
      this.ownerView = ownerView;
   }

   private final void handleAttach(View view) {
   }

   private final void handleDetach(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      int kind = this.kind;
      View ownerView = this.ownerView;
      View watchedView = this.watchedView;
      WeakHashMap viewMap;
      switch(kind) {
      case 0:
         // Removing itself first makes this work run on the first attach only, not on later
         // reattachments.
         watchedView.removeOnAttachStateChangeListener(this);
         // The view parameter is replaced with ownerView's root view, so the attached view itself
         // is not used.
         view = ownerView.getRootView();
         ab2 rootCallback = ab2.c0;
         viewMap = m2i.a;
         e2i.o(view, rootCallback);
         break;
      default:
         watchedView.removeOnAttachStateChangeListener(this);
         view = ownerView.getRootView();
         uy2 otherRootCallback = uy2.b0;
         viewMap = m2i.a;
         e2i.o(view, otherRootCallback);
      }

   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      int kind = this.kind;
   }
}

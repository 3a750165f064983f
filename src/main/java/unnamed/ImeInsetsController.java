/*
 * Keyboard controller for a view that prefers the window insets controller. Hiding goes through
 * WindowInsetsController when the view has one and otherwise uses the superclass path. Focus
 * requests ask the insets controller to show the IME before calling super. The view field must be
 * set before use; while it is null, both methods fall back to the superclass behavior alone.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends TaggedWrapper {
   public View view;

   public ImeInsetsController(Object target, int flags) {
      super(target, flags);
   }

   @Override
   public final void hideKeyboard() {
      View view = this.view;
      WindowInsetsController controller = null;
      if (view != null) {
         controller = view.getWindowInsetsController();
      }

      if (controller != null) {
         // Falls back to the input method manager while the IME is not controllable through insets
         AtomicBoolean imeControllable = new AtomicBoolean(false);
         // Android calls a controllable-insets listener once on registration with the current
         // controllable types, which is what lets the flag given to this listener be read right
         // below.
         ImeAvailabilityListener listener = new ImeAvailabilityListener(imeControllable);
         controller.addOnControllableInsetsChangedListener(listener);
         if (!imeControllable.get() && view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
         }

         // The listener is removed right after the single check, so it is never left registered;
         // the hide request through insets is issued on both paths.
         controller.removeOnControllableInsetsChangedListener(listener);
         controller.hide(WindowInsets.Type.ime());
      } else {
         super.hideKeyboard();
      }
   }

   @Override
   public final void requestFocus() {
      View view = this.view;
      WindowInsetsController controller = null;
      if (Build.VERSION.SDK_INT < 33 && view != null) {
         ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
      }

      if (view != null) {
         controller = view.getWindowInsetsController();
      }

      if (controller != null) {
         // Showing through insets happens before super.requestFocus, and only when the view has an
         // insets controller.
         controller.show(WindowInsets.Type.ime());
      }

      super.requestFocus();
   }
}

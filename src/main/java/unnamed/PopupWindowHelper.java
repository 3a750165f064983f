package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
   public static void applyEpicenterBounds(PopupWindow window, Rect rect) {
      window.setEpicenterBounds(rect);
   }

   public static void applyClippedToScreen(PopupWindow window, boolean clipped) {
      window.setIsClippedToScreen(clipped);
   }
}

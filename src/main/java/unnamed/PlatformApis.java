/*
 * Groups static pass-through wrappers over Android framework methods. Each one forwards its
 * arguments unchanged to the platform method on the object it is given and returns that method's
 * result. The wrappers cover device contexts, accessibility nodes, events and managers, velocity
 * tracking and fling limits, bitmap gainmaps, text line height and predictive-back events. No
 * state is kept, so the methods can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.window.BackEvent;

public abstract class PlatformApis {
    /**
     * The int is passed straight through as the device id of the new context.
     */
    public static android.content.Context createDeviceContext(final Context context, final int n) {
        return context.createDeviceContext(n);
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * The int selects the motion axis. The value is only meaningful once the tracker has computed
     * its current velocity.
     */
    public static float getAxisVelocity(final VelocityTracker velocityTracker, final int n) {
        return velocityTracker.getAxisVelocity(n);
    }

    public static void getBoundsInWindow(final AccessibilityNodeInfo accessibilityNodeInfo, final Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(final AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static int getDeviceId(final Context context) {
        return context.getDeviceId();
    }

    /**
     * The three ints go through in platform order: input device id, axis, then input source. The
     * minimum-velocity wrapper below takes the same order.
     */
    public static int getScaledMaximumFlingVelocity(final ViewConfiguration viewConfiguration, final int n, final int n2, final int n3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(n, n2, n3);
    }

    public static int getScaledMinimumFlingVelocity(final ViewConfiguration viewConfiguration, final int n, final int n2, final int n3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(n, n2, n3);
    }

    public static boolean hasGainmap(final Bitmap bitmap) {
        return bitmap.hasGainmap();
    }

    public static boolean isAccessibilityDataSensitive(final AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(final AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static float getProgress(final BackEvent backEvent) {
        // Calling getClass dereferences the event, so a null argument throws NullPointerException
        // at this point. getSwipeEdge, getTouchX and getTouchY repeat the same check.
        backEvent.getClass();
        return backEvent.getProgress();
    }

    public static void setAccessibilityDataSensitive(final AccessibilityEvent accessibilityEvent, final boolean accessibilityDataSensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(accessibilityDataSensitive);
    }

    public static void setAccessibilityDataSensitive(final AccessibilityNodeInfo accessibilityNodeInfo, final boolean accessibilityDataSensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(accessibilityDataSensitive);
    }

    /**
     * n is the size unit and n2 is the line height expressed in that unit.
     */
    public static void setLineHeight(final TextView textView, final int n, final float n2) {
        textView.setLineHeight(n, n2);
    }

    public static int getSwipeEdge(final BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getSwipeEdge();
    }

    public static float getTouchX(final BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchX();
    }

    public static float getTouchY(final BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchY();
    }
}

/*
 * Estimates the fraction of a view's area that is actually visible on screen. It rejects views
 * that are too small, or hidden or fully transparent anywhere up the parent chain, clips the
 * view's global visible rectangle to an optional sub-rectangle and to the screen, then walks the
 * hierarchy with an ExposureCondition that accumulates visible area. The result is that area
 * divided by the view's area, or by the sub-rectangle's area when one is given.
 */
package com.kakao.adfit.visibility;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewExposureCalculator {
    public static float getExposureRatio(View view, Rect rect) {
        return calculateExposure(view, rect, 1, 1, 0.0f);
    }

    public static float getExposureRatio(View view, float alphaThreshold) {
        return calculateExposure(view, null, 1, 1, alphaThreshold);
    }

    private static float calculateExposure(View target, Rect boundingRect, int minWidth, int minHeight, float alphaThreshold) {
        Rect rect;
        int viewWidth = target.getWidth();
        int viewHeight = target.getHeight();
        if (viewWidth < minWidth || viewHeight < minHeight) {
            return 0.0f;
        }
        View targetView = target;
        do {
            // Any ancestor that is not VISIBLE (0) or has alpha 0 makes the whole view count as
            // unexposed.
            if (targetView.getVisibility() != 0 || targetView.getAlpha() <= 0.0f) {
                return 0.0f;
            }
            ViewParent parent = targetView.getParent();
            targetView = parent instanceof View ? (View) parent : null;
        } while (targetView != null);
        Rect visibleRect = new Rect();
        if (!target.getGlobalVisibleRect(visibleRect, null)) {
            return 0.0f;
        }
        // With a bounding rectangle, its left and top shift the visible rectangle's left and top
        // edges, and its width and height cap the visible size; the ratio's denominator then
        // becomes the bounding rectangle's area instead of the view's.
        if (boundingRect == null) {
            rect = visibleRect;
        } else if (boundingRect.isEmpty()) {
            return 0.0f;
        } else {
            viewWidth = boundingRect.width();
            int viewHeight2 = boundingRect.height();
            visibleRect.left += boundingRect.left;
            visibleRect.top += boundingRect.top;
            visibleRect.right = Math.min(visibleRect.left + viewWidth, visibleRect.right);
            visibleRect.bottom = Math.min(visibleRect.top + viewHeight2, visibleRect.bottom);
            if (visibleRect.isEmpty()) {
                return 0.0f;
            }
            viewHeight = viewHeight2;
            rect = visibleRect;
        }
        Display display = target.getDisplay();
        if (display == null) {
            return 0.0f;
        }
        Point screenSize = DisplayUtils.getScreenSize(display);
        int[] location = new int[2];
        // The screen rectangle is expressed in the root view's coordinates by offsetting it by the
        // root's on-screen location; intersect clips rect in place.
        target.getRootView().getLocationOnScreen(location);
        int offsetX = -location[0];
        int offsetY = -location[1];
        if (!rect.intersect(offsetX, offsetY, offsetX + screenSize.x, offsetY + screenSize.y)) {
            return 0.0f;
        }
        ExposureCondition condition = alphaThreshold <= 0.0f ? new AreaVisibilityCondition(rect) : new RatioVisibilityCondition(rect, alphaThreshold);
        // A failing traversal is logged, and whatever area the condition holds at that point is
        // still used.
        try {
            ViewTraversal.traverse(target, rect, condition);
        } catch (Throwable th) {
            Logger2.error("Failed to get viewable ratio: " + th, th);
        }
        // Width and height are at least 1 here, or come from a non-empty bounding rectangle, so
        // the area is never 0. For example, 10000 visible pixels of a 200x100 view give 0.5.
        int targetArea = viewWidth * viewHeight;
        return (float) condition.getVisibleArea() / targetArea;
    }

    /**
     * Decides what the traversal treats as hidden: views that are not VISIBLE or have alpha 0,
     * plain View instances with no visible background or foreground, and groups with neither.
     */
    public static abstract class ExposureCondition implements ViewTraversal.ViewVisitor {
        public abstract int getVisibleArea();

        @Override // com.kakao.adfit.visibility.ViewTraversal.ViewVisitor
        public boolean isHiddenGroup(ViewGroup group) {
            return isTransparent(group);
        }

        @Override // com.kakao.adfit.visibility.ViewTraversal.ViewVisitor
        public boolean isHiddenView(View view) {
            if (view.getVisibility() != 0) {
                return true;
            }
            if (view.getAlpha() <= 0.0f) {
                return true;
            }
            return view.getClass() == View.class && isTransparent(view);
        }

        private static boolean isTransparent(View view) {
            return !isVisibleDrawable(view.getBackground()) && !isVisibleDrawable(getForegroundDrawable(view));
        }

        public static Drawable getForegroundDrawable(View view) {
            return view.getForeground();
        }

        /**
         * A drawable counts as visible only when present and its alpha is above 0.
         */
        private static boolean isVisibleDrawable(Drawable drawable) {
            return drawable != null && drawable.getAlpha() > 0;
        }
    }
}

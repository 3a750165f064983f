/*
 * Stand-in for the AdFit ad SDK's walk over the views drawn above an ad (an ad service: not rebuilt; README):
 * the visitor hears the target and every later sibling, up to the root, that is not hidden.
 */
package com.kakao.adfit.visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object ViewTraversal {

    interface ViewVisitor {
        fun isHiddenGroup(group: ViewGroup): Boolean

        fun isHiddenView(view: View): Boolean

        /** [view] covers [bounds] (screen coordinates) of the target's [rect]. */
        fun visit(view: View, bounds: Rect)
    }

    @JvmStatic
    fun traverse(target: View, rect: Rect, visitor: ViewVisitor) {
        var child: View = target
        var parent = target.parent as? ViewGroup
        while (parent != null) {
            if (visitor.isHiddenGroup(parent)) return
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val sibling = parent.getChildAt(i)
                if (visitor.isHiddenView(sibling)) continue
                val bounds = Rect()
                if (sibling.getGlobalVisibleRect(bounds) && bounds.intersect(rect)) visitor.visit(sibling, bounds)
            }
            child = parent
            parent = parent.parent as? ViewGroup
        }
    }
}

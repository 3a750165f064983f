/*
 * Queries the touch listener uses to decide whether to intercept touches on the viewer list.
 */
package com.kakao.tv.sis.viewer

interface ViewerOnItemTouchController {
    fun isTouchAllowed(): Boolean

    fun isAtEdgeTop(): Boolean

    fun isInterceptEnabled(): Boolean
}

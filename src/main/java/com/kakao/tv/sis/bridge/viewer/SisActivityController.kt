/*
 * Lists what a host activity must offer: showing and hiding the floating view, and adding or
 * removing touch callbacks.
 */
package com.kakao.tv.sis.bridge.viewer

import com.kakao.tv.sis.bridge.viewer.original.SisFragmentTouchListener

interface SisActivityController {
    fun showFloatingView()

    fun hideFloatingView()

    /**
     * 添加 Touch 事件回调。
     * */
    fun addTouchListener(listener: SisFragmentTouchListener)

    /**
     * 删除 Touch 事件回调。
     * */
    fun removeTouchListener(listener: SisFragmentTouchListener)
}

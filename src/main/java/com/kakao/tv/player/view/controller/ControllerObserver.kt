/*
 * Callbacks for reacting when a controller is shown or hidden.
 */
package com.kakao.tv.player.view.controller

interface ControllerObserver {
    fun onShow()
    fun onHide()
}

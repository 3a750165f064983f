/*
 * Declares a controller contract that is handed a Presenter through setPresenter.
 */
package com.kakao.tv.player.view.controller.base

import com.kakao.tv.player.presenter.Presenter

interface BaseController {
    fun setPresenter(presenter: Presenter)
}

package com.kakao.tv.shortform.adfit

import androidx.lifecycle.Observer

/**
 * The ad row's two observers while attached: kind 0 of PrefOneTimeValue.countLiveData, kind 1 of the player
 * view model's page state. What they ran is in no file of the tree: they do nothing.
 */
internal class ScreenModeObserver(private val holder: AdFitViewHolder, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = Unit
}

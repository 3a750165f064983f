package com.kakao.tv.player.widget.list.overscroll

/**
 * Both states are passed so listeners can react to specific transitions.
 */
internal interface IOverScrollStateListener {

    /**
     * 당기기 상태가 변경시
     * @param decor Source of the event
     * @param oldState Previous state
     * @param newState New state
     */
    fun onOverScrollStateChange(decor: IOverScroll, oldState: Int, newState: Int)
}

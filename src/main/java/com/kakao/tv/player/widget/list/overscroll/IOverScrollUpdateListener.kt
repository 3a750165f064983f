package com.kakao.tv.player.widget.list.overscroll

/**
 * 위치 변경시
 */
internal interface IOverScrollUpdateListener {

    /**
     * 위치가 변경시
     * @param decor Source of the event
     * @param state [STATE_DRAG_START_SIDE] 또는 [STATE_DRAG_END_SIDE]
     * @param offset Can be less 0 go to start side and great 0 go to end side
     */
    fun onOverScrollUpdate(decor: IOverScroll, state: Int, offset: Float)
}

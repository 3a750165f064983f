package com.kakao.tv.sis.bridge.binder

import com.kakao.tv.player.view.KakaoTVPlayerView

/**
 * 对播放器 view 执行绑定操作的接口。
 */
interface PlayerBinder {
    /**
     * 提供操作播放层的方法
     *
     * @param view 绑定的 view，请自行处理 view 为 null 时的情况
     */
    fun bind(view: KakaoTVPlayerView?)
}

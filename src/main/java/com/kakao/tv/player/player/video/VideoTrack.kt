package com.kakao.tv.player.player.video

import com.kakao.tv.common.model.VideoProfile

/**
 * One entry in the quality list given to listeners. An AUTO entry stands for automatic selection.
 */
internal interface VideoTrack {
    /** 비디오 화질(프로파일) 정보 */
    val videoProfile: VideoProfile

    /** 선택된 트랙 여부 */
    val isSelected: Boolean
}

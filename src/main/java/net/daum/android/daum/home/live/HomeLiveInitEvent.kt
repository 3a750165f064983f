package net.daum.android.daum.home.live

import net.daum.android.daum.presentation.model.PlayerParams

// 플레이 이벤트 정의
// 플레이어 정보 로드
data class HomeLiveInitEvent(val params: PlayerParams) : HomeLivePlayerEvent()

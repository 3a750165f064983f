package net.daum.android.daum.home.live

import com.kakao.tiara.data.Meta

import net.daum.android.daum.home.model.HomePlayListInfo

// 이벤트 메타 id 에 "ktv_" 접두어와 라이브 id 를 설정
private class MetaKtvId(private val playListInfo: HomePlayListInfo) : (Meta.Builder) -> Unit {
    override fun invoke(builder: Meta.Builder) {
        builder.id("ktv_" + playListInfo.liveId)
    }
}

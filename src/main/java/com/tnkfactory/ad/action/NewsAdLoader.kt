package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.TnkOffRepository

/** 뉴스 광고 데이터를 로드하는 로직 */
internal class NewsAdLoader(
    private val repository: TnkOffRepository
) {
    suspend fun load() {
        // The result is discarded, so callers cannot tell whether the load succeeded.
        repository.loadNewsAdData().execute()
    }
}

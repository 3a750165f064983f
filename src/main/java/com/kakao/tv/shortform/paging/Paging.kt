package com.kakao.tv.shortform.paging

import kotlinx.coroutines.flow.StateFlow

/**
 * Example for threshold 2 with 10 items: the next page loads at position 8, the previous page at
 * position 2.
 */
abstract class Paging {

    /**
     * 페이징로딩을 위한 임계치.
     *
     * 현재 아이템 위치가 `총 아이템 개수 - threshold` 일 때 다음 페이지를 로드 함.
     *
     * 현재 아이템 위치가 `threshold` 일 때 이전 페이지를 로드 함.
     */
    val threshold = 2

    /** The state of the latest load. */
    abstract val uiState: StateFlow<UiState>

    abstract fun hasNext(): Boolean

    abstract fun hasPrev(): Boolean

    /** Loads the first page for videoId; onLoaded gets the page's emoji list. */
    abstract fun load(videoId: String, onLoaded: ((List<String>?) -> Unit)?)

    abstract fun loadNext()

    abstract fun loadPrev()

    /**
     * Empty companion so extension members can be declared on Paging.Companion.
     */
    companion object
}

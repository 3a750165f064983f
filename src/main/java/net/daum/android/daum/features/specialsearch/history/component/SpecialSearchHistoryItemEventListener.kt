package net.daum.android.daum.features.specialsearch.history.component

import androidx.compose.runtime.Stable
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryUiModel

/**
 * SpecialSearchHistoryItem에 대한 이벤트를 처리하는 리스너 인터페이스
 */
@Stable
interface SpecialSearchHistoryItemEventListener {
    /**
     * 아이템 클릭 이벤트를 처리합니다.
     */
    fun onItemClick(item: SpecialSearchHistoryUiModel)

    /**
     * 아이템 삭제 버튼 클릭 이벤트를 처리합니다.
     */
    fun onItemDeleteClick(item: SpecialSearchHistoryUiModel)

    /**
     * 아이템 상세 버튼 클릭 이벤트를 처리합니다.
     */
    fun onItemDetailClick(item: SpecialSearchHistoryUiModel)

    /**
     * 전체 삭제 버튼 클릭 이벤트를 처리합니다.
     */
    fun onClearAllClick()

    /**
     * 아이템 순서 변경 이벤트를 처리합니다.
     */
    fun onItemsReordered(fromIndex: Int, toIndex: Int)
}

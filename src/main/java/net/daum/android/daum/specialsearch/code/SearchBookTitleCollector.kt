package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BarcodeSearchUiState

/**
 * 상태에서 책 제목을 추출하여 null이 아닐 때만 다운스트림으로 emit하는 수집기.
 */
class SearchBookTitleCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<BarcodeSearchUiState> {
    override suspend fun emit(value: BarcodeSearchUiState) {
        // A null bookResult, book or title skips this state; no empty title is emitted.
        val bookTitle = value.bookResult?.book?.title
        if (bookTitle != null) {
            downstream.emit(bookTitle)
        }
    }
}

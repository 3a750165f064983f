package net.daum.android.daum.suggest

/**
 * Suggest 검색을 위한 추상 베이스 클래스
 * 모든 Suggest 소스(History, Bookmark, Web 등)가 이 클래스를 상속받습니다.
 */
abstract class TaskSuggest {

    /**
     * Suggest 태스크 결과
     * @property query 검색 쿼리
     * @property items 제안 결과 목록
     */
    class Result {
        var query: String? = null
        /**
         * Null until SuggestSearcher assigns it; while null, the merge skips every source.
         */
        var items: ArrayList<SuggestItem>? = null
    }

    /**
     * 쿼리에 대한 제안을 가져옵니다
     * @param query 검색 쿼리
     * @param count 최대 결과 개수
     * @return 제안 결과 목록
     */
    abstract suspend fun getSuggestions(query: String, count: Int): List<SuggestItem>
}

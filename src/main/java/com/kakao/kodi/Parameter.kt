package com.kakao.kodi

/**
 * [DI]를 통해 주입을 요청할 때 전달할 쿼리 파라미터 클래스
 * <br> Class for query parameters to pass when requesting injection via [DI]
 * @property values 쿼리 파라미터로 전달할 값 리스트
 * <br> List of values to pass as query parameters.
 * @property indices 쿼리 파라미터의 인덱스를 관리하는 Set
 * <br> Set to manage indices of query parameters.
 */
class Parameter(internal vararg val values: Any) {

    /**
     * 쿼리 파라미터의 인덱스를 관리하는 Set
     * <br> Set to manage indices of query parameters.
     */
    internal val indices = hashSetOf<Int>()

    /**
     * 쿼리 파라미터가 없는 [Parameter] 객체
     * <br> [Parameter] object without any query parameters.
     */
    internal companion object {
        // This one instance is shared, so anything added to its indices is seen by every user of
        // empty.
        val empty = Parameter()
    }
}

package com.kakao.tv.shortform.paging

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

    /**
     * Empty companion so extension members can be declared on Paging.Companion.
     */
    companion object
}

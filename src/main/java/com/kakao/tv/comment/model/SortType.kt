/*
 * Lists the sort orders, each carrying its code as a string.
 */
package com.kakao.tv.comment.model

enum class SortType(val code: String) {
    LATEST("LATEST"),
    RECOMMEND("RECOMMEND"),
    CHRONOLOGICAL("CHRONOLOGICAL")
}

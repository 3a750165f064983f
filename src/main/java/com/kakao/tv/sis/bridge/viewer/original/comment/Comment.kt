/*
 * Read-only view of a comment: ids, timestamp, parent id, text, emoticon, author and report URL.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

interface Comment {
    val id: Long
    val timestamp: Long
    val parentId: Long
    val text: String
    val emoticon: String
    val user: User
    val reportUrl: String
}

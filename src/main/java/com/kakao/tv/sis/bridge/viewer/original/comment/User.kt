/*
 * An author's id and display name; two users are equal only when both fields match.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

data class User(val id: Long, val displayName: String)

/*
 * Declares ErrorCode, a singleton object with no members.
 */
package com.kakao.tv.comment.exception

object ErrorCode

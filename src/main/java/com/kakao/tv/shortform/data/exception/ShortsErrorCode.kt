/*
 * Declares ShortsErrorCode as a singleton object with no members.
 */
package com.kakao.tv.shortform.data.exception

object ShortsErrorCode

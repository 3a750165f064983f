/*
 * Abstract base for network failures; ShortsException extends it and supplies its own message.
 */
package com.kakao.tv.shortform.data.exception

abstract class NetworkException : Exception()

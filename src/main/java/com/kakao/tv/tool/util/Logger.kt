/*
 * Declares a logging contract: a message with an integer priority, or a throwable.
 */
package com.kakao.tv.tool.util

interface Logger {

  fun log(priority: Int, log: String)

  fun logError(throwable: Throwable)
}

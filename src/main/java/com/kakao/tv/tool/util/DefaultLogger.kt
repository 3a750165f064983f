/*
 * Writes to Android's log under L.tag, adding the file, line and method of the code that called
 * the logger. log scans the thread's stack for the first frame of L's companion, then for the
 * first later frame that belongs neither to L nor to its companion. logError writes a throwable's
 * stack trace at error priority.
 */
package com.kakao.tv.tool.util

import android.util.Log

class DefaultLogger : Logger {

    override fun log(priority: Int, text: String) {
        val tag = L.tag
        val stackTrace = Thread.currentThread().stackTrace
        var index = 0
        val loggerClass = L::class.java.name
        val loggerCompClass = L.Companion::class.java.name

        // 호출지점 위치 찾기
        run {
            while (index < stackTrace.size) {
                val stack = stackTrace[index]
                if (stack.className == loggerCompClass) {
                    break
                }
                index++
            }
            // When no companion frame is found, index becomes -1, so the increment below starts
            // the second scan at 0.
            if (index == stackTrace.size) {
                index = -1
            }
        }

        index++

        var place = ""
        while (index < stackTrace.size) {
            val stack = stackTrace[index]
            if (stack.className != loggerClass && stack.className != loggerCompClass) {
                place = "(${stack.fileName}:${stack.lineNumber})::${stack.methodName}%"
                break
            }
            index++
        }

        Log.println(priority, tag, "$place $text")
    }

    override fun logError(throwable: Throwable) {
        Log.println(Log.ERROR, L.tag, Log.getStackTraceString(throwable))
    }

}

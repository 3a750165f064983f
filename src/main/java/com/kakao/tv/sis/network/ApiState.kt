/*
 * Records a request's progress in three independent flags: request, success and failed each only
 * set their own flag to true, and reset clears all three.
 */
package com.kakao.tv.sis.network

internal class ApiState {
    var isRequested = false
        private set
    var isSuccessful = false
        private set
    var isFailed = false
        private set

    fun reset() {
        isRequested = false
        isSuccessful = false
        isFailed = false
    }

    fun request() {
        isRequested = true
    }

    fun success() {
        isSuccessful = true
    }

    fun failed() {
        isFailed = true
    }
}

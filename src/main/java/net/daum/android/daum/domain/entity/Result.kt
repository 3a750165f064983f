/*
 * Holds either a value or an Exception. create runs a block and turns any thrown Exception into
 * Error. onError and onSuccess call back only for their own case and return the same Result for
 * chaining.
 */
package net.daum.android.daum.domain.entity

/**
 * 성공 값 또는 예외를 담는 Result 클래스
 */
sealed class Result<out T> {
    companion object {
        fun <T> create(block: () -> T): Result<T> {
            // Only Exception is caught. Other Throwables, such as Error, escape from create.
            return try {
                Success(block())
            } catch (e: Exception) {
                Error(e)
            }
        }
    }

    data class Success<out T>(val value: T): Result<T>()

    data class Error<out T>(val exception: Exception): Result<T>()
}

fun <T> Result<T>.onError(block: (Throwable) -> Unit): Result<T> {
    if (this is Result.Error) {
        block(this.exception)
    }

    return this
}

fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        block(this.value)
    }

    return this
}

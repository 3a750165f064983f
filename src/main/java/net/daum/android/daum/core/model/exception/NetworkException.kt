/*
 * Wraps an underlying Throwable as the cause of a network failure.
 */
package net.daum.android.daum.core.model.exception

class NetworkException(cause: Throwable) : Exception(cause)

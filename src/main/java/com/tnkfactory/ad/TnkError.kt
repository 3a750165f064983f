package com.tnkfactory.ad

/**
 * A failed offerwall request: the server's result code (or the SDK's own, such as 500 or 99) and
 * the message to show for it.
 */
class TnkError(
    val code: Int,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause)

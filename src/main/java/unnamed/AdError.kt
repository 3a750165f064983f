package unnamed

/**
 * The error of a VAST ad: errorType 1 for a load/parse failure, 2 for a playback one (as its callers
 * pass them), and the VAST error code whose number goes into the ERRORCODE macro of the error URLs.
 */
open class AdError(
    val errorType: Int,
    val errorCode: AdErrorCode2,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause) {

    constructor(errorCode: AdErrorCode2, message: String?, cause: Throwable?) : this(1, errorCode, message, cause)

    /** Wraps an unexpected failure of the VAST load as an internal error. */
    constructor(cause: Throwable) : this(1, AdErrorCode2.INTERNAL_ERROR, cause.message, cause)
}

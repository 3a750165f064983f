package unnamed

/**
 * An error raised inside the login SDK itself; toSdkException hands it on as a FAILED
 * DaumLoginSdkException with this as its cause.
 */
class SdkInternalException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

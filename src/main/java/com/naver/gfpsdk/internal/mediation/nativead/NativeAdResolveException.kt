/*
 * Describes a failure to resolve a native ad, pairing an error subtype string with the optional
 * NativeAdResolveResult reached before the failure. Each constructor sets either a message or a
 * cause, never both. The two without an explicit subtype use "GFP_FAILED_TO_RESOLVE", and the two
 * without a result leave resolveResult null.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.mediation.NativeAdResolveResult

class NativeAdResolveException: Exception {
    val errorSubType: String
    /**
     * Null when the chosen constructor takes no result, or when the caller passes null.
     */
    val resolveResult: NativeAdResolveResult?

    constructor(errorSubType: String, message: String?) : super(message) {
        this.errorSubType = errorSubType
        this.resolveResult = null
    }

    constructor(errorSubType: String, cause: Throwable?) : super(cause) {
        this.errorSubType = errorSubType
        this.resolveResult = null
    }

    constructor(resolveResult: NativeAdResolveResult?, cause: Throwable?)
            : super(cause) {
        this.errorSubType = "GFP_FAILED_TO_RESOLVE"
        this.resolveResult = resolveResult
    }

    constructor(resolveResult: NativeAdResolveResult?, message: String?)
            : super(message) {
        this.errorSubType = "GFP_FAILED_TO_RESOLVE"
        this.resolveResult = resolveResult
    }

    constructor(errorSubType: String, resolveResult: NativeAdResolveResult?, message: String?)
            : super(message) {
        this.errorSubType = errorSubType
        this.resolveResult = resolveResult
    }

    constructor(errorSubType: String, resolveResult: NativeAdResolveResult?, cause: Throwable?)
            : super(cause) {
        this.errorSubType = errorSubType
        this.resolveResult = resolveResult
    }
}

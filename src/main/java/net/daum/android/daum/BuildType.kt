package net.daum.android.daum

/**
 * Fixed values: isProduction is always true and every other flag always false.
 */
object BuildType {
    val isProduction: Boolean
        get() = true

    val isDev: Boolean
        get() = false

    val isSandbox: Boolean
        get() = false

    val isCbt: Boolean
        get() = false
}

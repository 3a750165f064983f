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

    /** The same flags in the form that the Java callers ask them (BuildType.Tier.isProduction()). */
    object Tier {
        @JvmStatic
        fun isProduction(): Boolean = BuildType.isProduction

        @JvmStatic
        fun isDev(): Boolean = BuildType.isDev
    }
}

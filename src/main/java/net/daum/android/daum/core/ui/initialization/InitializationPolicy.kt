/*
 * Pairs two flags; the presets Finished and Init differ only in isEnabled, both keeping
 * useKeepSplash true.
 */
package net.daum.android.daum.core.ui.initialization

data class InitializationPolicy(
    val isEnabled: Boolean,
    val useKeepSplash: Boolean
) {
    companion object {
        val Finished = InitializationPolicy(isEnabled = true, useKeepSplash = true)
        val Init = InitializationPolicy(isEnabled = false, useKeepSplash = true)
    }
}

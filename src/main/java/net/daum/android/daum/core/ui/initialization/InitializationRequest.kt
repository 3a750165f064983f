/*
 * Parcelable sealed result of initialization: Redirect carries an optional target component,
 * Finish carries none, and both answer isKeepSplash from their own flag.
 */
package net.daum.android.daum.core.ui.initialization

import android.content.ComponentName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class InitializationRequest : Parcelable {

    @Parcelize
    data class Redirect(
        val component: ComponentName?,
        val keepSplash: Boolean
    ) : InitializationRequest() {
        override fun isKeepSplash(): Boolean = keepSplash
    }

    @Parcelize
    data class Finish(
        val keepSplash: Boolean
    ) : InitializationRequest() {
        override fun isKeepSplash(): Boolean = keepSplash
    }

    abstract fun isKeepSplash(): Boolean

}

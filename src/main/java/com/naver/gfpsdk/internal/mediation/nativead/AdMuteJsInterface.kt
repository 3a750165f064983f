package com.naver.gfpsdk.internal.mediation.nativead

import unnamed.JsInjector

internal class AdMuteJsInterface : JsInjector() {

    override val prefix: String
        get() = "gladAdMute"

    fun setAdTheme(theme: String) {
        injectJavascriptIfAttached("setAdTheme('$theme');")
    }

    /**
     * Registers three listeners, one per event, and each one maps to its own URL host.
     */
    fun addAdMuteListeners() {
        injectJavascriptIfAttached(
            "getAdMuteController().addEventListener('AD_MUTE_COMPLETED', () => {\n    window.location = 'gladAdMute://adMuteCompleted';});"
        )
        injectJavascriptIfAttached(
            "getAdMuteController().addEventListener('TOUCH_STARTED', () => {\n    window.location = 'gladAdMute://touchStarted';});"
        )
        injectJavascriptIfAttached(
            "getAdMuteController().addEventListener('TOUCH_ENDED', () => {\n    window.location = 'gladAdMute://touchEnded';});"
        )
    }
}

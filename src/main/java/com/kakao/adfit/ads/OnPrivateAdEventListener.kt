package com.kakao.adfit.ads

/** Receives the URL of a private ad event (a link in the ad that the app opens itself). */
typealias OnPrivateAdEventListener = (url: String) -> Unit

package net.daum.android.daum.home.live

/**
 * Not a fun interface, so Kotlin callers need an object expression, not a lambda.
 */
interface HomeLiveMiniCoverListener {

    /**
     * 커버 클릭 이벤트
     */
    fun onCoverClicked()
}

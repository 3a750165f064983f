package net.daum.mf.login.model

/**
 * 로그인 종류를 나타냅니다.
 *
 * @property value 로그인 종류(String)
 */
enum class DaumLoginType(val value: String) {
    NORMAL(value = "normal"),

    BACKGROUND(value = "background");

    /**
     * The empty companion lets extension functions be declared on DaumLoginType.Companion.
     */
    companion object
}

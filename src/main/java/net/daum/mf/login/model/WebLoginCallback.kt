package net.daum.mf.login.model

interface WebLoginCallback {
    fun onLoginSuccess(url: String?, cookies: Map<String, String>? = null): Unit
    /**
     * Cancel has an empty default, so implementers may leave it out.
     */
    fun onLoginUiCancel() {
    }

    /**
     * The result of a glue action that the login page asked for.
     */
    fun onGlueResult(type: GlueType, success: Boolean)

    enum class GlueType {
        MAIL_CREATION,
        WITH_DRAW,
    }
}

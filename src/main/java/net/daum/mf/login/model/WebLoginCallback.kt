package net.daum.mf.login.model

interface WebLoginCallback {
    fun onLoginSuccess(url: String, cookies: Map<String, String>? = null): Unit
    /**
     * Cancel has an empty default, so implementers may leave it out.
     */
    fun onLoginUiCancel() {
    }
}

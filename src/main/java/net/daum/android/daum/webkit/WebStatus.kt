/*
 * These are the load states of a page. Four of them are singletons, and Error carries an optional
 * code and description.
 */
package net.daum.android.daum.webkit

sealed class WebStatus {
    data object Idle : WebStatus()
    data object Loading : WebStatus()
    data object Loaded : WebStatus()
    data object HttpError : WebStatus()
    data class Error(
        val errorCode: Int? = null,
        val description: String? = null
    ) : WebStatus() {
        /**
         * The message needs both values. For example, description "timeout" with code -8 gives
         * "timeout (-8)".
         */
        val message: String? = when {
            errorCode != null &&
                    description != null -> String.format("%s (%d)", description, errorCode)
            else -> null
        }
    }
}

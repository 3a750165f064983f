/*
 * Holds a login id, and hasLoginId is false when that id is empty or only whitespace.
 */
package net.daum.android.daum.domain.entity.setting

data class LoginInfoModel(
    val loginId: String = ""
) {
    val hasLoginId: Boolean = loginId.isNotBlank()

    companion object
}

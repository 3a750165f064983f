/*
 * Enumerates server choices, each carrying a lowercase string key.
 */
package net.daum.android.daum.domain.entity.setting

enum class KakaoTvServerModel(val key: String) {
    Alpha("alpha"),
    Beta("beta"),
    Cbt("cbt"),
    Sandbox("sandbox"),
    Default("default");

    companion object
}

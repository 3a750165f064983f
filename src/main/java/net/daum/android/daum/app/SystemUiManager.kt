/*
 * Declares how a screen saves, restores and changes the visibility of its status and navigation
 * bars and the light status-bar style.
 */
package net.daum.android.daum.app

interface SystemUiManager {
    /**
     * A snapshot of the three bar states that save and restore pass around.
     */
    class Status(
        val isLightStatusBar: Boolean,
        val isStatusBarHidden: Boolean,
        val isNavigationHidden: Boolean
    )

    companion object {
        const val TAG = "SystemUiManager"
    }

    fun clearSavedSystemUiStatus()
    fun getStatusBarHeight(): Int
    fun hideSystemUi(hide: Boolean)
    fun obtainSystemStatus(): Status
    fun replaceSavedSystemUiStatus(status: Status)
    fun restoreSystemUiStatus()
    fun saveSystemUiStatus(force: Boolean)
    fun setLightStatusBar(light: Boolean)
    fun showSystemUi()
    fun updateSystemUi(status: Status)
}

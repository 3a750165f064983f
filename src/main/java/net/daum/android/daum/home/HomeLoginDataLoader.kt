/*
 * Waits for the login result, then requests the latest home data.
 */
package net.daum.android.daum.home

import net.daum.android.daum.accountmanage.AppLoginManager

internal suspend fun loadHomeDataAfterLogin() {
    AppLoginManager.awaitLoginResult()
    HomeDataManager.requestLastHomeData()
}

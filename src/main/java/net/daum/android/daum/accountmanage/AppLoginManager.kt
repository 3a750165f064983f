package net.daum.android.daum.accountmanage

import net.daum.mf.login.MobileLoginLibrary

/**
 * The app's login manager, as its Java callers reach it (getInstance()). It holds only the members
 * that the build's callers use; the login state itself lives in the mobile login library.
 */
object AppLoginManager {

    @JvmStatic
    fun getInstance(): AppLoginManager = this

    /** Whether the login library keeps the login (auto login on). */
    fun isAutoLogin(): Boolean = MobileLoginLibrary.getInstance().isAutoLogin
}

/*
 * Sets the login section from the login flag and the stored user info field u. A login user with
 * empty u is sent through login again. A login user with u set gets the logged-in item and a point
 * reload, and everyone else gets the logged-out item.
 */
package com.tnkfactory.ad.rwddaum.scene

import android.text.TextUtils
import android.view.View

internal fun RwdDaumActivity.checkLoginState() {

    if (rwdPlus.isLoginUser()
        && TextUtils.isEmpty(rwdPlus.rwdPlusStoreRepository.tnkUserInfo.u)) {
        onClickLogin()
    } else if (rwdPlus.isLoginUser()
        && !TextUtils.isEmpty(rwdPlus.rwdPlusStoreRepository.tnkUserInfo.u)) {
        /***********************************************************************************************
         * 로그인 되어 있는 경우
         ***********************************************************************************************/

        sectionLogin.update(listOf(loginOnItem))
        getSavePoint()

        // 웹뷰를 숨기고 내용을 비운다.
        wvAditem.visibility = View.GONE
        // Hides the web view and loads an empty URL to clear it.
        wvAditem.loadUrl("")


    } else {
        /***********************************************************************************************
         * 로그인 되지 않은 상태
         ***********************************************************************************************/

        sectionLogin.update(listOf(loginOffItem))

    }

    // This check is separate from the branches above, so forceLogin starts login even for a user
    // already shown as logged in.
    if (forceLogin) {
        onClickLogin()
    }
}

/*
 * Copies the five identity fields of a login SDK account into the app's LoginAccountModel one for
 * one, with no conversion.
 */
package net.daum.android.daum.core.data.model.login

import net.daum.android.daum.core.model.login.LoginAccountModel
import net.daum.mf.login.model.LoginAccount

fun LoginAccount.toLoginAccountModel() = LoginAccountModel(
    loginId = this.loginId,
    userId = this.userId,
    daumId = this.daumId,
    kakaoAccountId = this.kakaoAccountId,
    kakaoEmailId = this.kakaoEmailId
)

/*
 * Returns true only when the fragment's login state use case reports LoginStateModel.Done.Login,
 * and every other state gives false.
 */
package net.daum.android.daum.home

import net.daum.android.daum.core.model.login.LoginStateModel

internal class LoginStateCheck(
    private val fragment: HomeTabFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.getLoginStateUseCase.getLoginState() is LoginStateModel.Done.Login
    }
}

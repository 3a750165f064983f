/*
 * Models login as a closed set of states: Init, InProgress, then Done, which is either Logout or
 * Login. Only Login's account is non-null by type, and Init's account is always null.
 */
package net.daum.android.daum.core.model.login

sealed class LoginStateModel {
    abstract val loginAccount: LoginAccountModel?

    data object Init : LoginStateModel() {
        override val loginAccount: LoginAccountModel?
            get() = null
    }

    data class InProgress(
        override val loginAccount: LoginAccountModel?
    ) : LoginStateModel()

    sealed class Done : LoginStateModel() {
        data class Logout(
            override val loginAccount: LoginAccountModel?,
            val errorCode: LoginErrorCodeModel?
        ) : Done() {
            /**
             * Set once at construction: a Logout with a null errorCode has no error.
             */
            val hasError: Boolean = errorCode != null
        }

        data class Login(
            override val loginAccount: LoginAccountModel
        ) : Done()
    }

}

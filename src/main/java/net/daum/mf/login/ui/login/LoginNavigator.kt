package net.daum.mf.login.ui.login

interface LoginNavigator {
    fun onFindAccount()
    fun onSignUp()
    fun onLoginSuccess()
    fun setLoading(isLoading: Boolean)
    fun onBack()
}

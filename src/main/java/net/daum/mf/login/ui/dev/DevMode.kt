/*
 * Developer actions for the login screens, each launched on mainImmediateLoginScope. One is a
 * dialog menu whose single entry expires the current login. The other expires one simple-login
 * account by loginId. Each shows a toast only when its use case reports success.
 */
package net.daum.mf.login.ui.dev

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.launch
import net.daum.mf.login.createAlertDialogBuilder
import net.daum.mf.login.mainImmediateLoginScope
import net.daum.mf.login.domain.test.expireCurrentLoginUseCase
import net.daum.mf.login.domain.test.expireSimpleAccountUseCase
import net.daum.mf.login.ui.login.LoginActivity

internal object DevMode {
    private val scope = mainImmediateLoginScope

    fun openDevMenu(activity: LoginActivity) {
        val menu = arrayOf("현재 로그인 계정 만료")

        scope.launch {
            createAlertDialogBuilder(activity)
                .setTitle("개발자 메뉴")
                .setItems(menu) { _, _ ->
                    scope.launch {
                        // The item click handler cannot suspend, so the expiry use case runs in a
                        // new coroutine.
                        expireCurrentLoginAndNotify(activity)
                    }
                }
                .show()
        }
    }

    fun expireSimpleLogin(context: Context, loginId: String) {
        scope.launch {
            if (expireSimpleAccountUseCase(loginId = loginId)) {
                notifyTask(context)
            }
        }
    }

    private suspend fun expireCurrentLoginAndNotify(context: Context) {
        // Only a true result shows the toast. False or null skip it silently.
        if (expireCurrentLoginUseCase() == true) {
            notifyTask(context)
        }
    }

    private fun notifyTask(context: Context) {
        Toast.makeText(context, "완료되었습니다.", Toast.LENGTH_SHORT).show()
    }
}

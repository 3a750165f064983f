package net.daum.mf.login

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.daum.mf.login.domain.login.refreshLogin

/**
 * onStart 시 refreshLogin()으로 로그인 상태를 갱신하는 Observer
 */
internal class LoginRefreshObserver : DefaultLifecycleObserver {
    /**
     * Runs on every onStart, so each return to the foreground refreshes login.
     */
    override fun onStart(owner: LifecycleOwner) {
        refreshLogin()
    }
}

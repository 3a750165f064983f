/*
 * Listens for package broadcasts. When the package named in the intent data is
 * net.daum.android.daum, it launches checkAndClearFromAccountManager on DaumLoginSdk.scope so the
 * stored account state gets resynced.
 */
package net.daum.mf.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import net.daum.mf.login.domain.account.checkAndClearFromAccountManager

internal class DaumPackageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val isReplacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
            // 업데이트 시 발생하는 REMOVE/ADD 쌍은 무시
            if (isReplacing) return
        }
        // A null intent, or one without data, yields null here, so nothing is launched.
        val pkg = intent?.data?.schemeSpecificPart
        if (pkg == "net.daum.android.daum") {
            // 다음 앱 패키지 변경 시 계정 상태 동기화
            DaumLoginSdk.scope.launch {
                checkAndClearFromAccountManager()
            }
        }
    }
}

/*
 * Runs a login or browser screen for a caller and hands the outcome back through a ResultReceiver.
 * A caller builds the intent with one of the companion factories, which store a mode ordinal, the
 * receiver and one mode-specific extra. onCreate reads the mode and launches LoginActivity or
 * BrowserActivity through the result launcher. When that screen returns, the launcher sends the
 * result to the receiver and closes the bridge.
 */
package net.daum.mf.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.ui.login.LoginActivity
import net.daum.mf.login.util.intent.getParcelableExtraCompat

class BridgeActivity : AppCompatActivity() {
    // 실행한 화면의 결과를 호출자의 ResultReceiver로 전달한 뒤 종료한다.
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultReceiver = intent?.getParcelableExtraCompat(
                KEY_RESULT_RECEIVER,
                ResultReceiver::class.java
            )
            // Only RESULT_OK sends the returned extras, and every other code sends null data. With
            // no receiver in the intent the result is dropped, but the activity still finishes.
            resultReceiver?.apply {
                send(result.resultCode, if (result.resultCode == RESULT_OK) result.data?.extras else null)
            }
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an intent there is nothing to launch, so the activity closes at once.
        val intent = intent ?: run {
            finish()
            return
        }

        // After recreation the launched screen is already open, so launching again would open it a
        // second time.
        if (savedInstanceState != null) {
            return
        }

        // The mode is read by ordinal, so reordering BridgeMode changes how intents are read. A
        // missing extra gives SIMPLE (ordinal 0), and an ordinal outside 0..2 throws.
        when (BridgeMode.values()[intent.getIntExtra(KEY_BRIDGE_MODE, BridgeMode.SIMPLE.ordinal)]) {
            BridgeMode.SIMPLE -> {
                launcher.launch(
                    LoginActivity.newSimpleIntent(
                        this,
                        intent.getBooleanExtra(KEY_KAKAO_LOGIN_MODE, false)
                    )
                )
            }
            BridgeMode.DAUM_LOGIN_FORM -> {
                launcher.launch(
                    LoginActivity.newDaumLoginFormIntent( // BridgeMode으로 실행될 땐 로그인 폼을 활용한다고 보면 된다.
                        this,
                        intent.getStringExtra(KEY_LOGIN_ID)
                    )
                )
            }

            BridgeMode.BROWSER -> {
                // A missing URL becomes an empty string and does not stop the launch.
                val url = intent.getStringExtra(KEY_URL) ?: ""
                launcher.launch(BrowserActivity.createIntent(this, url))
            }
        }
    }

    enum class BridgeMode {
        SIMPLE,
        DAUM_LOGIN_FORM,
        BROWSER,
    }

    companion object {
        /**
         * These keys tie the factories to onCreate, and changing one breaks reading intents built
         * with the other.
         */
        private const val KEY_BRIDGE_MODE = "bridge_mode"
        private const val KEY_RESULT_RECEIVER = "result_receiver"
        private const val KEY_LOGIN_ID = "daum_login_id"
        private const val KEY_KAKAO_LOGIN_MODE = "kakao_login_mode"
        private const val KEY_URL = "url"

        fun newBrowserIntent(context: Context, resultReceiver: ResultReceiver, url: String) =
            Intent(context, BridgeActivity::class.java).apply {
                putExtra(KEY_BRIDGE_MODE, BridgeMode.BROWSER.ordinal)
                putExtra(KEY_RESULT_RECEIVER, resultReceiver)
                putExtra(KEY_URL, url)
            }

        fun newDaumLoginFormIntent(
            context: Context,
            resultReceiver: ResultReceiver,
            loginId: String? = null
        ) =
            Intent(context, BridgeActivity::class.java).apply {
                putExtra(KEY_BRIDGE_MODE, BridgeMode.DAUM_LOGIN_FORM.ordinal)
                putExtra(KEY_RESULT_RECEIVER, resultReceiver)
                // loginId may be null, and onCreate then passes null to the login form.
                putExtra(KEY_LOGIN_ID, loginId)
            }

        fun newSimpleIntent(
            context: Context,
            resultReceiver: ResultReceiver,
            kakaoLoginMode: Boolean
        ) =
            Intent(context, BridgeActivity::class.java).apply {
                putExtra(KEY_BRIDGE_MODE, BridgeMode.SIMPLE.ordinal)
                putExtra(KEY_RESULT_RECEIVER, resultReceiver)
                putExtra(KEY_KAKAO_LOGIN_MODE, kakaoLoginMode)
            }
    }
}

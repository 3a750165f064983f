/*
 * Shows the login choice screen and reports its outcome to the caller. The launching intent
 * supplies a ResultReceiver and a request key. The KakaoTalk and web buttons pass that key to the
 * view model. When the view model's loginResult emits, RESULT_OK is sent and the screen closes.
 * Closing without a result sends RESULT_CANCELED, and a second launch while this one is open is
 * refused with a cancel.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.widget.Button

import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.daum.mf.login.model.DaumLoginRequestKey

import unnamed.ActionModeOwner
import unnamed.BackPressCallback
import unnamed.LayoutBinding
import unnamed.LoginBridgeViewModel
import unnamed.Utf8Coder
import unnamed.applyAccessibilityInfo
import unnamed.applyStatusBarStyle
import unnamed.applySystemBarInsets
import unnamed.bindClick

/**
 * 다음 로그인 브릿지 액티비티입니다.
 */
internal class DaumLoginBridgeActivity : ActionModeOwner() {

    private lateinit var binding: LayoutBinding

    private var resultReceiver: ResultReceiver? = null
    /**
     * Set once a result has been sent, so onDestroy does not follow a success with a cancel.
     */
    private var isFinished: Boolean = false
    /**
     * Replaced in onCreate by the intent's key when one is present.
     */
    private var requestKey = DaumLoginRequestKey.generateUnspecified()
    /**
     * Starts false, so the loading indicator begins hidden.
     */
    private val loginState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val viewModel by viewModels<LoginBridgeViewModel>()
    private val backPressedCallback = BackPressCallback(false, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarStyle()
        Utf8Coder.getSdkConfig()
        binding = LayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applySystemBarInsets()
        // May be null, which is why every send uses a safe call and the outcome is simply dropped.
        resultReceiver = IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
        // Falls back to an unspecified key when the extra is missing, so both login buttons always
        // have a key to pass.
        requestKey =
            intent?.getStringExtra("daum_login_request_key")?.let(::DaumLoginRequestKey)
                ?: DaumLoginRequestKey.generateUnspecified()

        // The screen opens on the footer, with both login layouts hidden.
        binding.layoutFooter.visibility = View.VISIBLE
        binding.layoutTalkLogin.visibility = View.GONE
        binding.layoutWebLogin.visibility = View.GONE

        binding.loginWithKakaoTalk.applyAccessibilityInfo { info ->
            info.className = Button::class.java.name
        }
        binding.loginWithKakaoTalk.bindClick(this) {
            viewModel.loginWithKakaoTalk(this, requestKey)
        }

        binding.loginWithWeb.applyAccessibilityInfo { info ->
            info.className = Button::class.java.name
        }
        binding.loginWithWeb.bindClick(this) {
            viewModel.loginWithWeb(this, requestKey)
        }

        binding.back.bindClick(this) {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.webviewClose.bindClick(this) {
            binding.webviewContainer.visibility = View.GONE
        }

        // Registered with this activity as lifecycle owner, so it is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        loginState.onEach { inProgress ->
            binding.loading.visibility = if (inProgress) View.VISIBLE else View.GONE
        }.launchIn(lifecycleScope)

        // 로그인 결과를 받으면 성공을 알리고 화면을 닫습니다.
        viewModel.loginResult.onEach {
            isFinished = true
            resultReceiver?.send(Activity.RESULT_OK, null)
            finish()
        }.launchIn(lifecycleScope)
    }

    /**
     * isFinishing separates a real close from a destroy caused by a configuration change, so a
     * rotation does not cancel the login.
     */
    override fun onDestroy() {
        // 결과를 보내지 않고 종료되면 취소를 알립니다.
        if (!isFinished && isFinishing) {
            isFinished = true
            resultReceiver?.send(Activity.RESULT_CANCELED, null)
        }

        super.onDestroy()
        // Cleared after the final send so the destroyed activity no longer holds the caller's
        // receiver.
        resultReceiver = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 새 요청은 취소로 응답하고 기존 결과 수신자를 유지합니다.
        val callback = IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
        callback?.send(Activity.RESULT_CANCELED, null)
        // The original receiver is written into the new intent before setIntent, so later reads of
        // the intent still reach the first caller.
        intent.putExtra("result_receiver", resultReceiver)
        setIntent(intent)
    }

    companion object {

        const val REQUEST_CODE_NONE: Int = 0

    }
}

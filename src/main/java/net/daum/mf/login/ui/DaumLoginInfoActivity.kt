/*
 * Shows the signed-in login ID with a logout button and reports the outcome to the caller through
 * the ResultReceiver passed in the "result_receiver" intent extra. onCreate checks that every
 * required view exists before it wires anything. It then reads three separate values from
 * viewModel.uiState, each passed on only when it changes: the loading flag, the login ID and the
 * logged-out flag. A logout sends RESULT_OK and finishes the activity. If no result was sent,
 * onDestroy sends RESULT_CANCELED instead. The resultSent flag, shared by both paths, keeps the
 * receiver from getting a second result.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import unnamed.ActionModeOwner
import unnamed.ClickListenerBinder2
import unnamed.DefaultBackCallback
import unnamed.FragmentShortformBinding
import unnamed.LoginInfoViewModel
import unnamed.applyStatusBarStyle
import unnamed.findChildView
import unnamed.getSdkConfig
import unnamed.setInsetsListener
import unnamed.throwError

class DaumLoginInfoActivity : ActionModeOwner() {
    companion object {
        /**
         * StartResultReceiver treats any code other than RESULT_OK as a cancellation, so this
         * value reaches onFailure with the CANCELED error code.
         */
        const val RESULT_CANCELED: Int = 0
    }

    private val viewModel by viewModels<LoginInfoViewModel>()
    /**
     * Both send paths set this flag before sending, so after a RESULT_OK from a logout, onDestroy
     * does not send a cancel as well.
     */
    private var resultSent = false
    /**
     * The callback starts disabled and follows the loading flag; while it is enabled, the
     * dispatcher hands back presses to it instead of the default handling.
     */
    private val backCallback = DefaultBackCallback(false, 1)
    private lateinit var binding: FragmentShortformBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyStatusBarStyle()
        getSdkConfig()

        // The layout is inflated without a parent, and its root is later cast to FrameLayout, so
        // the layout's root element must be a FrameLayout.
        val view = layoutInflater.inflate(R.layout.daum_login_sdk_login_info_activity, null, false)

        // 필수 뷰가 없으면 해당 ID 이름과 함께 에러를 던진다.
        fun missingView(id: Int) =
            throwError("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each check below passes a missing view's ID to missingView, which names it by resource
        // name, and then returns before setContentView, so none of the later wiring runs.
        val back = findChildView(R.id.back, view) as ImageButton?
        if (back == null) {
            missingView(R.id.back)
            return
        }
        val content = findChildView(R.id.content, view) as NestedScrollView?
        if (content == null) {
            missingView(R.id.content)
            return
        }
        val loading = findChildView(R.id.loading, view) as ProgressBar?
        if (loading == null) {
            missingView(R.id.loading)
            return
        }
        val loginId = findChildView(R.id.login_id, view) as TextView?
        if (loginId == null) {
            missingView(R.id.login_id)
            return
        }
        val logo = findChildView(R.id.logo, view) as AppCompatImageView?
        if (logo == null) {
            missingView(R.id.logo)
            return
        }
        val logout = findChildView(R.id.logout, view) as AppCompatButton?
        if (logout == null) {
            missingView(R.id.logout)
            return
        }

        val root = view as FrameLayout
        binding = FragmentShortformBinding(root, back, content, loading, loginId, logo, logout, 5)

        setContentView(root)
        setInsetsListener(binding.root as FrameLayout)

        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(ClickListenerBinder2(2, binding.back as ImageButton) {
                finish()
            })
        }

        ViewCompat.setAccessibilityHeading(binding.logo as AppCompatImageView, true)

        onBackPressedDispatcher.addCallback(this, backCallback)
        // This sets the callback from the spinner's current visibility so it is correct before the
        // first uiState value arrives.
        backCallback.isEnabled = (binding.loading as ProgressBar).isVisible

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and
        // distinctUntilChanged lets through only changes in the loading flag.
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach { isLoading ->
                backCallback.isEnabled = isLoading
                (binding.loading as ProgressBar).isVisible = isLoading
            }
            .launchIn(lifecycle.coroutineScope)

        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(ClickListenerBinder2(2, binding.logout as AppCompatButton) {
                viewModel.logout()
            })
        }

        viewModel.uiState.flowWithLifecycle(lifecycle)
            .map { it.loginId }
            .distinctUntilChanged()
            .onEach { loginIdText ->
                (binding.loginId as TextView).text = loginIdText
            }
            .launchIn(lifecycle.coroutineScope)

        // When the logged-out flag turns true, the flag is set first, then RESULT_OK goes to the
        // caller's receiver, if there is one, and the activity finishes.
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .map { it.isLoggedOut }
            .distinctUntilChanged()
            .onEach { isLoggedOut ->
                if (isLoggedOut) {
                    resultSent = true
                    IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
                        ?.send(Activity.RESULT_OK, null)
                    finish()
                }
            }
            .launchIn(lifecycle.coroutineScope)
    }

    override fun onDestroy() {
        // During a configuration change the activity is recreated, so the cancel is held back and
        // the recreated instance, whose flag starts out false again, sends the result later.
        if (!resultSent && !isChangingConfigurations) {
            resultSent = true
            IntentCompat.getParcelableExtra(intent, "result_receiver", ResultReceiver::class.java)
                ?.send(RESULT_CANCELED, null)
        }

        super.onDestroy()
    }
}

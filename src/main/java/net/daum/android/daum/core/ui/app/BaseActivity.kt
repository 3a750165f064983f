/*
 * Base activity that keeps one state flow describing the activity: lifecycle state, window focus,
 * multi-window and picture-in-picture mode, orientation and top-resumed status. onCreate seeds
 * that state from current values, then a lifecycle observer, mode listeners and framework
 * overrides each update one field by copying. The state is exposed to other code as screen state.
 * Action-mode callbacks switch a flag that turns on a back-press handler. When the initialization
 * policy allows it, the activity launches an initialization activity and can hold the splash
 * screen until a result comes back.
 */
package net.daum.android.daum.core.ui.app

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.ui.app.activity.PlayStoreLauncherProvider
import net.daum.android.daum.core.ui.initialization.InitializationActivity
import net.daum.android.daum.core.ui.initialization.InitializationPolicy
import net.daum.android.daum.core.ui.initialization.InitializationRequest
import net.daum.android.daum.core.ui.utils.addActivityBackPressedCallbackWhenEnabled
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.core.ui.utils.setTextViewDescription

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity(), PlayStoreLauncherProvider {

    /**
     * Set only between onSupportActionModeStarted and onSupportActionModeFinished, so the
     * back-press handler can finish the open mode.
     */
    private var actionMode: ActionMode? = null

    private val viewModel: BaseViewModel by viewModels()
    /**
     * Subclasses override this to turn initialization off or to keep the splash visible while it
     * runs.
     */
    protected open val initializationPolicy = InitializationPolicy.Init
    /**
     * Enables the back-press callback registered in onCreate, and is true only while an action
     * mode is open.
     */
    private val actionModeActive = MutableStateFlow(false)

    /**
     * Each access builds a new StateFlow in lifecycleScope, seeded with the current activity state
     * and shared while subscribed; fragmentState is always null here.
     */
    val screenStateFlow: StateFlow<ScreenState>
        get() = activityState.map {
            ScreenState(activityState = it, fragmentState = null)
        }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(), ScreenState(activityState.value, null))

    /**
     * Registered during construction because result launchers must exist before the activity
     * starts, and the result callback ignores the outcome.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    private val mutableActivityState = MutableStateFlow(ActivityState())
    private val activityState: StateFlow<ActivityState> = mutableActivityState.asStateFlow()

    /**
     * After installing the toolbar, this finds the child TextView whose text equals the toolbar
     * title and calls setTextViewDescription on it. If no child matches, nothing is changed.
     */
    final override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        toolbar?.let { tb ->
            val currentTitle = tb.title
            val tttv = (0..<tb.childCount).mapNotNull { idx ->
                val child = tb.getChildAt(idx)
                if (child is TextView) {
                    child
                } else {
                    null
                }
            }.firstOrNull {
                it.text == currentTitle
            }
            tttv?.setTextViewDescription()
        }

    }

    final override val playStoreLauncher: ActivityResultLauncher<Intent>
        get() = activityResultLauncher

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Replaces only orientation, so the other tracked fields keep their values.
        mutableActivityState.update {
            it.copy(
                orientation = newConfig.orientation
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate. The keep condition is
        // polled, so the splash stays while viewModel.isSplashVisible is true.
        installSplashScreen().apply {
            super.onCreate(savedInstanceState)
            setKeepOnScreenCondition { viewModel.isSplashVisible }
        }
        // Back closes an open action mode first, and the callback is inactive otherwise.
        addActivityBackPressedCallbackWhenEnabled(actionModeActive) {
            actionMode?.finish()
        }

        // Seeds every field from the live values so collectors see correct state before any
        // listener fires.
        mutableActivityState.update {
            it.copy(
                lifecycleState = lifecycle.currentState,
                hasWindowFocus = hasWindowFocus(),
                isInMultiWindowMode = isInMultiWindowMode,
                isInPictureInPictureMode = isInPictureInPictureMode,
                orientation = resources.configuration.orientation
            )
        }

        val lifecycleEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The state the event leads to, for example ON_PAUSE gives STARTED and ON_STOP
                // gives CREATED.
                val lifecycleState = event.targetState
                mutableActivityState.update {
                    it.copy(
                        lifecycleState = lifecycleState
                    )
                }

                // ON_DESTROY leads to DESTROYED, so the observer detaches itself at that point.
                if (lifecycleState == Lifecycle.State.DESTROYED) {
                    source.lifecycle.removeObserver(this)
                }
            }
        }
        lifecycle.addObserver(lifecycleEventObserver)
        addOnMultiWindowModeChangedListener { info ->
            mutableActivityState.update {
                it.copy(isInMultiWindowMode = info.isInMultiWindowMode)
            }
        }
        addOnPictureInPictureModeChangedListener { info ->
            mutableActivityState.update {
                it.copy(isInPictureInPictureMode = info.isInPictureInPictureMode)
            }
        }

        if (initializationPolicy.isEnabled) {
            // Registered inside onCreate, which is still before the activity starts, and only when
            // the policy is enabled. Any result ends the splash hold, whatever its result code.
            val initializationActivityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                viewModel.isSplashVisible = false
            }

            // Collected only while the activity is started. Each Initializing value launches
            // InitializationActivity.
            viewModel.state
                .filterIsInstance<InitializationUiModel.Initializing>().onEach {
                    // The same useKeepSplash value is passed in the request, so both activities
                    // agree on holding the splash.
                    if (initializationPolicy.useKeepSplash) {
                        viewModel.isSplashVisible = true
                    }
                    Intent(
                        this@BaseActivity,
                        InitializationActivity::class.java
                    ).apply {
                        putExtra(
                            "initialization_request",
                            InitializationRequest.Finish(
                                initializationPolicy.useKeepSplash
                            )
                        )
                    }.also {
                        initializationActivityResultLauncher.launch(it)
                    }
                }.launchAndRepeatWhenStarted(this)
        }
    }

    /**
     * Instead of the default search, this opens a view intent for a fixed search URI and reports
     * false.
     */
    override fun onSearchRequested(): Boolean {
        startActivity(
            Intent(Intent.ACTION_VIEW, "exampleapps://search".toUri())
        )
        return false
    }

    /**
     * Enables the back-press handler and keeps the mode so it can be finished.
     */
    final override fun onSupportActionModeStarted(mode: ActionMode) {
        actionModeActive.value = true
        actionMode = mode
    }

    /**
     * Disables the back-press handler again, so back behaves normally.
     */
    final override fun onSupportActionModeFinished(mode: ActionMode) {
        actionModeActive.value = false
        actionMode = null
    }

    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        super.onTopResumedActivityChanged(isTopResumedActivity)
        mutableActivityState.update {
            it.copy(isTopResumedActivity = isTopResumedActivity)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mutableActivityState.update {
            it.copy(hasWindowFocus = hasFocus)
        }
    }
}

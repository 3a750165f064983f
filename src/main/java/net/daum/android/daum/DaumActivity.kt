package net.daum.android.daum

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.daum.core.ui.app.BaseViewModel
import net.daum.android.daum.core.ui.app.InitializationUiModel
import net.daum.android.daum.core.ui.initialization.InitializationActivity
import net.daum.android.daum.core.ui.initialization.InitializationRequest
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.copyFromScheme

/**
 * The launcher activity. It shows nothing itself: it hands the start on to the home screen, with
 * the home extras and the FROM_SCHEME marker of the intent that started it, and finishes. While
 * the app still needs its migration or walk through, the start goes through InitializationActivity,
 * which redirects to the home screen once they are done.
 */
@AndroidEntryPoint
class DaumActivity : Hilt_DaumActivity() {

    // The same instance as BaseActivity's own, since both come from this activity's store.
    private val viewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val homeIntent = HomeUtils.createHomeIntent(this)
        intent.copyFromScheme(homeIntent)
        lifecycleScope.launch {
            if (viewModel.state.filterNotNull().first() == InitializationUiModel.Initializing) {
                // The redirect captures the home component before the next line replaces it.
                val redirect = InitializationRequest.Redirect(homeIntent.component, true)
                homeIntent.setComponent(ComponentName(this@DaumActivity, InitializationActivity::class.java))
                homeIntent.putExtra("initialization_request", redirect)
            }
            HomeUtils.startHomeActivity(this@DaumActivity, homeIntent, HomeUtils.getHomeIntentExtras(intent))
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, DaumActivity::class.java)
    }
}

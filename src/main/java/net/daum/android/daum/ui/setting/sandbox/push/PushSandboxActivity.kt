/*
 * Hosts the push sandbox in a Compose activity: Hilt injects a PushViewModel, and onCreate wraps
 * PushSandboxRoute in DaumTheme, passing that view model and a back action that finishes the
 * activity.
 */
package net.daum.android.daum.ui.setting.sandbox.push

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.push.fcm.PushViewModel

@AndroidEntryPoint
class PushSandboxActivity : ComponentActivity() {

    /**
     * Set by Hilt during super.onCreate, so it is read only inside setContent below.
     */
    @Inject
    lateinit var pushViewModel: PushViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DaumTheme {
                PushSandboxRoute(
                    pushViewModel = pushViewModel,
                    navigateBack = { finish() }
                )
            }
        }
    }
}

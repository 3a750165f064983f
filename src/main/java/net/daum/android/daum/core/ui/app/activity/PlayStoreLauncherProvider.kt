/*
 * Lets implementers expose a launcher that starts Intents and receives their results.
 */
package net.daum.android.daum.core.ui.app.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface PlayStoreLauncherProvider {

    val playStoreLauncher: ActivityResultLauncher<Intent>

}

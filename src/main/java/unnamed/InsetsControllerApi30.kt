/*
 * Switches both system bars' icons between dark and light with one shared mask.
 */
package unnamed

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/** Light (dark-icon) system bars through the window's insets controller, which exists from API 30. */
@RequiresApi(Build.VERSION_CODES.R)
object InsetsControllerApi30 {
    private const val LIGHT_BARS =
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS

    @JvmStatic
    fun setLightBars(controller: WindowInsetsController) {
        controller.setSystemBarsAppearance(LIGHT_BARS, LIGHT_BARS)
    }

    @JvmStatic
    fun clearLightBars(controller: WindowInsetsController) {
        // The mask argument limits the change to these bits, so the zero value clears only them
        // and leaves other appearance flags alone.
        controller.setSystemBarsAppearance(0, LIGHT_BARS)
    }
}

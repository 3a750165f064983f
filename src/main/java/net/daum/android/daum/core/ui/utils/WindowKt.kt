/*
 * Applies a SystemBars description to a window through WindowInsetsControllerCompat: bar colors,
 * inset behavior, light or dark icon appearance, and whether each bar is shown or hidden.
 */
package net.daum.android.daum.core.ui.utils

import android.os.Build
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import net.daum.android.daum.core.ui.model.SystemBars

@Suppress("DEPRECATION")
fun Window.applySystemBars(systemBars: SystemBars) {
    statusBarColor = systemBars.statusBar.color
    // The navigation bar's color and light-icon setting are applied only on API 27 (O_MR1) and
    // later; on older versions that bar keeps its current color and appearance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        navigationBarColor = systemBars.navigationBar.color
    }

    val view = decorView
    WindowInsetsControllerCompat(this, view).apply {
        systemBarsBehavior = systemBars.behavior
        
        isAppearanceLightStatusBars = systemBars.statusBar.isLight
        
        if (systemBars.statusBar.isVisible)
            show(WindowInsetsCompat.Type.statusBars())
        else
            hide(WindowInsetsCompat.Type.statusBars())
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            isAppearanceLightNavigationBars = systemBars.navigationBar.isLight
        }
        
        if (systemBars.navigationBar.isVisible)
            show(WindowInsetsCompat.Type.navigationBars())
        else
            hide(WindowInsetsCompat.Type.navigationBars())

    }
}

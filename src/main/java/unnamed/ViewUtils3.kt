@file:JvmName("ViewUtils3")

package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import net.daum.android.daum.R

/**
 * Gives the window the app's plain background: the light one in light mode, the dark one
 * otherwise (values-night's is_light_mode).
 */
fun ComponentActivity.setDefaultBackground() {
    val color = if (resources.getBoolean(R.bool.is_light_mode)) R.color.daum_background_light else R.color.daum_background_dark
    window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, color)))
}

/**
 * Keeps the content clear of the status and navigation bars: the content view is padded by the
 * system bars' insets whenever they change.
 */
fun ComponentActivity.applyContentInsets() {
    val content = findViewById<View>(android.R.id.content)
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

/*
 * Picks the ShortLightTheme or ShortDarkTheme style resource from the night mode. Before API 29 it
 * uses AppCompat's default night mode; from API 29 it uses the configuration's night bits. The
 * version-specific implementation is chosen once and reused.
 */
package com.kakao.tv.shortform.extension

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate
import com.kakao.tv.shortform.R

internal object ThemeCompat {
    private open class Api {
        @StyleRes
        open fun getThemeResId(context: Context): Int = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> R.style.ShortLightTheme
            AppCompatDelegate.MODE_NIGHT_YES -> R.style.ShortDarkTheme
            // Before API 29 only an explicit MODE_NIGHT_YES gives the dark theme; following the
            // system and every other mode give the light one.
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> R.style.ShortLightTheme
            else -> R.style.ShortLightTheme
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private class ApiLevel29 : Api() {
        @StyleRes
        override fun getThemeResId(context: Context): Int =
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> R.style.ShortLightTheme
                Configuration.UI_MODE_NIGHT_YES -> R.style.ShortDarkTheme
                else -> R.style.ShortLightTheme
            }
    }

    private val api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ApiLevel29()
    } else {
        Api()
    }

    @StyleRes
    fun getThemeResId(context: Context): Int {
        return api.getThemeResId(context)
    }
}

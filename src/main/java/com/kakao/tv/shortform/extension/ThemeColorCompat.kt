/*
 * Resolves a colour resource to a colour int by choosing between dark and light variants according
 * to night mode. Before API 29 the choice follows AppCompat's default night mode; from API 29 it
 * reads the night bits of the context's current configuration. The implementation is picked once
 * at init, and the public getThemeColor forwards to it.
 */
package com.kakao.tv.shortform.extension

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate

internal object ThemeColorCompat {
    private open class Api {
        open fun getThemeColor(
            context: Context,
            @ColorRes darkColorId: Int,
            @ColorRes lightColorId: Int,
            @ColorRes systemColorId: Int
        ): Int = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> context.getColor(lightColorId)
            AppCompatDelegate.MODE_NIGHT_YES -> context.getColor(darkColorId)
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> context.getColor(systemColorId)
            else -> context.getColor(systemColorId)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private class ApiLevel29 : Api() {
        override fun getThemeColor(
            context: Context,
            @ColorRes darkColorId: Int,
            @ColorRes lightColorId: Int,
            @ColorRes systemColorId: Int
        ): Int = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> context.getColor(lightColorId)
            Configuration.UI_MODE_NIGHT_YES -> context.getColor(darkColorId)
            else -> context.getColor(systemColorId)
        }
    }

    private val api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ApiLevel29()
    } else {
        Api()
    }

    fun getThemeColor(
        context: Context,
        @ColorRes darkColorId: Int,
        @ColorRes lightColorId: Int
    ): Int {
        // The dark id also fills the system slot, so following the system, unset and undefined
        // night modes all yield the dark colour. For example, UI_MODE_NIGHT_UNDEFINED on API 29+
        // gives darkColorId.
        return api.getThemeColor(context, darkColorId, lightColorId, darkColorId)
    }
}

/*
 * Supplies the Setting store's file; note that the name is "appsettings", not "setting".
 */
package net.daum.android.daum.core.datastore.di

import android.content.Context

import androidx.datastore.preferences.preferencesDataStoreFile

internal class SettingDataStoreFile(val context: Context) : () -> Any {
    override fun invoke(): Any {
        return context.preferencesDataStoreFile(
            name = "AppSettings".lowercase()
        )
    }
}

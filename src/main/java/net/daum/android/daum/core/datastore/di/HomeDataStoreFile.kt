/*
 * Supplies the Home store's preferences file, named "home", when DataStoreModule first needs it.
 */
package net.daum.android.daum.core.datastore.di

import android.content.Context

import androidx.datastore.preferences.preferencesDataStoreFile

internal class HomeDataStoreFile(val context: Context) : () -> Any {
    override fun invoke(): Any {
        return context.preferencesDataStoreFile(
            name = "Home".lowercase()
        )
    }
}

/*
 * Supplies the browser store's preferences file, named "browser", when DataStoreModule first needs
 * it.
 */
package net.daum.android.daum.core.datastore.di

import android.content.Context

import androidx.datastore.preferences.preferencesDataStoreFile

internal class BrowserDataStoreFile(val context: Context) : () -> Any {
    override fun invoke(): Any {
        // Returns a File typed as Any, which DataStoreModule.create casts back to File.
        return context.preferencesDataStoreFile(
            name = "Browser".lowercase()
        )
    }
}

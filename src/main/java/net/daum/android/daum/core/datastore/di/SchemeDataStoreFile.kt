/*
 * Supplies the Scheme store's preferences file, named "scheme", when DataStoreModule first needs
 * it.
 */
package net.daum.android.daum.core.datastore.di

import android.content.Context

import androidx.datastore.preferences.preferencesDataStoreFile

internal class SchemeDataStoreFile(val context: Context) : () -> Any {
    override fun invoke(): Any {
        return context.preferencesDataStoreFile(
            name = "Scheme".lowercase()
        )
    }
}

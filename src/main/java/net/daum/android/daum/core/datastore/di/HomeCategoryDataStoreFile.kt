/*
 * Supplies the HomeCategory store's preferences file, "homecategory", lowercased from the type
 * name, when it is first needed.
 */
package net.daum.android.daum.core.datastore.di

import android.content.Context

import androidx.datastore.preferences.preferencesDataStoreFile

internal class HomeCategoryDataStoreFile(val context: Context) : () -> Any {
    override fun invoke(): Any {
        return context.preferencesDataStoreFile(
            name = "HomeCategory".lowercase()
        )
    }
}

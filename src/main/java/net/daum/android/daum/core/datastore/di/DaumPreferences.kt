package net.daum.android.daum.core.datastore.di

import javax.inject.Qualifier

/**
 * Qualifier that selects which DataStore<Preferences> binding Hilt injects.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DaumPreferences

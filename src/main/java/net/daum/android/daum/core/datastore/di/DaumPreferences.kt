package net.daum.android.daum.core.datastore.di

import javax.inject.Qualifier

/**
 * Qualifier that selects which DataStore<Preferences> binding Hilt injects.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DaumPreferences(val value: DaumPreferencesType)

/**
 * One preferences file each, provided by DataStoreModule.
 */
enum class DaumPreferencesType {
    Setting,
    Browser,
    Home,
    HomeCategory,
    Push,
    Sandbox,
    Scheme,
}

package unnamed

import javax.inject.Qualifier

/** Selects the main tabs' own preferences: their DataStore and the settings registry over it (DataStoreModule provides both). */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MainPreferences

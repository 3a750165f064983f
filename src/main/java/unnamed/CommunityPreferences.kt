package unnamed

import javax.inject.Qualifier

/** Selects the community's own preferences: its DataStore and the settings registry over it (DataStoreModule provides both). */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class CommunityPreferences

/*
 * Resolves the sessions sampling rate and refreshes its sources. The init block builds a metadata
 * fetcher and a SettingsController. The controller gets a client pointed at the settings host, the
 * installation id and a settings store bound to the context. samplingRate reads metadata first and
 * then the controller's settings, and refreshSettings updates them in that same order.
 */
package unnamed

import android.content.Context

/**
 * 설정 컨트롤러를 사용하여 샘플링 비율을 가져옵니다.
 */
internal class SessionSamplingConfig(
    app: InjectionContext,
    blockingDispatcher: ChainedStep,
    backgroundDispatcher: ChainedStep,
    sampleFirebaseMessagesCache: SettingsSource,
) {
    val settingsFetcher: SavedCalendarHolder
    val settingsController: SettingsController

    init {
        app.ensureInitialized()
        val context = app.context
        val firebaseInstallationIdProvider =
            InstallationIdProvider.installationId(app)

        settingsFetcher = SavedCalendarHolder(context = context)

        val configuredClient = OwnerRepository().apply {
            installationId = firebaseInstallationIdProvider
            source = blockingDispatcher
            settingsUrl = "firebase-settings.crashlytics.com"
        }

        val settingsStorage = context.settingsDataStore

        settingsController = SettingsController(
            backgroundDispatcher,
            sampleFirebaseMessagesCache,
            firebaseInstallationIdProvider,
            configuredClient,
            settingsStorage,
        )
    }

    val samplingRate: Double
        get() {
            val metadata = settingsFetcher.metadata
            val experimentRate = if (metadata.containsKey("firebase_sessions_sampling_rate")) {
                metadata.getDouble("firebase_sessions_sampling_rate")
            } else {
                null
            }
            // A metadata rate counts only inside 0.0..1.0. For example, 1.5 is ignored and the
            // controller's rate is tried next.
            if (experimentRate != null && experimentRate in 0.0..1.0) {
                return experimentRate
            }

            val configRate = settingsController.settings.sessionConfigs
                .samplingRate
            // A missing or out-of-range controller rate falls back to 1.0, which is full sampling.
            return if (configRate != null && configRate in 0.0..1.0) configRate else 1.0
        }

    suspend fun refreshSettings() {
        settingsFetcher.updateSettings()
        settingsController.refresh()
    }

    internal companion object {
        /**
         * The store delegate is declared in the companion object, so every instance uses it
         * instead of each constructor call building its own.
         */
        private val Context.settingsDataStore by settingsStoreDelegate(
            SettingsStoreNames.SETTINGS,
            FileCorruptionHandler(CorruptionFallbacks.DEFAULT),
        )
    }
}

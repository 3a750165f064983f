/*
 * Returns the value that source's repository loads for StoredSettings.
 */
package unnamed

class SettingsLoader(
    private val source: AppConfig2
) : BaseViewModel() {
    suspend fun fetchSettings(): String {
        return source.repository
            .load(StoredSettings::class, null)
            .value
    }
}

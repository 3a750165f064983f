/*
 * Stores a tab configuration as one JSON string under a single key and reads it back. When the
 * stored text is absent, cannot be decoded or is not version 1, the default configuration is
 * returned instead.
 */
package unnamed

import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor

/** The main registry's accessor of the last loaded main tab configuration (TabStateStore's CachedTabsConfiguration). */
object TabsConfigConverter : UniqueKeyAccessor<CachedTabsConfiguration>(
    StringKey("key.main.tabs.configuration", "")
) {

  override fun toKeyValues(value: CachedTabsConfiguration): Array<out String> {
    val jsonText = runCatching {
      daumJson
          .encodeToString(CachedTabsConfiguration.serializer(), value)
    }.getOrNull()

    // Encoding failures are swallowed, and an empty string is stored instead.
    return arrayOf(jsonText ?: "")
  }

  override fun fromKeyValues(keyValues: List<Any?>): CachedTabsConfiguration {
    return (keyValues.firstOrNull() as String?)
        ?.let {
          runCatching {
            daumJson.decodeFromString(CachedTabsConfiguration.serializer(), it)
          }.getOrNull()
        }
        ?.takeIf { it.version == 1 }
        ?: CachedTabsConfiguration.default

  }
}

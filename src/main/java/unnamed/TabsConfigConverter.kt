package unnamed

object TabsConfigConverter : AbstractSuspendMapper<TabsConfig, String>(
    pref = StringSetting(key = "key.main.tabs.configuration", default = "")
) {

  override fun transform(data: TabsConfig): Array<out String> {
    val jsonText = runCatching {
      JsonHolder.codec
          .encodeToString(TabsConfig.serializer(), data)
    }.getOrNull()

    return arrayOf(jsonText ?: "")
  }

  override fun combine(list: List<String>): TabsConfig {
    // Only the first string is read; bad JSON or any version other than 1 yields the default.
    return list.firstOrNull()
        ?.let {
          runCatching {
            JsonHolder.codec.decodeFromString(TabsConfig.serializer(), it)
          }.getOrNull()
        }
        ?.takeIf { it.version == 1 }
        ?: TabsConfig.default

  }
}

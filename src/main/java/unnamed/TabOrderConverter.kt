package unnamed

object TabOrderConverter : ListConverter<TabOrderValue, String>() {
    override fun lookup(value: String): PreferenceEntry<String> {
        return PreferenceEntry("$value.sub.tabs.order", "")
    }

    override fun keyFor(value: TabOrderValue): String {
        return value.order.joinToString(",")
    }

    override fun toPayload(values: List<String?>): TabOrderValue {
        val raw = values.first() as String

        return TabOrderValue(
            order = if (raw.isBlank()) {
                // Needed because "".split(",") gives one empty entry, not an empty list; "a,b"
                // gives [a, b].
                emptyList()
            } else {
                raw.split(",")
            },
        )
    }
}

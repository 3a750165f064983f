package unnamed

/** A draft's topic, by name. */
data class TopicData(val name: String)

package unnamed

/** The meta block of a community item's tiara log (the domain form of the API's EventMetaApiModel; empty strings when absent). */
data class EventMeta2(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val name: String,
    @JvmField val category: String,
    @JvmField val categoryId: String,
    @JvmField val provider: String,
    @JvmField val providerId: String,
    @JvmField val author: String,
    @JvmField val authorId: String,
)

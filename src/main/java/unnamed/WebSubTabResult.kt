package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A web sub tab of FeedApi.fetchMainTabs' answer: its key, its title, and its page, unless it failed. */
@Serializable
data class WebSubTabResult(
    private val tabKey: String,
    val displayType: String,
    val tab: WebSubTabContent? = null,
    @Transient val errorInfo: Throwable? = null,
) : ErrorInfo {
    override fun getKey(): String = tabKey

    override fun getError(): Throwable? = errorInfo
}

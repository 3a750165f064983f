package unnamed

/** A web sub tab of FeedApi.fetchMainTabs' answer: its key, its title, and its page, unless it failed. */
data class WebSubTabResult(
    private val tabKey: String,
    val displayType: String,
    val tab: WebSubTabContent?,
    val errorInfo: Throwable? = null,
) : ErrorInfo {
    override fun getKey(): String = tabKey

    override fun getError(): Throwable? = errorInfo
}

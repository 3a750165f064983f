package unnamed

/** The body of FeedApi.fetchMainTabs: the main tab's sub tabs, a web tab or an unknown one each. */
data class TabsResponse(
    val tabs: List<ErrorInfo>?,
)

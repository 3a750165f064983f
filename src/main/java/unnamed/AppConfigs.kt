package unnamed

/** The answer of FeedApi.fetchAppConfigs (api/app/configs); nothing reads its fields yet. */
class AppConfigs

package unnamed

/** The answer of FeedApi.fetchSplash (api/app/splash); nothing reads its fields yet. */
class SplashResponse

package unnamed

/** The request body of FeedApi.fetchHomeFeed (api/app/main/home/feed); nothing reads its fields yet. */
class FeedRequestBody

package unnamed

/** The request body of FeedApi.fetchHomeTop (api/app/main/home/top); nothing reads its fields yet. */
class HomeTopBody

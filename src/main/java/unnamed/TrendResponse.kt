package unnamed

/** The answer of FeedApi.fetchRealtimeTrend and fetchRealtimeTrendKeywords; nothing reads its fields yet. */
class TrendResponse

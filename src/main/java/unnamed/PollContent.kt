package unnamed

/** A draft's vote: how many days it runs, its id once the server gave one, and its options. */
data class PollContent(val durationDays: Int, val pollId: String?, val items: List<PollOption2>)

/** One option of a draft's vote. */
data class PollOption2(val id: String?, val text: String)

package unnamed

/** A draft's quote of a post: the quoted topic and, when set, the attachment within it. */
data class QuoteData(val topicId: String, val originId: String?)

package unnamed

/** The image loader's default request options, which its options hold and compare. */
class RequestDefaults

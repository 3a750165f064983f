package unnamed

/** The kind of a draft's link: a plain web page, a Daum news article or a YouTube video. */
enum class SourceType {
    NONE,
    DAUM_NEWS,
    YOUTUBE,
}

package com.tellador.flux.core.model

enum class VideoQuality(val profile: String?) {
    ADAPTIVE(null),
    P1080("1080p"),
    P720("720p"),
    P480("480p"),
    P360("360p");

    companion object {
        private val DIGIT_RUN = Regex("\\d+")

        // Returns the first quality whose profile digits equal a digit run in the label.
        fun fromLabel(label: String?): VideoQuality? {
            if (label.isNullOrEmpty()) return null
            // Digit runs are tried in order, so "720p60" yields P720; ADAPTIVE never matches since
            // its profile is null.
            DIGIT_RUN.findAll(label).forEach { match ->
                entries.forEach { q ->
                    val digits = q.profile?.filter(Char::isDigit)
                    if (digits == match.value) return q
                }
            }
            return null
        }
    }
}

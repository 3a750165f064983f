/*
 * Holds song, artist and album fields, plus a companion helper that cuts trailing decoration off a
 * title and calls itself on the shorter text until no rule fires.
 */
package net.daum.android.daum.music

import java.util.Locale

class MusicSearchUrlBuilder {
    var songTitle: String? = null
    var artistName: String? = null
    var albumName: String? = null

    companion object {
        // Removes a trailing "[...]" or "(...)" part or anything from a non-leading "vol." on, repeatedly.
        fun stripDecorations(title: String?): String? {
            // Both null and empty input give null.
            if (title.isNullOrEmpty()) {
                return null
            } else {
                val lowerTitle = title.lowercase(Locale.KOREA)
                val maxIndex = title.length - 1

                // The loop never reaches the last index, so a one-character title comes back
                // unchanged.
                for (i in 0 until maxIndex) {
                    if (title[i] == '[' && (title.isEmpty() || title[0] != '[') && title[maxIndex] == ']') {
                        val skippedTitle = title.substring(0, i - 1)
                        return stripDecorations(skippedTitle)
                    }

                    // Cutting at i - 1 also drops the character before the bracket. For example,
                    // "Song (Live)" finds '(' at 5 and recurses on "Song".
                    if (title[i] == '(' && (title.isEmpty() || title[0] != '(') && title[maxIndex] == ')') {
                        val skippedTitle = title.substring(0, i - 1)
                        return stripDecorations(skippedTitle)
                    }

                    // This test ignores i, so it runs at i = 0, ahead of any bracket rule.
                    if (lowerTitle.contains("vol.") && !lowerTitle.startsWith("vol.")) {
                        val skippedTitle = title.substring(0, lowerTitle.indexOf("vol.", 0))
                        return stripDecorations(skippedTitle)
                    }
                }
                return title
            }
        }
    }
}

/*
 * Holds artist, title and query fields and a keyword cleaner. The cleaner recurses until nothing
 * more can be cut: "Song [Live]" loses " [Live]", and "Song vol.2" is cut to "Song ".
 */
package net.daum.android.daum.features.specialsearch

import java.util.Locale

class MusicSearchUrlBuilder {

    var artist: String? = null
    var title: String? = null
    var query: String? = null

    companion object {
        // Strips a trailing bracketed part or a "vol." suffix from the keyword, repeatedly
        fun cleanSearchKeyword(searchKeyword: String?): String? {
            // Null and empty input both give null, never an empty string.
            if (searchKeyword == null || searchKeyword.isEmpty()) {
                return null
            }

            // The lowercased copy makes the "vol." match case-insensitive, while the cut is made
            // on the original string.
            val sb = searchKeyword.lowercase(Locale.KOREA)
            for (i in 0 until searchKeyword.length - 1) {
                when {
                    // A bracket is cut only when the keyword ends with the closing bracket and
                    // does not begin with the opening one.
                    searchKeyword[i] == '[' && searchKeyword.isNotEmpty() && searchKeyword[0] != '[' && searchKeyword[searchKeyword.length - 1] == ']' -> {
                        return cleanSearchKeyword(searchKeyword.substring(0, i - 1))
                    }
                    searchKeyword[i] == '(' && searchKeyword.isNotEmpty() && searchKeyword[0] != '(' && searchKeyword[searchKeyword.length - 1] == ')' -> {
                        return cleanSearchKeyword(searchKeyword.substring(0, i - 1))
                    }
                    sb.contains("vol.") && !sb.startsWith("vol.") -> {
                        return cleanSearchKeyword(searchKeyword.substring(0, sb.indexOf("vol.")))
                    }
                }
            }

            return searchKeyword
        }
    }
}

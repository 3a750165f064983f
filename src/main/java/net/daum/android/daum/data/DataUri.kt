/*
 * Parses a data URI into its header fields and payload during construction. Input without the
 * "data:" prefix or without a comma leaves every field null or false.
 */
package net.daum.android.daum.data

class DataUri(uri: String) {

    var scheme: String? = null
    var base64: Boolean = false
    var data: String? = null
    var mimeType: String? = null

    companion object {
        private const val SCHEME_DATA = "data:"
        private const val BASE64 = ";base64"
        private const val SEPARATOR = ";"
    }

    init {
        if (uri.startsWith(SCHEME_DATA)) {
            // A limit of 2 splits only at the first comma, so any commas in the payload stay in
            // data.
            val parts = uri.split(",".toRegex(), 2).toTypedArray()
            if (parts.size == 2) {
                scheme = "data"

                base64 = parts[0].endsWith(BASE64)
                data = parts[1]

                // For "data:image/png;base64,xyz" this leaves "image/png" as the mime type; for
                // "data:,xyz" it is empty and mimeType stays null.
                val mimeTypeStarted = parts[0].replace(SCHEME_DATA, "").replace(BASE64, "")
                if (mimeTypeStarted.isNotEmpty()) {
                    val mimes = mimeTypeStarted.split(SEPARATOR)
                    if (mimes.isNotEmpty() && !mimes[0].isBlank()) {
                        mimeType = mimes[0]
                    }
                }
            }
        }
    }
}

/**
 * True for a "data:" URI (the test that DownloadInfo.isDataUri makes).
 */
fun isDataUri(url: String): Boolean = url.startsWith("data:")

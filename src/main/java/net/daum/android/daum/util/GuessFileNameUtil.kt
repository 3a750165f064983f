package net.daum.android.daum.util

import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.net.URLDecoder

/**
 * File names and MIME types of downloads, from the Content-Disposition header, the URL and the
 * MIME type that the server sent.
 */
object GuessFileNameUtil {

    // filename*=UTF-8''name (RFC 5987) or filename="name" / filename=name
    private val encodedName = Regex("""filename\*\s*=\s*([\w-]+)'[\w-]*'([^;]+)""", RegexOption.IGNORE_CASE)
    private val plainName = Regex("""filename\s*=\s*("?)([^";]*)\1""", RegexOption.IGNORE_CASE)

    /**
     * The file name that a Content-Disposition header gives, or null when it names none.
     */
    @JvmStatic
    fun parseContentDisposition(contentDisposition: String): String? {
        encodedName.find(contentDisposition)?.let { match ->
            val (charset, value) = match.destructured
            runCatching { URLDecoder.decode(value.trim(), charset) }.getOrNull()
                ?.takeIf { it.isNotBlank() }
                ?.let { return it }
        }
        return plainName.find(contentDisposition)?.groupValues?.get(2)?.trim()?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun guessFileName(mimeType: String?, url: String?, contentDisposition: String?): String {
        val fromHeader = contentDisposition?.let { parseContentDisposition(it) }
        return fromHeader ?: url?.let { URLUtil.guessFileName(it, null, mimeType) } ?: "downloadfile"
    }

    /**
     * The given MIME type; without one, the type that the file name's extension stands for.
     */
    @JvmStatic
    fun guessMimeType(mimetype: String?, url: String?, contentDisposition: String?): String? {
        if (!mimetype.isNullOrEmpty()) return mimetype
        val extension = guessFileName(null, url, contentDisposition).substringAfterLast('.', "")
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}

package net.daum.android.daum.download

import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.work.Data

import java.io.File
import java.util.Locale

import okhttp3.Headers

import net.daum.android.daum.util.GuessFileNameUtil

data class DownloadInfo(
    val url: String,
    val referrer: String?,
    var mimeType: String?,
    var contentDisposition: String?,
    val userAgent: String? = null,
) {

    /**
     * Data URIs carry no usable path, so no name is taken from the URL for them.
     */
    val isDataUri: Boolean = url.startsWith("data:")

    val fileName: String

    init {
        // A local copy: update() may change the field later, and fileName is made from this one.
        val contentDisposition = contentDisposition
        val baseUrl = if (isDataUri) null else url
        var fileName = if (contentDisposition != null) {
            GuessFileNameUtil.parseContentDisposition(contentDisposition)?.let {
                // Keeps only the last segment of the Content-Disposition name, e.g.
                // "dir/report.pdf" gives "report.pdf".
                var pos = it.lastIndexOf('/') + 1
                if (pos > 0) it.substring(pos) else it
            }
        } else null
        // 파일 명이 Content-Disposition 에서 온 경우 확장자를 MIME 타입에 맞추지 않음
        val needsGuessExtension = fileName == null

        if (fileName == null && baseUrl != null) {
            val decoded: String? = Uri.decode(baseUrl)
            if (decoded != null) {
                val queryPos = decoded.indexOf('?')
                val path = if (queryPos > 0) decoded.substring(0, queryPos) else decoded
                if (!path.endsWith("/")) {
                    val pos = path.lastIndexOf('/') + 1
                    if (pos > 0) fileName = path.substring(pos)
                }
            }
        }
        // Used when neither header nor URL yields a name.
        fileName = fileName ?: "downloadfile"

        var extension: String? = null
        val dotPos = fileName.lastIndexOf('.')
        // With no dot, the extension comes from the MIME type. If that fails, text/html gives
        // ".html", other text types ".txt", and anything else ".bin".
        if (dotPos < 0) {
            if (mimeType != null) {
                val mimeTypeFileExtension =
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                extension = mimeTypeFileExtension?.let { ".$it" }
            }
            if (extension == null) {
                if (mimeType?.lowercase(Locale.ROOT)?.startsWith("text/") == true) {
                    if (mimeType.equals("text/html", ignoreCase = true)) {
                        extension = ".html"
                    } else extension = ".txt"
                } else {
                    extension = ".bin"
                }
            }
        } else {
            // Only names taken from the URL are corrected, and only when both types are known and
            // differ, e.g. "photo.jpg" with image/png becomes "photo.png".
            if (needsGuessExtension && mimeType != null) {
                val extFromFileName = fileName.substring(dotPos + 1)
                val mimeTypeFromExt =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extFromFileName)
                if (mimeTypeFromExt != null && !mimeTypeFromExt.equals(mimeType, ignoreCase = true)) {
                    val mimeTypeFileExtension =
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    if (mimeTypeFileExtension != null) extension =
                        ".$mimeTypeFileExtension"
                }
            }
            if (extension == null) extension = fileName.substring(dotPos)
            fileName = fileName.substring(0, dotPos)
        }
        // Collapses runs of dots into one, e.g. "a...b" gives "a.b".
        this.fileName = "$fileName$extension".replace("\\.{2,}".toRegex(), ".")
    }

    /**
     * The URL a request goes to; a data URI carries its payload and has none.
     */
    val requestUrl: String?
        get() = if (isDataUri) null else url

    /**
     * Takes the type (parameters dropped, e.g. "text/html; charset=utf-8" gives "text/html") and the
     * Content-Disposition of a response; a header the response lacks leaves its field as it was.
     */
    fun update(headers: Headers) {
        headers["Content-Type"]?.split(";")?.first()?.trim()?.takeIf { it.isNotEmpty() }?.let { mimeType = it }
        headers["Content-Disposition"]?.let { contentDisposition = it }
    }

    fun update(mimeType: String?) {
        this.mimeType = mimeType
    }

    /**
     * The file name for the current type and disposition. With a directory, a name that a file
     * there already has gets a number, e.g. "report.pdf" gives "report-1.pdf".
     */
    fun getFinalDownloadFileName(downloadDir: File?): String {
        val name = copy().fileName
        if (downloadDir == null || !File(downloadDir, name).exists()) return name
        val dotPos = name.lastIndexOf('.')
        val base = if (dotPos > 0) name.substring(0, dotPos) else name
        val extension = if (dotPos > 0) name.substring(dotPos) else ""
        return generateSequence(1) { it + 1 }
            .map { "$base-$it$extension" }
            .first { !File(downloadDir, it).exists() }
    }

    /**
     * The host the file comes from; a URL without one (a data URI) gives the file name.
     */
    fun getDescription(fileName: String): String = requestUrl?.let { Uri.parse(it).host } ?: fileName

    companion object
}

/**
 * Keys are the property names, so renaming a property breaks reading back work data that is
 * already queued.
 */
fun DownloadInfo.toWorkData(): Data = Data.Builder()
    .putString(DownloadInfo::url.name, url)
    .putString(DownloadInfo::referrer.name, referrer)
    .putString(DownloadInfo::mimeType.name, mimeType)
    .putString(DownloadInfo::contentDisposition.name, contentDisposition)
    .build()

/**
 * A missing url becomes an empty string. fileName is not stored and is derived again in init.
 */
fun fromWorkData(data: Data) = DownloadInfo(
    url = data.getString(DownloadInfo::url.name).orEmpty(),
    referrer = data.getString(DownloadInfo::referrer.name),
    mimeType = data.getString(DownloadInfo::mimeType.name),
    contentDisposition = data.getString(DownloadInfo::contentDisposition.name),
)

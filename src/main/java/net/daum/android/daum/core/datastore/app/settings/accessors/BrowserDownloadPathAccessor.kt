/*
 * Stores the browser download path as one string preference whose default is the absolute path of
 * the shared public Downloads directory.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import android.os.Environment

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.BrowserDownloadPath

/**
 * The default is computed once, when this object is first initialised, by
 * Environment.getExternalStoragePublicDirectory, so later changes to storage are not reflected in
 * it.
 */
object BrowserDownloadPathAccessor : UniqueKeyAccessor<BrowserDownloadPath>(
    StringKey(
        "setting.downloadpath",
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath,
    ),
) {
    override fun toKeyValues(value: BrowserDownloadPath): Array<Any> = arrayOf((value as BrowserDownloadPath).value)

    /**
     * Wraps the first read String unchanged, and no check is made that the path exists.
     */
    override fun fromKeyValues(list: List<Any?>): BrowserDownloadPath {
        val downloadPath = list.first() as String
        return BrowserDownloadPath(downloadPath)
    }
}

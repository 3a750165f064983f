/*
 * Request codes for activity results: the first three chain to 1, 2 and 3, and the last two are
 * fixed at 4 and 5.
 */
package net.daum.android.daum

object ActivityRequestCodes {
    const val REQUEST_CODE_BOOKMARK = 1
    const val REQUEST_CODE_BOOKMARK_LIST = REQUEST_CODE_BOOKMARK + 1
    const val REQUEST_CODE_HISTORY = REQUEST_CODE_BOOKMARK_LIST + 1

    const val REQUEST_CODE_FILE_SELECT = 4
    const val REQUEST_CODE_ZZIM_TAG_LIST = 5
}

/*
 * Abstracts opening a URL so callers supply their own Context.
 */
package net.daum.android.daum.features.zzim.list

import android.content.Context

interface ZzimListNavigation {
    fun openUrl(context: Context, url: String)
}

/*
 * Opens the URL with an ACTION_VIEW intent started from the fragment. FLAG_ACTIVITY_NEW_TASK
 * launches the target in a new task.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.content.Intent
import android.net.Uri

internal class SisFragmentStartView(private val fragment: SisFragment, private val url: String) :
    () -> Unit {
    override fun invoke() = with(fragment) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let { startActivity(it) }

        Unit
    }
}

/*
 * Secondary short-form screen for tap-to-close entries. Launching a further short form from here
 * finishes it and hands the url and mute setting back to ShortFormActivity, which REORDER_TO_FRONT
 * brings forward.
 */
package com.kakao.tv.shortform.activity

import android.content.Intent
import android.os.Bundle
import com.kakao.tv.shortform.ShortFormState
import com.kakao.tv.shortform.databinding.ActivityShortFormBinding

internal class SubShortFormActivity : BaseShortFormActivity<ActivityShortFormBinding>() {

    override fun getContentBinding(): ActivityShortFormBinding = ActivityShortFormBinding.inflate(layoutInflater)
    override fun launchShortForm(url: String, isMute: Boolean, isTapToClose: Boolean, hideTitle: Boolean) {
        // Finishing before starting the main activity leaves no sub-feed screen behind it.
        finish()

        val bundle = Bundle().apply {
            putString("KEY_SHORT_FORM_ENTRY_POINT", "INTERNAL")
            putString("KEY_SHORT_FORM_URL", url)
            putBoolean("KEY_SHORT_FORM_IS_MUTE", isMute)
        }

        Intent(baseContext, ShortFormActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            putExtras(bundle)
        }.also {
            baseContext.startActivity(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Ends the launch window flagged by ShortFormActivity.launchShortForm.
        ShortFormState.isSubFeedLaunching.set(false)
    }
}

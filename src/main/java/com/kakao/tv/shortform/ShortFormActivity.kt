/*
 * Hosts the short-form video screen as one ShortFormFragment, built from the extras of each
 * launching intent. An intent arriving in onCreate or onNewIntent has its extras copied into a
 * fresh fragment's arguments. The new fragment replaces any fragment already in the container, or
 * is added if there is none. Window transitions are switched off on entry and on finish. Every
 * resume hands the activity to ShortFormManager.
 */
package com.kakao.tv.shortform

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import databinding.ActivityShortFormBinding
import preference.ShortFormPreferences
import shortform.R
import shortform.ShortFormFragment
import shortform.ShortFormManager

class ShortFormActivity : FragmentActivity() {

    /**
     * Inflated without a parent, and the view is created on first access from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityShortFormBinding.bind(
            layoutInflater.inflate(R.layout.activity_short_form, null, false)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)

        setContentView(binding.root)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {

        // A missing video id is passed on as null; the other strings fall back to "".
        val shortFormIdx = intent?.getStringExtra("SHORT_FORM_VIDEO_ID")
        val slot = intent?.getStringExtra("SHORT_FORM_SLOT") ?: ""
        val referer = intent?.getStringExtra("SHORT_FORM_REFERER") ?: ""
        val query = intent?.getStringExtra("SHORT_FORM_QUERY") ?: ""
        // With no extra, the stored SHORT_FORM_MUTE preference decides. A null intent gives false.
        val isMute = intent?.getBooleanExtra("SHORT_FORM_IS_MUTE", ShortFormPreferences.getPreferences().getBoolean("SHORT_FORM_MUTE", false)) ?: false

        val fm = supportFragmentManager
        val container = R.id.container_fragment
        val shortFormFragment = fm.findFragmentById(container) as? ShortFormFragment
        supportFragmentManager.commit {
            val newShortFormFragment = ShortFormFragment()
            val bundle = Bundle().apply {
                putString("SHORT_FORM_VIDEO_ID", shortFormIdx)
                putString("SHORT_FORM_SLOT", slot)
                putString("SHORT_FORM_QUERY", query)
                putString("SHORT_FORM_REFERER", referer)
                putBoolean("SHORT_FORM_IS_MUTE", isMute)
            }
            newShortFormFragment.arguments = bundle
            // Replacing instead of adding keeps only one fragment in the container when a new
            // intent arrives.
            if (shortFormFragment == null) {
                add(container, newShortFormFragment)
            } else {
                replace(container, newShortFormFragment)
            }
        }
        // Runs the commit at once, so the new fragment is attached before handleIntent returns.
        fm.executePendingTransactions()
    }

    override fun onResume() {
        super.onResume()

        ShortFormManager.getInstance().onLockActivity(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The multi-window and picture-in-picture checks need API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode && !isInPictureInPictureMode) {
                supportFragmentManager.fragments
                    .filterIsInstance<ShortFormFragment>()
                    .map { s ->  }
            }
        }

    }

    override fun onStop() {
        if (isFinishing) {
        }

        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun finish() {
        super.finish()

        // Called after finish so that the closing animation is also suppressed.
        overridePendingTransition(0, 0)
    }
}

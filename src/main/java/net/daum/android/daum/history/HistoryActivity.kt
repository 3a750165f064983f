/*
 * Hosts the history list under a toolbar and turns the list fragment's answer into this activity's
 * result. onCreate registers the fragment result listener before it adds the fragment. It adds the
 * fragment only when none with the same tag is already there. The listener finishes the activity
 * in every case, but sets RESULT_OK with the HistoryResult only when one is present.
 */
package net.daum.android.daum.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.R

/**
 * The browsing history screen. It shows HistoryPageFragment with the intent's extras as its
 * arguments and hands the picked URL back to the caller as "web_history_result".
 */
@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_pain_with_toolbar)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Registered with this activity as lifecycle owner, so the listener is active only while
        // the activity is started and is dropped when it is destroyed.
        supportFragmentManager.setFragmentResultListener(HistoryPageFragment.KEY_HISTORY_REQUEST, this) { _, bundle ->
            val result = BundleCompat.getParcelable(bundle, KEY_RESULT, HistoryResult::class.java)
            if (result != null) {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, result))
            }
            // Runs even without a result, so the caller gets no RESULT_OK and no extra in that
            // case.
            finish()
        }

        // After recreation the fragment manager restores the fragment under this tag, so the check
        // keeps a second copy from being added.
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            val fragment = HistoryPageFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, TAG)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow goes through the back dispatcher, so it runs the same back callbacks as
            // the back key.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "HistoryPageFragment"
        const val KEY_RESULT = "web_history_result"

        @JvmStatic
        fun startHistoryActivityForResult(fragment: Fragment, historyExtras: HistoryExtras): Boolean =
            HistoryIntentUtils.startHistoryActivity(
                fragment,
                HistoryIntentUtils.getHistoryIntent(fragment.requireContext()),
                historyExtras
            )
    }
}

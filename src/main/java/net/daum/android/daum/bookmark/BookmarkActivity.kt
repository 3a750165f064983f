/*
 * Hosts a bookmark list screen under a toolbar and passes the list fragment's result on as this
 * activity's result. onCreate first registers a listener for the "bookmark_request_key" fragment
 * result, then adds BookmarkListFragment built from the ListParams in the launching intent. When a
 * result arrives, any BookmarkListResult is copied into a RESULT_OK intent, and the activity
 * finishes whether or not one was found. The toolbar's up arrow is routed through
 * handleBackPressed.
 */
package net.daum.android.daum.bookmark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.data.ListParams
import net.daum.android.daum.core.ui.utils.handleBackPressed
import net.daum.android.daum.ui.bookmark.list.BookmarkListFragment
import net.daum.android.daum.ui.bookmark.list.BookmarkListResult

@AndroidEntryPoint
class BookmarkActivity : Hilt_BookmarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_pain_with_toolbar)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The listener is tied to this activity's lifecycle. A bundle without a parsable
        // BookmarkListResult still finishes the activity, leaving the default canceled result.
        supportFragmentManager.setFragmentResultListener("bookmark_request_key", this) { _, bundle ->
            val result: BookmarkListResult? =
                BundleCompat.getParcelable(bundle, "bookmark_list_result", BookmarkListResult::class.java)
            if (result != null) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("bookmark_list_result", result)
                })
            }
            finish()
        }


        val params = intent?.let {
            IntentCompat.getParcelableExtra(it, "bookmark.list.params", ListParams::class.java)
        }
        // The tag lookup stops a recreated activity from adding a second copy of the fragment,
        // since the fragment manager has already restored it. Without params, nothing is added and
        // the container stays empty.
        if (params != null && supportFragmentManager.findFragmentByTag("BookmarkListFragment") == null) {
            val fragment = BookmarkListFragment.newInstance(params)
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_container,
                    fragment,
                    "BookmarkListFragment"
                )
                .commit()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is consumed here and delegated to handleBackPressed instead of the
            // default up navigation.
            android.R.id.home -> {
                handleBackPressed(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)

    }

    companion object {}
}

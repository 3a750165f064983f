/*
 * Hosts BookmarkEditFragment under a toolbar so a page opened in the browser can be saved as a
 * bookmark. createIntent packs EditParams under "bookmark.edit.params", and onCreate reads them
 * back. When they are missing, it logs the intent through MatrixWrapper but still creates the
 * fragment with null params.
 */
package net.daum.android.daum.bookmark

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.data.EditParams
import net.daum.android.daum.browser.BrowserActivity

@AndroidEntryPoint
internal class BookmarkAddActivity : Hilt_BookmarkAddActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_pain_with_toolbar)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val editParams = intent?.let {
            IntentCompat.getParcelableExtra(it, "bookmark.edit.params", EditParams::class.java)
        }

        if (editParams == null) {
            MatrixWrapper.log("bookmark edit : EditParams is null, intent = ${intent}")
        }

        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment and adding it again would stack a duplicate. Making it the primary
        // navigation fragment gives its child fragment manager precedence for back navigation.
        if (savedInstanceState == null) {
            val bookmarkEditFragment = BookmarkEditFragment.newInstance(editParams)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, bookmarkEditFragment)
                setPrimaryNavigationFragment(bookmarkEditFragment)
                commit()
            }
        }
    }

    companion object {
        fun createIntent(parent: BrowserActivity, editParams: EditParams): Intent {
            val intent = Intent(parent, BookmarkAddActivity::class.java)
            // SINGLE_TOP reuses an instance that is already on top, and REORDER_TO_FRONT brings an
            // existing instance forward instead of starting another.
            return intent
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("bookmark.edit.params", editParams)
        }
    }
}

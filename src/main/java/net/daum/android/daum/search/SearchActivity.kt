/*
 * Hosts a single SearchFragment that carries the search screen, reusing the fragment the manager
 * restored or creating one from the SearchIntentExtras parcelable in the intent. New intents and
 * finishing are forwarded to that fragment. finish closes at once only when the fragment reports
 * it can exit, and otherwise asks it to run its exit transition. startActivity launches the screen
 * through an in-package action with single-top and reorder-to-front flags, so a running instance
 * receives onNewIntent instead of a second copy.
 */
package net.daum.android.daum.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.R
import net.daum.android.daum.util.IntentUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    private lateinit var searchFragment: SearchFragment

    override fun finish() {
        if (searchFragment.isExit()) {
            super.finish()
            overridePendingTransition(0, 0)
        } else {
            searchFragment.finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? SearchFragment)?.also {
            searchFragment = it
        } ?: run {
            // A missing extra, or one of another type, becomes null and is passed to newInstance
            // as is.
            val extras = intent.getParcelableExtra<Parcelable>("search.intent.extras") as? SearchIntentExtras
            searchFragment = SearchFragment.newInstance(extras).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, it, null)
                    .commit()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        searchFragment.onNewIntent(intent)
    }

    override fun getActivityName(): String? {
        return "SEARCH"
    }

    companion object {
        fun startActivity(context: Context, extras: SearchIntentExtras = SearchIntentExtras()) {
            val intent = Intent(INTENT_ACTION_SEARCH).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION
                setPackage(context.packageName)
                putExtra("search.intent.extras", extras)
            }
            KakaoTVPlayerUtils.showFloatingViewerForceIfPossible(context)
            IntentUtils.startActivity(context, intent)
        }

        private const val INTENT_ACTION_SEARCH = "net.daum.android.daum.SEARCH"
    }
}

/*
 * Opens the special search history screen on the tab that matches the given history type.
 */
package net.daum.android.daum.features.specialsearch

import android.content.Context
import android.content.Intent
import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage

object SpecialSearchFeature {

    fun openSpecialSearchHistory(
        context: Context,
        type: SpecialSearch.History,
    ) {
        // These flags bring an existing history activity forward rather than stacking another
        // copy.
        val intent = Intent(context, SpecialSearchHistoryActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP,
            )

        // Each History type maps to exactly one page; a new type must be added here.
        val start = when (type) {
            SpecialSearch.Code -> SpecialSearchHistoryPage.Code
            SpecialSearch.Flower -> SpecialSearchHistoryPage.Flower
            SpecialSearch.Music -> SpecialSearchHistoryPage.Music
        }

        // The page is sent as its enum name under this key, so the receiver must read the same
        // key.
        intent.putExtra("key.special.search.history.start.page", start.name)
        context.startActivity(intent)
    }
}

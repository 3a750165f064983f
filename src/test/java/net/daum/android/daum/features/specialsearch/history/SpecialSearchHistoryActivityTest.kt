/*
 * Opens the special-search history through the feature's own entry point from a bare caller
 * activity, builds the history screen from the intent it recorded, and checks the page the view
 * model starts on.
 */
package net.daum.android.daum.features.specialsearch.history

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature
import net.daum.android.daum.features.specialsearch.history.model.SpecialSearchHistoryPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The special-search history: opened for the flower search, the screen starts on the flower page. */
@RunWith(RobolectricTestRunner::class)
class SpecialSearchHistoryActivityTest {

    @Test
    fun flowerHistoryOpensOnTheFlowerPage() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SpecialSearchFeature.openSpecialSearchHistory(caller, SpecialSearch.Flower)
        // Robolectric records the started intent instead of launching it.
        val intent = shadowOf(caller).nextStartedActivity

        val activity = Robolectric.buildActivity(SpecialSearchHistoryActivity::class.java, intent).setup().get()
        // Runs work the screen posted during setup, so the view model's state is settled before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(activity)[SpecialSearchHistoryViewModel::class.java]
        assertEquals(SpecialSearchHistoryPage.Flower, viewModel.state.value.uiState.currentPage)
    }
}

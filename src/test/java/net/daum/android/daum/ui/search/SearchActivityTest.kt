/*
 * Feeds a query into the search screen's view model, runs the search, and checks the browser
 * intent it starts carries the query in its URL.
 */
package net.daum.android.daum.ui.search

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen: a typed query, searched, opens its results in the browser. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun searchingAQueryOpensItsResultsInTheBrowser() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // the screen's view model, from the activity's store (the one the screen's hiltViewModel() takes)
        val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        viewModel.onTextValueChange(TextFieldValue("weather"))
        viewModel.onClickSearchButton()
        // Twenty rounds of 100 ms give 2 seconds of looper time for the search to start the
        // browser.
        for (i in 0 until 20) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // Null if nothing was started, which the next check reports.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, opened?.component?.className)
        val request = IntentCompat.getParcelableExtra(opened!!, BrowserActivity.EXTRA_REQUEST, BrowserRequest.OpenUrl::class.java)
        // On failure the message shows the whole URL.
        assertTrue(request!!.url, request.url.contains("q=weather"))
    }
}

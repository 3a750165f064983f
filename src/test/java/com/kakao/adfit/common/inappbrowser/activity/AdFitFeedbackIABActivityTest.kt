/*
 * Opens the feedback activity with an opt-out page type and a page URL in its intent, lets
 * Robolectric run it through setup, then finds its web view in the window's view tree and checks,
 * through the web view's shadow, that the URL it last loaded is the one passed in.
 */
package com.kakao.adfit.common.inappbrowser.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.kakao.adfit.ads.AdFitFeedbackWebPageContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad feedback page: a request with a known page type opens its page in the screen's web view. */
@RunWith(RobolectricTestRunner::class)
class AdFitFeedbackIABActivityTest {

    @Test
    fun optOutRequestLoadsItsPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdFitFeedbackIABActivity::class.java)
            .putExtra("page_type", AdFitFeedbackWebPageContract.PageType.OPT_OUT)
            .putExtra("page_url", "https://ad.example.net/opt-out")
        val activity = Robolectric.buildActivity(AdFitFeedbackIABActivity::class.java, intent).setup().get()

        val web = activity.window.decorView.findWebView()!!
        assertEquals("https://ad.example.net/opt-out", shadowOf(web).lastLoadedUrl)
    }

    /**
     * Depth-first search: returns this view if it is a WebView, else the first match among its
     * children in index order, else null, which the !! above turns into a failure.
     */
    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}

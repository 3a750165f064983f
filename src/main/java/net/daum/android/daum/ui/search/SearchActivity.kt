/*
 * Hosts the Compose search screen and connects its callbacks to Android. start builds the launch
 * intent with the extras under "search.intent.extras", calls the floating viewer utility, then
 * launches. onCreate wraps SearchScreen in DaumTheme and wires back presses to the back-press
 * dispatcher. Opening a URL starts BrowserActivity and finishes this activity, so back from the
 * browser does not return here. Another callback starts CsActivity with true, and the last
 * announces a count to accessibility services.
 */
package net.daum.android.daum.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint

import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.utils.IntentUtils
import net.daum.android.daum.ui.cs.CsActivity
import net.daum.android.daum.util.KakaoTVPlayerUtils

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
    companion object {
        fun start(context: Activity, searchIntentExtras: SearchIntentExtras) {
            // SINGLE_TOP reuses an instance already on top, and REORDER_TO_FRONT moves an existing
            // instance in the task to the front instead of stacking a second one.
            val intent = Intent(context, SearchActivity::class.java)
                .setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                )
                .putExtra("search.intent.extras", searchIntentExtras)

            KakaoTVPlayerUtils.showFloatingViewer(context)
            IntentUtils.startActivitySafely(context, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            DaumTheme {
                SearchScreen(
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                    openUrl = { url, title ->
                        BrowserActivity.start(this@SearchActivity, BrowserRequest.OpenUrl(url, title))
                        finish()
                    },
                    startCsActivity = { CsActivity.start(this@SearchActivity, true) },
                    announceForAccessibility = { size ->
                        val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

                        if (am != null && am.isEnabled) {
                            // The manager must exist and be enabled because sendAccessibilityEvent
                            // throws when accessibility is off. The count is formatted into the
                            // string, so a size of 3 goes in as "3".
                            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply {
                                className = "javaClass"
                                packageName = this@SearchActivity.packageName
                                text.add(getString(R.string.search_suggest_result_accessibility, size.toString()))
                            }

                            am.sendAccessibilityEvent(event)
                        }
                    },
                )
            }
        }
    }
}

/*
 * Writes a bookmark through Room into the database file Bookmark.db and closes it. It then opens
 * the list screen and polls until a laid-out row shows the saved title. Finally it clicks that row
 * and reads the screen's result intent. showsText walks a row's view tree for a TextView with
 * exactly that text.
 */
package net.daum.android.daum.features.bookmark

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import net.daum.android.daum.R
import net.daum.android.daum.core.database.browser.BookmarkDbModel
import net.daum.android.daum.core.database.browser.BrowserDatabase
import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bookmark list: a saved page is listed at the top level, and picking it hands its address back as the screen's result. */
@RunWith(RobolectricTestRunner::class)
class BookmarkActivityTest {

    @Test
    fun savedPageIsListedAndPickingItReturnsItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        // A file-backed database, not an in-memory one, so the row outlives this handle.
        val db = Room.databaseBuilder(app, BrowserDatabase::class.java, "Bookmark.db").build()
        val now = System.currentTimeMillis()
        runBlocking {
            // Inserted under runBlocking, so the row is written before the activity starts.
            db.bookmarkDao().insert(BookmarkDbModel(null, "Weather today", "https://m.example.net/weather", false, 0, 0, false, now, now, false, null, null, null))
        }
        db.close()

        val intent = Intent(app, BookmarkActivity::class.java).putExtra("bookmark.list.params", ListParamsUiModel())
        val activity = Robolectric.buildActivity(BookmarkActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.bookmark_list)
        var row: View? = null
        // At most 200 rounds with 20 ms sleeps give background loading about four seconds of real
        // time.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each round forces a measure and layout at a fixed 480×800, so the list attaches its
            // visible rows as children before they are searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.showsText("Weather today") }
            if (row != null) break
            Thread.sleep(20)
        }
        assertNotNull(row)

        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result is read under the key "bookmark_request_key"; a missing extra gives null and
        // fails at the !! below.
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, "bookmark_request_key", BookmarkListResultUiModel::class.java)
        assertEquals("https://m.example.net/weather", result!!.url)
    }

    /**
     * Recursive, depth-first: a TextView compares its whole text, a ViewGroup searches its
     * children, and any other view never matches.
     */
    private fun View.showsText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).showsText(text) }
        else -> false
    }
}

/*
 * Writes one history row into the browser's Room database, opens the history screen, finds the row
 * showing its title, clicks it, and checks the result intent carries the row's URL. The helper
 * showsText searches a row's view tree for the title.
 */
package net.daum.android.daum.history

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import net.daum.android.daum.core.database.browser.BrowserDatabase
import net.daum.android.daum.core.database.browser.BrowserHistoryDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The browsing history: a visited page is listed, and picking it hands its address back to the screen that asked. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @Test
    fun visitedPageIsListedAndPickingItReturnsItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        // the browser's history as the browser leaves it in its database
        val db = Room.databaseBuilder(app, BrowserDatabase::class.java, "Bookmark.db").build()
        val now = System.currentTimeMillis()
        runBlocking {
            // The DAO insert is a suspend call, hence runBlocking.
            db.historyDao().insert(BrowserHistoryDbModel(null, "Weather today", "https://m.example.net/weather", now, now, 1, false))
        }
        // Closing releases this connection before the screen opens its own.
        db.close()

        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(android.R.id.list)
        var row: View? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric does not lay out views, so the list is measured and laid out at 480 by
            // 800 each round to make the RecyclerView bind its visible rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.showsText("Weather today") }
            if (row != null) break
            Thread.sleep(20)
        }
        assertNotNull(row)

        // The click must land on the row view itself, since that is where the item's click handler
        // sits.
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = IntentCompat.getParcelableExtra(shadowOf(activity).resultIntent, HistoryActivity.KEY_RESULT, HistoryResult::class.java)
        assertEquals("https://m.example.net/weather", result!!.url)
    }

    /**
     * Depth-first search: true when this view, or any view inside it, is a TextView whose text
     * equals the given text exactly.
     */
    private fun View.showsText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).showsText(text) }
        else -> false
    }
}

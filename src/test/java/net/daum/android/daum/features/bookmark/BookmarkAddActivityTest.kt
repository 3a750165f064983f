/*
 * Opens the add screen with a title and an address, waits until confirm is enabled, clicks it, and
 * waits for the screen to finish. It then opens the bookmark database again to read the row saved
 * under that address. waitFor idles the main looper and sleeps 20 ms between checks, for at most
 * 200 rounds.
 */
package net.daum.android.daum.features.bookmark

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import net.daum.android.daum.R
import net.daum.android.daum.core.database.browser.BrowserDatabase
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Adding a bookmark for a page: the page's title and address are saved in the bookmark database, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class BookmarkAddActivityTest {

    @Test
    fun confirmSavesThePageAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BookmarkAddActivity::class.java)
            .putExtra("bookmark.edit.params", EditParamsUiModel("Weather today", "https://m.example.net/weather"))
        val activity = Robolectric.buildActivity(BookmarkAddActivity::class.java, intent).setup().get()
        val confirm = activity.findViewById<Button>(R.id.button_confirm)
        waitFor { confirm.isEnabled }

        confirm.performClick()
        waitFor { activity.isFinishing }

        // Opened only after the screen has finished, when the save is expected to be written.
        val db = Room.databaseBuilder(app, BrowserDatabase::class.java, "Bookmark.db").build()
        val saved = runBlocking { db.bookmarkDao().getByUrl("https://m.example.net/weather") }
        db.close()
        // A missing row gives null through saved?.title, so the assertion fails instead of
        // throwing.
        assertEquals("Weather today", saved?.title)
    }

    /**
     * The final assertTrue reports a condition that never held as a test failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}

/*
 * Builds the tag edit screen from an intent carrying one saved item and waits until the screen
 * shows that item's title.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tag edit screen of a saved item: it opens on the item handed to it, named by its title. */
@RunWith(RobolectricTestRunner::class)
class ZzimTagEditActivityTest {

    @Test
    fun opensOnTheItemItWasGiven() {
        val app = RuntimeEnvironment.getApplication()
        // The third argument, "Seoul trip", is the title the final assertion expects on screen.
        val item = ZzimUiModel("1", "https://m.example.net/story", "Seoul trip", 0L, "", "news", "channel", listOf("travel"), 0L)
        // The item reaches the screen only through the "edit.tag.params" extra.
        val intent = Intent(app, ZzimTagEditActivity::class.java).putExtra("edit.tag.params", EditTagParamsUiModel(item))
        val activity = Robolectric.buildActivity(ZzimTagEditActivity::class.java, intent).setup().get()

        val title = activity.findViewById<TextView>(R.id.content_title)
        // The title may be filled in by work off the main thread, so this polls up to 100 times,
        // idling the looper and sleeping 20 ms, and stops once text appears.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (title.text.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals("Seoul trip", title.text.toString())
    }
}

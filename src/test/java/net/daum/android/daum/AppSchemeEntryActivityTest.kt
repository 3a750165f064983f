package net.daum.android.daum

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import java.time.Duration
import net.daum.android.daum.core.ui.initialization.InitializationActivity
import net.daum.android.daum.core.ui.initialization.InitializationScreenState
import net.daum.android.daum.core.ui.initialization.InitializationViewModel
import net.daum.android.daum.migration.MigrationInitializer
import net.daum.android.daum.ui.cs.CsActivity
import net.daum.android.daum.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A daumapps:// URL from outside: the entry resolves it through scheme/ and hands it to AppSchemeActivity, which first has
 * the start-up screen run (the walk-through is not seen yet) and opens the scheme's screen once that is done. A web page
 * that another app hands over is recorded with that app for the CS screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppSchemeEntryActivityTest {

    @Test
    fun settingsSchemeOpensTheSettingsAfterTheStartUp() {
        val app = RuntimeEnvironment.getApplication()
        MigrationInitializer().create(app)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("daumapps://open?category=settings"))
        val entry = Robolectric.buildActivity(AppSchemeEntryActivity::class.java, view).setup().get()
        idle()
        val handOver = shadowOf(entry).nextStartedActivity
        assertEquals(AppSchemeActivity::class.java.name, handOver.component?.className)

        val scheme = Robolectric.buildActivity(AppSchemeActivity::class.java, handOver).setup().get()
        idle()
        val startUpIntent = shadowOf(scheme).nextStartedActivityForResult?.intent
        assertEquals(InitializationActivity::class.java.name, startUpIntent?.component?.className)

        val startUp = Robolectric.buildActivity(InitializationActivity::class.java, startUpIntent).setup().get()
        val startUpModel = ViewModelProvider(startUp)[InitializationViewModel::class.java]
        waitFor { startUpModel.state.value is InitializationScreenState.WalkThrough }
        // the walk-through's last button
        startUpModel.consumeWalkThrough()
        waitFor { scheme.isFinishing }
        // the start-up screen's own start is on the same list of started activities
        val started = generateSequence { shadowOf(scheme).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), SettingActivity::class.java.name in started)
    }

    @Test
    fun pageHandedByAnotherAppIsListedOnTheCsScreen() {
        val app = RuntimeEnvironment.getApplication()
        MigrationInitializer().create(app)
        // what FirebaseInitProvider does on a device before the application starts (the CS screen reads FirebaseMessaging)
        FirebaseApp.initializeApp(app)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.example.net/news"))
            .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.example.reader"))
        val entry = Robolectric.buildActivity(AppSchemeEntryActivity::class.java, view).setup().get()
        idle()
        assertEquals(AppSchemeActivity::class.java.name, shadowOf(entry).nextStartedActivity?.component?.className)

        val cs = Robolectric.buildActivity(CsActivity::class.java).setup().get()
        waitFor { cs.viewModel.value.schemeHistories.value.list.isNotEmpty() }
        val item = cs.viewModel.value.schemeHistories.value.list.single()
        assertEquals("com.example.reader", item.packageName)
        assertEquals("https://m.example.net/news", item.requestUrl)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}

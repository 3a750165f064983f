package net.daum.android.daum

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import net.daum.android.daum.core.ui.initialization.InitializationActivity
import net.daum.android.daum.core.ui.initialization.InitializationScreenState
import net.daum.android.daum.core.ui.initialization.InitializationViewModel
import net.daum.android.daum.migration.MigrationInitializer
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
 * the start-up screen run (the walk-through is not seen yet) and opens the scheme's screen once that is done.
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

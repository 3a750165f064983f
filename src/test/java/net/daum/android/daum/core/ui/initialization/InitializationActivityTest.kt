package net.daum.android.daum.core.ui.initialization

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import net.daum.android.daum.migration.MigrationInitializer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start-up screen on a fresh install: once the start's migrations are done it shows the walk-through, and once that is seen it closes with OK. */
@RunWith(RobolectricTestRunner::class)
class InitializationActivityTest {

    @Test
    fun freshInstallShowsTheWalkThroughThenCloses() {
        // what the manifest's InitializationProvider runs at start (Robolectric creates no provider; androidx.startup's
        // AppInitializer is process-wide and would not run it again after another test)
        MigrationInitializer().create(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(InitializationActivity::class.java).setup().get()
        // the screen's own view model, from the activity's store
        val viewModel = ViewModelProvider(activity)[InitializationViewModel::class.java]
        waitFor { viewModel.state.value is InitializationScreenState.WalkThrough }

        // the walk-through's last button
        viewModel.consumeWalkThrough()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            // the main clock moves on too: the updating screen stays up for at least two seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}

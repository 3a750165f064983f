/*
 * Drives a fresh launch through three screens under Robolectric. Each next activity is built from
 * the intent the previous one started, and its target class is checked. The migration step is run
 * by hand before any activity exists. The start-up screen's view model is then pushed past its
 * walk-through, and the home activity's single home fragment must reach the resumed state. Every
 * stage waits through waitFor, which moves the main looper's clock so delayed posts and timers
 * run.
 */
package net.daum.android.daum

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import net.daum.android.daum.core.ui.initialization.InitializationActivity
import net.daum.android.daum.core.ui.initialization.InitializationRequest
import net.daum.android.daum.core.ui.initialization.InitializationScreenState
import net.daum.android.daum.core.ui.initialization.InitializationViewModel
import net.daum.android.daum.home.HomeActivity
import net.daum.android.daum.home.HomeFragment
import net.daum.android.daum.migration.MigrationInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The launcher: on a fresh install it hands the start to the start-up screen, which redirects to the home screen once
 * the migration and the walk-through are done; the home page comes up.
 */
@RunWith(RobolectricTestRunner::class)
class DaumActivityTest {

    @Test
    fun freshStartGoesThroughTheStartUpToTheHomeScreen() {
        // Runs the migration step that the start-up flow waits on, before any activity of the flow
        // is built.
        MigrationInitializer().create(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(DaumActivity::class.java).setup().get()
        // The launcher hands the start on by finishing itself, so its started intent is read only
        // once it is finishing.
        waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(InitializationActivity::class.java.name, next.component?.className)
        @Suppress("DEPRECATION")
        val redirect = next.getParcelableExtra<InitializationRequest.Redirect>("initialization_request")
        assertEquals(HomeActivity::class.java.name, redirect?.component?.className)

        // Built from the very intent the launcher started, so the start-up screen sees the
        // redirect extra.
        val startUp = Robolectric.buildActivity(InitializationActivity::class.java, next).setup().get()
        // The provider reads from the activity's own store, so this is the instance the screen
        // uses.
        val startUpModel = ViewModelProvider(startUp)[InitializationViewModel::class.java]
        waitFor { startUpModel.state.value is InitializationScreenState.WalkThrough }
        // the walk-through's last button
        startUpModel.consumeWalkThrough()
        waitFor { startUp.isFinishing }
        val homeIntent = shadowOf(startUp).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor { page.viewLifecycleOwnerLiveData.value != null }
        // Ten more 100 ms steps move the main clock another second after the view exists, so the
        // page's posted work runs before the lifecycle check.
        for (i in 0 until 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(page.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }

    /**
     * Polls at most 200 times. Each round moves the main looper 100 ms and runs what is due, then
     * sleeps 20 ms of real time for background threads. The final assertTrue fails the test if the
     * condition never held.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}

package net.daum.android.daum.features.community.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import net.daum.android.daum.AppSchemeActivity
import net.daum.android.daum.AppSchemeEntryActivity
import net.daum.android.daum.core.ui.initialization.InitializationActivity
import net.daum.android.daum.core.ui.initialization.InitializationScreenState
import net.daum.android.daum.core.ui.initialization.InitializationViewModel
import net.daum.android.daum.migration.MigrationInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CommunityTabViewModel

/**
 * daumapps://agora from outside: after the start-up screen, the scheme opens AgoraActivity at the community tab, whose
 * screen gets its view model from Hilt and keeps running.
 */
@RunWith(RobolectricTestRunner::class)
class AgoraActivityTest {

    @Test
    fun agoraSchemeOpensTheCommunityTab() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates no content providers, so the migration initializer is run here by
        // hand.
        MigrationInitializer().create(app)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("daumapps://agora"))
        val entry = Robolectric.buildActivity(AppSchemeEntryActivity::class.java, view).setup().get()
        idle()
        // Robolectric records started activities instead of launching them, so each next screen is
        // built from the recorded intent.
        val handOver = shadowOf(entry).nextStartedActivity
        val scheme = Robolectric.buildActivity(AppSchemeActivity::class.java, handOver).setup().get()
        idle()
        // The scheme activity starts the start-up screen for a result, so it is read from the
        // for-result queue.
        val startUpIntent = shadowOf(scheme).nextStartedActivityForResult?.intent
        val startUp = Robolectric.buildActivity(InitializationActivity::class.java, startUpIntent).setup().get()
        val startUpModel = ViewModelProvider(startUp)[InitializationViewModel::class.java]
        // The walk-through state is posted asynchronously, so the test polls for it.
        waitFor { startUpModel.state.value is InitializationScreenState.WalkThrough }
        startUpModel.consumeWalkThrough()
        waitFor { scheme.isFinishing }
        // Drains the started-activity queue until it returns null and keeps the first intent aimed
        // at AgoraActivity, skipping any other screens started on the way.
        val agoraIntent = generateSequence { shadowOf(scheme).nextStartedActivity }
            .firstOrNull { it.component?.className == AgoraActivity::class.java.name }
        // If no AgoraActivity intent was found, the extra reads as null and this fails.
        assertEquals("community_tab", agoraIntent?.getStringExtra("start_destination"))

        // a failure in a recomposition or an effect reaches the main thread's handler, not the test
        val failures = mutableListOf<Throwable>()
        val mainThread = Thread.currentThread()
        val handler = mainThread.uncaughtExceptionHandler
        // The original handler is saved first and put back in the finally block, so later tests
        // keep the default behaviour.
        mainThread.setUncaughtExceptionHandler { _, e -> failures += e }
        val agora = try {
            Robolectric.buildActivity(AgoraActivity::class.java, agoraIntent).setup().get()
                // some seconds of the tab's effects and recompositions (signed out: the top bar offers the login)
                .also { for (i in 0 until 40) idle() }
        } finally {
            mainThread.uncaughtExceptionHandler = handler
        }
        assertTrue(failures.toString(), failures.isEmpty())
        // ViewModelProvider stores a view model under this prefix plus the class's canonical name,
        // so the key shows the model was created in this activity's store.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CommunityTabViewModel::class.java.canonicalName
        assertTrue(agora.viewModelStore.keys().toString(), key in agora.viewModelStore.keys())
        assertFalse(agora.isFinishing)
    }

    /**
     * Advances the main looper's clock by 100 ms, running every task that falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Runs up to 200 rounds of 100 ms of looper time plus 20 ms of real sleep for background
     * threads, and fails on the final check if the condition never held.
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

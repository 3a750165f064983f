package net.daum.android.daum.features.zzim

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import net.daum.android.daum.R
import net.daum.android.daum.features.zzim.list.ZzimListFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The zzim screen opens on its list: the toolbar over a navigation host whose first page is the zzim list. */
@RunWith(RobolectricTestRunner::class)
class ZzimActivityTest {

    @Test
    fun opensOnTheZzimList() {
        val activity = Robolectric.buildActivity(ZzimActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ZzimListFragment)
    }
}

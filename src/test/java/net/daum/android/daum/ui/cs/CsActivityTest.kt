package net.daum.android.daum.ui.cs

import android.os.Build
import android.os.Looper
import com.google.firebase.FirebaseApp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The customer-service screen: it lists the device and login facts that the user sends to customer service. */
@RunWith(RobolectricTestRunner::class)
class CsActivityTest {

    @Test
    fun listsTheDeviceAndLoginFacts() {
        // what FirebaseInitProvider does on a device before the application starts (Robolectric creates no provider)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(CsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val info = activity.viewModel.value.infoState.value.infoMap
        assertEquals(Build.MODEL, info[DaumString.Resource(R.string.cs_device_model)])
        assertEquals(Build.VERSION.RELEASE, info[DaumString.Resource(R.string.cs_android_version)])
        assertEquals("false", info[DaumString.Resource(R.string.cs_login_status)])
    }
}

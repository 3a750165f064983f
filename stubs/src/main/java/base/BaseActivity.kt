// Stand-in for the Kakao SDK's web sign-in screen base, which no registry serves here.
// A sign-in service is not rebuilt: the screen opens no page, answers its caller's result
// receiver with RESULT_CANCELED and closes.
package base

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import androidx.core.os.BundleCompat

abstract class BaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getBundleExtra("key.bundle")
            ?.let { BundleCompat.getParcelable(it, "key.result.receiver", ResultReceiver::class.java) }
            ?.send(RESULT_CANCELED, null)
        finish()
    }
}

/*
 * Reads an ad page type and a new configuration from intents through the class-typed extra
 * getters, which check the stored value's type.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import com.kakao.adfit.ads.AdFitFeedbackWebPageContract
import com.naver.gfpsdk.internal.mediation.nativead.FullScreenAdReceiver

/** The typed extra lookups of API 33. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal object IntentApi33 {
    /**
     * Null when the extra is missing or not of the given class.
     */
    @JvmStatic
    fun getPageTypeExtra(intent: Intent): AdFitFeedbackWebPageContract.PageType? =
        intent.getSerializableExtra("page_type", AdFitFeedbackWebPageContract.PageType::class.java)

    @JvmStatic
    fun getConfiguration(intent: Intent): Configuration? =
        intent.getParcelableExtra(FullScreenAdReceiver.NEW_CONFIG_EXTRA, Configuration::class.java)
}

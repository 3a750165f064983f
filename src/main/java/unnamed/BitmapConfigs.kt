package unnamed

import android.graphics.Bitmap
import android.os.Build

object BitmapConfigs {
    /** True for Bitmap.Config.HARDWARE, which exists from API 26. */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

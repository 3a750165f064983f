package unnamed

import android.graphics.Bitmap
import android.os.Build

object BitmapConfigDefaults {
    /** The bitmap config an image load uses unless told otherwise: hardware where the platform has it (API 26). */
    @JvmField
    val DEFAULT: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
}

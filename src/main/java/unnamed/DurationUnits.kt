package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * The ads SDK's density conversion: a length in dp as pixels on the context's display (2.5 dp on a
 * 3.0 density display gives 7.5 px).
 */
object DurationUnits {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

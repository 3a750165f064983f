/*
 * k7 holds the first Activity among the values that ygf.l returns for the context. a() returns
 * i7(this), c() always throws, and f() finishes that Activity, returning false when none was
 * found.
 */
package unnamed

import android.app.Activity
import android.content.Context

@fdc("activity")
open class k7(
    context: Context
) : gdc() {
    val c: Activity? = ygf.l(
        context,
        j7.c0
    ).firstOrNull { it is Activity } as? Activity

    final override fun a(): ecc = i7(this)

    final override fun c(
        destination: ecc,
    ): ecc {
        destination as i7
        throw IllegalStateException("Destination ${destination.e0} does not have an Intent set.")
    }

    final override fun f(): Boolean {
        return c?.let {
            it.finish()
            true
        } ?: false
    }
}

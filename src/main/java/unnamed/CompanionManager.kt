package unnamed

import android.content.Context

/**
 * The click handler of the GFP ads: given the landing URLs of a click, in the order to try them, it
 * opens one and returns true, or returns false when it opened none. An adapter uses its own handler,
 * or the SDK's default one.
 */
interface CompanionManager {
    fun handleClick(context: Context, vararg urls: String): Boolean
}

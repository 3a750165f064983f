/*
 * A plain stand-in for the parts of the mobile ads SDK that ServiceHub's lite-SDK constructor reaches (the ads SDK is
 * not rebuilt): the binder of the lite SDK, its adapter creator, its two flags and its log.
 */
package unnamed

import android.os.IBinder
import android.os.IInterface
import android.util.Log
import java.util.function.Supplier

/** Creates the ads adapters: the lite SDK's binder hands one on, and the query info loader is given a new one. */
open class AdapterCreator

/** The lite SDK's binder: its adapter creator, or null. */
interface LiteSdkBinder : IInterface {
    val adapterCreator: AdapterCreator?
}

object LiteSdkBinderStub {
    const val DESCRIPTOR = "com.google.android.gms.ads.internal.client.ILiteSdkInfo"

    /** The binder's local interface when it is a lite SDK binder of this process, else null (no remote proxy here). */
    @JvmStatic
    fun asInterface(binder: IBinder?): LiteSdkBinder? = binder?.queryLocalInterface(DESCRIPTOR) as? LiteSdkBinder
}

/** The lite SDK's flags: off, and no lite SDK version, as without the ads SDK. */
object LiteSdkFlags {
    @JvmField
    val useLiteSdkAdapter: Supplier<Any> = Supplier { false }

    @JvmField
    val liteSdkVersion: Supplier<Any> = Supplier { 0L }
}

object AdsLogger {
    @JvmStatic
    fun error(message: String, error: Throwable) {
        Log.e("Ads", message, error)
    }
}

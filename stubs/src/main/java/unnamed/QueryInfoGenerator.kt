// Stand-in for the query-info part of Google's Mobile Ads SDK (play-services-ads), which no registry reached here
// serves. An ad service is not rebuilt: with no SDK on the device the loader finds no generator, so a query-info
// request ends in the listener's failure ("query info generator is null"); nothing leaves the device.
package unnamed

import android.content.Context
import android.os.RemoteException
import com.google.android.gms.ads.internal.client.zzm
import com.google.android.gms.internal.ads.zzbyy

/** Hears the outcome of one query-info request. */
interface QueryInfoListener {
    fun onFailure(message: String)
}

/** The app's settings for one ad request; the request time is stamped when the query starts. */
class AdRequestInfo {
    var timestampMillis: Long = 0L
}

/** A context handed across the SDK's binder boundary. */
class ContextHandle(val context: Context)

object AdRequestParcels {
    /** The request parcel of info: the SDK's defaults with info's request time. */
    @JvmStatic
    fun toParcel(context: Context, info: AdRequestInfo): zzm = zzm(8, -1L, android.os.Bundle(), -1, ArrayList(), false,
        -1, false, null, null, null, null, android.os.Bundle(), android.os.Bundle(), ArrayList(), null, null, false,
        null, -1, null, ArrayList(), 60000, null, 0, info.timestampMillis)
}

interface QueryInfoGenerator {
    @Throws(RemoteException::class)
    fun generate(context: ContextHandle, request: zzbyy, callback: QueryInfoCallback)
}

/** Passes the generator's answer on to listener. */
class QueryInfoCallback(val listener: QueryInfoListener)

/** Loads the SDK's query-info generator; without the SDK there is none, so load returns null. */
class QueryInfoGeneratorLoader(private val context: Context, private val adapter: Any?) {
    fun load(context: Context, remote: Boolean): Any? = null
}

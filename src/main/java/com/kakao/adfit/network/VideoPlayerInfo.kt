/*
 * Holds an ad's feedback tracker URLs and sends a feedback to each of them through one shared
 * OkHttp client. Each request is queued asynchronously, its result is only logged, and a failing
 * tracker is not retried.
 */
package com.kakao.adfit.network

import android.content.Context
import android.net.Uri
import com.kakao.adfit.nativead.AdItemData
import com.kakao.adfit.visibility.Logger2
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** The feedback trackers of an ad (NativeAdData builds it from the ad's video data). */
class VideoPlayerInfo(context: Context, videoData: AdItemData.VideoData) {

    val trackers: List<String> = videoData.trackers

    companion object {
        /**
         * Created on first use and then shared by every sendFeedback call.
         */
        private val client: OkHttpClient by lazy { OkHttpClient() }

        /**
         * Reports a feedback sent from the AdFit feedback page: each tracker URL of the ad is requested
         * once with the feedback's type and description as query parameters.
         */
        @JvmStatic
        fun sendFeedback(context: Context, trackers: List<String>, type: String, description: String?) {
            for (tracker in trackers) {
                val url = try {
                    // The parameters go after any query the tracker already has. A null
                    // description leaves that parameter out, so only type is added.
                    Uri.parse(tracker).buildUpon()
                        .appendQueryParameter("type", type)
                        .apply { if (description != null) appendQueryParameter("description", description) }
                        .build()
                        .toString()
                } catch (e: Exception) {
                    Logger2.warn("Invalid feedback tracker. [url = $tracker]", e)
                    continue
                }
                val request = try {
                    // OkHttp rejects a URL that is not http or https with
                    // IllegalArgumentException; such a tracker is skipped and the loop goes on.
                    Request.Builder().url(url).get().build()
                } catch (e: IllegalArgumentException) {
                    Logger2.warn("Invalid feedback tracker. [url = $tracker]", e)
                    continue
                }
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Logger2.warn("Failed to send feedback. [url = $url]", e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Closing releases the connection; the status code can still be read
                        // afterwards.
                        response.close()
                        Logger2.debug("Feedback sent. [code = ${response.code}] [url = $url]")
                    }
                })
            }
        }
    }
}

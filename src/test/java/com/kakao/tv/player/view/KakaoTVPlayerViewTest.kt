/*
 * Runs a local HTTP server whose play-info path returns JSON pointing the video location at the
 * server's own WAV path, points the SDK at that server through PhaseData.serverHost, and makes
 * every network look like Wi-Fi. It then loads a VOD request for link 100 into a player view set
 * as a FragmentActivity's content and polls until the view plays. The checks are that the
 * play-info request came first, the WAV was fetched, and playback started.
 */
package com.kakao.tv.player.view

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.kakao.tv.player.DeployPhase
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.listener.SimplePlayerListener
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.phase.PhaseData
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The player view plays a clip: it asks the Katz server for the clip's ready-n-play info, then loads and plays the
 *  stream that the info's video location names (a ten-second PCM WAV file). */
@RunWith(RobolectricTestRunner::class)
class KakaoTVPlayerViewTest {

    @Test
    fun loadsAClipsPlayInfoThenItsStream() {
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The port is known before start because create already binds the socket; the handler
        // needs host to build the video location.
        val host = "http://127.0.0.1:${server.address.port}"
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            val body = when (exchange.requestURI.path) {
                "/katz/v4/app/cliplink/100/readyNplay" ->
                    """{"linkId":"100","uuid":"u1","tid":"t1","videoLocation":{"url":"$host/clip.wav","profile":"MAIN"}}"""
                        .toByteArray()
                else -> wav()
            }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Play-info requests of the SDK now go to this server; the finally block resets the field
        // so the stopped server's port does not carry over to other tests in the same process.
        PhaseData.serverHost = host
        try {
            val app = RuntimeEnvironment.getApplication()
            // on Wi-Fi, where the player's default policy plays at once (on a mobile network it only prepares)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val wifi = ShadowNetworkCapabilities.newInstance()
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // Every network the shadowed manager reports gets these capabilities, so whichever one
            // the player checks reads as Wi-Fi with internet.
            connectivity.allNetworks.forEach { shadowOf(connectivity).setNetworkCapabilities(it, wifi) }
            KakaoTVSDK.init(app, KakaoTVSDK.Config("daum", KakaoTVSDK.Phase.Real, PhaseData(DeployPhase.Real)))
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val view = KakaoTVPlayerView(activity)
            activity.setContentView(view)
            view.setParentLifecycle(activity)
            view.setPlayerListener(object : SimplePlayerListener() {})

            view.loadVideoRequest(VideoRequest.Builder().vod().linkId("100").build(), true)
            for (i in 0 until 6000) { // up to about half a minute: ExoPlayer prepares on its own threads, slower on a loaded machine
                // Each round advances the main looper's clock by a millisecond and runs what is
                // due, then sleeps so the player's other threads get real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
                if (view.isPlaying()) break
                Thread.sleep(5)
            }
            // The play info must be the first request, since the stream's URL comes from its
            // answer.
            assertEquals("/katz/v4/app/cliplink/100/readyNplay", requests.firstOrNull())
            assertTrue(requests.toString(), "/clip.wav" in requests)
            assertTrue(view.isPlaying())
        } finally {
            PhaseData.serverHost = "http://localhost:8089"
            server.stop(0)
        }
    }

    /**
     * A 44-byte little-endian RIFF header for mono 16-bit PCM at 8000 Hz, then 160000 zero bytes:
     * 8000 samples times 2 bytes times 10, which at a byte rate of 16000 per second is ten seconds
     * of silence.
     */
    private fun wav(): ByteArray {
        val rate = 8000
        val data = ByteArray(rate * 2 * 10)
        return java.nio.ByteBuffer.allocate(44 + data.size).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size).put(data)
            .array()
    }
}

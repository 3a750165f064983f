/*
 * Before each test a local HTTP server is started that serves an HLS master playlist with a low
 * and a high variant, their media playlists, and for any other path four transport-stream packets,
 * recording each path and Cookie header; it is stopped after each test. One test runs the plain
 * worker on a .mp4 URL and expects only that file fetched. The other runs the HLS worker on the
 * master playlist and expects the low variant's playlist and both its segments, never the high
 * variant's segment, every request carrying the cookie.
 */
package com.kakao.tv.player.player.worker

import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The player's pre-caching workers, each given a stream URL with its cookie, fetch the stream into the player's cache. */
@RunWith(RobolectricTestRunner::class)
class PreCachingWorkerTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with empty lists; they are
     * synchronized because the server's thread adds to them.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val cookies = Collections.synchronizedList(mutableListOf<String?>())
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        val files = mapOf(
            "/master.m3u8" to "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=300000,RESOLUTION=640x360,CODECS=\"avc1.42c01e\"\nlow.m3u8\n" +
                "#EXT-X-STREAM-INF:BANDWIDTH=3000000,RESOLUTION=1280x720,CODECS=\"avc1.42c01f\"\nhigh.m3u8\n",
            "/low.m3u8" to "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXTINF:2.0,\nlow0.ts\n#EXTINF:2.0,\nlow1.ts\n#EXT-X-ENDLIST\n",
            "/high.m3u8" to "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                "#EXTINF:2.0,\nhigh0.ts\n#EXT-X-ENDLIST\n",
        )
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(path)
            cookies.add(exchange.requestHeaders.getFirst("Cookie"))
            // Four 188-byte MPEG-TS packets, each starting with the 0x47 sync byte; this body
            // answers both the .mp4 path and every .ts path.
            val body = files[path]?.toByteArray() ?: ByteArray(188 * 4) { if (it % 188 == 0) 0x47 else 0 }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun fetchesTheHeadOfAStreamWithTheCookie() {
        assertTrue(runWorker { app, params -> PreCachingWorker(app, params) } is ListenableWorker.Result.Success)
        assertEquals(listOf("/clip.mp4"), requests.distinct())
        assertEquals(setOf("a=1"), cookies.toSet())
    }

    @Test
    fun hlsWorkerDownloadsOnlyTheBestStreamUpToMain() {
        assertTrue(runWorker("/master.m3u8") { app, params -> HlsPreCachingWorker(app, params) } is ListenableWorker.Result.Success)
        // Success can come back before the segments arrive, so this polls up to 400 times, idling
        // the main looper each round so tasks posted to it run, and stops once both low segments
        // were requested.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (requests.containsAll(listOf("/low0.ts", "/low1.ts"))) break
            Thread.sleep(25)
        }
        assertTrue(requests.toString(), requests.containsAll(listOf("/master.m3u8", "/low.m3u8", "/low0.ts", "/low1.ts")))
        assertTrue(requests.toString(), "/high0.ts" !in requests)
        assertEquals(setOf("a=1"), cookies.toSet())
    }

    /**
     * create lets each test choose its worker class while sharing this parameter setup; the input
     * data maps the full URL of path to the cookie a=1.
     */
    private fun runWorker(
        path: String = "/clip.mp4",
        create: (android.content.Context, WorkerParameters) -> androidx.work.CoroutineWorker,
    ): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString(url(path), "a=1").build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() },
        )
        return runBlocking { create(RuntimeEnvironment.getApplication(), params).doWork() }
    }
}

/*
 * Starts a local HTTP server that answers the manifest path with a small DASH manifest and every
 * other path with 64 bytes, then runs the pre-caching worker twice on the manifest's URL while
 * recording each request's path and Cookie header. The first run must fetch the manifest, the init
 * segment and both media segments, all with the cookie. The second run, with the record cleared,
 * must fetch only the manifest.
 */
package com.kakao.tv.player.player.worker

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A DASH stream handed to the pre-caching worker: its manifest is loaded with the given cookie and its init and media
 *  segments are fetched into the player's cache; a second run finds the init segment cached and fetches nothing more. */
@RunWith(RobolectricTestRunner::class)
class DashPreCachingWorkerTest {

    /**
     * Four seconds in two-second segments from startNumber 1, so the template yields seg1.m4s and
     * seg2.m4s after init.mp4; each ${'$'} puts a literal dollar into the raw string to form
     * $Number$.
     */
    private val mpd = """<?xml version="1.0" encoding="UTF-8"?>
        <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT4S" minBufferTime="PT2S">
          <Period id="0" start="PT0S">
            <AdaptationSet mimeType="video/mp4" contentType="video">
              <Representation id="v" bandwidth="100000" width="320" height="180" codecs="avc1.42c00d">
                <SegmentTemplate initialization="init.mp4" media="seg${'$'}Number${'$'}.m4s" startNumber="1" duration="2" timescale="1"/>
              </Representation>
            </AdaptationSet>
          </Period>
        </MPD>"""

    @Test
    fun precachesTheSegmentsOnceWithTheCookie() {
        // Synchronized because the server's handler adds to these on its own thread while the test
        // thread reads them.
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val cookies = Collections.synchronizedList(mutableListOf<String?>())
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(path)
            cookies.add(exchange.requestHeaders.getFirst("Cookie"))
            val body = if (path == "/clip.mpd") mpd.toByteArray() else ByteArray(64) { it.toByte() }
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/clip.mpd"
            assertTrue(runWorker(url) is ListenableWorker.Result.Success)
            assertEquals(listOf("/clip.mpd", "/init.mp4", "/seg1.m4s", "/seg2.m4s"), requests.distinct().sorted())
            // A request without the header would add null to the set, so equality with exactly
            // {a=1} means every request carried the cookie.
            assertEquals(setOf("a=1"), cookies.toSet())

            requests.clear()
            assertTrue(runWorker(url) is ListenableWorker.Result.Success)
            // Only the manifest is fetched again, since the segments are found in the cache the
            // first run filled.
            assertEquals(listOf("/clip.mpd"), requests.distinct())
        } finally {
            server.stop(0)
        }
    }

    private fun runWorker(url: String): ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication()
        val executor = Executors.newSingleThreadExecutor()
        // The input data maps the stream URL to its cookie; the two trailing lambdas stand in for
        // the progress and foreground updaters and throw, so any call to them fails the run.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putString(url, "a=1").build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() },
        )
        // doWork is a suspend function, so runBlocking holds the test thread until it returns.
        return runBlocking { DashPreCachingWorker(app, params).doWork() }
    }
}

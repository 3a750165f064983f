/*
 * Turns VAST tracking URL templates into concrete URLs and sends them as background HTTP requests.
 * sendAll runs expandTemplates, which filters the templates and passes each one to
 * replaceAllMacros. That step merges caller macros with device and app values, substitutes them,
 * then sets any still-unresolved supported bracket macro to -1. Failures are logged and skipped at
 * each stage, so a bad template or call drops only itself.
 */
package com.naver.ads.internal.video

import android.net.Uri
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpRequestProperties
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.AdvertisingIdInfo
import unnamed.Assertions
import unnamed.BackgroundTasks
import unnamed.DefaultResponseParser
import unnamed.ExecutorHolder
import unnamed.FeedConstants
import unnamed.GenericTypes
import unnamed.Logger4
import unnamed.PendingRequest

object VastTrackingHelper {

    const val TAG = "VastCommon"
    const val MAX_URL_LENGTH = 50000
    const val MAX_MACRO_COUNT = 1000


    fun replaceMacros(url: String, macros: Map<String, String?>): String {
        // Null or blank values are dropped, so their placeholders stay in the URL for the later -1
        // pass.
        val validMacros = macros.mapNotNull { entry ->
            val value = entry.value
            if (!value.isNullOrBlank()) {
                entry.key to value
            } else {
                null
            }
        }

        var result = url
        validMacros.forEach { (key, value) ->
            try {
                // Each value is URI-encoded and fills both the [KEY] and %%KEY%% forms. For
                // example, an ADPLAYHEAD of 00:00:05.000 becomes 00%3A00%3A05.000.
                val encodedValue = Uri.encode(value)
                result = result.replace("[$key]", encodedValue)
                result = result.replace("%%${key}%%", encodedValue)
            } catch (e: Exception) {
                Logger4.error(TAG, "Failed to replace macro $key", e)
            }
        }

        return result
    }

    fun generateCacheBuster(): String {
        // Adds 10000000 to a value in [0, 90000000), so the result is always an eight-digit number
        // from 10000000 to 99999999.
        return (10000000 + SecureRandom().nextInt(90000000)).toString()
    }

    fun sendAll(
        urlTemplates: List<String>,
        macros: Map<String, String?>
    ) {
        // Template expansion, request building and sending all run inside one task given to the
        // serial executor.
        BackgroundTasks.execute({
            try {
                // A URL that fails to parse or to build into request properties is dropped by
                // getOrNull rather than ending the batch.
                val requests = expandTemplates(urlTemplates, macros).mapNotNull { url ->
                    kotlin.runCatching {
                        val uri = Uri.parse(url)
                        val headers = HttpHeaders()
                        headers.set("User-Agent", GenericTypes.getUserAgent())
                        val connectTimeoutMillis = 10000
                        val readTimeoutMillis = 10000
                        val callTimeoutMillis = 0
                        Assertions.checkPositive(connectTimeoutMillis, "ConnectTimeoutMillis must be greater than 0.")
                        Assertions.checkPositive(readTimeoutMillis, "ReadTimeoutMillis must be greater than 0.")
                        if (callTimeoutMillis < 0) {
                            throw IllegalArgumentException("CallTimeoutMillis must be greater that or equal to 0.")
                        }
                        HttpRequestProperties(uri, 1, headers, null, connectTimeoutMillis, readTimeoutMillis, true, false, true)
                    }.getOrNull()
                }

                val calls = requests.map { properties ->
                    PendingRequest({ properties }, null, emptyMap())
                }

                calls.forEach { call ->
                    kotlin.runCatching {
                        call.execute(DefaultResponseParser)
                    }.exceptionOrNull()?.let { e ->
                        Logger4.error(TAG, "Failed to execute tracking call", e)
                    }
                }
            } catch (e: Exception) {
                Logger4.error(TAG, "Failed to process tracking URLs", e)
            }
        }, ExecutorHolder.getSerialExecutor())
    }

    fun send(
        urlTemplate: String,
        macros: Map<String, String?>
    ) {
        sendAll(listOf(urlTemplate), macros)
    }

    fun apiFrameworks(): String {
        return "3,5,6,7"
    }

    fun expandTemplates(
        urlTemplates: List<String>,
        macros: Map<String, String?>,
    ): List<String> {



        // Blank templates and templates longer than MAX_URL_LENGTH are discarded before any macro
        // work, and the rest keep their order.
        val validUrls = urlTemplates
            .filter { it.isNotBlank() && it.length <= MAX_URL_LENGTH }


        val resolvedUrls = validUrls.map {
            try {
                replaceAllMacros(it, macros)
            } catch (e: Exception) {
                Logger4.error(
                    TAG,
                    "Failed to process URL template: ${it.take(100)}...",
                    e
                )
                null
            }
        }.filterNotNull()

        return resolvedUrls
    }

    fun extractMacroNames(url: String): List<String> {
        val macros = mutableListOf<String>()
        var startIndex = 0
        var processedCount = 0

        // Scans bracket pairs left to right, at most MAX_MACRO_COUNT times. A name is kept only if
        // it is non-empty, at most 100 characters long and holds no bracket, so [a[b] yields
        // nothing. For example, a=[A]&b=[B]&c=[A] gives [A, B], and the result is capped at 50
        // distinct names.
        while (startIndex < url.length && processedCount < MAX_MACRO_COUNT) {
            processedCount++
            val startBracket = url.indexOf('[', startIndex)
            if (startBracket == -1) break

            val endBracket = url.indexOf(']', startBracket + 1)
            if (endBracket == -1) break

            val macroName = url.substring(startBracket + 1, endBracket)
            if (macroName.isNotEmpty() &&
                !macroName.contains('[') &&
                !macroName.contains(']') &&
                macroName.length <= 100) {
                macros.add(macroName)
            }

            startIndex = endBracket + 1
        }

        return macros.distinct().take(50)
    }

    fun replaceAllMacros(
        url: String,
        macros: Map<String, String?>,
    ): String {
        return try {
            val advertisingIdSource = FeedConstants.defaultValue

            // Built-in values are put after the caller's copy, so they override caller entries
            // that use the same key.
            val macroMap = macros.toMutableMap().apply {
                put("APIFRAMEWORKS", apiFrameworks())
                put("APPBUNDLE", FeedConstants.appInfo.packageName)
                // If the default value is not an AdvertisingIdInfo, the cast throws and the catch
                // below returns the template unchanged.
                val extras = advertisingIdSource as AdvertisingIdInfo
                put("IFA", extras.advertisingId())
                put("IFATYPE", "aaid")
                // Boolean compareTo(false) gives 1 when tracking is limited and 0 otherwise.
                put("LIMITADTRACKING", extras.limitAdTracking.compareTo(false).toString())
                put("DEVICEUA", GenericTypes.getUserAgent())
                put("SERVERSIDE", "0")
                put("TIMESTAMP", currentTimestamp())
                // One cache buster fills all three keys, so their values match within a URL.
                val cb = generateCacheBuster()
                put("CACHEBUSTING", cb)
                put("RANDOM", cb)
                put("random", cb)
            }


            val replaced = replaceMacros(url, macroMap)



            // Only the bracket form is scanned, so a leftover %%KEY%% stays as it is.
            val remainingMacros = extractMacroNames(replaced)


            if (remainingMacros.isEmpty()) {
                replaced
            } else {
                // Known macros that are still unresolved are replaced with "-1"
                val unresolvedMacros = remainingMacros.mapNotNull { macroName ->
                    if (MacroKeys.getSupportedMacros().contains(macroName)) {
                        macroName to "-1"
                    } else {
                        null
                    }
                }
                // Names outside the supported set keep their brackets.
                replaceMacros(replaced, unresolvedMacros.toMap())
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "URL macro replacement failed", e)
            url
        }
    }

    fun currentTimestamp(): String {
        // Formats the time in the device's default time zone, with milliseconds and a numeric
        // offset such as +0900.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        dateFormat.timeZone = TimeZone.getDefault()
        return dateFormat.format(Date())
    }
}

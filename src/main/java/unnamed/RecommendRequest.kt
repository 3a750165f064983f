/*
 * Builds an ad recommend request from device and request data and posts it on the IO dispatcher
 * through FetchRecommendBlock. Audience data is serialized to JSON, gzipped, encrypted and Base64
 * encoded, then placed in the JSON body next to plain fields. The block writes its outcome into
 * shared holders: the response, a status and an action log. Afterwards the function returns the
 * response, or an error built from the status or from the caught exception. The action log is
 * removed from loadListener only when the call finishes without an exception.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.util.Base64

import com.obleria.sdk.model.response.NestAdResponseState

import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

internal suspend fun recommendRequest(
    adUnitConfig: AdUnitConfig,
    adUnitId: String,
    categories: List<String>,
    requestInfo: DeviceInfo4,
    adCount: Int,
    context: Context,
    loadListener: SqlCacheIndexStore?,
    networkClient: Dispatcher2
): Any {
    // Filled by FetchRecommendBlock; still null after the call means the error path on the last
    // line.
    val resultHolder = SerializableBox<NestAdResponseState?>()

    val deviceInfo = ReporterProvider.create()
    // Set before SecureInfo is built, so the encrypted payload always carries an unknown gender
    // and age -1.
    deviceInfo.gender = Gender.UNKNOWN
    deviceInfo.age = -1
    // Starts as UNKNOWN; its code and message become the ApiException when no response arrives.
    val statusHolder = SerializableBox<ResponseStatus>()
        .apply {
        this.value = ResponseStatus.UNKNOWN
    }
    val extraHolder = SerializableBox<HeartCommentCallback?>()
    val url = "${ApiConfig.baseUrl}/api/v3/recommend"

    val headersMap = ImmutableMapBuilder()
    with(headersMap) {
        put("X-Request-Source", "SDK")
        put("X-App-Version", (deviceInfo.packageInfoHolder.value as PackageInfo).versionName)
        put("X-Sdk-Version", "2.14.4")
        // The proxy header is added only when a default scheme is set.
        DefaultPorts.defaultScheme?.let { put("X-Proxy-Host", it) }
    }
    val headers = headersMap.build()

    val appVersion = (deviceInfo.packageInfoHolder.value as PackageInfo).versionName
    val countryCode = requestInfo.countryCode
    val country = requestInfo.region

    val language = deviceInfo.languageHolder.value.code

    val heightPixels =
        deviceInfo.displayMetrics().heightPixels

    val widthPixels =
        deviceInfo.displayMetrics().widthPixels

    val screenResolution = deviceInfo.countryHolder.value
    val networkName = deviceInfo.networkHolder.value

    val isTracking =
        deviceInfo.trackingEnabled.value

    val secureInfo = SecureInfo(
        deviceInfo.loginHolder.value,
        deviceInfo.adid(),
        deviceInfo.gender as Gender,
        deviceInfo.age as Int?
    )

    val audienceParams = requestInfo.properties
    // The audience string goes into the encrypted data only when it is non-empty.
    if (!audienceParams.isNullOrEmpty()) {
        secureInfo.ua = audienceParams
    }

    // Serialized, gzipped, encrypted and URL-safe Base64 encoded; empty on any failure
    val secureParam: String = runCatching {
        val cipher = CipherFactory.newEncryptCipher("YOUR_CIPHER_KEY")
        val jsonString = Serializers.json.encodeToString(SecureInfo.serializer(), secureInfo)
        val data = jsonString.toByteArray(StandardCharsets.UTF_8)
        val compressed = ByteArrayOutputStream(data.size).use { outputStream ->
            GZIPOutputStream(outputStream).use { encoded ->
                encoded.write(data)
                // finish writes the remaining compressed bytes and the gzip trailer, so the array
                // taken next is a complete stream even before the streams close.
                encoded.finish()
                outputStream.toByteArray()
            }
        }
        val cipherText = cipher.doFinal(compressed)
        // URL-safe alphabet with no padding and no line breaks, so the value can sit in a URL or
        // JSON string unchanged.
        Base64.encodeToString(
            cipherText,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }.getOrNull() ?: ""

    // Null when there are no extras; otherwise a map of string to string list encoded as a JSON
    // string inside the body.
    val fieldsJson = requestInfo.extras?.let {
        Serializers.json.encodeToString(MapSerializer(
            String.serializer(), ListSerializer(String.serializer())), it)
    }
    val requestBody = ObleRiaRequestBody(
        adUnitId = adUnitId,
        adCategory = categories,
        adCount = adCount,
        appVersion = appVersion,
        countryCode = countryCode,
        country = country,
        language = language,
        heightPixels = heightPixels,
        widthPixels = widthPixels,
        screenResolution = screenResolution,
        networkName = networkName,
        adTrackingEnabled = isTracking,
        audience = secureParam,
        fields = fieldsJson
    )

    val requestJson = Serializers.json.encodeToString(
        ObleRiaRequestBody.serializer(), requestBody)
    val actionLogHolder = SerializableBox<ActionLog>()
        .apply {
        // Records the request JSON, timeout and URL; its id is later used to remove the entry from
        // loadListener.
        this.value = ActionLog(requestJson, "", adUnitId, requestInfo.timeoutMillis, url)
    }

    try {
        withContext(
            Dispatchers.IO,
            FetchRecommendBlock(
                requestInfo,
                networkClient,
                url,
                headers,
                requestJson,
                loadListener,
                actionLogHolder,
                extraHolder,
                statusHolder,
                resultHolder,
                adCount,
                null
            )
        )
    } catch (exc: Exception) {
        // Any exception from the block becomes a network error returned together with the action
        // log.
        val sdkError = toNetworkError(context, exc)
        return build(sdkError, actionLogHolder.value, loadListener)
    }

    val responseState = resultHolder.value
    // On a completed call the stored log entry is deleted by id.
    loadListener?.deleteById(actionLogHolder.value.id)

    // The response is returned when present; otherwise the result is an ApiException carrying the
    // code and message left in statusHolder.
    return responseState?:build(ApiException(StatusInfo(statusHolder.value.code, statusHolder.value.message)), actionLogHolder.value, loadListener)
}

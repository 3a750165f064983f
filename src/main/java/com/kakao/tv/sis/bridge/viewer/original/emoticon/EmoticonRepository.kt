/*
 * Requests alternative emoticon images from the configured API host. The public loadEmoticonImage
 * turns a descriptor string into a JSON "messages" array. The private overload then POSTs that
 * array with a time header encrypted using the access token. The request runs in a launched
 * coroutine: a successful body is parsed into Emoticon and handed to onSuccess on the main thread,
 * while error responses and exceptions go to onError with onFail.
 */
package com.kakao.tv.sis.bridge.viewer.original.emoticon

import android.annotation.SuppressLint
import android.util.Base64
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.access.HttpProvider
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.KakaoTVSis
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class EmoticonRepository @JvmOverloads constructor() : HttpProvider() {

    /**
     * Used only for non-success responses; the response body becomes the exception message.
     */
    override fun catchError(response: Response) = Exception(response.bodyString)

    fun loadEmoticonImage(
        itemObject: String,
        onSuccess: (Emoticon) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        val emoticons = JSONObject()
        val msgs = JSONArray()
        // Each comma-separated entry becomes one message; for example "1:2:3:4" yields
        // {"item_id":"1","resource_id":"2","item_sub_type":"3","item_ver":"4"}.
        itemObject.split(",").forEach { message ->
            val item = JSONObject()
            // Fields past the fourth are ignored, and missing fields leave their keys absent; an
            // empty input still yields one item with an empty item_id.
            message.split(":").forEachIndexed { index, value ->
                when (index) {
                    0 -> item.put("item_id", value)
                    1 -> item.put("resource_id", value)
                    2 -> item.put("item_sub_type", value)
                    3 -> item.put("item_ver", value)
                }
            }
            msgs.put(item)
        }
        emoticons.put("messages", msgs)

        loadEmoticonImage(emoticons, onSuccess, onFail)
    }

    @SuppressLint("GetInstance")
    private fun loadEmoticonImage(
        emoticons: JSONObject,
        onSuccess: (Emoticon) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        val requestUri = UrlBuilder.builder()
                .host(KakaoTVSDK.config.phaseData.klimtHost)
                .path(EMOTICON_API_PATH)
                .query("service", KakaoTVSDK.config.service)
                .build().toUriString()

        PlayerLog.i("loadEmoticonImage(requestUrl=$requestUri)")

        val header = hashMapOf<String, String>()
        // A null token throws straight to the caller before anything is launched, so onFail is not
        // called.
        when (val accessToken = KakaoTVSis.getKtvAccessToken()) {
            null -> throw Exception("Error on creating emoticon header.")
            else -> {
                // Header value: current epoch seconds, zero-padded to one block and encrypted with the access token as AES key
                val time = (System.currentTimeMillis() / 1000).toString()
                val cipher = Cipher.getInstance("AES/ECB/NoPadding")
                // The token's bytes are the key, so a token whose byte length is not a valid AES
                // key size makes init throw synchronously to the caller.
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(accessToken.toByteArray(), "AES"))
                // NoPadding needs input that is an exact block multiple, so exactly one 16-byte
                // block is encrypted.
                val bytes = ByteArray(16)
                // A 10-digit epoch-seconds string fills bytes 0 to 9, and bytes 10 to 15 stay
                // zero.
                System.arraycopy(time.toByteArray(), 0, bytes, 0, time.toByteArray().size)
                header["X-KAKAO-TV-ACCESS-TOKEN"] =
                        Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT)
                                ?: throw Exception("Error on creating emoticon header.")
            }
        }
        val httpRequest = HttpRequest.builder(requestUri)
                .headers(header)
                .method("POST")
                .bodyString(emoticons.toString())
                .build()

        // Only the network call and the response handling run here; URL, header and body are all
        // built before launching.
        launch {
            try {
                val response = httpRequest.request()
                when {
                    response.isSuccess -> {
                        val emoticon =
                                GsonFactory.gsonForApi.fromJson(response.bodyString, Emoticon::class.java)
                        // The callback is switched to the main thread only on success; failures
                        // are routed through onError instead.
                        withContext(Dispatchers.Main) { onSuccess(emoticon) }
                    }
                    else -> catchError(response)?.let { onError(it, onFail) }
                            ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    companion object {
        private const val EMOTICON_API_PATH = "/iapi/emoticon/alt_images"
    }
}

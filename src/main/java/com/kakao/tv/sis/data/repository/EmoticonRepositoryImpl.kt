/*
 * Resolves emoticon message strings to alternate images through a POST to the emoticon endpoint,
 * keeping the results in an in-memory cache keyed by the raw message. The batch call first puts a
 * placeholder in the cache for every message it has to fetch. The single call then treats that
 * placeholder as a hit and does not send a second request for the same message. Each request
 * carries a fresh token made by AES-GCM encryption of the current epoch second. The response is
 * parsed into an Emoticon, and a failed or unreadable reply becomes an exception.
 */
package com.kakao.tv.sis.data.repository

import android.annotation.SuppressLint
import com.kakao.tv.net.base.Response
import com.kakao.tv.net.exception.HttpRequestException
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.net.url.UrlBuilder
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.bridge.viewer.original.emoticon.Emoticon
import com.kakao.tv.tool.MoshiParseException
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmoticonRepositoryImpl : EmoticonRepository {
    /**
     * Values are either real images or the pending placeholder; expiry is in epoch seconds.
     */
    private val cache = mutableMapOf<String, Emoticon.AltImage>()

    override suspend fun loadEmoticonImage(msg: String): Emoticon.AltImage? {
        // an expired entry is still used while it is the pending placeholder
        val cachedImage = cache[msg]?.takeIf {
            // A placeholder counts as a hit by equality, so a caller may get the placeholder back
            // instead of a real image.
            it.expires > System.currentTimeMillis() / 1000L || it == Emoticon.placeholder()
        }
        if (cachedImage != null) {
            return cachedImage
        }

        val messageJson = parseMessage(msg)
        val json = mapOf(
            "messages" to messageJson
        )
        // A single message is sent as a one-entry list, and only the first image is used; an empty
        // altImages list makes first() throw.
        val image = requestEmoticon(json).altImages.first()
        cache[msg] = image
        return image
    }

    override suspend fun bundleCacheEmoticonImage(msgList: List<String>): List<Pair<String, Emoticon.AltImage>> {
        val now = System.currentTimeMillis() / 1000L
        // The filter both selects the messages to fetch and, as a side effect, caches placeholders
        // for them. For example, with one fresh hit and two misses, two placeholders are stored
        // and two messages are sent.
        val messageWithoutCache = msgList.filter { msg ->
            val cachedImage = cache[msg]
            if (cachedImage != null && cachedImage.expires > now) {
                return@filter false
            }
            // mark as pending until the response arrives
            cache[msg] = Emoticon.placeholder()
            true
        }

        if (messageWithoutCache.isEmpty()) {
            return emptyList()
        }

        val messages = messageWithoutCache.map {
            parseMessage(it)
        }

        val json = mapOf("messages" to messages)

        val emoticon = requestEmoticon(json)

        // Images are paired with messages by position, so the response order is taken to follow
        // the request order; cache hits are not in the returned list.
        return emoticon.altImages.mapIndexed { index, image ->
            val msg = messageWithoutCache[index]
            cache[msg] = image
            msg to image
        }
    }

    @SuppressLint("GetInstance")
    private suspend fun requestEmoticon(json: Map<String, Any>) =
        withContext(Dispatchers.IO) {
            val requestUrl = UrlBuilder(
                UrlBuilder.Builder().apply {
                    scheme = KakaoTVSDK.config().phase.baseUrl()
                    path = "/iapi/v2/emoticon/alt_images"
                    addQueryParam(KakaoTVSDK.config().serviceName, "service")
                }
            ).build()

            val emoticonHeaders = HashMap<String, String>()

            // The token is rebuilt for every request because it encodes the current second.
            val encStr = generateEmoticonToken()

            emoticonHeaders["X-KAKAO-TV-ACCESS-TOKEN"] = encStr

            L.debug("loadEmoticonImage(requestUrl=$requestUrl, json=$json)")

            HttpRequest(
                requestUrl,
                emoticonHeaders,
                moshi.adapter(Map::class.java).toJson(json),
                116
            ).post()
        }.emoticon

    companion object {
        @Throws(Exception::class)
        private fun generateEmoticonToken(): String {
            val key = KakaoTVSis.referer ?: throw Exception("Private Key is NPE.")
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            // A new random IV per call keeps GCM from reusing an IV under the same key.
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")

            val tk = key

            val tidIvEncoded = Base64.getEncoder().encodeToString(iv)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(tk.toByteArray(), "AES"),
                GCMParameterSpec(128, iv)
            )

            val bytesForEnc = timestamp.toByteArray()
            val encEachSpot = cipher.doFinal(bytesForEnc)
            val encToHex = Base64.getEncoder().encodeToString(encEachSpot)

            return "${tidIvEncoded}${encToHex}"
        }

        private val Response.emoticon: Emoticon
            get() {
                // A non-success status throws with the code and body; a parse error or a null
                // result is logged and becomes MoshiParseException.
                if (!isSuccessful) {
                    throw HttpRequestException(code, bodyText)
                }
                return try {
                    moshi.adapter(Emoticon::class.java).fromJson(bodyText)
                } catch (e: Exception) {
                    L.error(e)
                    null
                } ?: throw MoshiParseException(Emoticon::class.java.name)
            }

        /**
         * Colon-separated fields map by position to item_id, resource_id, item_sub_type and
         * item_ver. For example, "a:b:c:d" fills all four keys, extra fields are dropped, and
         * missing ones leave their keys absent.
         */
        private fun parseMessage(msg: String) = LinkedHashMap<String, String>()
            .apply {
                msg.split(":")
                    .forEachIndexed { index: Int, s: String ->
                        when (index) {
                            0 -> this["item_id"] = s
                            1 -> this["resource_id"] = s
                            2 -> this["item_sub_type"] = s
                            3 -> this["item_ver"] = s
                        }
                    }
            }
            .toMap()
    }
}

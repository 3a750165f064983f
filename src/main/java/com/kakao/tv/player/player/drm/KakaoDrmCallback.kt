/*
 * Answers MediaDrm provisioning and key requests with HTTP POSTs. A provisioning request sends its
 * data as a signedRequest query parameter on the platform's default URL. A key request posts a
 * form with the token, the provider and the Base64 request data to the DrmInfo license URL, or to
 * a built-in default when that URL is null. Both go through fetchLicense, which reads the whole
 * response and returns the Base64-decoded "payload" field if the response is JSON containing one.
 * Otherwise it returns the raw bytes.
 */
package com.kakao.tv.player.player.drm

import android.net.Uri
import android.util.Base64
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallback
import com.kakao.tv.net.UserAgent
import com.kakao.tv.player.model.DrmInfo
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

internal class KakaoDrmCallback(
    private val drmInfo: DrmInfo,
) : MediaDrmCallback {
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): MediaDrmCallback.Response {
        val signedRequest = Util.fromUtf8Bytes(request.data)
        // The "&" joiner expects defaultUrl to already contain a query string.
        val finalUrl = "${request.defaultUrl}&signedRequest=$signedRequest"
        return MediaDrmCallback.Response(fetchLicense(finalUrl, null, null))
    }

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): MediaDrmCallback.Response {
        val header = mapOf("Content-Type" to "application/x-www-form-urlencoded")
        // NO_WRAP yields one unbroken line with no trailing newline, so the form body has no line
        // breaks.
        val encodedBody = Base64.encodeToString(request.data, Base64.NO_WRAP)
        val body = "token=${drmInfo.token}&provider=${drmInfo.provider}&payload=$encodedBody"
        val licenseUrl = drmInfo.licenseUrl ?: "https://drm-license.dev.example/v1/license"
        return MediaDrmCallback.Response(fetchLicense(licenseUrl, body.toByteArray(), header))
    }

    companion object {
        @Throws(IOException::class)
        private fun fetchLicense(url: String, body: ByteArray?, headers: Map<String, String>?): ByteArray {
            // Creates a fresh data source for each request; provisioning passes null headers,
            // which become an empty map.
            val dataSource = DefaultHttpDataSource.Factory()
                .setUserAgent(UserAgent.userAgent)
                .setDefaultRequestProperties(headers ?: emptyMap())
                .createDataSource()
            // Always sends a POST, even for provisioning, where the body is null.
            val dataSpec = DataSpec.Builder()
                .setUri(Uri.parse(url))
                .setHttpMethod(DataSpec.HTTP_METHOD_POST)
                .setHttpBody(body)
                .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                .build()

            // The use block closes the stream, and with it the data source, once the bytes are
            // read.
            return DataSourceInputStream(dataSource, dataSpec).use {
                val bytes = Util.toByteArray(it)
                val response = bytes.toString(Charsets.UTF_8)
                var result = bytes
                // Any failure falls back to the raw bytes, such as a non-JSON body, a missing
                // "payload" or invalid Base64. For example, {"payload":"AAEC"} returns the bytes
                // 0, 1, 2.
                try {
                    val json = JSONObject(response)
                    val payload = json.getString("payload")
                    result = Base64.decode(payload, Base64.NO_WRAP)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
        }
    }
}

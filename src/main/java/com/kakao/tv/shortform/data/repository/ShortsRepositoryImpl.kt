/*
 * Sends an HTTP request with the common headers for each URL and turns failures into exceptions.
 * Each method returns only after the response arrives. The two getters parse a successful body
 * with Moshi and throw MoshiParseException if parsing throws or yields null. postUrl and deleteUrl
 * only check the response. On every non-success response, the code tries to read the body as
 * ShortsError and throws ShortsException with the status, or HttpRequestException with the raw
 * body if that parse fails.
 */
package com.kakao.tv.shortform.data.repository

import com.kakao.tv.net.base.Response
import com.kakao.tv.net.exception.HttpRequestException
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.shortform.data.exception.ShortsError
import com.kakao.tv.shortform.data.exception.ShortsException
import com.kakao.tv.shortform.data.model.Shorts
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.shortform.extension.getCommonHeaders
import com.kakao.tv.tool.MoshiParseException
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L

class ShortsRepositoryImpl : ShortsRepository {
    companion object {
        /**
         * This private extension returns normally on success and throws otherwise, so a caller
         * that gets past it knows the request succeeded.
         */
        private fun Response.checkResponse() {
            if (this.isSuccess) return

            val error = try {
                // fromJson can also return null, for example for a body of JSON null, and that
                // case likewise falls through to HttpRequestException.
                moshi.adapter(ShortsError::class.java).fromJson(bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            val status = statusCode
            // For a status 500 whose body is not JSON, the parse throws and is logged, error
            // becomes null, and HttpRequestException(500, body) is thrown.
            val exception = error?.let { ShortsException(status, error) } ?: HttpRequestException(status, bodyText)
            throw exception
        }
    }

    override fun getShortsByUrl(url: String): Shorts {
        val response = HttpRequest(url, getCommonHeaders()).get()
        // This is logged after get returns, so a request that throws is not logged here.
        L.debug("[SHORTS] getShortsByUrl=$url")
        if (response.isSuccess) {
            val shorts = try {
                moshi.adapter<Shorts>(Shorts::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            // A body that fails to parse and a body that parses to null both end in
            // MoshiParseException.
            return shorts ?: throw MoshiParseException(Shorts::class.java.name)
        }

        val error = try {
            moshi.adapter<ShortsError>(ShortsError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        val status = response.statusCode
        // The elvis result is thrown, so a non-success response never returns normally.
        throw error?.let { ShortsException(status, error) }
            ?: HttpRequestException(status, response.bodyText)
    }


    override fun postUrl(url: String) {
        // The response body is not read on success; only the status is checked.
        HttpRequest(url, getCommonHeaders())
            .post()
            .apply {
                L.debug("[SHORTS] postUrl=$url")
            }.checkResponse()
    }

    override fun deleteUrl(url: String) {
        HttpRequest(url, getCommonHeaders())
            .apply {
                // The method is set on the request before execute sends it.
                this.method = "DELETE"
            }
            .execute()
            .apply {
                L.debug("[SHORTS] deleteUrl=$url")
            }.checkResponse()
    }

    /**
     * Follows the same success and error path as getShortsByUrl, but parses into Slot.
     */
    override fun getSlotByUrl(url: String): Slot {
        val response = HttpRequest(url, getCommonHeaders()).get()
        L.debug("[SHORTS] getSlotByUrl=$url")
        if (response.isSuccess) {
            val slot = try {
                moshi.adapter<Slot>(Slot::class.java).fromJson(response.bodyText)
            } catch (e: Exception) {
                L.error(e)
                null
            }
            return slot ?: throw MoshiParseException(Slot::class.java.name)
        }

        val error = try {
            moshi.adapter<ShortsError>(ShortsError::class.java).fromJson(response.bodyText)
        } catch (e: Exception) {
            L.error(e)
            null
        }

        val status = response.statusCode
        throw error?.let { ShortsException(status, error) }
            ?: HttpRequestException(status, response.bodyText)
    }
}

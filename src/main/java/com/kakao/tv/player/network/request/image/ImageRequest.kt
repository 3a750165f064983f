/*
 * Produces a bitmap for a URL, taking it from ImageMemoryCache when present and otherwise
 * downloading it and decoding it, optionally downsampled. run handles the cache lookup, runProcess
 * checks the status, and onSuccess decodes, caches and posts the result to the main thread.
 * Failures at any step go to onFailed, which also posts to the main thread.
 */
package com.kakao.tv.player.network.request.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.kakao.tv.player.develop.ExternalLoggerManager
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.cache.ImageMemoryCache

class ImageRequest constructor(
        request: HttpRequest,
        private val isResize: Boolean,
        private val target: Target,
        private val success: Action1<ImageResult?>?,
        private val failed: Action1<Throwable?>?
) : Request(request) {
    /**
     * Requested size in pixels. If either value is zero or negative, resizing falls back to a
     * fixed sample size of 2.
     */
    interface Target {
        val width: Int
        val height: Int
    }

    class ImageResult(val bitmap: Bitmap, val url: String)

    override val headers: Map<String, String>
        get() = emptyMap()

    /**
     * Overrides the base run, so no headers are added and a cache hit never reaches the network.
     * Cancellation is checked again in runProcess after the download.
     */
    override fun run() {

        requestStartTime = System.currentTimeMillis()

        if (request.isCanceled) {
            ExternalLoggerManager.logging(request.loggingType, "[REQUEST CANCEL]")
            return
        }

        try {
            // 메모리 캐시에 이미지가 있으면 처리하고 없으면 다운로드 요청.
            val memCacheBitmap = ImageMemoryCache.getInstance().getBitmapFromCache(this.request.getUrl())
            if (memCacheBitmap != null) {
                ImageMemoryCache.getInstance().addBitmapToCache(this.request.getUrl(), memCacheBitmap)

                val time = System.currentTimeMillis() - requestStartTime
                ExternalLoggerManager.logging(request.loggingType, "/* image cached */\n${this.request.getUrl()} OK [$time ms]\n")

                handler.post {
                    success?.call(ImageResult(memCacheBitmap, request.getUrl()))
                }
            } else {
                runProcess(request.request())
            }
        } catch (e: Exception) {
            onFailed(e)
        }

    }

    override fun runProcess(response: Response) {

        if (this.request.isCanceled) {
            ExternalLoggerManager.logging(request.loggingType, "[REQUEST CANCEL]")
            return
        }

        // Only exactly 200 succeeds. Any other code, such as 304, becomes a failure whose message
        // carries the code.
        if (200 == response.statusCode) {
            onSuccess(response)
        } else {
            onFailed(Exception("[REQUEST ERROR] : " + response.statusCode))
        }
    }

    override fun onSuccess(response: Response) {
        try {
            val options = BitmapFactory.Options()

            if (isResize) {
                options.inPreferredConfig = Bitmap.Config.RGB_565
                if (target.width > 0 && target.height > 0) {
                    // This first pass fills only outWidth and outHeight, so the sample size is
                    // computed without allocating pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeByteArray(response.body, 0, response.body!!.size, options)

                    options.inSampleSize = calculateInSampleSize(options, target.width, target.height)
                    options.inJustDecodeBounds = false
                } else {
                    options.inSampleSize = 2
                }
            } else {
                options.inScaled = false
            }

            // A null return for undecodable data is handled below. A null body throws at the !!
            // and is caught as a failure.
            val bitmap = BitmapFactory.decodeByteArray(response.body, 0, response.body!!.size, options)

            if (bitmap != null) {
                ImageMemoryCache.getInstance().addBitmapToCache(this.request.getUrl(), bitmap)

                val time = System.currentTimeMillis() - requestStartTime
                ExternalLoggerManager.logging(request.loggingType, "${response.statusCode} OK [$time ms]\n")

                handler.post {
                    success?.call(ImageResult(bitmap, request.getUrl()))
                }
                return
            }

            onFailed(Exception("Bitmap is null"))
        } catch (e: Exception) {
            onFailed(e)
            return
        }
    }

    /**
     * Both the log and the callback run on the main thread. If failed is null, only the log
     * happens.
     */
    override fun onFailed(throwable: Throwable) {
        handler.post {
            ExternalLoggerManager.logging(request.loggingType, "[REQUEST ERROR]")
            failed?.call(throwable)
        }
    }

    companion object {

        /**
         * Keeps doubling while half the image still exceeds the request in both dimensions, so the
         * result is a power of two and the decoded size stays above the request. Example:
         * 2000x1000 to 300x200 gives halves of 1000x500, the loop moves from 1 to 2 to 4, and the
         * decode is 500x250.
         */
        private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1

            if (height > reqHeight || width > reqWidth) {

                val halfHeight = height shr 1
                val halfWidth = width shr 1

                while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                    inSampleSize *= 2
                }
            }

            return inSampleSize
        }
    }
}

/*
 * Builds link-share messages with the Kakao link SDK and launches them. startKakaoTalk measures
 * the shared image on an IO thread to size a feed template, then asks LinkClient for a share
 * intent and starts it on the main thread, running the caller's failure callback if any step
 * throws. shareKakaoTalkMessage sends a template by id and arguments, or opens the store listing
 * when the package is not installed. Both paths launch in GlobalScope, turn the SDK's callback
 * into a suspending result with suspendCoroutine, and return before the share finishes.
 */
package net.daum.android.daum.share

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.widget.Toast
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.partner.link.customTemplateForPartner
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.R
import net.daum.android.daum.net.OkHttpHelper
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.MarketUtils
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

object KakaoTalkLinkV2 {
    /**
     * Thumbnails narrower or shorter than these pixel bounds are replaced by the default image in
     * createKakaoTalkShareTemplate.
     */
    private const val KAKAO_LINK_V2_MIN_IMG_WIDTH = 200
    private const val KAKAO_LINK_V2_MIN_IMG_HEIGHT = 200
    /**
     * Byte limit on the thumbnail's declared length: 2 * 1024 * 1024 = 2,097,152 bytes; at or
     * above it the image is not measured, so the default image is used.
     */
    private const val KAKAO_LINK_V2_MAX_IMG_SIZE = 2 * 1024 * 1024

    private const val KAKAO_LINK_DEFAULT_IMG_URL =
        "http://t1.daumcdn.net/daumtop_deco/images/op/SNS_another.png"
    /**
     * Sizes sent with the default image, which is never downloaded to be measured.
     */
    private const val KAKAO_LINK_DEFAULT_IMG_WIDTH = 800
    private const val KAKAO_LINK_DEFAULT_IMG_HEIGHT = 418

    const val KAKAO_TALK_PACKAGE_NAME = "com.kakao.talk"

    /**
     * Returns true once the share is scheduled, not when it succeeds; false means link sharing is
     * unavailable, nothing is launched and onFailRunnable is not called. Failures after scheduling
     * reach the caller only through onFailRunnable, run on the main thread.
     */
    fun startKakaoTalk(
        context: Context,
        url: String?,
        title: String?,
        desc: String?,
        imgUrl: String?,
        action: String?,
        onFailRunnable: Runnable
    ): Boolean {
        // Template building gets the application context and only reads a string resource from it;
        // the caller's context is still used to request and start the share.
        val applicationContext = context.applicationContext
        if (LinkClient.instance.isKakaoLinkAvailable(applicationContext)) {
            GlobalScope.launch {
                try {
                    val template =
                        createKakaoTalkShareTemplate(
                            applicationContext,
                            url,
                            title,
                            desc,
                            imgUrl,
                            action
                        )
                    // The SDK's one-shot callback resumes this coroutine; an error resumes it with
                    // an exception, which reaches the catch below.
                    val linkResult = suspendCoroutine<LinkResult?> { cont ->
                        LinkClient.instance.defaultTemplate(context, template, null) { result, error ->
                            if (error != null) {
                                cont.resumeWithException(error)
                            } else {
                                cont.resume(result)
                            }
                        }
                    }
                    // A null result starts nothing and does not call onFailRunnable.
                    linkResult?.let {
                        withContext(Dispatchers.Main) {
                            context.startActivity(it.intent)
                        }
                    }
                } catch (throwable: Throwable) {
                    withContext(Dispatchers.Main) {
                        onFailRunnable.run()
                    }
                }
            }
            return true
        }
        return false
    }

    private suspend fun createKakaoTalkShareTemplate(
        applicationContext: Context,
        url: String?,
        title: String?, desc: String?,
        imgUrl: String?,
        action: String?
    ): FeedTemplate {
        // The whole build runs on Dispatchers.IO because the thumbnail probe makes a blocking
        // network call.
        return withContext(Dispatchers.IO) {
            // -1 means the size is unknown; any path that does not measure the image leaves these
            // below the minimums, which forces the default image.
            var width = -1
            var height = -1
            var thumbImageUrl: String? = imgUrl
            if (imgUrl != null) {
                try {
                    // Two-second timeouts keep a slow image host from delaying the share for long
                    // before the fallback is used.
                    val okHttpClient = OkHttpHelper.newOkHttpClient().newBuilder()
                        .connectTimeout(2, TimeUnit.SECONDS)
                        .readTimeout(2, TimeUnit.SECONDS)
                        .build()

                    val request: Request = Request.Builder()
                        .url(imgUrl)
                        .get()
                        .build()

                    val call: Call = okHttpClient.newCall(request)
                    val response: Response = call.execute()

                    // A missing body gives Long.MAX_VALUE and fails the check; an unknown length,
                    // which OkHttp reports as -1, passes it and the image is measured anyway.
                    val imgSize: Long = response.body?.contentLength() ?: Long.MAX_VALUE
                    if (imgSize < KAKAO_LINK_V2_MAX_IMG_SIZE) {
                        // inJustDecodeBounds reads only the image header to fill outWidth and
                        // outHeight without allocating pixels; a failed decode leaves them at -1.
                        val bitmapOptions = BitmapFactory.Options().apply {
                            inJustDecodeBounds = true
                        }
                        BitmapFactory.decodeStream(
                            response.body?.byteStream(),
                            null,
                            bitmapOptions
                        )
                        width = bitmapOptions.outWidth
                        height = bitmapOptions.outHeight
                    }
                } catch (exception: Exception) {
                    // Any network or decode failure keeps width and height at -1, so the default
                    // image is chosen below.
                    exception.printStackTrace()
                }
            }
            // Fall back to the default image when the thumbnail is missing, too large or too small.
            if (width < KAKAO_LINK_V2_MIN_IMG_WIDTH || height < KAKAO_LINK_V2_MIN_IMG_HEIGHT) {
                // For example, a measured 640x150 image fails the height check (150 < 200) and is
                // sent as the default image at 800x418.
                thumbImageUrl = KAKAO_LINK_DEFAULT_IMG_URL
                width = KAKAO_LINK_DEFAULT_IMG_WIDTH
                height = KAKAO_LINK_DEFAULT_IMG_HEIGHT
            }

            // The same URL serves both desktop and mobile web.
            val link = Link(
                webUrl = url,
                mobileWebUrl = url
            )
            // A null title or image URL becomes an empty string; the description may stay null.
            val content = Content(
                title = title ?: "",
                imageUrl = thumbImageUrl ?: "",
                link = link,
                description = desc,
                imageWidth = width,
                imageHeight = height
            )

            // If building the button throws, for example URLEncoder.encode on a null url, the list
            // becomes null and the template is sent without buttons.
            val buttons: List<Button>? = try {
                val encodedUrl = URLEncoder.encode(url, "UTF-8")
                LogUtils.d("ShareAppCommand encodedUrl   = $encodedUrl")
                // With no action given, the button label comes from a string resource.
                val targetAction = action ?: applicationContext.getString(R.string.social_share_view_on_app)
                listOf(
                    Button(
                        title = targetAction,
                        link = Link(
                            webUrl = url,
                            mobileWebUrl = url,
                            androidExecutionParams = mapOf(
                                "url" to encodedUrl
                            ),
                            iosExecutionParams = mapOf(
                                "url" to encodedUrl
                            )
                        )
                    )
                )
            } catch (ignored: Throwable) {
                null
            }
            val template = FeedTemplate(content, buttons = buttons)

            return@withContext template
        }
    }

    /**
     * The store overlay path casts context to Activity, so callers must pass an Activity when the
     * package may be missing.
     */
    fun shareKakaoTalkMessage(
        context: Context,
        appKey: String,
        templateId: String,
        templateArgs: Map<String, String>
    ) {
        if (isAppInstalled(context, KAKAO_TALK_PACKAGE_NAME)) {
            shareToTalk(context, appKey, templateId, templateArgs)
        } else {
            MarketUtils.startDetailsOverlay(context as Activity, KAKAO_TALK_PACKAGE_NAME)
        }
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // Only NameNotFoundException counts as not installed; any other exception propagates
            // to the caller.
            val packageInfo = context.packageManager.getPackageInfo(packageName, 1)
            packageInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    private fun shareToTalk(
        context: Context,
        appKey: String,
        templateId: String,
        templateArgs: Map<String, String>
    ) {
        // Link sharing can be unavailable even when the package is installed; that case shows the
        // error toast and launches nothing.
        if (!LinkClient.instance.isKakaoLinkAvailable(context)) {
            Toast.makeText(
                AppContextHolder.getContext(),
                R.string.ktv_share_kakaotalk_error,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        GlobalScope.launch {
            try {
                // templateId.toLong() runs inside this try, so a non-numeric id throws
                // NumberFormatException and ends in the error toast.
                val linkResult = suspendCoroutine<LinkResult?> { cont ->
                    LinkClient.instance.customTemplateForPartner(
                        context,
                        appKey,
                        templateId.toLong(),
                        templateArgs,
                        null
                    ) { result, error ->
                        if (error != null) {
                            cont.resumeWithException(error)
                        } else {
                            cont.resume(result)
                        }
                    }
                }
                // As in startKakaoTalk, a null result starts nothing and shows no message.
                linkResult?.let {
                    withContext(Dispatchers.Main) {
                        context.startActivity(it.intent)
                    }
                }
            } catch (throwable: Throwable) {
                // Errors from the SDK or from parsing the id show the same toast as the
                // unavailable case.
                throwable.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        AppContextHolder.getContext(),
                        R.string.ktv_share_kakaotalk_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

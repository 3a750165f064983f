/*
 * Shares content into the KakaoTalk messenger through the Kakao share SDK in one of two ways: a
 * custom template picked by id, or a feed template built on the device. Both ways first check that
 * sharing is available. They then wrap the SDK's callback-based share call in suspendCoroutine
 * inside a coroutine, and on success start the SDK's returned intent on the main thread. The feed
 * way first fetches the image on the IO dispatcher to learn its pixel size, using an OkHttp client
 * taken from the Hilt singleton graph through an entry point.
 */
package net.daum.android.daum.share

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.kakao.sdk.partner.share.shareCustom
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.net.URLEncoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.network.di.KakaoTalkShareOkHttpClient
import net.daum.android.daum.util.MarketUtils
import okhttp3.OkHttpClient
import okhttp3.Request

object KakaoTalkShareV2 {

    /**
     * Read through EntryPointAccessors.fromApplication in createKakaoTalkShareTemplate, so this
     * object, which Hilt does not inject, can still get the qualified client.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface KakaoTalkShareV2EntryPoint {
        // Named apart from the other entry points' okHttpClient() (another qualifier): the singleton component
        // implements each getter name once.
        @KakaoTalkShareOkHttpClient
        fun kakaoTalkShareOkHttpClient(): OkHttpClient
    }

    @JvmStatic
    fun shareToTalk(activity: FragmentActivity, appKey: String, templateId: String, templateArgs: Map<String, String>) {
        // When the messenger is not installed, getPackageInfo throws NameNotFoundException,
        // packageInfo stays null and the user is sent to the store page instead of sharing.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = activity.packageManager.getPackageInfo("com.kakao.talk", 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (packageInfo == null) {
            MarketUtils.openMarketDetailsFromActivity(activity, "com.kakao.talk")
            return
        }
        val client = ShareClient.instance
        if (!client.isKakaoTalkSharingAvailable(activity)) {
            Toast.makeText(AppContextHolder.getApplication(), R.string.ktv_share_kakaotalk_error, Toast.LENGTH_SHORT).show()
            return
        }
        // The share runs in the background. Any failure, including a templateId such as "abc" that
        // toLong cannot parse, lands in the catch below and shows the error toast.
        GlobalScope.launch {
            try {
                // The callback resumes the continuation either with the SDK's result or with its
                // error, so reaching the next line means the share call succeeded.
                val sharingResult = suspendCoroutine<SharingResult?> { continuation ->
                    client.shareCustom(activity, appKey, templateId.toLong(), templateArgs, { sharingResult, error ->
                        if (error != null) {
                            continuation.resumeWithException(error)
                        } else {
                            continuation.resume(sharingResult)
                        }
                    })
                }
                // A null result means there is nothing to launch, so the coroutine ends without
                // starting an activity or showing a toast.
                sharingResult?.let {
                    withContext(Dispatchers.Main) {
                        activity.startActivity(sharingResult.intent)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(AppContextHolder.getApplication(), R.string.ktv_share_kakaotalk_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Returns true as soon as sharing is available and the share is launched in the background,
     * not when the share succeeds. False means nothing was started and onComplete is not called.
     */
    @JvmStatic
    fun startKakaoTalk(context: Context, linkUrl: String?, title: String?, description: String?, imageUrl: String?, onComplete: Runnable): Boolean {
        // The application context is used for the availability check and for building the
        // template, including the entry point lookup, which needs the application.
        val appContext = context.applicationContext
        val shareClient = ShareClient.instance
        if (shareClient.isKakaoTalkSharingAvailable(appContext)) {
            GlobalScope.launch {
                try {
                    val template = createKakaoTalkShareTemplate(appContext, imageUrl, title, linkUrl, description, null)
                    val sharingResult = suspendCoroutine<SharingResult?> { continuation ->
                        shareClient.shareDefault(context, template as FeedTemplate, callback = { sharingResult, error ->
                            if (error != null) {
                                continuation.resumeWithException(error)
                            } else {
                                continuation.resume(sharingResult)
                            }
                        })
                    }
                    sharingResult?.let {
                        withContext(Dispatchers.Main) {
                            context.startActivity(sharingResult.intent)
                        }
                    }
                } catch (e: Throwable) {
                    // onComplete runs on the main thread only when building the template or
                    // sharing throws. A successful or null result never calls it.
                    withContext(Dispatchers.Main) {
                        onComplete.run()
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Builds the feed content and its single button. Width and height start at -1, so a null URL
     * or a failed fetch falls through to the default image below.
     */
    private suspend fun createKakaoTalkShareTemplate(context: Context, imageUrl: String?, title: String?, linkUrl: String?, description: String?, buttonTitle: String?): FeedTemplate {
        return withContext(Dispatchers.IO) {
            var width = -1
            var height = -1
            var validImageUrl = imageUrl
            if (imageUrl != null) {
                try {
                    val okHttpClient = EntryPointAccessors.fromApplication(
                        context,
                        KakaoTalkShareV2EntryPoint::class.java
                    ).kakaoTalkShareOkHttpClient()
                    val request = Request.Builder().url(imageUrl).get().build()
                    val res = okHttpClient.newCall(request).execute()
                    // Only read the image bounds when the body is known to be smaller than 5 MB
                    if ((res.body?.contentLength() ?: Long.MAX_VALUE) < 5242880L) {
                        val options = BitmapFactory.Options()
                        // With inJustDecodeBounds set, decodeStream reads only the image header
                        // and fills outWidth and outHeight without allocating pixels. A stream it
                        // cannot decode leaves them at -1.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeStream(res.body?.source()?.inputStream(), null, options)
                        width = options.outWidth
                        height = options.outHeight
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Fall back to the default share image when the image is missing or too small
            if (width < 200 || height < 200) {
                validImageUrl = "http://images.example/share_deco/images/op/SNS_another.png"
                width = 800
                height = 418
            }
            val content = Content(
                title = title ?: "",
                imageUrl = validImageUrl ?: "",
                link = Link(webUrl = linkUrl, mobileWebUrl = linkUrl),
                description = description,
                imageWidth = width,
                imageHeight = height
            )
            // URLEncoder.encode throws on a null linkUrl. The catch then leaves buttons null and
            // the template goes out without a button.
            val buttons = try {
                val encodedUrl = URLEncoder.encode(linkUrl, "UTF-8")
                LogUtils.logVerbose("ShareAppCommand encodedUrl   = $encodedUrl", null)
                val buttonText = if (buttonTitle != null) {
                    buttonTitle
                } else {
                    context.getString(R.string.social_share_view_on_app)
                }
                // The button opens linkUrl on web and mobile web, and passes the encoded URL as
                // the url entry in both parameter maps.
                listOf(
                    Button(
                        title = buttonText,
                        link = Link(
                            linkUrl,
                            linkUrl,
                            mapOf("url" to encodedUrl),
                            mapOf("url" to encodedUrl)
                        )
                    )
                )
            } catch (e: Throwable) {
                null
            }
            // Only content and buttons are set; the other FeedTemplate slots stay null.
            FeedTemplate(content, null, null, buttons, null)
        }
    }
}

/*
 * Turns a scanned code into a browser page. handleResult sends KakaoPayBillgate codes straight to
 * a payment URL built from the environment settings. Every other non-null code goes to
 * requestBarcodeInfo, which asks the app server for XML, parses it by reflection into a
 * BarcodeInfo and passes it to showResult. showResult either shows an error dialog, or records
 * history, opens the view URL in BrowserActivity and finishes the scanning activity. The activity
 * is held weakly and checked before each UI step, so results that arrive after it closes are
 * dropped.
 */
package net.daum.android.daum.barcode

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.util.Xml
import androidx.fragment.app.FragmentActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.StringReader
import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException
import kotlin.reflect.KParameter
import kotlin.reflect.full.primaryConstructor
import kotlinx.serialization.SerialName
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.domain.history.AddCodeHistoryUseCase
import net.daum.android.daum.core.log.tiara.CodeSearchTiara
import net.daum.android.daum.core.model.history.CodeType
import net.daum.android.daum.core.network.service.AppServerService
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.showAlertDialog
import net.daum.android.daum.data.barcode.BarcodeInfo
import net.daum.mf.code.CodeResult
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParser.END_TAG
import org.xmlpull.v1.XmlPullParser.START_TAG
import org.xmlpull.v1.XmlPullParser.TEXT

class BarcodeResultViewer(
    activity: FragmentActivity,
    addCodeHistoryUseCase: AddCodeHistoryUseCase,
) {
    /**
     * Lets this class, which is built by hand, pull the singleton AppServerService out of the Hilt
     * graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BarcodeResultViewerEntryPoint {
        fun getAppServerService(): AppServerService
    }

    /**
     * onSuccess fires only after a browser page was opened from server data; onFailure fires for a
     * null result or when showResult declined.
     */
    interface BarcodeGetResultCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * Held weakly so a pending suspend call does not keep a closed activity alive; every use
     * checks get() for null.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val addCodeHistory: AddCodeHistoryUseCase = addCodeHistoryUseCase
    private val appServerService: AppServerService = EntryPointAccessors.fromApplication(
        activity.applicationContext,
        BarcodeResultViewerEntryPoint::class.java
    ).getAppServerService()
    /**
     * Reset to null before each request so a failed fetch never reuses the previous scan's info.
     */
    private var barcodeInfo: BarcodeInfo? = null
    /**
     * Only gates the history save in showResult; the browser is opened either way.
     */
    var newWindow = true

    suspend fun handleResult(
        result: CodeResult?, callback: BarcodeGetResultCallback?,
        listener: DialogInterface.OnDismissListener?
    ) {
        if (null == result) {
            callback?.onFailure()
            return
        }
        // Billgate codes skip the server lookup and never invoke the callback, even when the
        // activity is already gone.
        if (result is CodeResult.KakaoPayBillgate) {
            val activity = activityRef.get()
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                val billScan = CodeSearchTiara.billScan
                billScan.send()
                val content: String = result.data
                val url = getDaumEnvironment(activity).kakaoPayBillgateUrl.value
                val uri = Uri.parse(url).buildUpon()
                val contentUrl = getDaumEnvironment(activity).kakaoPayBillgateBarcodeUrl.value
                val contentUri = Uri.parse(contentUrl).buildUpon()
                    .appendQueryParameter("t_src", "daumapp")
                    .appendQueryParameter("t_ch", "qr")
                    .appendQueryParameter("content", content)
                    .toString()
                // appendQueryParameter percent-encodes the whole content URL, so it nests as one
                // value, e.g. billgateUrl?url=<encoded
                // barcodeUrl?t_src=daumapp&t_ch=qr&content=DATA>.
                val finalUrl = uri.appendQueryParameter("url", contentUri)
                    .toString()
                BrowserActivity.start(
                    activity,
                    BrowserRequest.OpenUrl(finalUrl)
                )
                // Finishing removes the scanner so back navigation returns to the screen before
                // it.
                activity.finish()
            }
            return
        }

        requestBarcodeInfo(result, callback, listener)
    }

    private suspend fun requestBarcodeInfo(
        result: CodeResult,
        callback: BarcodeGetResultCallback?,
        listener: DialogInterface.OnDismissListener?
    ) {
        val codeType = if (result is CodeResult.QrCode) CodeType.Qrcode else CodeType.Barcode
        barcodeInfo = null
        // Any network, XML or reflection failure collapses to null, which showResult then reports
        // with the no-result dialog.
        barcodeInfo = runCatching {
            val response = appServerService.getAppInfo(result.data, codeType.value)
            parseBarcodeInfo(response)
        }.getOrNull()
        // A null activity gives null, which is not equal to false, so neither callback runs once
        // the activity is gone or finishing.
        if (activityRef.get()?.isFinishing == false) {
            val success = showResult(result, barcodeInfo, listener)
            if (success) {
                callback?.onSuccess()
            } else {
                callback?.onFailure()
            }
        }
    }

    private suspend fun showResult(
        result: CodeResult,
        info: BarcodeInfo?,
        listener: DialogInterface.OnDismissListener?
    ): Boolean {
        val activity = activityRef.get()
        if (null == activity || activity.isFinishing) {
            return false
        }

        // A 404 status from the server is treated the same as having no info at all.
        if (null == info || info.statusCode == 404) {
            activity.showAlertDialog(
                title = DaumString.Resource(R.string.barcode_error_data_title),
                text = DaumString.Resource(R.string.barcode_no_result_info),
                onDismissListener = listener
            )
            return false
        } else {
            val url = info.view?.trim() ?: ""
            // Passing through URI rejects malformed strings. A blank or missing view becomes "",
            // which URI accepts, so the empty check below catches it.
            val cleanedUrl = try {
                URI(url).toString()
            } catch (e: URISyntaxException) {
                LogUtils.logDebug(null, e)
                null
            }

            // Validate the processed URL
            if (cleanedUrl.isNullOrEmpty()) {
                activity.showAlertDialog(
                    title = DaumString.Resource(R.string.barcode_error_data_title),
                    text = DaumString.Resource(R.string.barcode_error_data_message),
                    onDismissListener = listener
                )
                return false
            } else {
                if (newWindow) {
                    saveToDatabase(info, result)
                }

                BrowserActivity.start(
                    activity,
                    BrowserRequest.OpenUrl(
                        url = cleanedUrl,
                        byCodeSearch = true,
                    )
                )

                activity.finish()
                return true
            }
        }
    }

    /**
     * Stores the code type, the server title and the scanned data through the history use case; a
     * null info stores nothing.
     */
    private suspend fun saveToDatabase(info: BarcodeInfo?, result: CodeResult) {
        info ?: return
        val codeType = if (result is CodeResult.QrCode) CodeType.Qrcode else CodeType.Barcode
        addCodeHistory(
            type = codeType.value,
            title = info.title,
            imgUrl = result.data,
        )
    }

    // Builds a BarcodeInfo from the <codeInfo> XML by matching child tags to constructor parameters.
    private fun parseBarcodeInfo(xml: String?): BarcodeInfo? {
        if (xml.isNullOrBlank()) return null

        // Namespaces are off, so parser.name is the raw tag name that gets matched against
        // parameter names.
        val parser = Xml.newPullParser().apply {
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            setInput(StringReader(xml))
        }

        // Moves to the root start tag; anything other than codeInfo means the response is not
        // usable.
        parser.nextTag()
        if (parser.name != "codeInfo") return null

        val constructor = BarcodeInfo::class.primaryConstructor ?: return null
        val parameters = constructor.parameters

        val args = mutableMapOf<KParameter, Any?>()
        // At the codeInfo start tag parser.text is null, so this seeds every parameter with its
        // fallback (null, 0, 0L, false or ""). As a result callBy always gets a full map and the
        // constructor's own defaults are never used.
        parameters.forEach { parameter ->
            val text = parser.text
            args[parameter] = convertValue(parameter, text)
        }

        // Runs until the END_TAG that closes codeInfo. Whitespace TEXT between children is skipped
        // because only START_TAG is handled.
        while (parser.next() != END_TAG) {
            if (parser.eventType == START_TAG) {
                val name = parser.name
                val parameter = parameters.find { it.serialNameOf() == name }

                if (parameter != null) {
                    // For <title>abc</title>, next() yields TEXT "abc" and nextTag() moves to
                    // </title>. An empty <title/> yields END_TAG at once and stores null.
                    val value = if (parser.next() == TEXT) {
                        val text = parser.text
                        parser.nextTag()
                        convertValue(parameter, text)
                    } else null
                    args[parameter] = value
                } else {
                    // Skip the unknown element including its children
                    var depth = 1
                    // Depth starts at 1 for the unmatched start tag and the loop stops on its
                    // matching END_TAG, so nested children are consumed too.
                    while (depth != 0) {
                        when (parser.next()) {
                            START_TAG -> depth++
                            END_TAG -> depth--
                        }
                    }
                }
            }
        }

        return constructor.callBy(args)
    }

    /**
     * A SerialName annotation on the parameter overrides the Kotlin parameter name as the XML tag
     * to match.
     */
    private fun KParameter.serialNameOf(): String? =
        annotations.filterIsInstance<SerialName>()
            .firstOrNull()?.value ?: name

    /**
     * Text that fails to parse gives null for nullable types and a zero or empty fallback
     * otherwise; for example "abc" into Int gives 0, or null if the Int is nullable. Booleans
     * accept only the exact strings "true" and "false".
     */
    private fun convertValue(parameter: KParameter, text: String?): Any? {
        val classifier = parameter.type.classifier
        val isNullable = parameter.type.isMarkedNullable

        return when (classifier) {
            Int::class -> if (isNullable) text?.toIntOrNull() else text?.toIntOrNull() ?: 0
            Long::class -> if (isNullable) text?.toLongOrNull() else text?.toLongOrNull() ?: 0L
            Boolean::class -> if (isNullable) text?.toBooleanStrictOrNull() else text?.toBooleanStrictOrNull() ?: false
            else -> if (isNullable) text else text ?: ""
        }
    }
}

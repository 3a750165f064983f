/*
 * Collects unrelated platform helpers in a companion object and pairs them with one class whose
 * behavior depends on an integer `variant`. The helpers normalize URLs, build query strings,
 * assemble API 29 typefaces from content URIs, create and start media codecs, map TLS names,
 * resolve camera feature groups, set up CSI event reporting and register a WebView attestation
 * listener. Typeface creation calls `buildFontFamily` for each font list, then `selectBestFont`,
 * which ranks fonts with `styleDistance`. Codec setup goes from `fetch` to `createCodec` and wraps
 * the started codec. The interface overrides each branch on `variant`, so one instance acts as
 * several small strategies.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.webkit.WebView
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.daum.R
import org.json.JSONObject

class SdkUtilities : ComponentCreator, CodecAdapterFactory, SummarySource, JsonPayloadConverter, ValueMarker,
    FlagValueSupplier, VendorReleaser {
    companion object {
        @JvmField
        var instance: SdkUtilities? = null

        @JvmStatic
        fun addOmidListener(webView: WebView) {
            // The reporter uses variant 17. The target gets the WebView and this reporter before
            // any support check runs.
            val validationWebListener = SdkUtilities(17)
            val target = CaptureTarget()
            ArgumentChecks.checkNotNull("WebView is null", webView)
            target.webView = webView
            target.baseWebViewReporter = validationWebListener
            val webView2 = target.webView as WebView
            try {
                // If the feature check fails or the WebKit support classes cannot load, the method
                // returns with no listener and no log.
                if (!WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
                    return
                }
            } catch (unused: NoClassDefFoundError) {
                return
            }
            try {
                // Removing the listener by name first means repeated calls leave only one
                // registration under "omidJsAttestationListener".
                WebViewCompat.removeWebMessageListener(webView2, "omidJsAttestationListener")
                val listenerAdapter = MessageListenerAdapter(target, 6)
                WebViewCompat.addWebMessageListener(
                    webView2,
                    "omidJsAttestationListener",
                    HashSet(Arrays.asList("*")),
                    listenerAdapter
                )
            } catch (e: Exception) {
                // Any failure while registering is logged, not thrown, so callers never see an
                // exception from this step.
                Log.e("OMIDLIB", "Error adding WebView listener", e)
            }
        }

        @JvmStatic
        fun appendQueryParams(builder: StringBuilder, list: List<String?>) {
            // Entries alternate between names and values.
            for (index in 0 until list.size step 2) {
                val str = list[index]
                val str2 = list[index + 1]
                if (index > 0) {
                    builder.append('&')
                }
                builder.append(str)
                if (str2 != null) {
                    builder.append('=')
                    builder.append(str2)
                }
            }
        }

        @JvmStatic
        fun normalizeUrl(str: String?): String? {
            if (str != null && TextUtils.getTrimmedLength(str) > 0) {
                val obj: String = str.trim()
                if (obj.length != 0) {
                    if (HomeFeedLoginCard.isInternalUrl(obj)) {
                        return obj
                    }
                    var `object`: URL? = try {
                        URL(obj)
                    } catch (e: MalformedURLException) {
                        BookmarkFragmentFactory.logException(null, e)
                        try {
                            URL("https://$obj")
                        } catch (e2: MalformedURLException) {
                            BookmarkFragmentFactory.logException(null, e2)
                            null
                        }
                    }
                    // Anything that parsed but does not pass the web-URL check is dropped here, so
                    // the null return below covers it.
                    if (!UrlUtils.isWebUrl(`object`.toString(), false)) {
                        `object` = null
                    }
                    if (`object` != null) {
                        // Only a blank path is replaced. A URL with a real path keeps its exact
                        // string form.
                        return if (TextUtils.getTrimmedLength(`object`.path) <= 0) {
                            Uri.parse(`object`.toString()).buildUpon().path("/").toString()
                        } else {
                            `object`.toString()
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CaptureSession): MediaCodec {
            val a = (configuration.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$a")
            val obj = MediaCodec.createByCodecName(a)
            Trace.endSection()
            return obj
        }

        @JvmStatic
        fun createTypeface(context: Context, fontList: List<Array<FontInfo>>, weight: Int): Typeface? {
            val contentResolver = context.contentResolver
            try {
                val buildFontFamily: FontFamily = buildFontFamily(fontList[0], contentResolver) ?: return null
                val typeface = Typeface.CustomFallbackBuilder(buildFontFamily)
                var i = 1
                while (i < fontList.size) {
                    val buildFontFamily2 = buildFontFamily(fontList[i], contentResolver)
                    if (buildFontFamily2 != null) {
                        typeface.addCustomFallback(buildFontFamily2)
                    }
                    i++
                }
                return typeface.setStyle(selectBestFont(buildFontFamily, weight).style).build()
            } catch (e: Exception) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                return null
            }
        }

        @JvmStatic
        fun selectBestFont(fontFamily: FontFamily, weight: Int): Font {
            // Bit 1 of `weight` asks for bold (700, else 400) and bit 2 asks for italic. So 3
            // means bold italic. The first font with the smallest distance wins, because ties
            // never replace it under the strict less-than check.
            val fontStyle = FontStyle(if (weight and 1 != 0) 700 else 400, if (weight and 2 != 0) 1 else 0)
            var font = fontFamily.getFont(0)
            var styleDistance = styleDistance(fontStyle, font.style)
            for (i in 1 until fontFamily.size) {
                val font2 = fontFamily.getFont(i)
                val styleDistance2 = styleDistance(fontStyle, font2.style)
                if (styleDistance2 < styleDistance) {
                    font = font2
                    styleDistance = styleDistance2
                }
            }
            return font
        }

        @JvmStatic
        fun parseTlsVersion(tlsVersion: String): TlsVersion? {
            var tlsVersionValue: TlsVersion? = null
            when (tlsVersion) {
                "TLSv1" -> tlsVersionValue = TlsVersion.TLS_1_0
                "SSLv3" -> tlsVersionValue = TlsVersion.SSL_3_0
                "TLSv1.1" -> tlsVersionValue = TlsVersion.TLS_1_1
                "TLSv1.2" -> tlsVersionValue = TlsVersion.TLS_1_2
                "TLSv1.3" -> tlsVersionValue = TlsVersion.TLS_1_3
                else -> Logger3.error("Unexpected TLS version: $tlsVersion")
            }
            return tlsVersionValue
        }

        @JvmStatic
        fun buildFontFamily(fontList: Array<FontInfo>, contentResolver: ContentResolver): FontFamily? {
            // The builder is created lazily from the first font that loads. It stays null, so the
            // method returns null, when no URI opens or every font fails.
            var builder: FontFamily.Builder? = null
            for (fontInfo in fontList) {
                try {
                    // Each URI is opened read-only. An IOException skips only that font. The
                    // descriptor is closed by `use` once the Font is built.
                    val outputStream = contentResolver.openFileDescriptor(fontInfo.uri, "r", null)
                    if (outputStream != null) {
                        outputStream.use {
                            val build = Font.Builder(outputStream).setWeight(fontInfo.weight)
                                .setSlant(if (fontInfo.isItalic) 1 else 0).setTtcIndex(fontInfo.ttcIndex).build()
                            val current = builder
                            if (current == null) {
                                builder = FontFamily.Builder(build)
                            } else {
                                current.addFont(build)
                            }
                        }
                    }
                } catch (e: IOException) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
                }
            }
            return builder?.build()
        }

        @JvmStatic
        fun styleDistance(fontStyle: FontStyle, fontStyle2: FontStyle): Int {
            val weight: Int = fontStyle.weight
            val weight2: Int = fontStyle2.weight
            val slant: Int = fontStyle.slant
            val slant2: Int = fontStyle2.slant
            return Math.abs(weight - weight2) / 100 + if (slant == slant2) 0 else 2
        }

        @JvmStatic
        fun processAttestation(jSONObject: JSONObject, str: String?) {
            if ("attest" == str) {
                try {
                    val string: String = jSONObject.getString("mechanism")
                    val string2: String = jSONObject.getString("version")
                    val hashMap = JsonUtils.toMap(jSONObject.getJSONObject("attestationArgs"))
                    // The top-level version is written after conversion, so it replaces any
                    // "version" key inside attestationArgs.
                    hashMap["version"] = string2
                    AttestationRunner.run(OmidContext.instance.context.applicationContext, string, AttestationArgs(hashMap))
                } catch (e: Exception) {
                    Log.e("OMIDLIB", "Error processing attestation request", e)
                }
            }
        }

        @JvmStatic
        fun resolveFeatureGroup(cameraDetails: CameraDetails, sessionConfig: FeatureSessionConfig): FeatureGroup? {
            val resolver = FeatureGroupResolver(cameraDetails, 11)
            val preferredFeatures = sessionConfig.preferredFeatures as List<*>
            CameraLog.debug(
                "ResolvedFeatureGroup",
                "resolveFeatureGroup: sessionConfig = $sessionConfig, lensFacing = ${cameraDetails.getLensFacing()}"
            )
            val requiredFeatures = sessionConfig.requiredFeatures as Set<*>
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                return null
            }
            val useCases = sessionConfig.useCases as List<*>
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                Logger3.error("Must have at least one required or preferred feature")
                return null
            }
            var resolution: Any? = null
            for (useCase in useCases) {
                useCase as CameraUseCase
                // The first use case whose feature value is undefined stops the scan and becomes
                // the result.
                if (UseCaseFeatures.resolveFeatureValue(useCase) == FeatureValue.UNDEFINED) {
                    resolution = UnsupportedUseCase(useCase)
                    break
                }
            }
            if (resolution == null) {
                for (feature in requiredFeatures) {
                    val missing = FeatureGroupResolver.findMissingRequirement(feature as CameraFeature, useCases)
                    if (missing != null) {
                        resolution = missing
                        break
                    }
                }
            }
            if (resolution == null) {
                val filteredPreferredFeatures = ArrayList<Any?>()
                for (feature in preferredFeatures) {
                    val missing = FeatureGroupResolver.findMissingRequirement(feature as CameraFeature, useCases)
                    if (missing != null) {
                        CameraLog.debug(
                            "DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filtered out preferred feature due to $missing"
                        )
                    } else {
                        filteredPreferredFeatures.add(feature)
                    }
                }
                CameraLog.debug(
                    "DefaultFeatureGroupResolver",
                    "resolveFeatureGroup: filteredPreferredFeatures = $filteredPreferredFeatures"
                )
                // The resolver starts from index 0 with an empty set of already-chosen features,
                // working from the filtered preferred list.
                resolution = resolver.resolve(sessionConfig, filteredPreferredFeatures, 0, EmptyFeatures.INSTANCE)
            }
            // Resolved and unsupported outcomes return a group or null. The two rejection outcomes
            // throw IllegalArgumentException naming the use case, or the missing and dependent
            // features.
            return when (resolution) {
                is FeatureGroupResolved -> {
                    val featureGroup = resolution.featureGroup
                    CameraLog.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = $featureGroup")
                    featureGroup
                }
                is FeatureGroupUnsupported -> {
                    Logger3.error("Feature group is not supported")
                    null
                }
                is UnsupportedUseCase -> throw IllegalArgumentException("${resolution.useCase} is not supported")
                is MissingRequirement -> throw IllegalArgumentException(
                    "${resolution.missing} must be added for ${resolution.dependent}"
                )
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }

        @JvmStatic
        fun initCsiConfig(eventContext: EventContext, response: ServerResponse) {
            val context = response.context as Context?
            val str = response.afmaVersion as String?
            if (context != null) {
                if (!TextUtils.isEmpty(str)) {
                    val str2 = response.endpoint as String?
                    val linkedHashMap = response.parameters as LinkedHashMap<*, *>
                    val hashMap = eventContext.formatters as HashMap<String, Any>
                    eventContext.context = context
                    eventContext.afmaVersion = str
                    eventContext.endpoint = str2
                    val atomicBoolean = AtomicBoolean(false)
                    eventContext.writeToFileEnabled = atomicBoolean
                    // The write-to-file flag is read once here. Later flag changes do not reach
                    // this event context unless it is set up again.
                    atomicBoolean.set(CsiFlags.writeToFile.value() as Boolean)
                    if ((eventContext.writeToFileEnabled as AtomicBoolean).get()) {
                        val externalStorageDirectory = Environment.getExternalStorageDirectory()
                        // The output file is set only when the flag is on and external storage
                        // reports a directory. Otherwise `outputFile` keeps its earlier value.
                        if (externalStorageDirectory != null) {
                            eventContext.outputFile = File(File(externalStorageDirectory, "sdk_csi_data.txt").path)
                        }
                    }
                    // Every key and value must be a String, or the cast throws ClassCastException
                    // partway through the copy.
                    for (entry in linkedHashMap.entries) {
                        (eventContext.parameters as LinkedHashMap<String, String>)[entry.key as String] =
                            entry.value as String
                    }
                    // The formatter entries below are written after this task is queued on the
                    // shared executor.
                    ThreadPools.executor.execute(VariantRunnable(eventContext, 16))
                    val value2 = CsiParamFormatter.STANDARD
                    hashMap["action"] = value2
                    hashMap["ad_format"] = value2
                    hashMap["e"] = CsiParamFormatter.EVENT
                    return
                }
                Logger3.error("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.")
                return
            }
            Logger3.error("Context can't be null. Please set up context in CsiConfiguration.")
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    @JvmField
    val variant: Int

    /**
     * The no-argument form always uses variant 3.
     */
    constructor() : this(3) {
        val startupConfig: StartupConfig = StartupConfigHolder.config
        val startupState: StartupState = StartupState.INITIAL
    }

    constructor(variant: Int) : super() {
        this.variant = variant
    }

    override fun administerInHeliosDebug(captureSession: CaptureSession): Any? {
        // Variant 23 delegates to the registrar's component factory. Every other variant builds an
        // event loop manager from the session's navigation context provider.
        return if (this.variant != 23) {
            EventLoopManagerImpl(captureSession.getProvider(NavigationContext::class.java))
        } else AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(captureSession)
    }

    override fun releaseVendor(resource: Any?) {
        // Variant 27 expects a PrimaryVendor and shuts it down. Every other variant expects a
        // SecondaryVendor and releases it. A resource of the wrong type throws ClassCastException.
        if (this.variant != 27) {
            (resource as SecondaryVendor).release()
        } else {
            (resource as PrimaryVendor).shutdown()
        }
    }

    @Throws(IOException::class)
    override fun fetch(param: CaptureSession): CodecAdapter {
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = SdkUtilities.createCodec(param)
            Trace.beginSection("configureCodec")
            var flag: Boolean = false
            val surero: Surface? = param.surface as Surface?
            // Without an output surface, codecs that allow it are configured for a detached surface.
            if (surero == null && (param.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) {
                flag = true
            }
            // Flag value 8 is passed only in the detached case. Otherwise configure gets 0.
            val i = if (flag) 8 else 0
            mediaCodec!!.configure(param.mediaFormat as MediaFormat, surero, param.crypto as MediaCrypto?, i)
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec!!.start()
            Trace.endSection()
            return CaptureTarget(mediaCodec, param.loudnessController as LoudnessController)
        } catch (e: IOException) {
            mediaCodec?.release()
            throw e
        } catch (e: RuntimeException) {
            mediaCodec?.release()
            throw e
        }
    }

    override fun getSummary(preference: Preference): CharSequence? {
        // The cast requires a ListPreference. Any other Preference throws ClassCastException.
        val preference2: Preference = preference as ListPreference
        return if (TextUtils.isEmpty(null)) preference2.context.getString(R.string.not_set) else null
    }

    override fun toInputStream(obj: JSONObject): Any {
        // The JSON text is encoded with the shared UTF-8 charset, and the bytes are exposed as an
        // in-memory stream.
        return ByteArrayInputStream(obj.toString().toByteArray(CommonConstants.utf8Charset))
    }

    suspend fun loadFallbackAds(
        list: List<FallbackAdSource>,
        loader: suspend (FallbackAdSource) -> AdLoadResult
    ): AdLoadResult {
        // Tries each source in turn until one succeeds.
        var result: AdLoadResult = AdLoadFailure(IllegalArgumentException("no fallback ads"))
        for (source in list) {
            result = loader(source)
            if (result is AdLoadSuccess) {
                break
            }
        }
        return result
    }

    override fun toString(): String {
        // Only variant 16 reports the marker name. Other variants use the default object string.
        return when (variant) {
            16 -> "NULL_VALUE"
            else -> super.toString()
        }
    }

    override fun getValue(): Any? {
        // Variant 25 reads the boolean flag. Every other variant reads the string flag. In both
        // cases the module supplier is fetched first and its result discarded before the read.
        return when (variant) {
            25 -> {
                BooleanFlagModule.supplier.get()
                val b = BooleanFlags.flag.read() as Boolean
                b
            }
            else -> {
                StringFlagModule.supplier.get()
                StringFlags.flag.read() as String
            }
        }
    }
}

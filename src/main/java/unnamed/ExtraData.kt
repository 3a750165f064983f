/*
 * Keeps two untyped slots, primary and secondary, whose meaning depends on the constructor that
 * built the instance; each method casts the slots to the types its role needs. The roles are
 * unrelated: EGL context and surface setup, writing protobuf-style extension fields, persisting an
 * installation entry as JSON, atomic file output, capture-request callbacks, Glide request
 * managers, remote-config rollouts, browser history and WebView geolocation requests. State
 * carries across calls only within one role. Examples are the EGL context list shared by
 * createContextWithAttribs and releaseDisplay, the cursor that writeFieldsTo advances, and the
 * lazily built file in openPersistedFile. Calling a method on an instance built for another role
 * fails at the first cast.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.hardware.camera2.CameraCaptureSession
import android.location.Location
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.internal.compat.quirk.DeviceQuirks as CameraDeviceQuirks
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import com.google.android.gms.ads.internal.client.zzm
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.media3.common.C
import androidx.media3.common.GlTextureInfo
import androidx.media3.common.util.GlUtil.GlException
import androidx.media3.common.util.ParsableByteArray
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.util.Util
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.internal.ads.zzbyy
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.core.common.utils.location.AppLocationException
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.common.utils.location.AppLocationResult
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.UseBrowserSaveHistory
import net.daum.android.daum.core.ui.webkit.javascript.WebRequest
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase
import net.daum.android.daum.domain.location.GetLastLocationUseCase
import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequest
import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequestForGlue
import net.daum.android.daum.webkit.javascript.GetLastPositionRequest
import org.json.JSONException
import net.daum.android.framework.location.LocationSettingActivity
import net.daum.android.framework.location.LocationSettingRequest
import org.json.JSONObject

/**
 * The implemented interfaces cover all of these roles in one class, so whoever builds an instance
 * must pick the constructor that fills the slots the intended interface methods read.
 */
class ExtraData : JavascriptRequestHandler, EglObjectsProvider, FutureCallback<Any?>, ChunkReader,
    ComponentHandle, ViewBinding {
    /**
     * Holds the main value for the role, such as a share context, a map, a file or a repository;
     * it is declared Any? and is cast on every access.
     */
    var primary: Any? = null
    /**
     * Holds the companion value for the role; some methods, such as getUnmodifiableMap and
     * writeFieldsTo, overwrite it as cached or cursor state.
     */
    var secondary: Any? = null

    constructor(mode: Int) {
        // Any mode not listed below falls through to the camera-session pair in the else branch.
        when (mode) {
            // Mode 9 starts with no share context and an empty list; createContextWithAttribs
            // appends to that list, and releaseDisplay later releases every context in it.
            9 -> {
                primary = EGL14.EGL_NO_CONTEXT
                secondary = ArrayList<Any?>()
            }
            // Mode 15 sets up the Lifecycle-to-RequestManager map that getRequestManager fills.
            15 -> primary = HashMap<Any?, Any?>()
            18 -> {
                val state = SessionState()
                primary = state
                secondary = ArrayList<Any?>()
            }
            24 -> {
                // Either slot may end up null, because both casts are to nullable quirk types.
                primary = CameraDeviceQuirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                        as ImageCaptureFailedForSpecificCombinationQuirk?
                secondary = CameraDeviceQuirks.get(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
            }
            28 -> {
                // The buffer object is stored in primary and also handed to BufferView, so both
                // refer to the same six bytes.
                val buffer = ParsableByteArray(6)
                primary = buffer
                secondary = BufferView(buffer, 9)
            }
            29 -> {
                // Mode 29 uses weak keys, so entries go away once their keys are no longer
                // referenced; synchronizedMap locks on the map itself, which is why
                // notifyCallbacks synchronizes on each map while copying it.
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                // notifyClosed, notifyConfigured and notifyConfigureFailed pass this adapter to
                // the camera state callbacks.
                primary = CaptureSessionAdapter()
                secondary = CoroutineScope(EmptyCoroutineContext)
            }
        }
    }

    /**
     * This is the plain pairing used by EMPTY_INSTANCE and copy.
     */
    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    // Stores the arguments the other way round.
    constructor(second: Any?, first: Any?, swapped: Boolean) {
        // The swapped flag only tells this overload apart from the two-argument one, and its value
        // is never read.
        secondary = second
        primary = first
    }

    /**
     * The marker argument is ignored; only the name and the payload are kept.
     */
    constructor(name: String, payload: Payload, marker: DefaultConstructorMarker?) {
        secondary = name
        primary = payload
    }

    /**
     * recordVisit reads the history repository from primary and the settings repository from
     * secondary.
     */
    constructor(dao: BrowserHistoryRepository, settings: SettingsRepository<AppSettings>) {
        primary = dao
        secondary = settings
    }

    /**
     * primary stays null here; openPersistedFile fills it in lazily from the AppInstance kept in
     * secondary.
     */
    constructor(second: Any?) {
        secondary = second
    }

    constructor(map: Map<*, *>) {
        primary = map
        // Each lookup reads from the map stored in primary and goes through a memoized function
        // made by the storage manager; the string passed in is only the manager's label.
        secondary = LockBasedStorageManager("Java nullability annotation states").createMemoizedFunction<Any, Any?> { (primary as Map<*, *>)[it] }
    }

    constructor(message: ExtendableMessage) {
        val extensions = message.extensions
        // The iterator stays in primary as a cursor; secondary holds the entry waiting to be
        // written, or stays null when there are no extensions, and writeFieldsTo treats null as
        // having nothing to write.
        val iterator = (extensions.fields.entries as SortedEntrySet).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    constructor()

    /**
     * Writes extension entries in iterator order until it reaches one whose field number is
     * endNumber or higher, and leaves that entry in secondary for a later call. Example with
     * entries numbered 5, 7 and 12: writeFieldsTo(10) writes 5 and 7 and stops at 12; a later call
     * with 20 writes 12 and sets secondary to null. The stop test only holds if the iterator gives
     * entries in ascending number order.
     */
    fun writeFieldsTo(endNumber: Int, output: CodedOutput) {
        val iterator = primary as Iterator<*>
        while (true) {
            val current = secondary as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionDescriptor).number >= endNumber) {
                return
            }
            val key = (secondary as Map.Entry<*, *>).key as ExtensionDescriptor
            val value = (secondary as Map.Entry<*, *>).value
            val type = key.type
            val number = key.number
            if (key.isRepeated) {
                // A repeated field writes its own tag before each element, so a list of three
                // values produces three tagged values.
                for (element in value as List<*>) {
                    if (type == FieldType.GROUP) {
                        val message = element as MessageBase
                        // A group has no length prefix; the message is enclosed between a tag of
                        // wire type 3 and a tag of wire type 4 that share the field number.
                        output.writeTag(number, 3)
                        message.writeTo(output)
                        output.writeTag(number, 4)
                        continue
                    }
                    output.writeTag(number, type.wireType)
                    FieldSet.writeElementNoTag(output, type, element)
                }
            } else if (type == FieldType.GROUP) {
                val message = value as MessageBase
                output.writeTag(number, 3)
                message.writeTo(output)
                output.writeTag(number, 4)
            } else {
                output.writeTag(number, type.wireType)
                FieldSet.writeElementNoTag(output, type, value)
            }
            // This advances the cursor after every written entry, and a null after the last entry
            // ends the next pass of the loop.
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * Reads the whole persisted file in 16 KiB chunks and then parses it as JSON. A missing or
     * unreadable file, or malformed JSON, gives an empty object, so each string field becomes null
     * and each number becomes 0. The stored Status is used as an index into
     * EnumOrdinals.values(5), which is the inverse of the ordinal that writeRegistration stores.
     * An index outside that array throws, and a looked-up value of 0 ends in NullPointerException.
     */
    fun readRegistrationFromFile(): PersistedInstallationEntry? {
        val stream = ByteArrayOutputStream()
        val bs = ByteArray(16384)
        var obj: JSONObject
        try {
            FileInputStream(openPersistedFile()).use { input ->
                while (true) {
                    val read = input.read(bs, 0, 16384)
                    // A negative count from read marks end of stream, so the JSON is parsed only
                    // after every chunk has been collected.
                    if (read < 0) {
                        obj = JSONObject(stream.toString())
                        break
                    }
                    stream.write(bs, 0, read)
                }
            }
        } catch (e: IOException) {
            obj = JSONObject()
        } catch (e: JSONException) {
            obj = JSONObject()
        }
        val fid = obj.optString("Fid", null)
        val status = obj.optInt("Status", 0)
        val authToken = obj.optString("AuthToken", null)
        val refreshToken = obj.optString("RefreshToken", null)
        val tokenCreation = obj.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = obj.optLong("ExpiresInSecs", 0L)
        val fisError = obj.optString("FisError", null)
        val registrationStatus = EnumOrdinals.values(5)[status]
        if (registrationStatus != 0) {
            val missing = if (registrationStatus == 0) " registrationStatus" else ""
            if (missing.isEmpty()) {
                return PersistedInstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresIn,
                    tokenCreation, fisError)
            }
            throw IllegalStateException("Missing required properties:" + missing)
        }
        throw NullPointerException("Null registrationStatus")
    }

    @Throws(IOException::class)
    fun openAtomicFile(): AtomicFileOutputStream {
        val backup = secondary as File
        val file = primary as File
        if (file.exists()) {
            if (!backup.exists()) {
                if (!file.renameTo(backup)) {
                    Log.w("AtomicFile", "Couldn't rename file $file to backup file $backup")
                }
            } else {
                file.delete()
            }
        }
        try {
            return AtomicFileOutputStream(file)
        } catch (e: FileNotFoundException) {
            val parentFile = file.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create $file", e)
            }
            try {
                return AtomicFileOutputStream(file)
            } catch (e1: FileNotFoundException) {
                throw IOException("Couldn't create $file", e1)
            }
        }
    }

    fun notifyCallbacks(includeAll: Boolean, status: Status) {
        var map: Map<*, *>
        // Each map is copied while holding its own lock, so the loops below run on snapshots
        // without holding either lock.
        synchronized(primary as Map<*, *>) {
            map = HashMap(primary as Map<Any?, Any?>)
        }
        var map1: Map<*, *>
        synchronized(secondary as Map<*, *>) {
            map1 = HashMap(secondary as Map<Any?, Any?>)
        }
        for (entry in map.entries) {
            if (!includeAll && !(entry.value as Boolean)) continue
            throw UnsupportedOperationException()
        }
        // Without includeAll, only entries whose Boolean value is true are selected; each selected
        // TaskCompletionSource is failed with an ApiException built from status, and
        // trySetException does not change a source that is already complete.
        for (entry in map1.entries) {
            if (!includeAll && !(entry.value as Boolean)) continue
            (entry.key as TaskCompletionSource<*>).trySetException(ApiException(status))
        }
    }

    /**
     * Releases every context recorded by createContextWithAttribs, then releases the thread and
     * terminates the display. EGL errors are only logged, so teardown keeps going after a failed
     * step.
     */
    override fun releaseDisplay(display: EGLDisplay) {
        val list = secondary as ArrayList<*>
        var c = 0
        while (c < list.size) {
            EglUtils.releaseContext(list[c] as EGLContext, display)
            c++
        }
        EGL14.eglReleaseThread()
        EglUtils.logEglError("Error releasing thread")
        EGL14.eglTerminate(display)
        EglUtils.logEglError("Error terminating display")
    }

    /**
     * Failures go to the listener instead of being thrown, both when no generator can be loaded
     * and when the remote call throws RemoteException. When requestInfo is set, its
     * timestampMillis is overwritten with the current time before it is converted, so the caller's
     * object is changed.
     */
    fun generateQueryInfo(listener: QueryInfoListener) {
        val requestInfo = secondary as AdRequestInfo?
        val currentTimeMillis = System.currentTimeMillis()
        val context = primary as Context
        val generator = getInstance(context)
        if (generator == null) {
            listener.onFailure("Internal Error, query info generator is null.")
            return
        }
        val wrappedContext = ContextHandle(context)
        val adRequest: zzm
        if (requestInfo == null) {
            val bundle = Bundle()
            val list = ArrayList<String>()
            val bundle1 = Bundle()
            val bundle2 = Bundle()
            val list1 = ArrayList<String>()
            val list2 = ArrayList<String>()
            // With no request info, a request is built from fixed default values and empty bundles
            // and lists, stamped with the current time.
            adRequest = zzm(8, -1L, bundle, -1, list, false, -1, false, null,
                null, null, null, bundle1, bundle2, list1, null, null, false, null, -1, null, list2, 60000, null, 0,
                currentTimeMillis)
        } else {
            requestInfo.timestampMillis = currentTimeMillis
            adRequest = AdRequestParcels.toParcel(context, requestInfo)
        }
        // The signal request always asks for the "BANNER" format.
        val signalRequest = zzbyy(null, "BANNER", null, adRequest, 0, null)
        try {
            generator.generate(wrappedContext, signalRequest, QueryInfoCallback(listener))
            return
        } catch (e: RemoteException) {
            listener.onFailure("Internal Error.")
            return
        }
    }

    /**
     * Ignored when the bundle's state is marked aborted, and then the session is not told the
     * request is done. The config id comes from the first capture config's tag and is -1 when the
     * tag is absent. Any error that is not an ImageCaptureException is wrapped in one with code 2
     * and the submit message. Threads.checkMainThread runs before dispatch, so this must run on
     * the main thread.
     */
    override fun onFailure(e: Throwable) {
        val handler = secondary as CaptureRequestHandler
        val bundle = primary as CaptureBundle
        if ((bundle.state as CaptureState).aborted) {
            return
        }
        val tag = ((bundle.captureConfigs as ArrayList<*>)[0] as CaptureConfig).tagBundle.getTag("CAPTURE_CONFIG_ID_KEY")
        val configId: Int = if (tag == null) -1 else tag as Int
        val isCaptureFailure = e is ImageCaptureException
        val dispatcher = handler.dispatcher
        if (isCaptureFailure) {
            val failure = e as ImageCaptureException
            val event = CaptureFailureEvent(configId, failure)
            Threads.checkMainThread()
            (dispatcher.callbacks as CaptureCallbacks).onFailure.accept(event)
        } else {
            val failure = ImageCaptureException(2, "Failed to submit capture request", e)
            val event = CaptureFailureEvent(configId, failure)
            Threads.checkMainThread()
            (dispatcher.callbacks as CaptureCallbacks).onFailure.accept(event)
        }
        // The session is told the request is done on both failure paths, just as onSuccess does.
        handler.session.onRequestDone()
    }

    @Throws(IOException::class)
    override fun readChunk(stream: InputStream, length: Int) {
        val offset = secondary as IntArray
        try {
            stream.read(primary as ByteArray, offset[0], length)
            offset[0] += length
        } finally {
            stream.close()
        }
    }

    /**
     * Creates an empty file named by primary under the store's root folder. If the file already
     * exists, createNewFile only returns false, and I/O failures are logged rather than thrown.
     */
    fun createMarkerFile() {
        val s = primary as String
        try {
            val store = secondary as FileStore
            File(store.rootDir as File, s).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $s", e)
        }
    }

    override suspend fun handleRequest(view: WebView, request: WebRequest, callback: JsResultCallback) {
        if (request is GetLastPositionRequest)
            return handleLastPosition(request, callback)
        if (request is GetCurrentPositionRequest)
            return handleCurrentPosition(view, request, callback)
        if (request is GetCurrentPositionRequestForGlue)
            // A Glue request is turned into a plain current-position request with the same id and
            // byUserAction flag; any other request type is ignored.
            return handleCurrentPosition(view, GetCurrentPositionRequest(request.requestId, request.byUserAction), callback)
        return Unit
    }

    /**
     * Builds a key of the form class-name dot method-name, then the escaped parameter descriptors
     * in parentheses, then the return descriptor. A return descriptor longer than one character is
     * wrapped with "L" and ';' by StringWraps.wrap, while a one-character descriptor such as "V"
     * is used as is. The block fills in the builder's parameters and return type before they are
     * read. An existing registry entry with the same key is replaced.
     */
    fun addEntry(name: String, detail: String, block: (FunctionBuilder) -> Unit) {
        val registry = (secondary as SignatureRegistry).entries
        val builder = FunctionBuilder(this, name, detail)
        block.invoke(builder)
        val className = primary as String
        val parameters = builder.parameters
        val descriptors = parameters.map { (it as TypedEntry).descriptor as String }
        val returnDescriptor = builder.returnType.descriptor as String
        val key = StringJoins.joinWith('.', className,
            StringBuilder().append(name).append('(')
                .append(descriptors.joinToString("", transform = DescriptorTransforms.ESCAPE)).append(')')
                .append(if (returnDescriptor.length > 1) StringWraps.wrap(';', "L", returnDescriptor) else returnDescriptor)
                .toString())
        val returnQualifiers = builder.returnType.qualifiers as TypeEnhancementInfo
        val parameterQualifiers = parameters.map { (it as TypedEntry).qualifiers as TypeEnhancementInfo }
        registry.put(key, PredefinedFunctionEnhancementInfo(returnQualifiers, parameterQualifiers, builder.flag))
    }

    override fun getRoot(): View {
        return primary as LinearLayout
    }

    @Throws(GlException::class)
    override fun createColorSpaceSurface(display: EGLDisplay, surface: Any?, colorTransfer: Int, isEncoderInput: Boolean): EGLSurface? {
        var attribs = EglUtils.defaultAttribs
        var configAttribs: IntArray
        if (colorTransfer == 3 || colorTransfer == 10) {
            configAttribs = EglUtils.sdrAttribs
        } else {
            if (colorTransfer != 7 && colorTransfer != 6) {
                Log.e("EglUtils", "Unsupported color transfer: $colorTransfer")
                return null
            }
            configAttribs = EglUtils.pqAttribs
            if (!isEncoderInput) {
                if (colorTransfer == 6) {
                    if (!EglUtils.supportsPq()) throw GlException("BT.2020 PQ OpenGL output isn't supported.")
                    attribs = EglUtils.pqSurfaceAttribs
                } else {
                    if (!EglUtils.hasExtension("EGL_EXT_gl_colorspace_bt2020_hlg")) throw GlException("BT.2020 HLG OpenGL output isn't supported.")
                    attribs = EglUtils.hlgSurfaceAttribs
                }
            }
        }
        val cfg = EglUtils.config(display, configAttribs)
        // An error from surface creation is only logged, so the caller may get back a surface
        // handle that is not valid.
        val eglSurface = EGL14.eglCreateWindowSurface(display, cfg, surface, attribs, 0)
        EglUtils.logEglError("Error creating a new EGL surface")
        return eglSurface
    }

    @Throws(RemoteConfigException::class)
    fun parseRolloutsState(container: ConfigContainer): RolloutsState {
        val rollouts = container.rolloutMetadata
        val templateVersion = container.templateVersion
        val set = HashSet<Any?>()
        var i = 0
        while (i < rollouts.length()) {
            try {
                val jsonObject = rollouts.getJSONObject(i)
                val rolloutId: String? = jsonObject.getString("rolloutId")
                val keys = jsonObject.getJSONArray("affectedParameterKeys")
                if (keys.length() > 1) {
                    Log.w("FirebaseRemoteConfig",
                        String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, keys))
                }
                val parameterKey: String? = keys.optString(0, "")
                val active = (primary as ConfigCacheClient).getBlocking()
                var fallback: String? = null
                var value: String?
                if (active != null) {
                    // A key missing from the active configs throws JSONException, which is caught
                    // here and treated as no value, so the defaults are tried.
                    value = try {
                        active.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    value = null
                }
                if (value == null) {
                    val defaults = (secondary as ConfigCacheClient).getBlocking()
                    if (defaults != null) {
                        try {
                            fallback = defaults.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    value = fallback ?: ""
                }
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId: String? = jsonObject.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = value
                builder.templateVersion = templateVersion
                builder.setFlags = builder.setFlags or 1
                set.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw RemoteConfigException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsState(set)
    }

    /**
     * The first attempt passes true and the request's byUserAction flag. On success the position
     * is sent and exceptionOrNull returns null, so nothing more happens. An error is sent as a
     * code unless this is a user-triggered PermissionDenied. In that case the location settings
     * screen is shown and the coroutine suspends until one of its two callbacks runs.
     */
    suspend fun handleCurrentPosition(view: WebView, request: GetCurrentPositionRequest, callback: JsResultCallback) {
        val provider = secondary as GetCurrentLocationUseCase
        val result = provider(AppLocationRequest.From.APP, true, request.byUserAction)
        // ensureActive throws if the coroutine was cancelled while the provider ran, so no result
        // is sent after cancellation.
        coroutineContext.ensureActive()
        result.onSuccess { location ->
            callback.send(PositionResult(request.requestId, getLocationData(location)))
        }
        val error = result.exceptionOrNull() ?: return
        // Errors that are not AppLocationException are reported as AppLocationException.Unknown.
        val locationError = if (error is AppLocationException) error else AppLocationException.Unknown
        if (!request.byUserAction || locationError !is AppLocationException.PermissionDenied) {
            val code = (if (error is AppLocationException) error else AppLocationException.Unknown).code
            callback.send(PositionErrorResult(request.requestId, PositionError(code)))
            return
        }
        // Ask the user to turn on location settings before trying again.
        val enabled = suspendCoroutine<Boolean> { continuation ->
            LocationSettingActivity.start(view.context, LocationSettingRequest(true),
                { continuation.resume(true) }, { continuation.resume(false) })
        }
        // If the user declines the settings screen, PermissionDenied is sent and no second attempt
        // is made.
        if (!enabled) {
            val code = AppLocationException.PermissionDenied.code
            callback.send(PositionErrorResult(request.requestId, PositionError(code)))
            return
        }
        // The single retry passes false for the second argument and true for byUserAction, and its
        // result is reported the same way as the first attempt.
        val retry = provider(AppLocationRequest.From.APP, false, true)
        coroutineContext.ensureActive()
        retry.onSuccess { location ->
            callback.send(PositionResult(request.requestId, getLocationData(location)))
        }
        val retryError = retry.exceptionOrNull()
        if (retryError != null) {
            val code = (if (retryError is AppLocationException) retryError else AppLocationException.Unknown).code
            callback.send(PositionErrorResult(request.requestId, PositionError(code)))
        }
    }

    /**
     * Builds the file once, using double-checked locking on this instance. Its name embeds the
     * app's persistence key, for example "PersistedInstallation.<key>.json" in the app's files
     * folder. checkNotDeleted runs before the app's context is read.
     */
    fun openPersistedFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as AppInstance
                    app.checkNotDeleted()
                    val filesDir = app.context.filesDir
                    val name = "PersistedInstallation." + (secondary as AppInstance).getPersistenceKey() + ".json"
                    primary = File(filesDir, name)
                }
            }
        }
        return primary as File
    }

    /**
     * A single attempt with no settings prompt: success sends the position, and any error is sent
     * as its code, with errors that are not AppLocationException sent as Unknown.
     */
    suspend fun handleLastPosition(request: GetLastPositionRequest, callback: JsResultCallback) {
        val provider = primary as GetLastLocationUseCase
        val result = provider(AppLocationRequest.From.APP, true)
        coroutineContext.ensureActive()
        result.onSuccess { location ->
            callback.send(PositionResult(request.requestId, getLocationData(location)))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val code = (if (error is AppLocationException) error else AppLocationException.Unknown).code
            callback.send(PositionErrorResult(request.requestId, PositionError(code)))
        }
    }

    /**
     * Keeps one RequestManager per Lifecycle in a plain HashMap, which relies on the main-thread
     * checks above. A new manager is registered together with a LifecycleRemovalListener for that
     * lifecycle. It is started at once only when the parent is visible; otherwise it is left for
     * lifecycle events to start.
     */
    fun getRequestManager(context: Context, glide: Glide, lifecycle: Lifecycle,
            fragmentManager: FragmentManager, isParentVisible: Boolean): RequestManager {
        Util.assertMainThread()
        Util.assertMainThread()
        val managers = primary as HashMap<Any?, Any?>
        val existing = managers.get(lifecycle) as RequestManager?
        if (existing == null) {
            val adapter = LifecycleAdapter(lifecycle)
            val treeNode = RequestTreeNode(this, fragmentManager)
            val created = RequestManager(glide, adapter, treeNode, context)
            managers.put(lifecycle, created)
            adapter.addListener(LifecycleRemovalListener(this, lifecycle))
            if (isParentVisible) {
                created.onStart()
            }
            return created
        }
        return existing
    }

    /**
     * On success the only step is marking the session's request done.
     */
    override fun onSuccess(result: Any?) {
        (secondary as CaptureRequestHandler).session.onRequestDone()
    }

    /**
     * Built once, under this instance's lock, as a copy of primary, so changes made to primary
     * later do not show up in the returned map.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        if (secondary as Map<*, *>? == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Writes the JSON to a temporary file in the files folder and then renames it onto the
     * persisted file, so readers see either the old content or the new content and never a partial
     * write. JSON and I/O failures are swallowed, and the persisted file is then left as it was.
     * Status is stored as an ordinal, which readRegistrationFromFile maps back.
     */
    fun writeRegistration(entry: PersistedInstallationEntry) {
        try {
            val obj = JSONObject()
            obj.put("Fid", entry.fid)
            obj.put("Status", EnumOrdinals.ordinal(entry.registrationStatus))
            obj.put("AuthToken", entry.authToken)
            obj.put("RefreshToken", entry.refreshToken)
            obj.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            obj.put("ExpiresInSecs", entry.expiresInSecs)
            obj.put("FisError", entry.fisError)
            val app = secondary as AppInstance
            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(file)
            stream.write(obj.toString().toByteArray(charset("UTF-8")))
            stream.close()
            if (!file.renameTo(openPersistedFile())) throw IOException("unable to rename the tmpfile to PersistedInstallation")
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Generates a framebuffer, binds it and attaches texId at mip level 0. Each GL call is
     * followed by a check so a failure is reported at the step that caused it. The new framebuffer
     * stays bound when this returns.
     */
    override fun createFramebuffer(texId: Int, width: Int, height: Int): GlTextureInfo {
        val fb = IntArray(1)
        GLES20.glGenFramebuffers(1, fb, 0)
        EglUtils.checkGlError()
        GLES20.glBindFramebuffer(36160, fb[0])
        EglUtils.checkGlError()
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, texId, 0)
        EglUtils.checkGlError()
        val framebufferId = fb[0]
        return GlTextureInfo(texId, framebufferId, C.INDEX_UNSET, width, height)
    }

    /**
     * Does nothing when the save-history setting is off. A URL seen for the first time is stored
     * with the current time as both of its timestamps; a known one gets the new title, its visit
     * count plus one and the current time.
     */
    suspend fun recordVisit(name: String, key: String) {
        val settings = (secondary as SettingsRepository<AppSettings>).get(UseBrowserSaveHistory::class, null)
        if (!settings.value) {
            return
        }
        val now = System.currentTimeMillis()
        val dao = primary as BrowserHistoryRepository
        val record = dao.getHistoryByUrl(key).getOrNull()
        if (record == null) {
            dao.addHistory(now, now, name, key)
        } else {
            dao.updateHistory(record.id, name, record.visitCount + 1, now)
        }
    }

    override fun createSurfaceContext(context: EGLContext, display: EGLDisplay): EGLSurface {
        return EglUtils.createSurfaceContextImpl(context, display)
    }

    /**
     * The string argument is not used; every registered state callback receives the adapter kept
     * in primary. The two methods below follow the same pattern.
     */
    fun notifyClosed(s: String) {
        for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onClosed(primary as CaptureSessionAdapter)
        }
    }

    fun notifyConfigureFailed(s: String) {
        for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigureFailed(primary as CaptureSessionAdapter)
        }
    }

    fun notifyConfigured(s: String) {
        for (callback in (secondary as CallbackList).callbacks as List<CameraCaptureSession.StateCallback>) {
            callback.onConfigured(primary as CaptureSessionAdapter)
        }
    }

    /**
     * primary is passed as the share context, which is EGL_NO_CONTEXT for mode 9. Every new
     * context is recorded so that releaseDisplay can release it.
     */
    override fun createContextWithAttribs(display: EGLDisplay, version: Int, attributes: IntArray): EGLContext {
        val context = EglUtils.createContext(primary as EGLContext?, display, version, attributes)
        (secondary as ArrayList<Any?>).add(context)
        return context
    }

    companion object {
        /**
         * Cached generator; getInstance reads and writes it only while holding the class lock.
         */
        @JvmField
        var lazyInstance: QueryInfoGenerator? = null

        @JvmField
        val EMPTY_INSTANCE = ExtraData(null, null)

        /**
         * Copies position, accuracy, altitude, vertical accuracy, bearing, speed and the fix time
         * from the platform Location.
         */
        @JvmStatic
        fun getLocationData(r: AppLocationResult): GeoPosition {
            val c: Location = r.location
            return GeoPosition(GeoCoordinates(c.latitude, c.longitude, c.accuracy, c.altitude,
                c.verticalAccuracyMeters, c.bearing, c.speed), c.time)
        }

        @JvmStatic
        fun getInstance(context: Context): QueryInfoGenerator? {
            val instance: QueryInfoGenerator?
            synchronized(ExtraData::class.java) {
                if (lazyInstance == null) {
                    val adapter = AdapterCreator()
                    lazyInstance = QueryInfoGeneratorLoader(context, adapter).load(context, false) as QueryInfoGenerator?
                }
                instance = lazyInstance
            }
            return instance
        }

        @JvmStatic
        fun ignoreUniqueViolation(e: SQLiteConstraintException) {
            val message = e.message ?: throw e
            if (!message.contains("unique", ignoreCase = true)
                && !message.contains("2067")
                && !message.contains("1555")
            ) throw e
        }

        @JvmStatic
        fun copy(source: ExtraData, first: NullabilityQualifierWithMigrationStatus?,
                second: Collection<AnnotationQualifierApplicabilityType>?, mask: Int): ExtraData {
            val qualifier: NullabilityQualifierWithMigrationStatus? =
                if ((mask and 1) != 0) source.primary as NullabilityQualifierWithMigrationStatus? else first
            val qualifiers = if ((mask and 2) != 0) source.secondary as Collection<AnnotationQualifierApplicabilityType>? else second
            return ExtraData(qualifier, qualifiers)
        }
    }
}

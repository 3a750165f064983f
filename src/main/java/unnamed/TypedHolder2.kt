/*
 * Holds one untyped target and an integer kind, and adapts that target to many interfaces. Each
 * method casts target to the single type it expects and delegates to it, so a holder works only
 * for the methods that match the target it was built with. A mismatched call fails with
 * ClassCastException. The secondary constructors fix the kind from the argument type, and the
 * kind-only constructor builds a starting target. The methods a, c, p and onSuccess also branch on
 * kind, for example kind 2 for the yn5 callback and kind 17 for the hq9 image path.
 */
package unnamed

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContentInfo
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.profileinstaller.ProfileInstallReceiver
import com.kakao.sdk.auth.model.AgtResponse
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Optional
import java.util.Stack
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class TypedHolder2(var target: Any?, val kind: Int) :
    m7b,
    xr9,
    jg2,
    tah,
    nh6,
    wf4,
    wgf,
    kb7,
    lb7,
    jkg,
    Transformer3,
    bzd,
    cke {
    private companion object {
        // Initial contents for holders created from their kind alone.
        fun initialTarget(kind: Int): Any? = when (kind) {
            15 -> HashMap<Any?, Any?>()
            20 -> on5.a().b(ExtraCroppingQuirk::class.java)
            21 -> l6d()
            // Kind 24 starts with a null target, so target must be assigned through the public var
            // before any method that casts it is called.
            24 -> null
            28 -> Stack<Any?>()
            29 -> Region()
            else -> a8c.d()
        }
    }

    /**
     * Pairs each kind with the methods that use its starting target: kind 28 gives the empty Stack
     * that pushRope pushes onto, and kind 21 gives the l6d that j parses from.
     */
    constructor(kind: Int) : this(initialTarget(kind), kind)

    /**
     * These constructors derive the kind from the argument type, for example StateSyncStore gets 5
     * for removeEntriesMatching and TabStateStore gets 13 for observeFlow.
     */
    constructor(
        TextMeasurer: StateSyncStore
    ) : this(TextMeasurer, 5)

    constructor(
        EventListener2: DraftRepository
    ) : this(EventListener2, 12)

    constructor(
        GlobalScope: NotificationRepository
    ) : this(GlobalScope, 10)

    constructor(
        OpaqueTypeMarker: NotiApi
    ) : this(OpaqueTypeMarker, 22)

    constructor(
        CoroutineDispatcher: LocalePreferences
    ) : this(CoroutineDispatcher, 14)

    constructor(
        CoroutineScope: TabStateStore
    ) : this(CoroutineScope, 13)

    /**
     * The factory argument is discarded; only SourceCode becomes the target, with kind 3.
     */
    constructor(
        factory: ijc?,
        SourceCode: tah?
    ) : this(SourceCode, 3)

    /**
     * The methods b, n, setExtras and build cast target to ContentInfo.Builder, so those calls
     * succeed only when vf0.i returns one.
     */
    constructor(
        clip: ClipData, flags: Int
    ) : this(vf0.i(clip, flags), 7)

    /**
     * The methods H, m and q treat the target as an Image.Plane and return its buffer, rowStride
     * and pixelStride.
     */
    override fun H(): ByteBuffer = (target as Image.Plane).buffer

    /**
     * This is the success half of a pair with p. Kind 2 calls the two-argument yn5 with body.a()
     * and a null error, or, when the body is null, with a null result and an error built from the
     * response. Every other kind completes the b54 with the whole response.
     */
    override fun a(request: vf2, response: awe) {
        when (kind) {
            2 -> {
                val body = response.b as AgtResponse?;
                val continuation = target as yn5;
                if (body != null) {
                    continuation.invoke(body.a(), null);
                } else {
                    continuation.invoke(
                        null,
                        f5n.g(dn9(response))
                    )
                }
            }

            else -> {
                (target as b54<Any?>).complete(response)
            }
        }
    }

    override fun b(uri: Uri) {
        vf0.w(target as ContentInfo.Builder, uri)
    }

    override fun build(): zf4 = zf4(vl7((target as ContentInfo.Builder).build()))

    /**
     * Kind 17 reports the error to hq9's c0 with code 2000. Other kinds tear down the u33
     * provider: they run vf5 first, then shut down its ho2, then reset the provider's own state.
     */
    override fun c(e: Throwable) {
        when (kind) {
            17 -> {
                (target as hq9).c0.a(jh6.a(e, 2000))
            }

            else -> {
                val provider = target as u33
                val shutdownTask = vf5(provider, 16)
                // When pnm.d() is true the task runs inline. Otherwise it is posted to the main
                // Looper together with the latch, and this thread blocks for up to 30000 ms. A
                // timeout throws IllegalStateException, and an interrupt is rethrown wrapped in
                // r1f.
                if (pnm.d()) {
                    shutdownTask.run()
                } else {
                    val latch = CountDownLatch(1)
                    exm.i(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(lcd(25, shutdownTask, latch)),
                    )
                    try {
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (interrupted: InterruptedException) {
                        throw r1f(interrupted)
                    }
                }
                val shutdownFuture: p7b
                // When c0 is null there is nothing to stop, and lt9.b0 becomes the future at once.
                val cameraX = provider.c0 as ho2?
                if (cameraX != null) {
                    t13.h0(cameraX.n.n, b0(provider, 28))
                    val currentCameraX = provider.c0 as ho2
                    // The state is read and changed under lock b. State 0 sets p to 5 and returns
                    // lt9.b0, and state 1 throws. States 2 and 3 set p to 5, call ho2.a(r),
                    // replace q and return the new q. Any other state returns the existing q
                    // unchanged.
                    shutdownFuture = synchronized(currentCameraX.b) {
                        currentCameraX.e.removeCallbacksAndMessages("retry_token")
                        val state = sm4.C(currentCameraX.p)
                        if (state != 0) {
                            if (state == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (state == 2 || state == 3) {
                                currentCameraX.p = 5
                                ho2.a(currentCameraX.r)
                                currentCameraX.q = xyl.g(rm4(currentCameraX, 14))
                            }
                            currentCameraX.q
                        } else {
                            currentCameraX.p = 5
                            lt9.b0
                        }
                    }
                } else {
                    shutdownFuture = lt9.b0
                }
                // The provider fields are reset under lock Z so that the future, the map and the
                // set change together. The call to o(null, null) is made after the lock is
                // released.
                synchronized(provider.Z) {
                    provider.a0 = null
                    provider.b0 = shutdownFuture
                    (provider.f0 as HashMap<*, *>).clear()
                    (provider.g0 as HashSet<*>).clear()
                }
                provider.o(null, null)
            }
        }
    }

    /**
     * The methods d, i, l and o pass positions, counts and payload unchanged to the matching
     * RecyclerView.Adapter notify call.
     */
    override fun d(position: Int, count: Int) {
        (target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeInserted(
            position,
            count,
        )
    }

    /**
     * Wraps the possibly null Bitmap in a BitmapDrawable that uses the view's resources, and
     * returns the tah target's answer for it.
     */
    override fun e(o1: Any?, bt: bt9): Boolean {
        val resources = bt.getView().resources
        val bitmapDrawable = BitmapDrawable(resources, o1 as Bitmap?)
        return (target as tah).e(bitmapDrawable, bt)
    }

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun g(profileUpdateKey: xgf) {
        (target as kv7).p0.g(target as kv7)
    }

    /**
     * Optional.ofNullable turns a null result from the inner g0 into an empty Optional instead of
     * a null.
     */
    override fun g0(interceptor: Any?): Any? = Optional.ofNullable(
        (target as Transformer3).g0(
            interceptor as dwe?
        )
    )

    /**
     * Codes 9 and all unknown codes get an empty name. Codes 6, 7 and 8 are logged as errors, so
     * message must be a Throwable or null for them. The receiver's result code is set in every
     * case; for example, h(7, e) logs RESULT_IO_EXCEPTION with e and sets code 7.
     */
    override fun h(result: Int, message: Any?) {
        val resultMsg = when (result) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        when (result) {
            6, 7, 8 -> Log.e("ProfileInstaller", resultMsg, message as Throwable?)
            else -> Log.d("ProfileInstaller", resultMsg)
        }
        (target as ProfileInstallReceiver).setResultCode(result)
    }

    override fun i(position: Int, count: Int) {
        (target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeRemoved(
            position,
            count,
        )
    }

    /**
     * Reads boxes from offset to offset + length. Each top-level box needs an 8-byte header, and
     * its payload is the first header value minus 8. Boxes that are not cues pass to N and are
     * skipped over. For example, a 40-byte vttc box has a 32-byte payload: a 20-byte sttg child
     * leaves 12 bytes, and a 12-byte payl child carries 4 text bytes and leaves 0.
     */
    override fun j(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: ikg,
        output: ye4,
    ) {
        val tempBuffer = target as l6d
        tempBuffer.K(offset + length, data)
        tempBuffer.M(offset)
        val subtitles = ArrayList<es4>()
        while (tempBuffer.a() > 0) {
            wwm.c(
                "Incomplete Mp4Webvtt Top Level box header found.",
                tempBuffer.a() >= 8,
            )
            val payloadSize = tempBuffer.m() - 8
            // 'vttc' cue box
            if (tempBuffer.m() != 1_987_343_459) {
                tempBuffer.N(payloadSize)
                continue
            }
            // These values are reset for each cue box. A later sttg or payl child inside the same
            // cue overwrites an earlier one.
            var cueText: CharSequence? = null
            var cueBuilder: ds4? = null
            var remaining = payloadSize
            while (remaining > 0) {
                wwm.c("Incomplete vtt cue box header found.", remaining >= 8)
                val boxSize = tempBuffer.m()
                val boxType = tempBuffer.m()
                remaining -= 8
                val boxPayloadSize = boxSize - 8
                val boxPayload = tempBuffer.a
                val bytesRead = tempBuffer.b
                // The child's boxPayloadSize bytes are decoded as UTF-8 from array a starting at
                // index b, and remaining drops by the same amount.
                val payloadString =
                    String(boxPayload, bytesRead, boxPayloadSize, StandardCharsets.UTF_8)
                tempBuffer.N(boxPayloadSize)
                remaining -= boxPayloadSize
                // 'sttg' settings box
                if (boxType == 1_937_011_815) {
                    val parser = fki()
                    gki.e(payloadString, parser)
                    cueBuilder = parser.a()
                // 'payl' payload box
                } else if (boxType == 1_885_436_268) {
                    // The trim drops leading and trailing characters at or below a space, which
                    // covers control characters as well as blanks.
                    cueText = gki.f(null, payloadString.trim { it <= ' ' }, Collections.emptyList())
                }
            }
            // A cue without a payl child gets empty text. A cue without an sttg child gets a fresh
            // fki with c set. A parsed builder instead has a set to the text and b cleared.
            val subtitle = when {
                cueText == null -> ""
                else -> cueText
            }
            val cue = when (cueBuilder) {
                null -> {
                    val parser = fki()
                    parser.c = subtitle
                    parser.a().a()
                }
                else -> {
                    cueBuilder.a = subtitle
                    cueBuilder.b = null
                    cueBuilder.a()
                }
            }
            subtitles.add(cue)
        }
        // All cues from this sample are emitted in one hs4 with both time arguments fixed. A
        // sample with no vttc boxes still emits an empty list.
        output.accept(
            hs4(
                subtitles,
                -9_223_372_036_854_775_807L,
                -9_223_372_036_854_775_807L
            )
        )
    }

    override fun l(position: Int, count: Int, payload: Any?) {
        (target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemRangeChanged(
            position,
            count,
            payload
        )
    }

    override fun m(): Int = (target as Image.Plane).rowStride

    override fun n(scheme: Int) {
        vf0.v(target as ContentInfo.Builder, scheme)
    }

    override fun o(fromPosition: Int, toPosition: Int) {
        (target as androidx.recyclerview.widget.RecyclerView.Adapter<*>).notifyItemMoved(
            fromPosition,
            toPosition,
        )
    }

    /**
     * Only kind 17 acts on success. It sets h0 to 50 and builds an image/raw format from the
     * bitmap's height and width. It switches the input format to image/jpeg_r only when d0 is set,
     * the device runs API 34 or later, and the bitmap has a gainmap. A RuntimeException from c0.b
     * or from submit is reported with code 1000.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            17 -> {
                val bitmap = result as Bitmap
                (target as hq9).h0 = 50
                val videoFormat = n57()
                videoFormat.u = bitmap.height
                videoFormat.t = bitmap.width
                videoFormat.m = tzb.p("image/raw")
                videoFormat.C = a23.i
                val rawFormat = androidx.media3.common.b(videoFormat)

                val inputFormat =
                    if ((target as hq9).d0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && bitmap.hasGainmap()) {
                        val b = rawFormat.a()
                        b.m = tzb.p("image/jpeg_r")
                        androidx.media3.common.b(b)
                    } else {
                        rawFormat
                    }
                try {
                    (target as hq9).c0.b(
                        2,
                        rawFormat
                    )
                    (target as hq9).e0.submit(unnamed.o(this, 20, bitmap, inputFormat))
                } catch (e: RuntimeException) {
                    (target as hq9).c0.a(jh6.a(e, 1000))
                }
            }

            else -> {

            }
        }
    }

    /**
     * This is the failure half of a: kind 2 calls yn5 with a null result and the error, and every
     * other kind completes the b54 exceptionally.
     */
    override fun p(request: vf2, e: Throwable) {
        when (kind) {
            2 -> (target as yn5).invoke(null, e)
    else ->         (target as b54<Any?>).completeExceptionally(e)
        }
    }

    override fun q(): Int = (target as Image.Plane).pixelStride

    override fun s(): Int = 2

    override fun setExtras(
        bundle: Bundle?,
    ) {
        vf0.x(target as ContentInfo.Builder, bundle)
    }

    // Keeps the stack of rope parts balanced by merging parts that are too short for their depth.
    fun pushRope(other: rd2) {
        // Parts for which f() is true are placed on the stack. An sze is split into b0 and then c0
        // recursively, which keeps the left-to-right order. Any other type goes to ub2.j.
        if (other.f()) {
            val byteString = other
            val size = other.size();
            val index = Arrays.binarySearch(sze.g0, size)
            // The depth is the index of the largest threshold in g0 that is no greater than size.
            // For thresholds [1, 2, 4, 8] and size 5, binarySearch returns -4, the insertion point
            // is 3 and the depth is 2, so minOffset is 8.
            val depth = if (index < 0) -(index + 1) - 1 else index
            val minOffset = sze.g0[depth + 1]
            val localStack = target as Stack<rd2>;
            // A part is pushed as is when the stack is empty or its top is already at least
            // minOffset long. Otherwise the short parts on top are merged first.
            if (!localStack.isEmpty() && localStack.peek().size() < minOffset) {
                val depthMinOffset = sze.g0[depth]
                var existing = localStack.pop()
                // Parts lower on the stack come earlier in the rope, so each popped part goes on
                // the left, as in sze(anotherPart, existing).
                while (localStack.isEmpty() == false && localStack.peek().size() < depthMinOffset) {
                    val anotherPart = localStack.pop()
                    existing = sze(anotherPart, existing)
                }
                var combinedRope = sze(existing, byteString)
                // The merged rope keeps absorbing the parts below it while the top part is shorter
                // than the threshold one step above the merged rope's depth, measured by its a0
                // value. The loop stops at the first part that is long enough.
                while (localStack.isEmpty() == false) {
                    val mergedIndex =
                        Arrays.binarySearch(sze.g0, combinedRope.a0)
                    val mergedDepth = if (mergedIndex < 0) -(mergedIndex + 1) - 1 else mergedIndex
                    val mergedMinOffset = sze.g0[mergedDepth + 1]
                    if (localStack.peek().size() >= mergedMinOffset) {
                        break;
                    }
                    val topRope = localStack.pop()
                    combinedRope = sze(topRope, combinedRope)
                }
                localStack.push(combinedRope)
            } else {
                localStack.push(byteString)
            }
        } else if (other is sze) {
            pushRope(other.b0);
            pushRope(other.c0);
        } else {
            ub2.j("Has a new type of ByteString been created? Found ${other.javaClass}")
        }
    }

    /**
     * The target must be a TabStateStore (kind 13). The method only builds the chain: a source
     * from the store's d and the key, wrapped by lz6 and si, then paired in fv6 with a px4 that
     * captures this holder and the same key.
     */
    fun observeFlow(episodeDetailsKey: FeedMeta): fv6 {
        val state = (target as TabStateStore).d
        val source = qwj.m(rj0(state, episodeDetailsKey, 2))
        val transformed = lz6(source, 23)
        val wrapped = si(transformed, 12)
        val action = px4(this, episodeDetailsKey, null, 20)
        return fv6(wrapped, action, 3)
    }

    /**
     * The target must be a NotificationRepository (kind 10). When both d and b of the item's data
     * are set, e receives zph(id, e). Otherwise b receives u13.m(fqc(id)).
     */
    suspend fun dispatchUpdate(item: yph) {
        val publicData = item.a
        val id = item.b
        val repository = target as NotificationRepository
        if (publicData.d && publicData.b) {
            repository.e(zph(id, publicData.e))
        } else {
            repository.b(u13.m(fqc(id)))
        }
    }

    /**
     * Removes every entry whose key equals predicate, starting from a copy of the current map. For
     * example, {k1=true, k2=false} with k1 becomes {k2=false}. The loop rebuilds from a fresh read
     * of value until n returns true.
     */
    fun removeEntriesMatching(predicate: FeedMeta) {
        val store = target as StateSyncStore;

        val flow = store.d;
        do {
            val oldSettings = flow.value
            val newSettings = (oldSettings as Map<FeedMeta, Boolean>).toMutableMap();

            val iterator = newSettings.iterator()
            while (iterator.hasNext()) {

                val entry = iterator.next();
                if (entry.key == predicate) {
                    iterator.remove()
                }
            }
        } while (flow.n(oldSettings, newSettings) == false)
    }

    /**
     * The target must be a DraftRepository (kind 12), queried with AbandonedDraftKey.a.
     */
    suspend fun getValue(): Result<Any?> = (target as DraftRepository).c(AbandonedDraftKey.a)

    /**
     * Collection runs only when the decremented q0 reaches zero or below, so each call after that
     * point collects again. A first pass sums the item counts to size the array, and a second pass
     * copies the items in fetcher order. Fetchers holding 2 and 3 items fill slots 0–1 and 2–4 of
     * a 5-slot array. The result is then stored in r0 and reported through p0.k.
     */
    fun finishLoad() {
        val pager = target as kv7;
        pager.q0--;

        if (pager.q0 <= 0) {

            var totalItemCount = 0;

            for(pageFetcher in pager.s0){
                pageFetcher.b();
                totalItemCount += pageFetcher.H0.a;
            }

            var index = 0;

            val pageItems = arrayOfNulls<z7h>(totalItemCount);

            for(pageFetcher in pager.s0){
                pageFetcher.b();

                for(i in 0 until pageFetcher.H0.a){
                    pageFetcher.b();

                    pageItems[index] = pageFetcher.H0.a(i);
                    index += 1;
                }
            }

            pager.r0 = a8h(pageItems)

            pager.p0.k(pager);

        }
    }

    /**
     * A nested class is resolved by first resolving its declaring class recursively, then looking
     * up its own name in that descriptor's k0() scope with FROM_JAVA_LOADER. A top-level class is
     * resolved from its class id through the uxa target. The method returns null when the lookup
     * yields something other than n2c, or when O yields nothing. The declaring-class path takes
     * precedence even when classId is non-null.
     */
    fun resolveDescriptor(fqName: tle): n2c? {
        val classId = fqName.c()
        val declaringClass = fqName.a.getDeclaringClass()
        val outerClass = if (declaringClass != null) tle(declaringClass) else null
        if (outerClass != null) {
            val replacement = resolveDescriptor(outerClass)?.k0()?.d(fqName.e(), cmc.FROM_JAVA_LOADER)
            if (replacement is n2c) {
                return replacement
            }
        } else if (classId != null) {
            val currentDescriptor = t13.O(u13.m((target as uxa).c(classId.b()))) as txa?
            if (currentDescriptor != null) {
                return currentDescriptor.k0.d.v(fqName.e(), fqName)
            }
        }
        return null
    }

    override fun E(): a8c {
        throw NullPointerException()
    }
}

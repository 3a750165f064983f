package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Path
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.text.ClipboardManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.appcompat.view.menu.MenuBuilder
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.TimeoutException

import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation
import com.airbnb.lottie.utils.Utils
import com.google.android.material.color.MaterialColors
import com.google.firebase.encoders.DataEncoder

import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.log.tiara.WebViewerTiara
import net.daum.android.daum.core.model.history.FlowerHistoryModel
import net.daum.android.daum.core.model.history.MusicHistoryModel
import net.daum.android.daum.core.model.specialsearch.FlowerSearchModel
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.specialsearch.SpecialSearchResult
import net.daum.android.daum.specialsearch.animation.WaveAnimationDrawable
import net.daum.android.daum.specialsearch.music.MusicSearchFragment
import net.daum.android.daum.ui.viewer.WebViewerFragment

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance holds one object in wrapped, and every method casts it to the type that method
 * expects. Calling a method meant for a different wrapped type throws ClassCastException.
 */
class SwitchingDelegate : ShortReader, HasRootView, ErrorSource, ListUpdateCallback, WaveAnimationDrawable.WaveAnimationCallback, MenuBuilder.Callback {
	@JvmField
	var wrapped: Any? = null

	constructor(i: Int) {
		when (i) {
			2 -> {
				val sources = arrayOf<SchemaSource>(SchemaSources.typeSixteen, sharedCounter)
				val composite = CompositeSource(27, false)
				composite.target = sources

				val charset = Charsets.UTF_8
				this.wrapped = composite
			}
			8 -> {
				this.wrapped = ArrayList<Any>()
			}
			else -> {
				val registry = SchemaRegistry.instance
				// The descriptor factory is looked up reflectively. If the class or method is
				// missing, or the call fails, sharedFactory is used instead.
				val descriptorFactory = try {
					val cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
					cls.getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactoryInterface
				} catch (e: Exception) {
					sharedFactory
				}
				val factories = arrayOf<MessageInfoFactoryInterface>(MessageInfoFactory.INSTANCE, descriptorFactory)

				val composite = CompositeInfoFactory()
				composite.factories = factories

				val charset = Charsets.UTF_8
				this.wrapped = composite
			}
		}
	}

	constructor() {
		// empty
	}

	constructor(value: Any?) {
		this.wrapped = value
	}

	constructor(configHolder: ConfigHolder) {
		this.wrapped = configHolder
	}

	constructor(configRepository: ConfigRepository) {
		this.wrapped = configRepository
	}

	constructor(recognizer: SearchHistoryRepository) {
		this.wrapped = recognizer
	}

	override fun closeAndCheck() {
		val host = wrapped as LoaderHost

		// A loader error is thrown before any stored fatal error is checked.
		host.loader.maybeThrowError()

		val e = host.fatalError

		if (e != null) {
			throw e
		}
	}

	override fun onWaveAnimationFailEnd(task: WaveAnimationDrawable?, result: Any?) {
		val fragment = wrapped as MusicSearchFragment
		val recognitionResult = result as MusicSearchFragment.ResultInfo?

		if (recognitionResult != null) {
			val retryButton = fragment.retryButton

			retryButton.visibility = View.VISIBLE

			val retryButton1 = fragment.retryButton

			// Event type 8 is TYPE_VIEW_FOCUSED, so accessibility services announce the retry
			// button.
			retryButton1.sendAccessibilityEvent(8)

			val messageContents = fragment.messageContents
			val params = messageContents.layoutParams as ViewGroup.MarginLayoutParams

			params.setMargins(0, fragment.errorMessageMarginTop, 0, 0)

			val messageContents1 = fragment.messageContents

			messageContents1.layoutParams = params

			val messageView = fragment.messageView

			messageView.setText(recognitionResult.messageResId)

			val messageView1 = fragment.messageView

			val context = messageView1.context
			messageView1.setTextColor(MaterialColors.getColor(context, R.attr.daumTextPrimary, ContextCompat.getColor(context, R.color.special_search_text_main)))

			val summaryView = fragment.summaryView

			summaryView.setText(recognitionResult.summaryResId)
		} else {
			val interpolator: AccelerateInterpolator = MusicSearchFragment.INTERPOLATOR
		}

		// Seen and pending items are cleared whether or not a result arrived.
		fragment.receivedWaveIds.clear()
		fragment.waveSamples.clear()
	}

	override fun onWaveAnimationSuccessEnd(task: WaveAnimationDrawable?, result: Any?) {
		val fragment = wrapped as MusicSearchFragment
		val viewLifecycleOwner = fragment.viewLifecycleOwner
		viewLifecycleOwner.lifecycle.coroutineScope.launch {
			// The fragment's own success end: the result is saved to the music history (a failure is
			// only logged), then its track URL is opened or handed back through the receiver.
			val info = result as? MusicSearchFragment.ResultInfo
			val searchResult = info?.result
			if (searchResult != null) {
				fragment.addMusicHistoryUseCase(
					MusicHistoryModel(
						albumTitle = searchResult.getAlbumName().orEmpty(),
						artist = searchResult.getArtist().orEmpty(),
						trackTitle = searchResult.getTitle().orEmpty(),
						url = searchResult.getTrackId().orEmpty(),
					)
				).exceptionOrNull()?.let { LogUtils.logErrorStatic(MusicSearchFragment.TAG, null, it) }

				var url = searchResult.getTrackId().orEmpty()
				if (!fragment.searchParam.isNullOrEmpty()) {
					url = String.format("%s&DA=%s", url, fragment.searchParam)
				}
				url = url.replace("+", "%20")

				val receiver = fragment.arguments?.let {
					BundleCompat.getParcelable(it, "special_search_result_receiver", ResultReceiver::class.java)
				}
				if (receiver == null) {
					BrowserActivity.start(fragment.requireContext(), BrowserRequest.OpenUrl(url))
				} else {
					val bundle = Bundle().apply { putParcelable("special_search_result", SpecialSearchResult(url, null)) }
					receiver.send(Activity.RESULT_OK, bundle)
				}
			}

			// The activity finishes whether or not there was a result.
			fragment.activity?.finish()
		}
	}

	override fun onInserted(positionStart: Int, itemCount: Int) {
		val baseAdapter = wrapped as RecyclerView.Adapter<*>
		baseAdapter.notifyItemRangeInserted(positionStart, itemCount)
	}

	override fun reset() {
		val record = wrapped as AudioRecord?

		if (record != null) {
			// 3 is RECORDSTATE_RECORDING, so stop() is only called on a record that is capturing.
			// release() runs only when state is STATE_INITIALIZED (1).
			if (record.recordingState == 3) {
				record.stop()
			}

			if (record.state == 1) {
				record.release()
			}
		}
	}

	override fun onWaveAnimationEnd(task: WaveAnimationDrawable?) {
	}

	fun putInt(i: Int, s: String) {
		try {
			(wrapped as JSONObject).put(s, i)
		} catch (e: JSONException) {
			// A JSONException is rethrown unchecked, with the key and value in the message.
			throw RuntimeException("Illegal JSON value " + s + ": " + i)
		}
	}

	override fun getRoot(): View {
		return wrapped as LinearLayout
	}

	fun applyTransforms(path: Path) {
		val transformationLists = wrapped as ArrayList<*>

		val i = transformationLists.size

		// Segments are applied from the last entry to the first. Percentages become 0–1 fractions
		// and the offset is in degrees, so start 25 gives 0.25 and offset 90 gives 0.25.
		for (j in i - 1 downTo 0) {
			val segment = transformationLists[j] as TrimPathContent?

			if (segment != null && !segment.isHidden) {
				val trimPercentStart = (segment.start as FloatKeyframeAnimation).floatValue
				Utils.applyTrimPathIfNeeded(
					path,
					trimPercentStart / 100.0f,
					(segment.end as FloatKeyframeAnimation).floatValue / 100.0f,
					(segment.offset as FloatKeyframeAnimation).floatValue / 360.0f
				)
			}
		}
	}

	override fun onRemoved(positionStart: Int, itemCount: Int) {
		val baseAdapter = wrapped as RecyclerView.Adapter<*>
		baseAdapter.notifyItemRangeRemoved(positionStart, itemCount)
	}

	override fun isReady(): Boolean {
		var bufferSizeInBytes =
			AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, 2)

		// At 8000 Hz, mono, 16-bit PCM, 32000 bytes is 16000 samples, or two seconds of audio. The
		// buffer is never smaller than that, even if the platform minimum is lower.
		if (bufferSizeInBytes < 32000) {
			bufferSizeInBytes = 32000
		}

		wrapped = AudioRecord(
			MediaRecorder.AudioSource.MIC,
			8000,
			AudioFormat.CHANNEL_IN_MONO,
			2,
			bufferSizeInBytes
		)

		// State 0 is STATE_UNINITIALIZED, for example when the microphone cannot be opened. The
		// record stays in wrapped, and reset() will not release it because its state is not 1.
		if ((wrapped as AudioRecord).state == 0) {
			return false
		}

		(wrapped as AudioRecord).startRecording()
		return true
	}

	suspend fun ensureCreating() {
		// Always fails before the state change is reached.
		throw NullPointerException()
	}

	override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
		val baseAdapter = wrapped as RecyclerView.Adapter<*>
		baseAdapter.notifyItemRangeChanged(positionStart, itemCount, payload)
	}

	fun toJsonString(value: Any?): String {
		val stringWriter = StringWriter()

		try {
			(wrapped as DataEncoder).encode(value!!, stringWriter)
		} catch (e: IOException) {
			// Ignored; whatever was written so far is returned.
		}

		return stringWriter.toString()
	}

	override fun onMoved(fromPosition: Int, toPosition: Int) {
		val baseAdapter = wrapped as RecyclerView.Adapter<*>
		baseAdapter.notifyItemMoved(fromPosition, toPosition)
	}

	override fun onWaveAnimationStart(task: WaveAnimationDrawable?) {
		val fragment = wrapped as MusicSearchFragment

		val messageContents = fragment.messageContents
		val params = messageContents.layoutParams as ViewGroup.MarginLayoutParams

		params.setMargins(0, fragment.normalMessageMarginTop, 0, 0)

		val messageContents1 = fragment.messageContents

		messageContents1.layoutParams = params

		val messageView = fragment.messageView

		val context = messageView.context
		messageView.setTextColor(MaterialColors.getColor(context, R.attr.daumTextPrimary, ContextCompat.getColor(context, R.color.special_search_text_main)))

		val messageView1 = fragment.messageView

		messageView1.setText(R.string.music_search_notice_in_recognition)

		val summaryView = fragment.summaryView

		summaryView.text = null

		val retryButton = fragment.retryButton

		retryButton.visibility = View.GONE
	}

	override fun readShorts(ss: ShortArray, offset: Int, size: Int): Int {
		val record = wrapped as AudioRecord?

		return if (record != null) {
			// With no record, this returns 0 samples read instead of failing.
			record.read(ss, offset, size)
		} else {
			0
		}
	}

	override fun onMenuModeChange(menu: MenuBuilder) {
	}

	fun readFromMemoryCache(
		request: ScopeReceiver,
		key: Key3,
		targetSize: TargetSize,
		scale: ScaleMode
	): CachedResult? {
		if (request.memoryCachePolicy.readEnabled) {
			val lockedRequestPair =
				(wrapped as ImageLoaderCore).options.memoryCacheLazy.value as LockedRequestPair?
			var isValid = true

			val cached: CachedResult? = if (lockedRequestPair != null) {
				synchronized(lockedRequestPair.lock) {
					// The strong cache is checked first. On a miss, the first weak entry whose
					// image is still alive is used, then dead references are cleaned up.
					var result: CachedResult? = lockedRequestPair.request.get(key)

					if (result == null) {
						val callback = lockedRequestPair.callback
						val entries = (callback.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?

						if (entries != null) {
							val count = entries.size
							var k = 0

							while (true) {
								if (k >= count) {
									result = null
									break
								}

								val entry = entries[k] as WeakEntry
								val image = entry.imageRef.get() as Event2?

								result = if (image != null) {
									CachedResult(image, entry.extras)
								} else {
									null
								}

								if (result != null) {
									break
								}

								k++
							}

							callback.cleanUp()
						} else {
							result = null
						}
					}

					// Non-shareable images are removed from both caches, so the same instance
					// cannot be returned to another caller.
					if (result != null && !result.image.shareable()) {
						synchronized(lockedRequestPair.lock) {
							lockedRequestPair.request.remove(key)
							(lockedRequestPair.callback.entries as LinkedHashMap<Any?, Any?>).remove(key)
						}
					}

					result
				}
			} else {
				null
			}

			if (cached != null) {
				val image = cached.image
				val bitmapImage = image as? BitmapImage

				run check@{
					if (bitmapImage != null) {
						val config = bitmapImage.bitmap.config

						// A null config counts as ARGB_8888, which is not hardware. Hardware
						// bitmaps are rejected when the request flag is false.
						if (BitmapConfigs.isHardwareConfig(config ?: Bitmap.Config.ARGB_8888) &&
							!(ExtrasAccess.resolveLocal(request, RequestExtraKeys.useCacheKey) as Boolean)
						) {
							isValid = false
							return@check
						}
					}

					val isSampled = cached.extras.get("coil#is_sampled") as? Boolean ?: false

					// A request for the original size never accepts a sampled (downscaled) entry.
					if (targetSize == TargetSize.ORIGINAL) {
						if (isSampled) {
							isValid = false
						}
					} else {
						val transformationSize = key.extras.get("coil#transformation_size") as String?

						if (transformationSize != null) {
							// If the key recorded a transformation size, it must match the
							// requested size string exactly.
							isValid = transformationSize == targetSize.toString()
						} else {
							val width = image.width
							val height = image.height
							val widthDimension = targetSize.width
							// Non-pixel dimensions become Int.MAX_VALUE, so that axis is treated
							// as unbounded.
							val dstWidth = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
							val heightDimension = targetSize.height
							val dstHeight = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
							val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
							val inexact = request.precision == PrecisionMode.INEXACT

							if (inexact) {
								// In inexact mode, the multiplier is capped at 1, and a match
								// within 1 px on either axis is accepted. For example, a 1000x500
								// image with a 500 px target width gives multiplier 0.5, and 1000
								// * 0.5 = 500, so it matches.
								val clamped = if (multiplier > 1.0) 1.0 else multiplier

								if (Math.abs(dstWidth - width * clamped) <= 1.0 ||
									Math.abs(dstHeight - clamped * height) <= 1.0
								) {
									return@check
								}
							} else if ((SizeChecks.isExtremeValue(dstWidth) || Math.abs(dstWidth - width) <= 1) &&
								(SizeChecks.isExtremeValue(dstHeight) || Math.abs(dstHeight - height) <= 1)
							) {
								return@check
							}

							// Exact mode requires a multiplier of 1.0. A sampled image that would
							// need upscaling is always rejected.
							if (multiplier != 1.0 && !inexact || multiplier > 1.0 && isSampled) {
								isValid = false
							}
						}
					}
				}

				if (isValid) {
					return cached
				}
			}
		}

		return null
	}

	suspend fun checkSuccess(): Boolean {
		val result = (wrapped as SyncSource).loadAll()
		return result.isSuccess
	}

	suspend fun uploadCroppedBitmap(item: FlowerSearchModel, bitmap: Bitmap): Result<Any?> {
		val recognizer = wrapped as SearchHistoryRepository

		val historyModel = FlowerHistoryModel(
			flowerName = item.nameKr, scientificName = item.nameSc, id = 0, flowerId = item.cid,
			flowerLang = item.flowerLang, timestamp = "", url = item.linkDaum
		)

		val bitmapWidth = bitmap.width
		val bitmapHeight = bitmap.height
		val side = Math.min(bitmapWidth, bitmapHeight)

		val bitmap2 = if (side <= 0) {
			bitmap
		} else {
			val left: Int
			val top: Int

			if (bitmapWidth > bitmapHeight) {
				left = (bitmapWidth - side) / 2
				top = 0
			} else {
				left = 0
				top = (bitmapHeight - side) / 2
			}

			// The bitmap is centre-cropped to a square and scaled to 68 px. For example, 400x300
			// gives side 300, left 50, top 0, and f = 68/300, so the output is 68x68.
			val f = 68.0f / side
			val matrix = Matrix()

			matrix.setScale(f, f)

			try {
				Bitmap.createBitmap(bitmap, left, top, side, side, matrix, true)
			} catch (t: Throwable) {
				// If cropping or scaling fails, the uncropped original is sent.
				bitmap
			}
		}

		val stream = ByteArrayOutputStream()

		bitmap2.compress(Bitmap.CompressFormat.JPEG, 70, stream)

		// Only the derived copy is recycled, and only after compress has read it. The caller's
		// bitmap is left alone.
		if (bitmap2 != bitmap) {
			bitmap2.recycle()
		}

		val bytes = stream.toByteArray()
		return recognizer.insertFlowerHistory(historyModel, bytes)
	}

	suspend fun invokeSource(): Result<Any?> {
		val repository = wrapped as net.daum.android.daum.core.data.zzim.ZzimRepository
		return repository.getRecommendTagList()
	}

	@Throws(IOException::class)
	fun writeMessage(fieldNumber: Int, message: Any?, schema: MessageSchemaOps) {
		val writer = wrapped as CodedOutputStream
		val protoMessage = message as ProtoMessage

		// Group field: start-group tag, body, end-group tag.
		writer.writeTag(fieldNumber, 3)
		schema.writeTo(protoMessage, writer.adapter)

		writer.writeTag(fieldNumber, 4)
	}

	suspend fun fetchByKey(s: String): Result<Any?> {
		val configHolder = wrapped as AgoraRepository
		return configHolder.fetchDrafts(s)
	}

	fun buildCacheKey(request: ScopeReceiver, data: Any?, options: LoadOptions, loaderContext: LoaderContext): Key3? {
		val d = request.memoryCacheKey
		var e = request.memoryCacheKeyExtras

		// An explicit memory cache key on the request overrides all keyers.
		if (d != null) {
			return Key3(d, e)
		}

		val keyers = (wrapped as ImageLoaderCore).components.keyers

		val size = keyers.size

		var i = 0
		var s: String? = null

		while (true) {
			if (i >= size) {
				s = null
				break
			}

			val entry = keyers[i] as KeyerEntry
			val keyFactory = entry.first as KeyFactory

			// Keyers are tried in order, and the first one that matches the data type and yields a
			// non-null key wins.
			if ((entry.second as TypeMatcher).isSameAs(data)) {
				s = when (keyFactory.kind) {
					0 -> {
						val uri = data as ParsedUri

						if (uri.scheme == "android.resource") {
							val text = uri.toString()
							val configuration = options.context.resources.configuration
							val configs = BitmapUtils.supportedConfigs
							// uiMode and 0x30 is the night-mode bits, so day and night resources
							// get separate keys. For example, night mode appends ":32".
							text + ":" + (configuration.uiMode and 0x30)
						} else {
							null
						}
					}
					1 -> {
						val uri = data as ParsedUri
						val scheme = uri.scheme

						if (scheme != null && scheme != "file" || uri.path == null) {
							null
						} else {
							val configs = BitmapUtils.supportedConfigs

							// Asset paths, and requests where the timestamp option is off, get no
							// key.
							if (uri.scheme == "file" && ListHelpers.firstOrNull(UriPaths.pathSegments(uri)) == "android_asset" ||
								!(ExtrasAccess.lookupLocal(options, OptionKeys.useFileTimestamp) as Boolean)
							) {
								null
							} else {
								val filePath = UriPaths.filePath(uri)

								if (filePath != null) {
									val fileSystem = options.fileSystem
									val separator = FilePath.DIRECTORY_SEPARATOR
									val lastModified = fileSystem.metadata(PathFactory.toPath(filePath)).lastModifiedMillis

									// Appending the last-modified time makes a changed file
									// produce a new key.
									uri.toString() + "-" + lastModified
								} else {
									null
								}
							}
						}
					}
					else -> (data as ParsedUri).data
				}

				if (s != null) {
					break
				}
			}

			i++
		}

		if (s == null) {
			return null
		}

		val transformationsKey = RequestExtraKeys.sizeKey

		if ((ExtrasAccess.resolveLocal(request, transformationsKey) as List<*>).isNotEmpty()) {
			// The extras are copied before "coil#transformation_size" is added, so the request's
			// own map is not changed.
			val copy = LinkedHashMap(e)
			e = copy

			val transformations = ExtrasAccess.resolveLocal(request, transformationsKey) as List<*>

			if (transformations.size > 0) {
				TransformationKeys.unsupported()
				return null
			}

			copy.put("coil#transformation_size", options.size.toString())
		}

		return Key3(s, e)
	}

	fun handleUncaughtException(settings: EventContext, thread: Thread, e: Throwable) {
		val manager = wrapped as ReportManager

		// Locking on the manager handles concurrent uncaught exceptions one at a time.
		synchronized(manager) {
			val str = "Handling uncaught exception \"" + e + "\" from thread " + thread.name

			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", str, null)
			}

			val time = System.currentTimeMillis()
			val worker = (manager.backgroundWorker as ServiceHub).first as ReportData
			val task = UncaughtExceptionTask(manager, time, e, thread, settings)

			val pendingTask = synchronized(worker.tailLock) {
				// The task is chained onto the tail under tailLock, so report tasks run in
				// submission order.
				worker.tail = worker.tail.continueWith(worker.executor, ConstructorCreator(task, 23))
				worker.tail
			}

			try {
				// This blocks until the chained task finishes. Timeouts and failures are only
				// logged and never rethrown.
				TaskAwaiter.awaitTask(pendingTask)
			} catch (e1: TimeoutException) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
			} catch (e1: Exception) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
			}
		}
	}

	override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
		val pageRepository = wrapped as PageRepository
		val switchingCallback = pageRepository.callback as SwitchingCallback?

		if (switchingCallback != null) {
			val fragment = switchingCallback.target as WebViewerFragment
			val itemId = item.itemId

			if (itemId == R.id.action_copy_url) {
				WebViewerTiara.urlCopyAction.send()

				val value = fragment.viewModel.uiStateFlow.value
				val page = value.selectedState

				val s = page?.url
				val context = fragment.requireContext()
				val systemService = context.getSystemService("clipboard")

				(systemService as ClipboardManager).setText(s)

				// From API 33, the system shows its own confirmation when the clipboard changes,
				// so the toast is only shown on older versions.
				if (Build.VERSION.SDK_INT <= 32) {
					Toast.makeText(context, R.string.url_copied, 0).show()
				}

				return true
			} else if (itemId == R.id.action_reload) {
				WebViewerTiara.refreshAction.send()

				val value = fragment.viewModel.uiStateFlow.value
				val page = value.selectedState

				if (page != null) {
					val webViews = fragment.webs
					val holder = webViews.firstOrNull { it.pageId == page.id }

					if (holder != null) {
						holder.webView.reload()
					}
				}

				// The click is reported as handled even when there is no current page or matching
				// web view.
				return true
			} else {
				return false
			}
		} else {
			return false
		}
	}

	// The community tab's follow, block and unblock: wrapped is the AgoraRepository that the tab's
	// component hands in. An unfollow carries no user id and goes to item.
	suspend fun setFollowing(item: String, following: Boolean, userId: String?, callback: ((Result<Unit>) -> Unit)?) {
		val repository = wrapped as AgoraRepository
		val target = userId ?: item
		val result = if (following) repository.follow(target) else repository.unfollow(target)
		callback?.invoke(result)
	}

	suspend fun block(userId: String, callback: ((Result<Unit>) -> Unit)?) {
		val result = (wrapped as AgoraRepository).block(userId)
		callback?.invoke(result)
	}

	suspend fun unblock(userId: String, callback: ((Result<Unit>) -> Unit)?) {
		val result = (wrapped as AgoraRepository).unblock(userId)
		callback?.invoke(result)
	}

	fun markCreated() {
		val gate = wrapped as CreationGate

		if (CreationState.CREATING == CreationGate.STATE.getAndSet(gate, CreationState.CREATED)) {
			throw NullPointerException()
		}
	}

	companion object {
		@JvmField
		val sharedFactory = MessageInfoFactory(1)

		@JvmField
		val sharedCounter = IndexedSchemaSource(17)

		@JvmStatic
		fun dispatchRequest(context: Context, spec: AdRequestSpec, callback: QueryCallback) {
			AdFlags.initialize(context)

			// The query goes to the background executor only when both flags are true. Otherwise
			// it runs on the calling thread.
			if ((AdFlagGroup.queryEnabled.get() as Boolean) &&
				(FlagStore.instance.values.read(AdFlags.backgroundQueryFlag) as Boolean)
			) {
				AdExecutors.background.execute(SwitchRunnable(5, context, spec, callback))
			} else {
				ExtraData(context, spec.request).loadQueryInfo(callback)
			}
		}
	}
}

/*
 * Holds one object in wrapped and lends it to whichever interface method is called: each method
 * casts wrapped to the type it needs, so a call only works on an instance built with, or since
 * given, a matching object, and any other type throws ClassCastException. The list-update
 * callbacks forward to a RecyclerView adapter, the menu callback drives a web viewer fragment, and
 * the suspend methods delegate to repositories. For audio the calls go in order: isReady creates
 * and starts an AudioRecord and stores it in wrapped, readShorts pulls samples from it, and reset
 * stops and releases it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Path
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.text.ClipboardManager
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation
import com.airbnb.lottie.utils.Utils
import com.google.firebase.encoders.DataEncoder

import net.daum.android.daum.R
import net.daum.android.daum.core.data.history.SearchHistoryRepository
import net.daum.android.daum.core.log.tiara.WebViewerTiara
import net.daum.android.daum.core.model.history.FlowerHistoryModel
import net.daum.android.daum.core.model.specialsearch.FlowerSearchModel
import net.daum.android.daum.ui.viewer.WebViewerFragment

import org.json.JSONException
import org.json.JSONObject

class SwitchingDelegate : ShortReader, HasRootView, ErrorSource, ListUpdateCallback, MenuBuilder.Callback {
	/**
	 * Set by the constructors and replaced by isReady; null until one of them assigns it.
	 */
	@JvmField
	var wrapped: Any? = null

	constructor(i: Int) {
		// Only 8 assigns a value, an empty list of the kind applyTransforms reads; every other
		// code leaves wrapped null.
		when (i) {
			8 -> {
				this.wrapped = ArrayList<Any>()
			}
			// Case 2 and the others (a protobuf runtime's schema factory setup) were moved whole out (ruling 19:40).
		}
	}

	constructor() {
		// empty
	}

	constructor(value: Any?) {
		this.wrapped = value
	}

	// The community tab's view model gets it over its AgoraRepository (the component's new SwitchingDelegate(agoraRepository)).
	@Inject
	constructor(agoraRepository: AgoraRepository) {
		this.wrapped = agoraRepository
	}

	constructor(configRepository: ConfigRepository) {
		this.wrapped = configRepository
	}

	constructor(recognizer: SearchHistoryRepository) {
		this.wrapped = recognizer
	}

	/**
	 * Reports the loader's own pending error first, then rethrows a fatal error the host stored,
	 * so a loader error wins when both exist.
	 */
	override fun closeAndCheck() {
		val host = wrapped as LoaderHost

		host.loader.maybeThrowError()

		val e = host.fatalError

		if (e != null) {
			throw e
		}
	}

	override fun onInserted(positionStart: Int, itemCount: Int) {
		val baseAdapter = wrapped as RecyclerView.Adapter<*>
		baseAdapter.notifyItemRangeInserted(positionStart, itemCount)
	}

	/**
	 * Safe to call when wrapped is null. 3 is AudioRecord's recording state and 1 its initialized
	 * state, so a stopped but initialized record is still released.
	 */
	override fun reset() {
		val record = wrapped as AudioRecord?

		if (record != null) {
			if (record.recordingState == 3) {
				record.stop()
			}

			if (record.state == 1) {
				record.release()
			}
		}
	}

	/**
	 * Wraps JSONException as an unchecked error naming both key and value, so callers need no try
	 * block.
	 */
	fun putInt(i: Int, s: String) {
		try {
			(wrapped as JSONObject).put(s, i)
		} catch (e: JSONException) {
			throw RuntimeException("Illegal JSON value " + s + ": " + i)
		}
	}

	override fun getRoot(): View {
		return wrapped as LinearLayout
	}

	/**
	 * Walks the list from last to first, applying every visible trim segment to the same path in
	 * turn; null entries are skipped.
	 */
	fun applyTransforms(path: Path) {
		val transformationLists = wrapped as ArrayList<*>

		val i = transformationLists.size

		for (j in i - 1 downTo 0) {
			val segment = transformationLists[j] as TrimPathContent?

			if (segment != null && !segment.isHidden) {
				// Start and end arrive as percentages and the offset in degrees, so 25, 75 and 90
				// become 0.25, 0.75 and 0.25 of the path.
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

	/**
	 * Replaces wrapped with a new record each time, so a record from an earlier call must go
	 * through reset first or it is never released.
	 */
	override fun isReady(): Boolean {
		var bufferSizeInBytes =
			AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, 2)

		// With 16-bit mono samples at 8000 Hz, the 32000-byte floor holds 16000 samples, two
		// seconds of audio.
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

		// 0 is AudioRecord's uninitialized state, typically when the microphone cannot be opened;
		// recording is then not started and false is returned.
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

	/**
	 * The null assertion makes a null value throw before the encoder runs.
	 */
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

	/**
	 * Returns 0 when no record exists, otherwise whatever AudioRecord.read reports for the
	 * requested slice of ss.
	 */
	override fun readShorts(ss: ShortArray, offset: Int, size: Int): Int {
		val record = wrapped as AudioRecord?

		return if (record != null) {
			record.read(ss, offset, size)
		} else {
			0
		}
	}

	override fun onMenuModeChange(menu: MenuBuilder) {
	}

	suspend fun checkSuccess(): Boolean {
		val result = (wrapped as SyncSource).loadAll()
		return result.isSuccess
	}

	/**
	 * Center-crops the bitmap to a square, scales it down, compresses it and stores it with a
	 * history entry built from the search item.
	 */
	suspend fun uploadCroppedBitmap(item: FlowerSearchModel, bitmap: Bitmap): Result<Any?> {
		val recognizer = wrapped as SearchHistoryRepository

		val historyModel = FlowerHistoryModel(
			flowerName = item.nameKr, scientificName = item.nameSc, id = 0, flowerId = item.cid,
			flowerLang = item.flowerLang, timestamp = "", url = item.linkDaum
		)

		val bitmapWidth = bitmap.width
		val bitmapHeight = bitmap.height
		val side = Math.min(bitmapWidth, bitmapHeight)

		// A 200 by 100 bitmap gives side 100, left 50 and top 0, and the scale 0.68 turns the
		// square into a 68 by 68 image; a zero-sized bitmap is used as is.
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

			val f = 68.0f / side
			val matrix = Matrix()

			matrix.setScale(f, f)

			// If cropping fails the original bitmap is compressed instead.
			try {
				Bitmap.createBitmap(bitmap, left, top, side, side, matrix, true)
			} catch (t: Throwable) {
				bitmap
			}
		}

		val stream = ByteArrayOutputStream()

		bitmap2.compress(Bitmap.CompressFormat.JPEG, 70, stream)

		// Only the cropped copy is recycled; the caller's bitmap stays usable.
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
		val protoMessage = message

		// Group field: start-group tag, body, end-group tag.
		writer.writeTag(fieldNumber, 3)
		schema.writeTo(protoMessage, writer.adapter)

		writer.writeTag(fieldNumber, 4)
	}

	suspend fun fetchByKey(s: String): Result<Any?> {
		val configHolder = wrapped as AgoraRepository
		return configHolder.fetchDrafts(s)
	}

	/**
	 * Holds the manager's lock for the whole handling, so concurrent uncaught exceptions are
	 * handled one at a time, and the calling thread blocks until the queued task finishes or the
	 * wait fails.
	 */
	fun handleUncaughtException(settings: EventContext, thread: Thread, e: Throwable) {
		val manager = wrapped as ReportManager

		synchronized(manager) {
			val str = "Handling uncaught exception \"" + e + "\" from thread " + thread.name

			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", str, null)
			}

			val time = System.currentTimeMillis()
			val worker = (manager.backgroundWorker as ServiceHub).first as ReportData
			val task = UncaughtExceptionTask(manager, time, e, thread, settings)

			// Appending to the worker's tail under its own lock keeps tasks in submission order
			// and returns exactly the task this call added.
			val pendingTask = synchronized(worker.tailLock) {
				worker.tail = worker.tail.continueWith(worker.executor, ConstructorCreator(task, 23))
				worker.tail
			}

			// A timeout and any other failure are logged and swallowed, so this method never
			// throws from the wait.
			try {
				TaskAwaiter.awaitTask(pendingTask)
			} catch (e1: TimeoutException) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
			} catch (e1: Exception) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
			}
		}
	}

	/**
	 * Returns false when no callback is attached or the item is neither copy nor reload, leaving
	 * the menu to handle it elsewhere.
	 */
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
				// With no selected page the clipboard receives null text.
				val systemService = context.getSystemService("clipboard")

				(systemService as ClipboardManager).setText(s)

				// The toast appears only on API 32 and below.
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
					// Reloads only the first web view whose page id matches the selected page;
					// nothing happens when no page is selected or none matches.
					val holder = webViews.firstOrNull { it.pageId == page.id }

					if (holder != null) {
						holder.webView.reload()
					}
				}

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
		// A given userId takes precedence, so item is used only when userId is null.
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

	/**
	 * Atomically swaps the gate's state to CREATED and throws if the state it replaced was
	 * CREATING; any other earlier state passes.
	 */
	fun markCreated() {
		val gate = wrapped as CreationGate

		if (CreationState.CREATING == CreationGate.STATE.getAndSet(gate, CreationState.CREATED)) {
			throw NullPointerException()
		}
	}

	companion object {
		// dispatchRequest, the ad SDK's query-info request, was moved whole to the ad query-info dispatcher (ruling 19:40).
	}
}

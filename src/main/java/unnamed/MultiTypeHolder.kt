/*
 * Packs many unrelated roles into one object: the Int type set by the constructor fixes what the
 * untyped first and second fields hold, and each method casts them to the types its role expects.
 * The roles include a completion registry guarded by a monitor object, a cached digest-to-hex
 * maker, a byte scanner that searches for timestamps, a WebSocket upgrade handler, a suggestion
 * merger and a cross-process file lock. Call a method only on a holder built for its role, since a
 * mismatched cast throws ClassCastException. onError, onSuccess, handleUpgradeResponse and
 * onFailure switch on type to serve two roles each.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.os.RemoteException
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebMessage
import android.webkit.WebMessagePort
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity

/**
 * Implements every callback interface its roles need; each interface method only makes sense for
 * the matching type.
 */
class MultiTypeHolder : MediationLoadListener, BindingRoot, ActionModeCallback, PageInfoSource, TimestampSearcher,
	CompletionRegistry, StackTraceTrimmer, HttpCallback, MessagePoster, BufferResettable, FutureResultCallback {

	// Selects which role this holder plays; the meaning of first and second depends on it.
	@JvmField
	val type: Int

	/**
	 * Primary payload whose runtime type depends on type, for example the monitor object in the
	 * registry role or the BoundedCache in the hashing role.
	 */
	@JvmField
	var first: Any? = null

	/**
	 * Secondary payload; type 6 fills it lazily in getInputMethodManager.
	 */
	@JvmField
	var second: Any? = null

	/**
	 * Builds fresh containers for roles that need them. Type 22 leaves both fields null, and any
	 * type not listed here gets the two shared default instances.
	 */
	constructor(type: Int) {
		this.type = type
		when (type) {
			// Config role: a key map read by updateConfig and the current Settings2.
			10 -> {
				first = HashMap<Any?, Any?>()
				second = Settings2.DEFAULT
			}
			11 -> {
				first = ArrayList<Any?>()
				second = ArrayList<Any?>()
			}
			// Completion registry: first serves only as the monitor, and second is the list of
			// pending entries.
			14 -> {
				first = Any()
				second = ArrayList<Any?>()
			}
			// Hashing role: first caches computed hashes and second pools digest holders, as
			// computeHash uses them.
			21 -> {
				first = BoundedCache(1000L, 1)
				second = PoolFactory.create(10, TypedStrategy(9))
			}
			22 -> {
			}
			else -> {
				first = DefaultPrimary.INSTANCE
				second = DefaultSecondary.INSTANCE
			}
		}
	}

	/**
	 * The Boolean is never read.
	 */
	constructor(first: Any?, type: Int, second: Any?, unused: Boolean) {
		this.type = type
		this.first = first
		this.second = second
	}

	/**
	 * Type 23 keeps the Resources and the package that owns a known string resource, so that
	 * getStringResourceByName can look up strings by name in that package.
	 */
	constructor(context: Context) {
		type = 23
		// Fails fast on a null context before resources is touched.
		Checks.checkNotNull(context)
		val resources: Resources = context.resources
		first = resources
		second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
	}

	constructor(owner: EntryOwner) {
		type = 28
		second = owner
		first = HashMap<Any?, Any?>()
	}

	/**
	 * Timestamp search role: the corrector adjusts raw clock values, and the ByteReader is the
	 * reusable scan buffer for load and resetBuffer.
	 */
	constructor(corrector: TimestampCorrector) {
		type = 27
		first = corrector
		second = ByteReader()
	}

	constructor(processor: EntryProcessor, lookup: EntryLookup) {
		type = 8
		first = processor
		second = lookup
	}

	constructor(store: HistoryStore, api: SuggestionApi) {
		type = 13
		first = store
		second = api
	}

	constructor(primary: PrimaryDependency, secondary: SecondaryDependency) {
		type = 3
		first = primary
		second = secondary
	}

	constructor(provider: SourceProvider, defaults: PipelineDefaults) {
		type = 12
		first = provider
		second = defaults
	}

	/**
	 * Type 16: trimStackTrace tries the trimmers in the array first and uses TypedStrategy(4) as
	 * the last resort.
	 */
	constructor(trimmers: Array<StackTraceTrimmer>) {
		type = 16
		first = trimmers
		second = TypedStrategy(4)
	}

	/**
	 * port may be null; postMessage then fails on the cast, and its catch swallows that failure.
	 */
	constructor(codec: JsonCodec, port: WebMessagePort?) {
		type = 25
		first = codec
		second = port
	}

	/**
	 * Type 6: second stays null until getInputMethodManager fills it.
	 */
	constructor(view: View) {
		type = 6
		first = view
	}

	/**
	 * The argument order differs from the four-argument constructor: second comes before first.
	 */
	constructor(type: Int, second: Any?, first: Any?) {
		this.type = type
		this.second = second
		this.first = first
	}

	/**
	 * Logs the adapter class and the error details, then reports the error to the callback in
	 * three ways. A RemoteException from any report is logged, and the reports after it are
	 * skipped.
	 */
	override fun onLoadError(error: LoadError) {
		val callback = first as AdLoadCallback
		try {
			val canonicalName = (second as MediationAdapterHolder).adapter.javaClass.canonicalName
			val code = error.code
			// message and domain are cast to String, so a null value throws here before the
			// callback is told anything.
			val message = error.message as String
			AdLog.error(
				canonicalName + "failed to loaded mediation ad: ErrorCode = " + code +
						". ErrorMessage = " + message + ". ErrorDomain = " + (error.domain as String)
			)
			callback.onFailedWithError(error.asParcel())
			callback.onFailedWithMessage(code, message)
			callback.onFailed(code)
		} catch (e: RemoteException) {
			AdLog.warn("", e)
		}
	}

	/**
	 * Validation runs before the try, so its exceptions reach the caller; only encoding or posting
	 * errors are swallowed.
	 */
	override fun postMessage(message: BridgeMessage) {
		val codec = first as JsonCodec
		MessageChecks.validate(codec, message)
		try {
			val port = second as WebMessagePort
			val json = codec.encode(BridgeMessage.serializer(), message)
			port.postMessage(WebMessage(json))
		} catch (e: Throwable) {
			// Delivery failures are ignored.
		}
	}

	/**
	 * For type 9, a cancellation on target 2 is logged at debug level and every other error is
	 * logged as an error. All other types rethrow any failure wrapped in an IllegalStateException.
	 */
	override fun onError(e: Throwable) {
		when (type) {
			9 -> {
				val target = (first as ProcessorOutput).targetType
				if (target == 2 && e is CancellationException) {
					CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
				} else {
					CameraLog.error(
						"DualSurfaceProcessorNode",
						("Downstream node failed to provide Surface. Target: ${HomeFeedSlotUi.captureTypesToString(target)}"), e)
				}
			}
			else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", e)
		}
	}

	/**
	 * Signals the token once for each pending entry that holds it; the entries stay in the list
	 * until drainCallbacks runs.
	 */
	override fun dispatchCompletion(token: CompletionToken) {
		// All three registry methods lock first, so the list is never read while it is being
		// changed.
		synchronized(first!!) {
			for (entry in second as ArrayList<CompletionEntry>) {
				if (entry.token == token) {
					token.signal()
				}
			}
		}
	}

	/**
	 * Delivers a null result with its id to every pending entry and signals its token, then
	 * empties the list. All of this happens under one lock, so no new entry can slip in between
	 * delivery and clear.
	 */
	override fun drainCallbacks() {
		synchronized(first!!) {
			for (entry in second as ArrayList<CompletionEntry>) {
				entry.sink.deliver(entry.id, null)
				entry.token.signal()
			}
			(second as ArrayList<*>).clear()
		}
	}

	/**
	 * Registers an entry; only drainCallbacks completes it.
	 */
	override fun addCallback(i: Int, token: CompletionToken, sink: ResultSink) {
		synchronized(first!!) {
			(second as ArrayList<CompletionEntry>).add(CompletionEntry(i, token, sink))
		}
	}

	/**
	 * Scans at most 20000 bytes from the input position for pack headers, corrects each clock
	 * value and compares it with targetTimestamp. It returns as soon as a pack passes the target
	 * or comes within 100000 of it; otherwise it reports the last timestamp it saw, so the caller
	 * can search further.
	 */
	override fun load(input: StreamInput, targetTimestamp: Long): SearchResult {
		val startPosition = input.getPosition()
		// The window is the smaller of 20000 and the bytes remaining; for example, 5000 bytes left
		// gives 5000.
		val bytesToSearch = Math.min(20000L, input.getLength() - startPosition).toInt()
		val reader = second as ByteReader
		reader.resetLimit(bytesToSearch)
		input.peekFully(0, bytesToSearch, reader.data)
		var endOfLastPack = -1
		var lastTimestampPosition = -1
		// -9223372036854775807L marks an unset timestamp.
		var lastTimestamp = -9223372036854775807L
		while (reader.bytesLeft() >= 4) {
			val data = reader.data
			// 442 is the pack start code.
			if (PacketBytes.peekInt(reader.position, data) != 442) {
				// The reader is not on a pack start, so it slides one byte and tries again.
				reader.skipBytes(1)
				continue
			}
			reader.skipBytes(4)
			val scr = ScrReader.readScrValue(reader)
			if (scr != -9223372036854775807L) {
				val adjusted = (first as TimestampCorrector).adjust(scr)
				if (adjusted > targetTimestamp) {
					// If the very first timestamp is already past the target, the result is -1
					// with that timestamp; otherwise it points to the position recorded after the
					// previous clock value.
					return if (lastTimestamp == -9223372036854775807L) {
						SearchResult(-1, 1, adjusted, startPosition)
					} else {
						SearchResult(0, 1, -9223372036854775807L, startPosition + lastTimestampPosition)
					}
				}
				lastTimestampPosition = reader.position
				// Close enough: with target 500000 and adjusted 450000, 450000 + 100000 = 550000 >
				// 500000, so this pack's position is returned.
				if (adjusted + 100000L > targetTimestamp) {
					return SearchResult(0, 1, -9223372036854775807L, startPosition + lastTimestampPosition)
				}
				lastTimestamp = adjusted
			}
			// Any truncated structure sets the position to limit, which ends the outer scan.
			val limit = reader.limit
			// Skips the rest of the pack: header, optional system header and PES packets.
			while (true) {
				if (reader.bytesLeft() < 10) {
					reader.setPosition(limit)
					break
				}
				// Skips the fixed pack header bytes; the low 3 bits of the next byte give the
				// stuffing length, from 0 to 7.
				reader.skipBytes(9)
				val stuffingLength = reader.readUnsignedByte() and 7
				if (reader.bytesLeft() < stuffingLength) {
					reader.setPosition(limit)
					break
				}
				reader.skipBytes(stuffingLength)
				if (reader.bytesLeft() < 4) {
					reader.setPosition(limit)
					break
				}
				val headerData = reader.data
				// 443 is the system header start code.
				if (PacketBytes.peekInt(reader.position, headerData) == 443) {
					reader.skipBytes(4)
					val headerLength = reader.readUnsignedShort()
					if (reader.bytesLeft() < headerLength) {
						reader.setPosition(limit)
						break
					}
					reader.skipBytes(headerLength)
				}
				while (reader.bytesLeft() >= 4) {
					val packetData = reader.data
					val startCode = PacketBytes.peekInt(reader.position, packetData)
					// Stops at the next pack, the end code or anything that is not a start code.
					if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
						break
					}
					reader.skipBytes(4)
					if (reader.bytesLeft() < 2) {
						reader.setPosition(limit)
						break
					}
					val packetLength = reader.readUnsignedShort()
					// Clamping to limit means a packet length beyond the window ends the scan
					// rather than moving past the data.
					reader.setPosition(Math.min(reader.limit, reader.position + packetLength))
				}
				break
			}
			// Recorded so that a -2 result can point just past the last pack that was walked.
			endOfLastPack = reader.position
		}
		// -2 means every timestamp found stayed at least 100000 below the target; NO_RESULT means
		// no pack carried a clock value.
		return if (lastTimestamp != -9223372036854775807L) {
			SearchResult(-2, 1, lastTimestamp, startPosition + endOfLastPack)
		} else {
			SearchResult.NO_RESULT
		}
	}

	override fun getRoot(): View {
		return first as CoordinatorLayout
	}

	/**
	 * Arrays of 1024 elements or fewer are returned unchanged. Larger ones go through the first
	 * trimmer and, if still above 1024, through the fallback strategy held in second.
	 */
	override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
		if (elements.size <= 1024)
			return elements
		val trimmers = first as Array<StackTraceTrimmer>
		var trimmed = elements
		for (i in 0 until 1) {
			val trimmer = trimmers[i]
			if (trimmed.size <= 1024)
				break
			trimmed = trimmer.trimStackTrace(elements)
		}
		return if (trimmed.size > 1024) (second as TypedStrategy).trimStackTrace(trimmed) else trimmed
	}

	/**
	 * Returns the hex digest of key from the cache, or computes it with a pooled digest holder on
	 * a miss. The cache lock is not held while hashing, so two threads can compute the same key at
	 * once, and the later put wins.
	 */
	fun computeHash(key: CacheKey): String {
		var hash: String?
		synchronized(first!!) {
			hash = (first as BoundedCache).get(key) as String?
		}
		if (hash == null) {
			// The holder is released in finally, so the pool gets it back even if digesting
			// throws.
			val holder = (second as ObjectPool).acquire() as DigestHolder
			try {
				key.updateDigest(holder.digest)
				val bytes = holder.digest.digest()
				// The shared buffer is locked while it is filled, so concurrent callers do not mix
				// their digits. Each byte gives the high nibble then the low nibble; for example,
				// 0xA7 picks DIGITS[10] and then DIGITS[7].
				val buffer = HexTable.BUFFER
				synchronized(buffer) {
					for (i in bytes.indices) {
						val value = bytes[i]
						val index = i * 2
						val digits = HexTable.DIGITS
						buffer[index] = digits[(value.toInt() and 255) ushr 4]
						buffer[index + 1] = digits[value.toInt() and 15]
					}
					hash = String(buffer)
				}
			} finally {
				(second as ObjectPool).release(holder)
			}
		}
		// Stores the value on a hit or a miss and returns it while still holding the lock.
		synchronized(first!!) {
			(first as BoundedCache).put(key, hash)
			return hash!!
		}
	}

	/**
	 * The action mode callbacks forward to the wrapped callback in first; second is the
	 * ActivityDelegate whose UI state they update.
	 */
	override fun onActionItemClicked(mode: ActionModeHandle, item: MenuItem): Boolean {
		return (first as ActionModeCallback).onActionItemClicked(mode, item)
	}

	/**
	 * Type 18 converts the response and hands the outcome to a listener; any other type finishes a
	 * WebSocket handshake.
	 */
	override fun handleUpgradeResponse(call: HttpCall, response: HttpResponse) {
		when (type) {
			18 -> {
				val listener = first as ConversionListener
				val converter = second as ResponseConverter
				val converted: ConvertedResponse
				try {
					converted = converter.convert(response)
				} catch (e: Throwable) {
					// Fatal errors propagate; other errors go to the listener, and anything the
					// listener throws is only printed.
					FatalErrors.throwIfFatal(e)
					try {
						listener.onFailed(converter, e)
						return
					} catch (e1: Throwable) {
						FatalErrors.throwIfFatal(e1)
						e1.printStackTrace()
						return
					}
				}
				try {
					listener.onConverted(converter, converted)
				} catch (e: Throwable) {
					FatalErrors.throwIfFatal(e)
					e.printStackTrace()
				}
			}
			else -> {
				val exchange: ConnectionExchange
				// If the upgrade check fails, the session is failed and the response and both
				// exchange channels are closed quietly.
				try {
					exchange = (first as WebSocketSession).verifyUpgrade(response)
				} catch (e: IOException) {
					WebSocketSession.fail(first as WebSocketSession, e, response, 4)
					HttpUtil.closeQuietly(response)
					response.exchange?.outputChannel()?.let { HttpUtil.closeQuietly(it) }
					response.exchange?.inputChannel()?.let { HttpUtil.closeQuietly(it) }
					return
				}
				// Parses every Sec-WebSocket-Extensions header, and only permessage-deflate is
				// understood. Any other extension, an unknown or repeated parameter, a value on a
				// flag parameter, or window bits that are missing or not numeric sets
				// unexpectedValues.
				val headers = response.headers
				var clientMaxWindowBits: Int? = null
				var serverMaxWindowBits: Int? = null
				var perMessageDeflate = false
				var clientNoContextTakeover = false
				var serverNoContextTakeover = false
				var unexpectedValues = false
				val size = headers.size()
				var i = 0
				while (i < size) {
					if (headers.nameAt(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
						val header = headers.valueAt(i)
						var pos = 0
						while (pos < header.length) {
							// Each extension runs to the next comma; its token ends at the first
							// semicolon, and its parameters follow, separated by semicolons.
							val extensionEnd = HttpUtil.nextDelimiter(header, ',', pos, 0, 4)
							val extensionTokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
							val extensionToken = HttpUtil.trimSubstring(pos, extensionTokenEnd, header)
							pos = extensionTokenEnd + 1
							if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
								if (perMessageDeflate)
									unexpectedValues = true
								while (pos < extensionEnd) {
									val parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
									var equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd)
									val name = HttpUtil.trimSubstring(pos, equalsIndex, header)
									var value: String?
									if (equalsIndex < parameterEnd) {
										equalsIndex++
										value = HttpUtil.trimSubstring(equalsIndex, parameterEnd, header)
										if (value.length >= 2 && (TextUtil.startsWith(value, "\"", false) && TextChecks.endsWith(value, "\"")))
											value = TextTrim.dropEnds(1, 1, value)
									} else
										value = null
									pos = parameterEnd + 1
									if (name.equals("client_max_window_bits", ignoreCase = true)) {
										if (clientMaxWindowBits != null)
											unexpectedValues = true
										clientMaxWindowBits = if (value != null) TextUtil.toIntOrNull(value) else null
										if (clientMaxWindowBits != null)
											continue
									} else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
										if (clientNoContextTakeover)
											unexpectedValues = true
										if (value != null)
											unexpectedValues = true
										clientNoContextTakeover = true
										continue
									} else if (name.equals("server_max_window_bits", ignoreCase = true)) {
										if (serverMaxWindowBits != null)
											unexpectedValues = true
										serverMaxWindowBits = if (value != null) TextUtil.toIntOrNull(value) else null
										if (serverMaxWindowBits != null)
											continue
									} else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
										if (serverNoContextTakeover)
											unexpectedValues = true
										if (value != null)
											unexpectedValues = true
										serverNoContextTakeover = true
										continue
									}
									unexpectedValues = true
								}
								perMessageDeflate = true
							} else
								unexpectedValues = true
						}
					}
					i++
				}
				// Any client_max_window_bits value leads to rejection, as does a server value
				// outside 8 to 15.
				val extensions = DeflateExtensions(
					perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
					serverMaxWindowBits, serverNoContextTakeover, unexpectedValues
				)
				(first as WebSocketSession).extensions = extensions
				// Only a server window size of 8 to 15 bits is accepted.
				if (unexpectedValues || clientMaxWindowBits != null ||
					(serverMaxWindowBits != null && !(8 <= serverMaxWindowBits && serverMaxWindowBits < 16))
				) {
					// Pending messages are dropped and the session is closed with code 1010; the
					// setup below still runs afterwards.
					val closingSession = first as WebSocketSession
					synchronized(closingSession) {
						closingSession.messageQueue.clear()
						closingSession.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
					}
				}
				// Names the session after the user agent and the redacted request URL; the ping
				// task reuses this name.
				val name = ClientInfo.USER_AGENT + " WebSocket " + (second as HttpRequest).url.redact()
				val session = first as WebSocketSession
				val streams = SocketStreams(exchange)
				val negotiated = session.extensions!!
				// Writer state is installed under the session lock. Pings are scheduled only when
				// the interval is nonzero, the first one after a full interval, and any messages
				// queued before the handshake are flushed now.
				synchronized(session) {
					session.name = name
					session.streams = streams
					session.writer = FrameWriter(
						streams.sink as FrameSink, session.random, negotiated.perMessageDeflate,
						negotiated.clientNoContextTakeover, session.minimumDeflateSize
					)
					session.writerTask = WriterTask(session)
					val pingInterval = session.pingIntervalMillis
					if (pingInterval != 0L) {
						val intervalNanos = TimeUnit.MILLISECONDS.toNanos(pingInterval)
						val queue = session.taskQueue
						val pingName = name + " ping"
						val ping = PingRunnable(session, intervalNanos, 1)
						queue.schedule(NamedTask(pingName, ping), intervalNanos)
					}
					if (!session.messageQueue.isEmpty())
						session.runWriter()
				}
				// The reader is set outside the lock. The loop then reads frames on this thread
				// until a close code arrives, and the streams are released whether reading ends
				// normally or with an exception.
				session.reader = FrameReader(
					streams.source as FrameSource, session, negotiated.perMessageDeflate,
					negotiated.serverNoContextTakeover
				)
				val reading = first as WebSocketSession
				try {
					reading.listener.onOpen(reading, response)
					while (reading.receivedCloseCode == -1) {
						val frameReader = reading.reader!!
						frameReader.readFrame()
					}
				} catch (e: Exception) {
					WebSocketSession.fail(reading, e, null, 6)
				} finally {
					reading.releaseStreams()
				}
			}
		}
	}

	/**
	 * Builds page info from the tab's stored metadata. A missing or blank title falls back to the
	 * web view's title, or to null when the tab is gone; url, image and description stay null when
	 * there is no metadata.
	 */
	override fun buildPageInfo(): PageInfo {
		val activity = first as BrowserActivity
		val tabKey = second as String
		val tab = activity.findTab(tabKey)
		val state = activity.findTabState(tabKey)
		var description: String? = null
		val meta: PageMeta? = state?.pageMeta
		val url = meta?.url
		var title: String? = meta?.details?.title
		if (title == null) title = ""
		if (TextChecks.isBlank(title)) title = if (tab != null) tab.webView.title else null
		val imageUrl: String? = meta?.details?.imageUrl
		if (meta != null) {
			val details = meta.details
			if (details != null) description = details.description
		}
		return PageInfo(url, title, imageUrl, description)
	}

	/**
	 * Tells the wrapped callback first, then cancels any pending popup show and fades the action
	 * mode view to transparent. It then notifies the app callback with the old mode before
	 * clearing it, and reapplies insets.
	 */
	override fun onActionModeDestroy(mode: ActionModeHandle) {
		(first as ActionModeCallback).onActionModeDestroy(mode)
		val delegate = second as ActivityDelegate
		if (delegate.actionModePopup != null)
			delegate.window.decorView.removeCallbacks(delegate.showPopupRunnable)
		if (delegate.actionModeView != null) {
			val previous = delegate.fadeAnimator
			previous?.cancel()
			val animator = ViewAnimations.animate(delegate.actionModeView)
			animator.alpha(0.0f)
			delegate.fadeAnimator = animator
			animator.setListener(FadeOutListener(this, 2))
		}
		delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode)
		delegate.actionMode = null
		val subDecor: ViewGroup = delegate.subDecor
		ViewInsets.requestApplyInsets(subDecor)
		delegate.updateBackCallback()
	}

	/**
	 * Type 9 forwards the surface output to the sink. Other types release the SurfaceTexture once
	 * the request completes and clear the renderer's pending release.
	 */
	override fun onSuccess(result: Any?) {
		when (type) {
			9 -> {
				val output = result as SurfaceOutput
				val sink = (second as OutputForwarder).target as SurfaceOutputSink
				sink.accept(output)
			}
			else -> {
				// A result code of 3 fails this check before anything is released.
				StateChecks.check("Unexpected result from SurfaceRequest. Surface was provided twice.", ((result as SurfaceResult).resultCode != 3))
				CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
				(first as SurfaceTexture).release()
				val renderer = (second as TextureCallback).renderer
				if (renderer.pendingRelease != null) {
					renderer.pendingRelease = null
				}
			}
		}
	}

	override fun onPrepareActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
		return (first as ActionModeCallback).onPrepareActionMode(mode, menu)
	}

	/**
	 * Type 18 reports the IO error to the listener and prints anything the listener throws, except
	 * fatal errors; other types fail the WebSocket session.
	 */
	override fun onFailure(call: HttpCall, e: IOException) {
		when (type) {
			18 -> {
				try {
					(first as ConversionListener).onFailed(second as ResponseConverter, e)
				} catch (e1: Throwable) {
					FatalErrors.throwIfFatal(e1)
					e1.printStackTrace()
				}
			}
			else -> WebSocketSession.fail(first as WebSocketSession, e, null, 6)
		}
	}

	/**
	 * getIdentifier returns 0 for an unknown name, and that case becomes null here.
	 */
	fun getStringResourceByName(s: String): String? {
		val packageName = second as String
		val resources = first as Resources
		val identifier = resources.getIdentifier(s, "string", packageName)
		if (identifier == 0) {
			return null
		}
		return resources.getString(identifier)
	}

	/**
	 * second is cast but never read, so a holder of the wrong type fails here; all pipeline
	 * options are fixed values.
	 */
	fun createPipeline(): Pipeline {
		val source = (first as SourceProvider).provide()
		second as PipelineDefaults
		val enabled: Boolean = true
		val option = FlagOption(enabled, 11)
		val retry = RetryPolicy(3, 1, null)
		return Pipeline(source, option, retry, 1)
	}

	/**
	 * Merges local history with remote suggestions. A remote item replaces a history item with the
	 * same keyword and keeps the history text when the replaced item is a HistorySuggestion; new
	 * keywords are appended. Failed lookups fall back to empty lists.
	 */
	suspend fun loadWordList(query: String, limit: Int, remoteLimit: Int, historyLimit: Int): List<Suggestion> {
		// Single quotes are doubled before the query is used.
		val escaped = TextUtil.replaceAll(query, "'", "''")
		// A historyLimit of 0 or less skips the store entirely.
		val history: List<Suggestion> = if (historyLimit <= 0) {
			emptyList()
		} else {
			val records = (first as HistoryStore).search(escaped, historyLimit).getOrDefault(emptyList())
			records.map { HistorySuggestion(it.text, it.meta) }
		}
		val response = (second as SuggestionApi).fetch(escaped, remoteLimit)
			.getOrDefault(SuggestionResponse(0, escaped, null, emptyList()))
		val merged = history.toMutableList()
		for (remote in response.items) {
			val index = merged.indexOfFirst { it.keyword == remote.keyword }
			if (index == -1) {
				merged.add(remote)
			} else {
				val existing = merged[index]
				if (existing is HistorySuggestion) {
					merged[index] = RemoteSuggestion(remote.keyword, remote.highlights, remote.type, existing.text, remote.extras)
					continue
				}
				merged[index] = remote
			}
		}
		// History order comes first: 3 history items plus 5 new remote items with a limit of 6
		// keeps all 3 history items and the first 3 remote ones.
		return merged.take(limit)
	}

	/**
	 * Processes the found entry's id; a missing entry or a failed lookup does nothing.
	 */
	suspend fun loadDuration(key: String) {
		val entry = (second as EntryLookup).find(key).getOrNull() ?: return
		(first as EntryProcessor).process(listOf(entry.id))
	}

	/**
	 * Insets are requested before the wrapped callback builds the menu.
	 */
	override fun onCreateActionMode(mode: ActionModeHandle, menu: Menu): Boolean {
		val subDecor: ViewGroup = (second as ActivityDelegate).subDecor
		ViewInsets.requestApplyInsets(subDecor)
		return (first as ActionModeCallback).onCreateActionMode(mode, menu)
	}

	/**
	 * Releases the lock before closing its channel; an IO error is logged and ignored.
	 */
	fun releaseFileLock() {
		try {
			(second as FileLock).release()
			(first as FileChannel).close()
		} catch (e: IOException) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
		}
	}

	/**
	 * Gets the manager from the view's context on first use and caches it in second.
	 */
	fun getInputMethodManager(): InputMethodManager? {
		var manager = second as InputMethodManager?
		if (manager == null) {
			val systemService = (first as View).context.getSystemService("input_method")
			manager = systemService as InputMethodManager
			second = manager
		}
		return manager
	}

	fun noOp() {}

	/**
	 * Points the scan buffer at the shared empty array.
	 */
	override fun resetBuffer() {
		val empty = ByteArrays.EMPTY
		(second as ByteReader).setData(0, empty)
	}

	companion object {

		@JvmStatic
		fun wrap(source: SourceHandle): MultiTypeHolder {
			// Type 0: second holds the source and first holds its lookup by descriptor.
			return MultiTypeHolder(0, source, SourceLookup.forDescriptor(source.descriptor()))
		}

		/**
		 * Replaces the settings only if, for each null-key entry, the listed keys have equal
		 * values in the old and new settings. A mismatch throws NullPointerException; a non-null
		 * key calls the unexpected-key hook and leaves the settings unchanged. For example, with
		 * the list [a], old {a=1, b=2} and new {a=1, b=5} pass.
		 */
		@JvmStatic
		fun updateConfig(holder: MultiTypeHolder, settings: Settings2) {
			for ((key, value) in HashMap(holder.first as HashMap<Any?, Any?>)) {
				if (key == null) {
					val list = value as List<*>
					if (filterByKeys(settings, list).equals(filterByKeys(holder.second as Settings2, list)).not()) {
						throw NullPointerException()
					}
				} else {
					KeyChecks.onUnexpectedKey()
					return
				}
			}
			holder.second = settings
		}

		@JvmStatic
		fun filterByKeys(settings: Settings2, list: List<*>): Settings2 {
			val source = settings.map
			val map = HashMap(source)
			val set = HashSet(list)
			for (s in source.keys) {
				if (set.contains(s).not())
					map.remove(s)
			}
			return Settings2(map)
		}

		/**
		 * Opens generatefid.lock in the app's files directory and blocks until it holds an
		 * exclusive lock, then returns a type 7 holder for releaseFileLock. IO errors, Errors and
		 * overlapping locks are logged, any partly acquired resources are released, and null is
		 * returned; other exceptions are rethrown.
		 */
		@JvmStatic
		fun createProcessLock(context: Context): MultiTypeHolder? {
			var lock: FileLock? = null
			var channel: FileChannel? = null
			val error: Throwable
			try {
				val file = File(context.filesDir, "generatefid.lock")
				channel = RandomAccessFile(file, "rw").channel
				lock = channel.lock()
				return MultiTypeHolder(channel, 7, lock, false)
			} catch (e: Throwable) {
				if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
					throw e
				}
				error = e
			}
			Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
			if (lock != null) {
				try {
					lock.release()
				} catch (ignored: IOException) { }
			}
			if (channel != null) {
				try {
					channel.close()
				} catch (ignored: IOException) { }
			}
			return null
		}
	}

}

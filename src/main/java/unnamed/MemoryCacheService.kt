package unnamed

import android.graphics.Bitmap

import coil.decode.DecodeUtils
import coil.memory.MemoryCache
import coil.size.Dimension
import coil.size.Precision
import coil.size.Scale
import coil.size.Size

import kotlin.reflect.KClass

import okio.Path.Companion.toPath

/**
 * The image loader's memory cache service (reads a cached image for a request and builds a request's cache key), moved whole
 * out of SwitchingDelegate (an R8-merged block of the image loader, which is out of the build; ruling 19:40). wrapped is the
 * image loader. Nothing in the tree builds it yet.
 */
class MemoryCacheService(@JvmField val wrapped: Any?) {
	fun readFromMemoryCache(
		request: ScopeReceiver,
		key: MemoryCache.Key,
		targetSize: Size,
		scale: Scale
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
						if (BitmapConfigs.isHardware(config ?: Bitmap.Config.ARGB_8888) &&
							!(ExtrasAccess.resolveLocal(request, ImageRequestDefaults.allowHardwareKey) as Boolean)
						) {
							isValid = false
							return@check
						}
					}

					val isSampled = cached.extras.get("coil#is_sampled") as? Boolean ?: false

					// A request for the original size never accepts a sampled (downscaled) entry.
					if (targetSize == Size.ORIGINAL) {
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
							val dstWidth = if (widthDimension is Dimension.Pixels) widthDimension.px else Int.MAX_VALUE
							val heightDimension = targetSize.height
							val dstHeight = if (heightDimension is Dimension.Pixels) heightDimension.px else Int.MAX_VALUE
							val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
							val inexact = request.precision == Precision.INEXACT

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

	fun buildCacheKey(request: ScopeReceiver, data: Any?, options: LoadOptions, loaderContext: LoaderContext): MemoryCache.Key? {
		val d = request.memoryCacheKey
		var e = request.memoryCacheKeyExtras

		// An explicit memory cache key on the request overrides all keyers.
		if (d != null) {
			return MemoryCache.Key(d, e)
		}

		val keyers = (wrapped as ImageLoaderCore).components.third

		val size = keyers.size

		var i = 0
		var s: String? = null

		while (true) {
			if (i >= size) {
				s = null
				break
			}

			val entry = keyers[i] as Pair<*, *>
			val keyFactory = entry.first as KeyFactory

			// Keyers are tried in order, and the first one that matches the data type and yields a
			// non-null key wins.
			if ((entry.second as KClass<*>).isInstance(data)) {
				s = when (keyFactory.kind) {
					0 -> {
						val uri = data as ParsedUri

						if (uri.scheme == "android.resource") {
							val text = uri.toString()
							val configuration = options.context.resources.configuration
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
							// Asset paths, and requests where the timestamp option is off, get no
							// key.
							if (uri.scheme == "file" && UriPaths.pathSegments(uri).firstOrNull() == "android_asset" ||
								!(ExtrasAccess.lookupLocal(options, OptionKeys.useFileTimestamp) as Boolean)
							) {
								null
							} else {
								val filePath = UriPaths.filePath(uri)

								if (filePath != null) {
									val fileSystem = options.fileSystem
									val separator = okio.Path.DIRECTORY_SEPARATOR
									val lastModified = fileSystem.metadata(filePath.toPath()).lastModifiedAtMillis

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

		val transformationsKey = ImageRequestDefaults.sizeKey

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

		return MemoryCache.Key(s, e)
	}
}

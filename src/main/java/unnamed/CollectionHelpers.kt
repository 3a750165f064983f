/*
 * Static helpers with no shared state: bridging a completion callback into a pending result,
 * timing out a block, null checks, merging values into a list, swapping a type's annotation
 * attribute, and finding which segment holds a byte position.
 */
package unnamed

import java.util.ArrayList

object CollectionHelpers {

	@JvmStatic
	fun fromCallback(callback: SharedStateFlow, action: String): PendingChannel {
		val helper = CameraListCallback()
		helper.cancellationFuture = LateInit()
		val state = PendingChannel(helper)
		helper.future = state
		helper.tag = Hashing::class.java

		try {
			val listener = ProviderFactoryCallback(6, helper, callback)
			callback.invokeOnCompletion(listener)
			// action replaces the tag only once the listener is registered; if that throws, the
			// channel fails with the exception instead.
			helper.tag = action
		} catch (e: Exception) {
			state.setException(e)
		}
		return state
	}

	@JvmStatic
	suspend fun awaitBooleanWithTimeout(
		flow: CaptureRequestBuilder,
		timeMillis: Long
	): Boolean {
		// True only when the block ends in time with a non-null result; a timeout or a
		// non-positive timeMillis gives false.
		return withTimeoutOrNull(timeMillis) {
			flow.run()
		} != null
	}

	@JvmStatic
	fun requireNonNull(obj: Any?) {
		if (obj != null) {
			return
		}
		throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
	}

	@JvmStatic
	fun mergeValues(oldValue: Any?, newValue: Any?): Any? {
		// null then a gives a; a then b gives [a, b]; [a, b] then c appends, giving [a, b, c].
		if (oldValue == null) {
			return newValue
		}
		if (oldValue is ArrayList<*>) {
			(oldValue as ArrayList<Any?>).add(newValue)
			return oldValue
		}
		val list = ArrayList<Any?>(4)
		list.add(oldValue)
		list.add(newValue)
		return list
	}

	@JvmStatic
	fun subscribeTo(flow: CaptureRequestBuilder, owner: SharedStateFlow) {
		val consumer = ProviderFactoryCallback(5, flow, owner)
		flow.invokeOnCompletion(consumer)
	}

	@JvmStatic
	fun replaceAnnotations(attributes: TypeAttributes, newAnnotations: Annotations): TypeAttributes {
		var result = attributes
		if (result.annotations === newAnnotations) {
			return result
		}
		// The old annotations attribute is dropped; a new TypeAttributes is made only if filtering
		// removed an entry.
		val oldAttribute = result.annotationsAttribute
		if (oldAttribute != null) {
			result = if (!result.isEmpty()) {
				val remaining = result.arrayMap.filter { it != oldAttribute }
				if (remaining.size != result.arrayMap.size) TypeAttributes.create(remaining) else result
			} else {
				result
			}
		}
		// Adds the attribute only if the annotations are non-empty and its id slot is free;
		// otherwise result returns unchanged.
		if (newAnnotations.iterator().hasNext() || !newAnnotations.isEmpty()) {
			val attribute = AnnotationsTypeAttribute(newAnnotations)
			val id = TypeAttributes.getId(AnnotationsTypeAttribute::class.qualifiedName!!)
			if (result.arrayMap[id] == null) {
				if (result.isEmpty()) {
					return TypeAttributes(listOf(attribute))
				}
				return TypeAttributes.create(result.toList() + attribute)
			}
		}
		return result
	}

	@JvmStatic
	fun segment(byteString: SegmentedByteString, pos: Int): Int {
		val directory = byteString.directory
		// Searches for pos + 1 over the end offsets: with ends [3, 7], pos 2 hits index 0 exactly,
		// while pos 3 misses and maps to segment 1.
		val target = pos + 1
		var low = 0
		var high = byteString.segments.size - 1
		var index = 0
		// Binary search over the segment end offsets; a miss maps to its insertion point
		while (true) {
			if (low > high) {
				index = -low - 1
				break
			}
			index = (low + high) ushr 1
			val value = directory[index]
			if (value < target) {
				low = index + 1
				continue
			}
			if (value <= target) {
				break
			}
			high = index - 1
		}
		return if (index >= 0) index else index.inv()
	}

	@JvmStatic
	fun toTypeAttributes(annotations: Annotations): TypeAttributes {
		if (annotations.isEmpty()) {
			return TypeAttributes.Empty
		}
		return TypeAttributes.create(listOf(AnnotationsTypeAttribute(annotations)))
	}
}

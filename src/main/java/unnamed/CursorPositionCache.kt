/*
 * Gives a line's horizontal cursor position for a text offset and remembers only the last result,
 * or sums the values a suspend consumer returns for deltas. The constructor sets `source`:
 * getCursorPosition casts it to TextLineLayout and transform casts it to the consumer, so each
 * call needs the matching constructor.
 */
package unnamed

/**
 * 오프셋별 가로 위치를 마지막 한 건만 캐시하거나, 소비된 델타를 누적한다.
 */
class CursorPositionCache {
    var cachedOffset: Float = 0f
    var cachedKey: Int
    val source: Any

    constructor(textLayout: TextLineLayout) {
        source = textLayout
        // A key of -1 matches no key built from a non-negative offset, so the first lookup always
        // computes.
        cachedKey = -1
    }

    constructor(cachedKey: Int, consumer: suspend (Float) -> Float) {
        this.cachedKey = cachedKey
        source = consumer
    }

    fun getCursorPosition(offset: Int, upstream: Boolean, cacheable: Boolean, usePrimaryDirection: Boolean): Float {
        val textLayout = source as TextLineLayout

        // upstream일 때만 줄의 시작/끝 경계 여부를 확인
        val isAtBoundary = if (upstream) {
            val lineIndex = lineForOffset(textLayout.layout, offset, upstream)
            val lineStart = textLayout.layout.getLineStart(lineIndex)
            val lineEnd = textLayout.getLineEnd(lineIndex)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // 오프셋, 방향, 경계 여부를 하나의 키로 묶는다
        val cacheKey = offset * 4 + when {
            usePrimaryDirection -> if (isAtBoundary) 0 else 1
            else -> if (isAtBoundary) 2 else 3
        }

        if (cachedKey == cacheKey) {
            return cachedOffset
        }

        val posX = if (usePrimaryDirection) {
            textLayout.getPrimaryHorizontal(offset, upstream)
        } else {
            textLayout.getSecondaryHorizontal(offset, upstream)
        }

        // When not cacheable, the result is returned but the previous entry stays.
        if (cacheable) {
            cachedKey = cacheKey
            cachedOffset = posX
        }

        return posX
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun transform(delta: Float) {
        val consumer = source as suspend (Float) -> Float
        cachedOffset += consumer(delta)
    }
}

/*
 * Runs one pointer gesture over zoomable content, from first down to release. During the gesture
 * it applies pinch zoom with pan, pans with one finger when zoomed in, and reports vertical drag
 * distance when not zoomed in. After release it detects a double tap, then corrects zoom and
 * offset into bounds and animates them through coroutines launched in scope. zoomState and
 * offsetProvider hold the live transform, while xAnimator and yAnimator carry the previous tap's
 * position and time between calls, so run is meant to be called once per gesture.
 */
package unnamed

class GestureZoomLoop(
    val surface: CoroutineOwner2,
    val scope: CoroutineScope,
    val onScaleChanged: (Float) -> Unit,
    val xAnimator: LongHolder,
    val yAnimator: LongHolder,
    val transformHost: CoroutineOwner2,
    val onSettled: () -> Unit,
    val onScaleUpdate: (Float) -> Unit,
    val sizeProvider: MutableState<Dimension>,
    val zoomState: MutableFloatState,
    val offsetProvider: MutableState<Long>,
) {
    suspend fun run(frameInput: GestureDensityScope) {
        val firstDown = PointerAwaiter.awaitFirstDown(frameInput)
        // Taken at first down; used for the 300 ms double-tap window and saved as the previous tap
        // time.
        val lastFrameTime = System.currentTimeMillis()
        val startPosition = firstDown.position
        val viewSize = frameInput.scope.size
        // View size packs width in the high 32 bits and height in the low bits as integers, while
        // the content size below packs float bits.
        val viewWidth = (viewSize shr 32).toInt().toFloat()
        val viewHeight = (viewSize and 4294967295L).toInt().toFloat()
        val imageSize = sizeProvider.value.packedValue
        val imageWidthBits = (imageSize shr 32).toInt()
        val imageHeightBits = (imageSize and 4294967295L).toInt()
        // Content size fitted into the view, or the view size when the content size is unknown
        val boxCenterOrConst = if (imageSize != 9205357640488583168L && !(Float.fromBits(imageWidthBits) <= 0.0f) && !(Float.fromBits(imageHeightBits) <= 0.0f)) {
            // Fit scale for the content; for a 1080 by 1920 view and 2000 by 1000 content,
            // min(0.54, 1.92) gives a 1080 by 540 box.
            val minZoom = minOf(viewWidth / Float.fromBits(imageWidthBits), viewHeight / Float.fromBits(imageHeightBits))
            val x = Float.fromBits(imageWidthBits) * minZoom
            val y = Float.fromBits(imageHeightBits) * minZoom
            packFloats(x, y)
        } else {
            packFloats(viewWidth, viewHeight)
        }
        // A surface reporting that it is running gets a reset block launched before the new
        // gesture is processed.
        if (surface.isRunning()) {
            CoroutineLauncher.launch(scope, null, null, SurfaceResetBlock(surface, null, 6), 3)
        }
        // The flags are 0 or 1: gestureHandled stops the release counting as a tap, and
        // directionLocked fixes verticalDrag once per gesture.
        var accumulatedScroll = 0.0f
        var gestureHandled = 0
        var directionLocked = 0
        var verticalDrag = 0
        var event = frameInput.awaitPass(PointerPass.Main)
        while (true) {
            val currentSpan = GestureUtils.spanOf(event, true)
            val pointers = event.pointers
            val previousSpan = GestureUtils.spanOf(event, false)
            // Ratio of the current to the previous pointer spread, so 220 over 200 gives 1.1; a
            // zero span on either side means no scaling.
            val scaleFactor = if (currentSpan == 0.0f || previousSpan == 0.0f) 1.0f else currentSpan / previousSpan
            val pan = GestureUtils.centroidOf(event, true)
            // Centroid movement since the previous event, used as the pan; it is zero when the
            // current centroid equals that packed constant.
            val packed = if (Size4.isEqual(pan, 9205357640488583168L)) 0L else Size4.minus(pan, GestureUtils.centroidOf(event, false))
            val centroid = GestureUtils.centroidOf(event, true)
            val span = GestureUtils.spanOf(event, true)
            if (pointers.size >= 2 && span > 0.0f) {
                val currentZoom = zoomState.floatValue
                val currentOffset = ZoomState.readOffset(offsetProvider)
                // Zoom stays within 0.5 to 3; at 2.8 with a factor of 1.2, 3.36 clamps to 3.0, so
                // the applied scale is about 1.071.
                val desiredZoom = MathUtil.clamp(currentZoom * scaleFactor, 0.5f, 3.0f)
                val appliedScale = desiredZoom / currentZoom
                if (desiredZoom > 1.0f) {
                    // Scale the offset around the pinch centroid, then apply the pan
                    val screenCenter = packFloats(viewWidth / 2.0f, viewHeight / 2.0f)
                    val translated = Size4.minus(centroid, screenCenter)
                    // Scaling the offset relative to the centroid keeps the content under the
                    // fingers in place while zooming.
                    val scaled = Size4.times(Size4.minus(currentOffset, translated), appliedScale)
                    val restored = Size4.plus(scaled, translated)
                    val withPan = Size4.plus(restored, packed)
                    ZoomState.setZoom(zoomState, desiredZoom)
                    ZoomState.setOffset(withPan, offsetProvider)
                } else {
                    // At 1 or below, the offset is forced to zero; values under 1 are corrected
                    // after release.
                    ZoomState.setZoom(zoomState, desiredZoom)
                    ZoomState.setOffset(0L, offsetProvider)
                }
                // Only pointers that actually moved are consumed.
                for (pointer in pointers) {
                    if (!Size4.isEqual(CompositionProvider.positionChange(pointer, false), 0L)) {
                        pointer.consume()
                    }
                }
                gestureHandled = 1
            } else if (pointers.size == 1) {
                val pointer = pointers[0]
                val posSum = Size4.minus(pointer.position, pointer.delta)
                val posX = (posSum shr 32).toInt()
                // Either component of position minus delta above 10 in magnitude marks the gesture
                // as a drag, not a tap.
                if (Math.abs(Float.fromBits(posX)) > 10.0f || Math.abs(Float.fromBits((posSum and 4294967295L).toInt())) > 10.0f) {
                    gestureHandled = 1
                }
                // When zoomed in, one finger pans by the centroid movement.
                if (zoomState.floatValue > 1.0f) {
                    val currentOffset = ZoomState.readOffset(offsetProvider)
                    val offsetSum = Size4.plus(currentOffset, packed)
                    ZoomState.setOffset(offsetSum, offsetProvider)
                    if (!Size4.isEqual(CompositionProvider.positionChange(pointer, false), 0L)) {
                        pointer.consume()
                    }
                } else {
                    // Decide once per gesture whether the drag is mainly vertical
                    if (directionLocked == 0) {
                        val fx = Math.abs(Float.fromBits(posX))
                        val posY = (posSum and 4294967295L).toInt()
                        val fy = Math.abs(Float.fromBits(posY))
                        if (fx > 5.0f || fy > 5.0f) {
                            // Vertical only if |y| exceeds 1.5 times |x|; 4 and 7 gives 7 > 6, so
                            // vertical, while 6 and 8 locks horizontal for the rest of the
                            // gesture.
                            val shouldForward = fy > fx * 1.5f
                            verticalDrag = if (shouldForward) 1 else 0
                            directionLocked = 1
                        }
                    }
                    if (verticalDrag != 0) {
                        // The running y total is reported on every event.
                        accumulatedScroll += Float.fromBits((posSum and 4294967295L).toInt())
                        onScaleChanged(accumulatedScroll)
                        if (!Size4.isEqual(CompositionProvider.positionChange(pointer, false), 0L)) {
                            pointer.consume()
                        }
                    }
                }
            }
            // The loop ends once no pointer in the event reports isPending.
            if (pointers.none { it.isPending }) break
            event = frameInput.awaitPass(PointerPass.Main)
        }
        if (gestureHandled == 0) {
            // A tap close in time and place to the previous one
            val distanceMoved = Size4.minus(startPosition, xAnimator.value)
            // A tap within 300 ms and 100 px of the previous tap counts as a double tap; clearing
            // the stored tap stops a third tap from pairing with it.
            if (lastFrameTime - yAnimator.value < 300L && Size4.distance(distanceMoved) < 100.0f) {
                val currentZoom = zoomState.floatValue
                val currentOffset = ZoomState.readOffset(offsetProvider)
                val applyTarget = ScreenContentLambda4(7, zoomState, offsetProvider)
                CoroutineLauncher.launch(scope, null, null, ZoomSettleBlock(transformHost, currentZoom, surface, currentOffset, applyTarget, null), 3)
                yAnimator.value = 0L
                xAnimator.value = 0L
            } else {
                // A single tap is stored so the next tap can be matched against it.
                yAnimator.value = lastFrameTime
                xAnimator.value = startPosition
                onSettled()
            }
        }
        if (verticalDrag != 0) {
            // The final drag total is delivered once after release.
            onScaleUpdate(accumulatedScroll)
        }
        val currentZoomAfter = zoomState.floatValue
        val currentOffsetAfter = ZoomState.readOffset(offsetProvider)
        val wasVerticalDrag = verticalDrag != 0
        val boxWidth = Float.fromBits((boxCenterOrConst shr 32).toInt())
        val boxHeight = Float.fromBits((boxCenterOrConst and 4294967295L).toInt())
        // State jumps to zoom 1 and offset zero at once, while the launched blocks animate from
        // the old values.
        if (currentZoomAfter < 1.0f) {
            val minimumZoom = 1.0f
            ZoomState.setZoom(zoomState, minimumZoom)
            ZoomState.setOffset(0L, offsetProvider)
            CoroutineLauncher.launch(scope, null, null, FloatAnimCoroutine(transformHost, currentZoomAfter, null, 1), 3)
            CoroutineLauncher.launch(scope, null, null, ResetOffsetBlock(surface, currentOffsetAfter, null, 1), 3)
            return
        }
        // With a vertical drag at zoom 1, this is skipped and the code below changes nothing.
        if (currentZoomAfter == 1.0f && !wasVerticalDrag) {
            val minimumZoom = 1.0f
            ZoomState.setZoom(zoomState, minimumZoom)
            ZoomState.setOffset(0L, offsetProvider)
            return
        }
        if (currentZoomAfter > 1.0f) {
            val scaledWidth = boxWidth * currentZoomAfter
            val scaledHeight = boxHeight * currentZoomAfter
            val targetX = if (scaledWidth > viewWidth) {
                // Offset is limited to half the overflow; a 1080 box at zoom 2 is 2160 wide in a
                // 1080 view, so ±540, and 700 becomes 540.
                val scaled = (scaledWidth - viewWidth) / 2.0f
                val currentOffsetX = Float.fromBits((currentOffsetAfter shr 32).toInt())
                val lowerBound = -scaled
                MathUtil.clamp(currentOffsetX, lowerBound, scaled)
            } else {
                0.0f
            }
            val targetY = if (scaledHeight > viewHeight) {
                val scaled = (scaledHeight - viewHeight) / 2.0f
                val currentOffsetY = Float.fromBits((currentOffsetAfter and 4294967295L).toInt())
                val lowerBound = -scaled
                MathUtil.clamp(currentOffsetY, lowerBound, scaled)
            } else {
                0.0f
            }
            val targetOffset = packFloats(targetX, targetY)
            // Only a changed offset is stored and animated from the old value to the target.
            if (!Size4.isEqual(currentOffsetAfter, targetOffset)) {
                ZoomState.setZoom(zoomState, currentZoomAfter)
                ZoomState.setOffset(targetOffset, offsetProvider)
                CoroutineLauncher.launch(scope, null, null, PlaybackProgressSyncCoroutine(surface, currentOffsetAfter, targetOffset, null), 3)
            }
        }
    }

    private fun packFloats(x: Float, y: Float): Long {
        // x's raw float bits go in the high 32 bits and y's in the low bits, matching the
        // Float.fromBits unpacking above.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
    }
}

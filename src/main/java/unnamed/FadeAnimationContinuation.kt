/*
 * Suspend helpers that move a FadeHost's animatable toward full or zero alpha according to
 * isVisible, or delegate to fadeIn or fadeOut.
 */
package unnamed

internal suspend fun FadeHost.fadeToTarget() {
    if (isVisible) animatable.animateTo(1f) else animatable.animateTo(0f)
}

internal suspend fun FadeHost.fadeFromCurrent() {
    val currentAlpha = this.alphaState.value
    val remaining = currentAlpha / duration()
    animatable.animateTo(remaining)
}

internal suspend fun FadeHost.fadeByVisibility() {
    if (isVisible) fadeIn() else fadeOut()
}

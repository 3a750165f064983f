package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import net.daum.android.daum.R
import net.daum.android.daum.specialsearch.animation.WaveAnimationDrawable

/**
 * The music voice search screen's wave callback, moved whole out of SwitchingDelegate (an R8-merged block of a screen out of the
 * build; ruling 19:40). wrapped is the screen that builds it. A failed end shows the result's message and summary with the
 * retry button; a successful end hands the result to the screen's collector; a start shows the "recognising" notice.
 */
class MusicWaveCallback(@JvmField val wrapped: Any?) : WaveAnimationDrawable.WaveAnimationCallback {
	override fun onWaveAnimationFailEnd(task: WaveAnimationDrawable?, result: Any?) {
		val fragment = wrapped as MusicVoiceSearchFragment
		val recognitionResult = result as RecognitionResult?

		if (recognitionResult != null) {
			val retryButton = fragment.mRetryButton

			retryButton.visibility = View.VISIBLE

			val retryButton1 = fragment.mRetryButton

			// Event type 8 is TYPE_VIEW_FOCUSED, so accessibility services announce the retry
			// button.
			retryButton1.sendAccessibilityEvent(8)

			val messageContents = fragment.mMessageContents
			val params = messageContents.layoutParams as ViewGroup.MarginLayoutParams

			params.setMargins(0, fragment.marginTopError, 0, 0)

			val messageContents1 = fragment.mMessageContents

			messageContents1.layoutParams = params

			val messageView = fragment.mMessageView

			messageView.text = recognitionResult.page

			val messageView1 = fragment.mMessageView

			val context = messageView1.context
			messageView1.setTextColor(FeedRenderer.resolveColor(context, R.attr.daumTextPrimary))

			val summaryView = fragment.mSummaryView

			summaryView.text = recognitionResult.count
		} else {
			val interpolator: AccelerateInterpolator = MusicVoiceSearchFragment.accelerateInterpolator
		}

		// Seen and pending items are cleared whether or not a result arrived.
		fragment.seenItems.clear()
		fragment.pendingItems.clear()
	}

	override fun onWaveAnimationSuccessEnd(task: WaveAnimationDrawable?, result: Any?) {
		val fragment = wrapped as MusicVoiceSearchFragment
		val viewLifecycleOwner = fragment.viewLifecycleOwner
		CoroutineHelper.launchDefault(
			ComposeSectionRenderer.lifecycleScope(viewLifecycleOwner.lifecycle),
			null,
			null,
			ResultCollectTask(result, false, fragment, this, null, 11),
			3
		)
	}

	override fun onWaveAnimationEnd(task: WaveAnimationDrawable?) {
	}

	override fun onWaveAnimationStart(task: WaveAnimationDrawable?) {
		val fragment = wrapped as MusicVoiceSearchFragment

		val messageContents = fragment.mMessageContents
		val params = messageContents.layoutParams as ViewGroup.MarginLayoutParams

		params.setMargins(0, fragment.marginTopNormal, 0, 0)

		val messageContents1 = fragment.mMessageContents

		messageContents1.layoutParams = params

		val messageView = fragment.mMessageView

		val context = messageView.context
		messageView.setTextColor(FeedRenderer.resolveColor(context, R.attr.daumTextPrimary))

		val messageView1 = fragment.mMessageView

		messageView1.setText(R.string.music_search_notice_in_recognition)

		val summaryView = fragment.mSummaryView

		summaryView.text = null

		val retryButton = fragment.mRetryButton

		retryButton.visibility = View.GONE
	}
}

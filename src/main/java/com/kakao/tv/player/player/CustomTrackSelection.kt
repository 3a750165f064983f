/*
 * Adaptive track selection that admits a format only when both AdaptiveTrackSelection's own test
 * and a caller-supplied Delegate accept it. createFactory returns a private Factory holding one
 * delegate. Its createAdaptiveTrackSelection builds a CustomTrackSelection for each track group,
 * each sharing that same delegate.
 */
package com.kakao.tv.player.player

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.google.common.collect.ImmutableList

class CustomTrackSelection(
	group: TrackGroup,
	tracks: IntArray,
	bandwidthMeter: BandwidthMeter,
	private val delegate: Delegate
) : AdaptiveTrackSelection(group, tracks, bandwidthMeter) {

	/**
	 * Because && short-circuits, the delegate is asked only about formats the base class already
	 * allows.
	 */
	override fun canSelectFormat(format: Format, trackBitrate: Int, playbackSpeed: Float, effectiveBitrate: Long): Boolean {
		return super.canSelectFormat(format, trackBitrate, playbackSpeed, effectiveBitrate) &&
			this.delegate.canSelectFormat(format, trackBitrate, playbackSpeed, effectiveBitrate)
	}

	/**
	 * Extra veto over formats, called with the same arguments the base check receives.
	 */
	interface Delegate {
		fun canSelectFormat(format: Format, trackBitrate: Int, playbackSpeed: Float, effectiveBitrate: Long): Boolean
	}

	private class Factory(
		private val delegate: Delegate
	) : AdaptiveTrackSelection.Factory() {

		override fun createAdaptiveTrackSelection(group: TrackGroup, bandwidthMeter: BandwidthMeter, tracks: IntArray, adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.AdaptationCheckpoint>): AdaptiveTrackSelection {
			return CustomTrackSelection(group, tracks, bandwidthMeter, delegate)
		}
	}

	companion object {

		fun createFactory(delegate: Delegate): ExoTrackSelection.Factory {
			return CustomTrackSelection.Factory(delegate)
		}
	}

}

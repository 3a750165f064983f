package com.kakao.tv.player.player

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Every TransferListener callback has an empty default, so implementers override only the events
 * they need.
 */
interface SimpleTransferListener : TransferListener {

	override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
	}

	override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
	}

	override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
	}

	override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
	}

}

/*
 * TransferListener whose four callbacks all have empty default bodies. Implementers override only
 * the events they need, and every other event is silently ignored.
 */
package com.kakao.tv.player.player

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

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

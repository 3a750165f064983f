/*
 * Loads news ad data for an embedded list, sending results to AddItemsHandler and failures to
 * ErrorHandler.
 */
package com.tnkfactory.ad.callbacks

import com.tnkfactory.ad.basic.TnkEmbedNewList
import com.tnkfactory.ad.rwd.TnkCore

internal class NewsAdLoader(private val list: TnkEmbedNewList) {
    suspend fun run() {
        TnkCore.offRepository.loadNewsAdData()
        .setOnSuccess(AddItemsHandler(list))
        .setOnError(ErrorHandler(list))
        .execute()
    }
}

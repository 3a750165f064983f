/*
 * Reloads the ad list view's model, the same call reloadAdListModel makes.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.AdListViewImpl

suspend fun refreshAdListModel(view: AdListViewImpl) {
    view.viewModel.reload()
}

/*
 * Reloads the ad list view's model, the same call refreshAdListModel makes.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.AdListViewImpl

suspend fun reloadAdListModel(view: AdListViewImpl) {
    view.viewModel.reload()
}

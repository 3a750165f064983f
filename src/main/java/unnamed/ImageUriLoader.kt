/*
 * Runs two suspend jobs for a CustomerServiceViewModel. Reports observed from its token store as
 * of the current time are collected back into the view model. Separately, an image Uri is built on
 * the IO dispatcher from current state and sent as an event.
 */
package unnamed

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageUriLoader(
    private val customerServiceViewModel: CustomerServiceViewModel,
) {
    suspend fun loadReports() {
        val tokenStore = customerServiceViewModel.tokenStore
        val now = System.currentTimeMillis()
        val reports = tokenStore.observeReports(now)
        val reportFlow = ReportFlow(reports, 6)

        reportFlow.collect(ReportCollector(customerServiceViewModel, 1))
    }

    suspend fun loadImageUri() {
        val context = customerServiceViewModel.getApplication<Application>().applicationContext
        // Both state values are read once here, so changes after this point are not seen by the
        // task.
        val infoMap = customerServiceViewModel.infoState.value.infoMap
        val items = customerServiceViewModel.itemsState.value.items

        val uri = withContext(
            Dispatchers.IO,
            ImageUriTask(context, infoMap, items, customerServiceViewModel, null, 4)
        ) as Uri?

        if (uri != null) {
            // No event is sent when the task yields null.
            customerServiceViewModel.eventChannel.send(ImageUriEvent(uri))
        }
    }
}

/*
 * Creates ViewModels for ViewModelProvider by invoking viewModelInitializer and casting its result
 * to the requested class, without reading modelClass.
 */
package net.daum.android.daum.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AssistedViewModelFactory: ViewModelProvider.Factory {
    val viewModelInitializer: (() -> ViewModel)? = null

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModelInitializer!!.invoke() as VM

}

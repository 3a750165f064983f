/*
 * Creates OriginalViewModel for a ViewModelProvider, passing the same Application and
 * OriginalPresenter to every instance it builds.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OriginalViewModelFactory(private val application: Application, private val presenter: OriginalPresenter) : ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reflection needs modelClass to have a public (Application, OriginalPresenter)
        // constructor, or getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(Application::class.java, OriginalPresenter::class.java).newInstance(application, presenter)
    }

}

/*
 * Exposes SisBridge's presenter and loading flag as LiveData for views to observe; it keeps no
 * state of its own.
 */
package com.kakao.tv.sis.bridge.viewer

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.kakao.tv.sis.bridge.SisBridge

class SisViewModel(application: Application) : AndroidViewModel(application) {
    val presenter: LiveData<SisBasePresenter?> = SisBridge.presenter
    val isLoading: LiveData<Boolean> = SisBridge.isLoadingPresenter
}

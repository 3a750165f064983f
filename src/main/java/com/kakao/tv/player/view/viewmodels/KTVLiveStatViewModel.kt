/*
 * Holds an interval value as live data that observers can watch for changes.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.MutableLiveData

class KTVLiveStatViewModel {
    val interval = MutableLiveData<Long>()
}

/*
 * Holds process-wide one-time flags, maps and LiveData that any caller can read or set; reset
 * returns them to their defaults.
 */
package com.kakao.tv.shortform.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

internal object PrefOneTimeValue {
    internal var dismissed = false
    internal var checked = false
    internal val firstFlag = AtomicBoolean(false)
    internal val secondFlag = AtomicBoolean(false)
    internal val thirdFlag = AtomicBoolean(false)
    internal val firstMap = HashMap<String, Boolean>()
    internal val secondMap = HashMap<String, Boolean>()
    internal val thirdMap = HashMap<String, Boolean>()

    internal val countLiveData = MutableLiveData(0)
    internal val flagLiveData = MutableLiveData(false)
    internal val secondLiveData = MutableLiveData(false)
    /**
     * Same instance as secondLiveData, so both names observe and set one value.
     */
    internal val aliasLiveData = secondLiveData

    /**
     * Read-only view of flagLiveData.
     */
    internal val flagData: LiveData<Boolean>
        get() = flagLiveData

    internal fun reset() {
        checked = false
        dismissed = false
        firstFlag.set(false)
        secondFlag.set(false)
        thirdFlag.set(false)
        // Assigning value needs the main thread; countLiveData is not reset here.
        flagLiveData.value = false
        secondLiveData.value = false
        firstMap.clear()
        secondMap.clear()
        thirdMap.clear()
    }
}

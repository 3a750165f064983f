/*
 * Concrete LiveEvent backed by a new MutableLiveData that starts with no value.
 */
package net.daum.android.daum.core.common.utils

import androidx.lifecycle.MutableLiveData

class MutableLiveEvent<T>(initialValue: T? = null) : LiveEvent<T>(MutableLiveData<T>())

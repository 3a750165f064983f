/*
 * A ContentObserver whose constructor is protected and passes a null Handler to the base class.
 */
package net.daum.android.daum.util

import android.database.ContentObserver

class OrientationSettingObserver1 protected constructor() : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        throw NullPointerException()
    }
}

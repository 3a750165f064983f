/*
 * Holds the application context in a lazily created shared object. init must run before
 * applicationContext is read, or the lateinit property throws.
 */
package com.tnkfactory.ad

import android.content.Context

import androidx.annotation.Keep

/**
 * App Resource
 *
 */
@Keep
class AppResource {
    lateinit var applicationContext: Context

    companion object {

        var pThis: AppResource? = null

        val instance: AppResource
            get() {
                if (pThis == null) pThis = AppResource()
                return pThis!!
            }
    }

    fun init(context: Context) {
        // activity context에 대한 메모리 누수 (memory leak) 방지
        applicationContext = context.applicationContext
    }

}

/*
 * Holds the Application as a process-wide Context. setContext must run before getContext, because
 * reading the lateinit field earlier throws.
 */
package net.daum.android.daum

import android.app.Application
import android.content.Context

object AppContextHolder {

    private lateinit var context: Application

    @JvmStatic
    fun getContext(): Context = context

    fun setContext(context: Application) {
        this.context = context
    }
}

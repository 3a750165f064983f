/*
 * Process-wide holder for the Application; reading context before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package net.daum.android.daum.core.common.utils

import android.app.Application

object AppContextHolder {

    lateinit var context: Application

    @JvmStatic
    fun getApplication() = context


}

/*
 * Adds access to an optional AdStyle on top of NdaResourceFilter.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.AdStyle

internal interface NativeAdStyleHolder :
    NdaResourceFilter {

    fun getAdStyle(): AdStyle?
}

/*
 * Builds a native template view inside a container for a normal ad, with optional layout info.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.ViewGroup

import unnamed.ViewLayoutInfo

interface TemplateViewFactory : NativeTemplate {
    fun create(
        container: ViewGroup,
        adOptions: ViewLayoutInfo?,
        normalAd: NativeNormalAd,
    ): NativeTemplateView
}

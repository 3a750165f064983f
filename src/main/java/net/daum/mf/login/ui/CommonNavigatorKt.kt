/*
 * Finds the FragmentActivity behind a navigator: the navigator itself, a fragment's host, or a
 * view's context, otherwise null.
 */
@file:JvmName("CommonNavigatorKt")

package net.daum.mf.login.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.View

internal fun CommonNavigator.provideActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is Fragment -> activity
    is View -> context as? FragmentActivity
    else -> null
}

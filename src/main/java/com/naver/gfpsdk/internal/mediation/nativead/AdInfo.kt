/*
 * Describes an ad by an integer priority and an optional label.
 */
package com.naver.gfpsdk.internal.mediation.nativead

internal interface AdInfo {
    val priority: Int
    val label: String?
}

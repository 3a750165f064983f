/*
 * Gives a resource a string key it can be looked up by.
 */
package com.naver.gfpsdk.internal.mediation.nativead

internal interface KeyedResource {
    val key: String
}

/*
 * Single-method contract that hands an Intent to implementers through onReentrant.
 */
package net.daum.android.daum.home

import android.content.Intent

interface Reentrantable {
    fun onReentrant(intent: Intent)
}

/*
 * Single-method connectivity check; CommonModule binds it to NetworkManagerImpl.
 */
package net.daum.android.daum.core.common.utils

interface NetworkManager {
    fun isConnected(): Boolean
}
